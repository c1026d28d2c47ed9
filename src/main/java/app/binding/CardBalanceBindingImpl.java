/*
 * Shows in titleView the balance of the first card in a DiscountState's observable card list, and
 * shows an empty string when that list is empty. Setting the view model, or a change in the list
 * or the first card, ORs a bit into dirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and redraws only when one of the four tracked bits is set. Two observable
 * registrations are kept: slot 1 follows the list holder and slot 0 follows the first Card, and
 * each rebind re-points them at the current objects.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Card;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import currency.CurrencyFormatter;
import discount.DiscountState;

public class CardBalanceBindingImpl extends CardBinding  {

    /**
     * Maps views found by id to their slots, 2 to 8, in the bindings array; slots 0 and 1 are not
     * listed and come from the layout's binding tags.
     */
    public static final SparseIntArray VIEW_ID_INDEXES;

    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.balanceLabel_Tv, 2);
        VIEW_ID_INDEXES.put(R.id.verticalSeparatorV_, 3);
        VIEW_ID_INDEXES.put(R.id.pointsLabelTv_, 4);
        VIEW_ID_INDEXES.put(R.id.pointsTv_, 5);
        VIEW_ID_INDEXES.put(R.id.qrIm_, 6);
        VIEW_ID_INDEXES.put(R.id.textView5_, 7);
        VIEW_ID_INDEXES.put(R.id.descTv_, 8);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the 0x8 bit.
     */
    public long dirtyFlags = -1;

    public CardBalanceBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // mapBindings fills a nine-slot array, one entry per view index 0 to 8, which the private
        // constructor casts into the base class's view fields.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 9, null, VIEW_ID_INDEXES));
    }

    private CardBalanceBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registration slots, which executeBindings fills
        // through updateRegistration(0, ...) and updateRegistration(1, ...).
        super(dataBindingComponent, root, 2
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (View) bindings[3]
        );
        // Clears the tags mapBindings used to find these views, then tags the root with this
        // binding so the binding can be looked up from the view.
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit; it falls inside the 0xf mask, so the whole view is
            // recomputed on the next rebind.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has work left.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false, so the caller learns the
        // value was not applied.
        if (8 == variableId) {
            setViewModel((DiscountState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DiscountState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The field is assigned before 0x4 is set, so the next executeBindings reads the new
            // object.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the first Card and slot 1 the list holder, matching the updateRegistration
        // calls in executeBindings; only field id 0 sets a bit, other ids return false and leave
        // the view as it is.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCardBalance((com.selmeza.tazcara.model.Card) object, fieldId);
            case 1 :
                return onChangeViewModelCards((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCardBalance(com.selmeza.tazcara.model.Card ItemCardBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCards(androidx.databinding.ObservableField ViewModelCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change that arrives during the
        // bind sets fresh bits and asks for another rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DiscountState ViewModel = this.viewModel;
        String stringValueViewModel = null;
        List viewModelCardsGet;
        boolean viewModelCardsIsNotEmpty;

        if ((dirtyFlags & 0xfL) != 0) {
                androidx.databinding.ObservableField viewModelCards;
                if (ViewModel != null) {
                    // read ViewModel.cards
                    viewModelCards = ViewModel.cards;
                } else {
                    viewModelCards = null;
                }
                // Re-points registration slot 1 at the current list holder, or drops it when there
                // is none, so later list changes reach onFieldChange.
                updateRegistration(1, viewModelCards);

                if (viewModelCards != null) {
                    // read the list held by ViewModel.cards
                    viewModelCardsGet = (List) viewModelCards.get();
                } else {
                    viewModelCardsGet = null;
                }

                // a missing list counts as not empty
                viewModelCardsIsNotEmpty = !(viewModelCardsGet != null ? viewModelCardsGet.isEmpty() : false);
                // 0x20 and 0x10 live only in this local copy and record which branch the emptiness
                // test chose; with a list of two cards the 0x20 branch runs and the first card's
                // balance is read.
                if ((dirtyFlags & 0xfL) != 0) {
                    if (viewModelCardsIsNotEmpty) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }
        } else {
            viewModelCardsIsNotEmpty = false;
            viewModelCardsGet = null;
        }
        String stringformatStringResourceTitleViewItemCardBalanceStringLe;
        if ((dirtyFlags & 0x20L) != 0) {
                Card viewModelCardsGetGet;
                // A null list still arrives here because it counts as not empty; the card is then
                // null and the balance falls back to 0.0.
                if (viewModelCardsGet != null) {
                    // read the first card of the list
                    viewModelCardsGetGet = (Card) viewModelCardsGet.get(0);
                } else {
                    viewModelCardsGetGet = null;
                }
                // Follows the first card, so a change it reports sets 0x1 and redraws the balance.
                updateRegistration(0, viewModelCardsGetGet);

                // Builds the text as the formatted balance, and StringResourceFormatter then
                // appends the le string resource to that same builder.
                StringBuilder balanceBuilder = new StringBuilder().append(CurrencyFormatter.format(
                        viewModelCardsGetGet != null ? viewModelCardsGetGet.getCardBalance() : 0.0, ""));
                stringformatStringResourceTitleViewItemCardBalanceStringLe =
                        StringResourceFormatter.formatStringResource(this.titleView, R.string.le, balanceBuilder);
        } else {
            stringformatStringResourceTitleViewItemCardBalanceStringLe = null;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // An empty list shows an empty string; otherwise the balance text built above is
            // shown.
            stringValueViewModel = !viewModelCardsIsNotEmpty ? "" : stringformatStringResourceTitleViewItemCardBalanceStringLe;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, stringValueViewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): first card of ViewModel.cards
        flag 1 (0x2L): ViewModel.cards
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewModel.cards not empty == false
        flag 5 (0x20L): ViewModel.cards not empty == true
    flag mapping end*/
}
