/*
 * Binding model for one card page. It pairs a card with the shared booking field and the holder
 * that created it; the position argument is not stored.
 */
package payment2;

import androidx.databinding.ObservableField;

import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.request.Book;

public class CardSelection {
    public Card card;
    public ObservableField<Book> bookingData = new ObservableField<>();
    public CardSelectionListener callback;

    public CardSelection(Card card, int position, ObservableField<Book> bookingData, CardSelectionListener holder) {
        this.callback = holder;
        this.card = card;
        this.bookingData = bookingData;
    }

    public interface CardSelectionListener {
    }
}
