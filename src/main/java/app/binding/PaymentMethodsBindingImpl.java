/*
 * Binds the payment screen to a ProcessPaymentPresenter set as variable 8. Changes arrive as bits
 * in dirtyFlags: setVariable and invalidateAll mark the presenter or a full rebind, and
 * onFieldChange marks one of the presenter's six observable fields. executeBindings then takes and
 * clears the bits and redraws only the view groups whose mask meets them. Taps on the four method
 * radios and the pay button come back through ClickListener to onClick by source id. onClick
 * writes the chosen method into the booking and notifies its field, so the next pass rechecks the
 * radios and reprices the total.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import carbon.widget.RadioButton;
import currency.CurrencyFormatter;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.ui.custom.RTLViewPager;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexButton;

import java.util.List;

import payment2.CardPagerAdapter;
import payment2.ProcessPaymentPresenter;

/**
 * Binding of activity_choose_payment to ProcessPaymentPresenter (variable 8): the four payment
 * methods (wallet, bank card, card plugin, web cashier) as radio buttons shown when the trip takes
 * them (the wallet only for a signed-in traveller), the subscription cards in the pager, the
 * subtotal and the total of the chosen method, the reservation countdown, and the pay button.
 * The layout has no binding tags: every view is found by its id.
 */
public class PaymentMethodsBindingImpl extends HomeScreenBinding implements ClickListener.ClickHandler {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. The constructor
     * casts slots 1 to 42, in this order, into the base class's views, so a slot number and its
     * cast must change together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardNumberText, 1);
        sViewsWithIds.put(R.id.dateText, 2);
        sViewsWithIds.put(R.id.expiryText, 3);
        sViewsWithIds.put(R.id.feesText, 4);
        sViewsWithIds.put(R.id.nameText, 5);
        sViewsWithIds.put(R.id.statusText, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.cardStatusIconImage, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.radioButton2, 10);
        sViewsWithIds.put(R.id.certificateNumberText, 11);
        sViewsWithIds.put(R.id.payButton, 12);
        sViewsWithIds.put(R.id.cardStatsLimitImage, 13);
        sViewsWithIds.put(R.id.buttonsLayout, 14);
        sViewsWithIds.put(R.id.radioButton3, 15);
        sViewsWithIds.put(R.id.contentLayout2, 16);
        sViewsWithIds.put(R.id.cardStatusGuideline, 17);
        sViewsWithIds.put(R.id.cardStatsGuideline, 18);
        sViewsWithIds.put(R.id.cardsPager, 19);
        sViewsWithIds.put(R.id.shadowGuideline, 20);
        sViewsWithIds.put(R.id.shadowCardImage, 21);
        sViewsWithIds.put(R.id.shadowThreeImage, 22);
        sViewsWithIds.put(R.id.shadowTwoImage, 23);
        sViewsWithIds.put(R.id.shadowOneImage, 24);
        sViewsWithIds.put(R.id.completedPaymentsText, 25);
        sViewsWithIds.put(R.id.cardStatsLayout, 26);
        sViewsWithIds.put(R.id.radioButton, 27);
        sViewsWithIds.put(R.id.cardGradientImage, 28);
        sViewsWithIds.put(R.id.cardsLayout, 29);
        sViewsWithIds.put(R.id.radioCompleted, 30);
        sViewsWithIds.put(R.id.cardExpiresLabelText, 31);
        sViewsWithIds.put(R.id.completedPaymentsLabelText, 32);
        sViewsWithIds.put(R.id.expiredPaymentsLabelText, 33);
        sViewsWithIds.put(R.id.cardNameText, 34);
        sViewsWithIds.put(R.id.cardStatsText, 35);
        sViewsWithIds.put(R.id.cardStatusButton, 36);
        sViewsWithIds.put(R.id.cardExpiresText, 37);
        sViewsWithIds.put(R.id.costText, 38);
        sViewsWithIds.put(R.id.discountText, 39);
        sViewsWithIds.put(R.id.totalText, 40);
        sViewsWithIds.put(R.id.buyCardButton, 41);
        sViewsWithIds.put(R.id.buyCardImage, 42);
    }

    // bits 0-5: bookingData, userData, cards, timerText, loading, paidFlag; bit 6: the variable;
    // bit 7: full rebind
    public long dirtyFlags = -1L;
    /**
     * There is one listener per tappable view. The number given to each ClickListener is the
     * source id that onClick switches on.
     */
    public final View.OnClickListener onWalletClick;
    public final View.OnClickListener onBankCardClick;
    public final View.OnClickListener onPluginClick;
    public final View.OnClickListener onCashierClick;
    public final View.OnClickListener onPayClick;

    /**
     * Finds the 42 views by id and puts them into a 43-slot array; slot 0 is not passed on.
     */
    public PaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }

    private PaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable fields this binding registers, matching the local field ids
        // 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6,
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6], (ProgressBar) bindings[7], (ImageView) bindings[8],
                (ConstraintLayout) bindings[9], (RadioButton) bindings[10], (TextView) bindings[11],
                (ZaltevexButton) bindings[12], (ImageView) bindings[13], (ConstraintLayout) bindings[14],
                (RadioButton) bindings[15], (ConstraintLayout) bindings[16], (Guideline) bindings[17],
                (Guideline) bindings[18], (RTLViewPager) bindings[19], (Guideline) bindings[20],
                (ImageView) bindings[21], (ImageView) bindings[22], (ImageView) bindings[23], (ImageView) bindings[24],
                (TextView) bindings[25], (ConstraintLayout) bindings[26], (RadioButton) bindings[27],
                (ImageView) bindings[28], (ConstraintLayout) bindings[29], (RadioButton) bindings[30],
                (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[34],
                (TextView) bindings[35], (AppCompatButton) bindings[36], (TextView) bindings[37], (TextView) bindings[38],
                (TextView) bindings[39], (TextView) bindings[40], (View) bindings[41], (ImageView) bindings[42]);
        // Tags the root so that DataBindingUtil.getBinding on that view returns this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        onWalletClick = new ClickListener(this, 1);
        onBankCardClick = new ClickListener(this, 2);
        onPluginClick = new ClickListener(this, 3);
        onCashierClick = new ClickListener(this, 4);
        onPayClick = new ClickListener(this, 5);
        // Marks a full rebind so the first executeBindings sets every view, even before a
        // presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which also replaces the initial -1. Bit 7 alone selects
            // every block, since each mask in executeBindings includes 0x80.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a field change not yet bound, counts as pending.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable 8, the presenter, is known. Any other id returns false, so the caller can
        // tell the variable was not taken.
        if (8 == variableId) {
            viewModel = (ProcessPaymentPresenter) variable;
            synchronized (this) {
                // Bit 6 selects every block, like a full rebind, because all of them read through
                // the presenter.
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) of one of the six registered fields counts.
        // Returning true lets ViewDataBinding schedule the rebind, so no requestRebind is needed
        // here.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized (this) {
            // Local id n sets bit n. For example, a change to timerText (id 3) sets 0x08, which
            // only the 0xC8 block reads.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a change that arrives while binding sets
        // new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProcessPaymentPresenter presenter = viewModel;
        ObservableField<Book> bookingField = presenter != null ? presenter.bookingData : null;
        ObservableField<UserData> userField = presenter != null ? presenter.userData : null;
        ObservableField<List<Card>> cardsField = presenter != null ? presenter.cards : null;
        ObservableField<String> timerField = presenter != null ? presenter.timerText : null;
        ObservableBoolean loadingField = presenter != null ? presenter.loading : null;
        ObservableBoolean paidField = presenter != null ? presenter.paidFlag : null;
        // Registers this binding on the current presenter's fields under ids 0 to 5. With a new or
        // null presenter the old fields are dropped and no longer trigger rebinds.
        updateRegistration(0, bookingField);
        updateRegistration(1, userField);
        updateRegistration(2, cardsField);
        updateRegistration(3, timerField);
        updateRegistration(4, loadingField);
        updateRegistration(5, paidField);
        // All values are read up front, with a null presenter, field or booking treated as absent,
        // so each block below copes with nulls. Trip and method are null whenever book is.
        Book book = bookingField != null ? bookingField.get() : null;
        UserData user = userField != null ? userField.get() : null;
        Trip trip = book != null ? book.getTrip() : null;
        Trip.PaymentMethod.PAYMENT_METHOD method = book != null ? book.getPaymentMethod() : null;
        boolean loading = loadingField != null && loadingField.get();
        boolean paid = paidField != null && paidField.get();

        // Runs only for a new presenter or a full rebind, because the listeners and the adapter do
        // not depend on field values.
        if ((dirtyFlags & 0xC0L) != 0L) {
            radioOne.setOnClickListener(onWalletClick);
            radioTwo.setOnClickListener(onBankCardClick);
            radioThree.setOnClickListener(onPluginClick);
            radioFour.setOnClickListener(onCashierClick);
            actionButton.setOnClickListener(onPayClick);
            // The presenter's card adapter also serves as the pager's page transformer. Both are
            // set only when the pager does not already hold that adapter, so a rebind with the
            // same presenter leaves the pager alone.
            if (presenter != null && pager.getAdapter() != presenter.cardPagerAdapter) {
                pager.setPageTransformer(false, presenter.cardPagerAdapter);
                pager.setAdapter(presenter.cardPagerAdapter);
            }
        }
        if ((dirtyFlags & 0xC7L) != 0L) {
            // Both wallet constants count as wallet payment for pricing, while radioOne is checked
            // only for the first of them.
            boolean walletMethod = method == Trip.PaymentMethod.PAYMENT_METHOD.TazcaraWallet
                    || method == Trip.PaymentMethod.PAYMENT_METHOD.TazcaraWalletSubscriptions;
            // The wallet radio needs only a signed-in user; each other radio needs its flag on the
            // trip, and without a booking all three are hidden. Example: with a user and a trip
            // whose only flag is the card one, radioOne and radioTwo show and radioThree and
            // radioFour are gone.
            radioOne.setVisibility(user != null ? View.VISIBLE : View.GONE);
            radioTwo.setVisibility(trip != null && trip.isCreditCardEnabled() ? View.VISIBLE : View.GONE);
            radioThree.setVisibility(trip != null && trip.isZaltevexEnabled() ? View.VISIBLE : View.GONE);
            radioFour.setVisibility(trip != null && trip.isOPayEnabled() ? View.VISIBLE : View.GONE);
            // At most one radio is checked, taken from the booking's method. A null method, as
            // with no booking, unchecks all four.
            radioOne.setChecked(method == Trip.PaymentMethod.PAYMENT_METHOD.TazcaraWallet);
            radioTwo.setChecked(method == Trip.PaymentMethod.PAYMENT_METHOD.AAIB
                    || method == Trip.PaymentMethod.PAYMENT_METHOD.CreditCard);
            radioThree.setChecked(method == Trip.PaymentMethod.PAYMENT_METHOD.ZaltevexPay
                    || method == Trip.PaymentMethod.PAYMENT_METHOD.Zaltevex);
            radioFour.setChecked(method == Trip.PaymentMethod.PAYMENT_METHOD.OPay);
            // The balance line shows the user's wallet card balance followed by the currency
            // string. It is cleared when there is no user or no wallet card.
            Card wallet = user != null ? user.findWallet() : null;
            TextViewBindingAdapter.setText(titleText, wallet != null ? StringResourceFormatter.formatStringResource(titleText,
                    R.string.le, new StringBuilder().append(CurrencyFormatter.format(wallet.getCardBalance(), " "))) : null);
            TextViewBindingAdapter.setText(nameText, user != null ? user.getName() : null);
            // With no trip, the price lines keep their last text. Book is not null here, because
            // trip came from it.
            if (trip != null) {
                // A card's discount counts only when a wallet card pays: other methods send no card.
                double total = walletMethod ? book.calculateTotalPrice(book.getCard()) : book.calculateTotalPrice();
                // The first line is always the subtotal. The second is the total for the chosen
                // method, so choosing a wallet method can change the total while the subtotal
                // stays the same.
                TextViewBindingAdapter.setText(priceText, StringResourceFormatter.formatStringResource(priceText, R.string.le,
                        new StringBuilder().append(CurrencyFormatter.format(book.calculateSubtotalPrice(), " "))));
                TextViewBindingAdapter.setText(hintText, StringResourceFormatter.formatStringResource(hintText, R.string.le,
                        new StringBuilder().append(CurrencyFormatter.format(total, " "))));
            }
        }
        // Mask 0xC6 covers user and cards. The pager and its header show only for a signed-in user
        // with at least one card, but the adapter still receives any non-null list, even while
        // hidden.
        if ((dirtyFlags & 0xC6L) != 0L) {
            List<Card> cards = cardsField != null ? cardsField.get() : null;
            boolean showCards = user != null && cards != null && !cards.isEmpty();
            if (presenter != null && cards != null) {
                presenter.cardPagerAdapter.setCards(cards);
            }
            headerLayout.setVisibility(showCards ? View.VISIBLE : View.GONE);
            pager.setVisibility(showCards ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xC8L) != 0L) {
            // The countdown text is copied as given; a null field clears it.
            TextViewBindingAdapter.setText(counterText, timerField != null ? timerField.get() : null);
        }
        // Mask 0xF0 covers loading and paid. Pay is enabled only when neither is set; for example,
        // loading false and paid true leaves it disabled.
        if ((dirtyFlags & 0xF0L) != 0L) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            actionButton.setEnabled(!loading && !paid);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ProcessPaymentPresenter presenter = viewModel;
        // Taps before a presenter or booking exists are ignored.
        if (presenter == null || presenter.bookingData.get() == null) {
            return;
        }
        Book book = presenter.bookingData.get();
        // Ids 1 to 4 each write a method into the booking. Only the wallet also sets the card; the
        // others leave the card as it was, and pricing uses the card only for wallet methods.
        switch (sourceId) {
            case 1:
                // The wallet pays with the wallet card the user's data named.
                book.setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.TazcaraWallet);
                book.setCard(presenter.selectedCard.get());
                break;
            case 2:
                book.setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.AAIB);
                break;
            case 3:
                book.setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.ZaltevexPay);
                break;
            case 4:
                book.setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.OPay);
                break;
            // Pay does not change the booking, so it returns before the change notice.
            case 5:
                presenter.bookTicket();
                return;
            default:
                return;
        }
        // The notice reaches onFieldChange as field 0 and sets bit 0. The next pass then rechecks
        // the radios and recomputes the total for the new method.
        presenter.bookingData.notifyChange();
    }
}
