/*
 * Binds a ticket change sheet (a container, a seat list, an action button and a progress bar)
 * driven by a BookingActivity2 model. executeBindings follows the model's transfer to its filter
 * model and new-ticket list to fill the model's adapter. It passes the expanded field to the
 * container's sheet state and uses the loading field to switch between the button and the progress
 * bar. Observable fields are registered so their changes mark dirty bits through onFieldChange and
 * request a rebind. Tapping the button counts the checked tickets, then either starts the booking
 * change request or shows a message.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Checkable;
import com.selmeza.tazcara.model.request.Transfer;
import com.selmeza.tazcara.model.response.AvailableSeat;
import com.selmeza.tazcara.model.response.Booking;

import app.booking.BookingActivity2;
import app.booking.BookingChangeCallback;
import app.booking.CheckableAdapter;
import app.bookings.BookingCallback;
import app.bookings.BookingsRepository;
import callback.ClickListener;
import app.ui.ViewBindings;

import java.util.List;
import java.util.stream.Collectors;

public class TicketChangeBinding extends RecyclerListBinding2 implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        // mapBindings uses this table to place the view with id filterLabelTv in slot 4, which is
        // passed on as the TextView.
        sViewsWithIds.put(R.id.filterLabelTv, 4);
    }

    public final ProgressBar progressBar;
    public final View.OnClickListener mCallback43;

    public TicketChangeBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 container, 1 list, 2 action button, 3 progress bar, 4 filter label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TicketChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (AppCompatButton) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.container.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        // Tags used by mapBindings are cleared, and the root is tagged with this binding so it can
        // be found from the view.
        this.actionButton.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback43 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings checks, so this single bit recomputes all
                // values and attaches the click listener.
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
        // Only id 8 is accepted, for the model. Any other id returns false.
        if (8 == variableId) {
            setModel((BookingActivity2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(BookingActivity2 Model) {
        this.model = Model;
        synchronized(this) {
            // 0x10 is in the transfer, expanded and loading masks, so a new model refreshes all of
            // them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match executeBindings: 0 transfer field, 1 expanded, 2 the loading field, 3 the
        // filter model. Each handler reacts only to field id 0, the whole-object change id.
        switch (localFieldId) {
            case 0 :
                return onChangeTransfer((ObservableField) object, fieldId);
            case 1 :
                return onChangeExpanded((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeConfirmed((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTransferFilterModel((Transfer.FilterModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransfer(ObservableField transfer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpanded(ObservableBoolean expanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmed(ObservableBoolean confirmed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransferFilterModel(Transfer.FilterModel transferFilterModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookingActivity2 model = this.model;
        List<Checkable<AvailableSeat>> transferFilterModelNewTickets;
        int actionButtonVisibility;
        boolean actionButtonEnabled;
        int progressBarVisibility;
        boolean ExpandedGet;
        CheckableAdapter modelAdapter;

        // 0x3f covers every source bit. Each later mask lies inside it, so when none is set no
        // view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The transfer chain is re-read for 0x1, 0x8, 0x10 or 0x20. A null at any step (model,
            // transfer or filter model) ends with a null ticket list.
            if ((dirtyFlags & 0x39L) != 0) {
                ObservableField<Transfer> Transfer;
                if (model != null) {
                    // read model.transfer
                    Transfer = model.transfer;
                    // read model.adapter
                    modelAdapter = model.adapter;
                }
                else {
                    Transfer = null;
                    modelAdapter = null;
                }
                // Slot 0 follows the transfer field and slot 3 the current filter model, so
                // replacing the transfer or changing its filter model both rebind the list.
                updateRegistration(0, Transfer);

                com.selmeza.tazcara.model.request.Transfer TransferGet;
                if (Transfer != null) {
                    // read model.transfer.get()
                    TransferGet = Transfer.get();
                }
                else {
                    TransferGet = null;
                }

                com.selmeza.tazcara.model.request.Transfer.FilterModel TransferFilterModel;
                if (TransferGet != null) {
                    // read model.transfer.get().filterModel
                    TransferFilterModel = TransferGet.getFilterModel();
                }
                else {
                    TransferFilterModel = null;
                }
                updateRegistration(3, TransferFilterModel);

                if (TransferFilterModel != null) {
                    // read model.transfer.get().filterModel.newTickets
                    transferFilterModelNewTickets = TransferFilterModel.getNewTickets();
                }
                else {
                    transferFilterModelNewTickets = null;
                }
            }
            else {
                transferFilterModelNewTickets = null;
                modelAdapter = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean Expanded;
                if (model != null) {
                    // read model.expanded
                    Expanded = model.expanded;
                }
                else {
                    Expanded = null;
                }
                // A null model or null expanded field counts as collapsed.
                updateRegistration(1, Expanded);

                if (Expanded != null) {
                    // read model.expanded.get()
                    ExpandedGet = Expanded.get();
                }
                else {
                    ExpandedGet = false;
                }
            }
            else {
                ExpandedGet = false;
            }
            long confirmedDirtyFlags = dirtyFlags & 0x34L;
            if (confirmedDirtyFlags != 0) {
                ObservableBoolean Confirmed;
                if (model != null) {
                    // read model.confirmed
                    Confirmed = model.loading;
                }
                else {
                    Confirmed = null;
                }
                // Slot 2 tracks model.loading, and its changes go to onChangeConfirmed.
                updateRegistration(2, Confirmed);

                boolean ConfirmedGet;
                if (Confirmed != null) {
                    // read model.confirmed.get()
                    ConfirmedGet = Confirmed.get();
                }
                else {
                    ConfirmedGet = false;
                }
                if (confirmedDirtyFlags != 0) {
                    if (ConfirmedGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // When loading is true, the button is hidden with INVISIBLE (keeping its space)
                // and disabled, and the progress bar is shown. When false, the button is shown and
                // enabled and the bar is removed with GONE.
                actionButtonVisibility = ConfirmedGet ? View.INVISIBLE : View.VISIBLE;
                actionButtonEnabled = !ConfirmedGet;
                progressBarVisibility = ConfirmedGet ? View.VISIBLE : View.GONE;
            }
            else {
                // These zeros are never applied, because the views that use them are set only
                // under 0x34.
                progressBarVisibility = 0;
                actionButtonVisibility = 0;
                actionButtonEnabled = false;
            }
        }
        else {
            progressBarVisibility = 0;
            transferFilterModelNewTickets = null;
            actionButtonVisibility = 0;
            actionButtonEnabled = false;
            modelAdapter = null;
            ExpandedGet = false;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The container and the expanded value go to ViewBindings.setSheetExpanded.
            ViewBindings.setSheetExpanded(this.container, ExpandedGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.actionButton.setEnabled(actionButtonEnabled);
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on the full pass, since mCallback43 is final.
            this.actionButton.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // The adapter is set again on each transfer-chain change. Its items are replaced only
            // when a ticket list was found, so a null list keeps the old items.
            this.recyclerView.setAdapter(modelAdapter);
            if (transferFilterModelNewTickets != null) {
                modelAdapter.items.clear();
                modelAdapter.items.addAll(transferFilterModelNewTickets);
                modelAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        BookingActivity2 model = this.model;

        // The model's transfer, filter model and adapter must be non-null here, as each is
        // dereferenced without a check. Checked tickets are mapped to their models and counted.
        if (model != null) {
            // tickets the user has checked
            List<?> modelTransferFilterModelNewTickets = model.transfer.get().getFilterModel().getNewTickets().stream().parallel()
                .filter(Checkable::isChecked)
                .map(Checkable::getModel)
                .collect(Collectors.toList());

            // Example with maxSelectable 2: two checked tickets start the change request, one
            // shows the composed message naming 2, and three show choose_tickets_first.
            if (modelTransferFilterModelNewTickets.size() == model.adapter.maxSelectable) {
                // Loading is set before the request is made. The transfer and booking are read at
                // click time and passed to changeBooking, whose result goes through
                // BookingCallback to a BookingChangeCallback for the model.
                model.setLoading(true);
                BookingsRepository repository = model.bookingRepository;
                Transfer transfer = model.transfer.get();
                Booking booking = model.booking.get();
                BookingChangeCallback callback = new BookingChangeCallback(model);
                repository.subscribe(repository.apiHelper.changeBooking(transfer, booking), new BookingCallback(repository, callback));
            }
            else if (modelTransferFilterModelNewTickets.size() < model.adapter.maxSelectable) {
                // The message joins the choose string, the required count, the tickets_ string and
                // the first string with single spaces.
                model.listener.showMessageText(model.component.getString(R.string.choose) + " " + model.adapter.maxSelectable + " "
                    + model.component.getString(R.string.tickets_) + " "
                    + model.component.getString(R.string.first));
            }
            else {
                model.listener.showMessage(R.string.choose_tickets_first);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.transfer
        flag 1 (0x2L): model.expanded
        flag 2 (0x4L): model.confirmed
        flag 3 (0x8L): model.transfer.get().filterModel
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flags 6, 8, 10 (0x40L, 0x100L, 0x400L): !model.confirmed
        flags 7, 9, 11 (0x80L, 0x200L, 0x800L): model.confirmed
    flag mapping end*/
}
