/*
 * Binds a RecyclerView to the cards of the company in a SubscriptionPresenter's subscription
 * request, and passes the presenter's busy flag to ViewBindings.setSheetExpanded for the
 * container. Setters and observable callbacks OR bits into mDirtyFlags under a lock and request a
 * rebind; executeBindings takes and clears those bits and recomputes only the groups whose masks
 * they hit. It walks the chain subscriptionRequest, its value, that value's company and the
 * company's cards. Each observable link is re-registered in its own slot, so a change at any level
 * triggers another pass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.SubscriptionAdapter;
import app.subscription.SubscriptionPresenter;

import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.request.SmartSubscriptionRequest;

import java.util.List;

public class CardListBindingImpl extends CardListBinding {

    // bit 0: company, bit 1: request, bit 2: busy, bit 3: subscriptionRequest, bit 4: viewModel, bit 5: initial bind
    public long mDirtyFlags = -1L;

    public CardListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps two views with no includes and no id table: index 0 becomes container and index 1
        // recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // the views are mapped once and handed over here
    private CardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0 to 3, matching the ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[1]
        );
        // Clears the tags mapBindings used to locate these views.
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit is set; it lies in both the 0x3b and 0x34 masks, so
                // the first pass sets every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 is the viewModel variable id; any other id returns false so the caller knows the
        // variable was not taken.
        if (8 == variableId) {
            setViewModel((SubscriptionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SubscriptionPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 falls in both 0x3b and 0x34, so a new presenter refreshes the cards and the
            // busy state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class schedule a rebind, false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardAdapterCompanyCards((Trip.Company) object, fieldId);
            case 1 :
                return onChangeViewModelCardAdapterPassRequest((SmartSubscriptionRequest) object, fieldId);
            case 2 :
                return onChangeViewModelCardAdapterBusy((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCardAdapterSubscriptionRequest((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardAdapterCompanyCards(Trip.Company ViewModelCardAdapterCompanyCards, int fieldId) {
        // fieldId 0 is the whole-object change id that observables send on set; other ids are
        // ignored here and in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardAdapterPassRequest(SmartSubscriptionRequest ViewModelCardAdapterPassRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardAdapterBusy(ObservableBoolean ViewModelCardAdapterBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardAdapterSubscriptionRequest(androidx.databinding.ObservableField ViewModelCardAdapterSubscriptionRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits added during this pass for the next one
        // instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Trip.Company viewModelCardAdapterCompanyCards = null;
        SubscriptionPresenter viewModel = this.viewModel;
        List<Card> viewModelCardAdapterCompanyCardsCardAdapterGetCompanyCards = null;
        ObservableBoolean viewModelCardAdapterBusy = null;
        SubscriptionAdapter viewModelCardAdapter = null;
        androidx.databinding.ObservableField viewModelCardAdapterSubscriptionRequest = null;
        SmartSubscriptionRequest viewModelCardAdapterPassRequest = null;
        boolean viewModelCardAdapterBusyGet = false;

        // 0x3f covers all six bits; with none set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x3b is company, request, subscriptionRequest, viewModel and initial bind,
                // leaving out busy. Example: a busy-only change gives 0x4 & 0x3b = 0, so the card
                // chain is not walked again.
                if ((dirtyFlags & 0x3bL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.cardAdapter
                            viewModelCardAdapter = viewModel.cardAdapter;
                            // read viewModel.subscriptionRequest
                            viewModelCardAdapterSubscriptionRequest = viewModel.subscriptionRequest;
                        }
                        // Moves slot 3's listener to the current field; a null value, as when
                        // viewModel is null, just unregisters the slot.
                        updateRegistration(3, viewModelCardAdapterSubscriptionRequest);


                        if (viewModelCardAdapterSubscriptionRequest != null) {
                            // read the value of viewModel.subscriptionRequest
                            viewModelCardAdapterPassRequest = (SmartSubscriptionRequest) viewModelCardAdapterSubscriptionRequest.get();
                        }
                        // Registers the request object itself in slot 1, so its own notifications
                        // set bit 0x2 and rerun this chain.
                        updateRegistration(1, viewModelCardAdapterPassRequest);


                        if (viewModelCardAdapterPassRequest != null) {
                            // read viewModel.subscriptionRequest.get().getCompany()
                            viewModelCardAdapterCompanyCards = viewModelCardAdapterPassRequest.getCompany();
                        }
                        // Slot 0 follows the company the same way, setting bit 0x1; the cards list
                        // stays null whenever any earlier link is null.
                        updateRegistration(0, viewModelCardAdapterCompanyCards);


                        if (viewModelCardAdapterCompanyCards != null) {
                            // read viewModel.subscriptionRequest.get().getCompany().getCards()
                            viewModelCardAdapterCompanyCardsCardAdapterGetCompanyCards = viewModelCardAdapterCompanyCards.getCards();
                        }
                }
                // 0x34 is busy, viewModel and initial bind, so a card-only change such as 0x1
                // skips this block.
                if ((dirtyFlags & 0x34L) != 0) {


                        // read viewModel.busy
                        if (viewModel != null) {
                            viewModelCardAdapterBusy = viewModel.busy;
                        }
                        updateRegistration(2, viewModelCardAdapterBusy);


                        // read the value of viewModel.busy
                        if (viewModelCardAdapterBusy != null){
                            // Stays false when viewModel or its busy field is null.
                            viewModelCardAdapterBusyGet = viewModelCardAdapterBusy.get();
                        }
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The container receives the busy value, false when it could not be read.
            app.ui.ViewBindings.setSheetExpanded(this.container, viewModelCardAdapterBusyGet);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            RecyclerView view = this.recyclerView;
            // the adapter is only attached and filled once the cards are known
            if (viewModelCardAdapterCompanyCardsCardAdapterGetCompanyCards != null) {
                view.setAdapter(viewModelCardAdapter);
                // When cards is null the earlier adapter and items are left in place. Clearing
                // before addAll keeps repeated passes from stacking duplicate cards, and
                // notifyDataSetChanged then redraws the whole list.
                viewModelCardAdapter.cards.clear();
                viewModelCardAdapter.cards.addAll(viewModelCardAdapterCompanyCardsCardAdapterGetCompanyCards);
                viewModelCardAdapter.notifyDataSetChanged();
            }
        }
    }
}
