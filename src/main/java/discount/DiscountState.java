package discount;

import androidx.databinding.ObservableField;

import app.di.DaggerAppComponent;
import app.ui2.BaseViewModel;
import app.ui3.PaymentRepository;

import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.UserData;

import java.util.ArrayList;
import java.util.List;

import smartcards.SmartCardsView;

/**
 * Smart cards screen state: the user, the user's subscription cards and the card selected in the
 * pager. The cards come from the user record (GET agent/check) through the repository.
 */
public class DiscountState extends BaseViewModel<SmartCardsView> {
    public final PaymentRepository repository;
    public final ObservableField<UserData> userData = new ObservableField<>();
    public final ObservableField<List<Card>> cards = new ObservableField<>(new ArrayList<>());
    public final ObservableField<Card> card = new ObservableField<>();
    public final DiscountPagerAdapter adapter = new DiscountPagerAdapter();

    public DiscountState() {
        repository = ((DaggerAppComponent) ApplicationClass.appComponent).userViewModel();
    }
}
