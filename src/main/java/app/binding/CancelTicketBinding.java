/*
 * Binds one ticket row, where an Integer value controls the visibility of seatIconView and a
 * TicketSelection's ticket supplies the number text and the visibility of titleView. Setters OR
 * one bit each into dirtyFlags: 0x2 for value, 0x4 for model, 0x1 for changes on the registered
 * Ticket and 0x8 for a full invalidate. Each setter then requests a rebind, and executeBindings
 * snapshots and clears the flags, refreshing only the views whose mask matches. Clicks on the root
 * layout reach the selection's listener only for tickets whose getCancel() returns 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.TicketSelection;
import callback.ClickListener;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.Ticket;
import strings.CountFormatter;

public class CancelTicketBinding extends ValueBinding  implements ClickListener.ClickHandler {

    /**
     * Slots 4 and 5 of the six-entry mapBindings array are found by these ids; slots 0 to 3 are
     * filled without them.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bookingActQrIm, 4);
        viewIdMap.put(R.id.ic_ticket_seat, 5);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View seatIconView;

    public CancelTicketBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private CancelTicketBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Passes slots 4, 5, 2 and 1 to ValueBinding in its parameter order; titleView and
        // subtitleView used below come from that superclass.
        super(bindingComponent, view, 1,
                (ImageView) objects[4], (ImageView) objects[5],
                (TextView) objects[2], (TextView) objects[1]);

        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // Slot 3 is kept as a plain View, so only its visibility is changed.
        this.seatIconView = (View) objects[3];
        this.seatIconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        cancelClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    public final View.OnClickListener cancelClickListener;

    /**
     * Ignores which, and forwards the ticket and its list position only when getCancel() is 1; any
     * other ticket gives no callback.
     */
    @Override
    public final void onClick(int which, View view) {
        TicketSelection model = this.modelObject;
        if (model != null) {
            if (model.ticket.getCancel() == 1) {
                model.listener.onTicketSelected(model.ticket, model.position);
            }
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Integer localValueObject = this.valueObject;
        TicketSelection localModelObject = this.modelObject;
        int ticketNoValue = 0;
        String appendStringValue = null;
        boolean boolValue = false;
        int ticketCancelableViewVisibilityBooleanViewGONEViewVISIBLE = 0;
        int modelTicketCancelableVisibleViewInVisible = 0;

        // Mask 10 is 0x2|0x8: value changed or full invalidate. Example: value 2 gives GONE, while
        // value 0 or null (read as 0) gives VISIBLE.
        if ((dirtyFlagsCopy & 10L) != 0) {

                // read value
            int valueObjectInt = localValueObject == null ? 0 : localValueObject;
                // read value == 0
            boolean valueInt0 = (valueObjectInt) == (0);
            if ((dirtyFlagsCopy & 10L) != 0) {
                if (valueInt0) {
                    dirtyFlagsCopy |= 32L;
                } else {
                    dirtyFlagsCopy |= 16L;
                }
            }


                // read value == 0 ? View.VISIBLE : View.GONE
            ticketCancelableViewVisibilityBooleanViewGONEViewVISIBLE = ((valueInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 13 is 0x1|0x4|0x8: the ticket's own notification, a new model, or a full
        // invalidate.
        if ((dirtyFlagsCopy & 13L) != 0) {


                // read model.ticket
            Ticket modelTicket = (localModelObject == null) ? null : localModelObject.ticket;

            // Registers the current ticket under id 0, so its change notifications reach setTicket
            // and set bit 0x1.
            updateRegistration(0, modelTicket);


            // With no ticket, the number stays 0 and the cancelable flag stays false. titleView
            // then becomes INVISIBLE and subtitleView shows the formatted 0.
            if (modelTicket != null) {
                // read model.ticket.getNo()
                ticketNoValue = modelTicket.getNo();
                // read model.ticket.isCancelable()
                boolValue = modelTicket.isCancelable();
            }
            if ((dirtyFlagsCopy & 13L) != 0) {
                if (boolValue) {
                    dirtyFlagsCopy |= 128L;
                } else {
                    dirtyFlagsCopy |= 64L;
                }
            }


                // read CountFormatter.format(model.ticket.getNo(), "")
            appendStringValue = CountFormatter.format(ticketNoValue, "");


                // read model.ticket.isCancelable() ? View.VISIBLE : View.INVISIBLE
            modelTicketCancelableVisibleViewInVisible = ((boolValue) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // The click listener is attached only on the 0x8 pass from invalidateAll.
        if ((dirtyFlagsCopy & 8L) != 0) {
            this.rootLayout.setOnClickListener(this.cancelClickListener);
        }
        if ((dirtyFlagsCopy & 10L) != 0) {
            this.seatIconView.setVisibility(ticketCancelableViewVisibilityBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlagsCopy & 13L) != 0) {
            // INVISIBLE rather than GONE keeps titleView's space in the layout when the ticket is
            // not cancelable.
            this.titleView.setVisibility(modelTicketCancelableVisibleViewInVisible);
            TextViewBindingAdapter.setText(this.subtitleView, appendStringValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return setTicket(((Ticket) object), fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1; other field ids are ignored and request no rebind.
     */
    private boolean setTicket(Ticket ticket, int fieldId) {
        if (fieldId == 0) {
            {
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 6 goes to setValue and id 8 to setModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setValue((Integer) variable);
        }

        else if (8 == variableId) {
            setModel((TicketSelection) variable);
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(Integer Value) {
        this.valueObject = Value;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setModel(TicketSelection Model) {
        this.modelObject = Model;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x8, which is part of every mask in executeBindings, so the next pass refreshes all
     * three views and the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
