package smartcards;

import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.UserData;

/**
 * The smart cards screen as its view model drives it.
 */
public interface SmartCardsView {
    void openAddCard();

    void openCardHistory(Card card);

    void openRecharge(Card card);

    void saveUser(UserData userData);
}
