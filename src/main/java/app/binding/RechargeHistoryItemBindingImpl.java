/*
 * Binds one card recharge history row. The title shows the recharge date formatted with its day,
 * the subtitle shows the amount followed by the le string resource, the detail text shows paid or
 * pending by confirmation, and the icon comes from the item's ObservableInt. setData sets a dirty
 * bit and requests a rebind. executeBindings registers the history object and the icon holder as
 * observables in slots 0 and 1, so their change notices come back through onFieldChange and
 * refresh only the views they feed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.CardRechargeHistory;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.support.DateUtils;
import cardrecharge.CardRechargeItem;

import java.util.Objects;

public class RechargeHistoryItemBindingImpl extends DetailHeaderBinding implements ClickListener.ClickHandler {

    public final View.OnClickListener callback;
    public final ConstraintLayout container;
    /**
     * Ids of the four views that have no binding expressions, placed in slots 5-8 of the bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateIm, 5);
        sViewsWithIds.put(R.id.rechargeValueLabelTv, 6);
        sViewsWithIds.put(R.id.statusLabelTv, 7);
        sViewsWithIds.put(R.id.rechargeTypeTv, 8);

    }

    /**
     * Dirty bits: 0x1 history changed, 0x2 icon value changed, 0x8 data set, 0x10 full
     * invalidation.
     */
    public long mDirtyFlags = -1;

    public RechargeHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root ConstraintLayout, 1-4 are the bound views, and 5-8 are the
        // views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RechargeHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for data.history and 1 for data.iconRes.
        super(bindingComponent, root, 2,
                (ImageView) bindings[5],
                (TextView) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[3]);
        this.titleText.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        callback = new ClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardRechargeItem data = this.data;
        boolean dataConfirmed = false;
        String dataDate = null;
        java.lang.Integer dataAmount = null;
        java.lang.String stringValueOfIntegerDataAmount = null;
        String detailTextResourcesGetStringRDStringPending = null;
        long dataDate1 = 0;
        String stringValueOfIntegerDataAmountAKLd = null;
        ObservableInt dataIconRes = null;
        String detailTextResourcesGetStringRDStringPaid = null;
        int dataIconResO = 0;
        // The mask 0x19 (history, data or full invalidation) recomputes all three texts. A null
        // item or history leaves the date and amount null and confirmed false.
        if ((dirtyFlags & 0x19L) != 0) {


            // read data.history
            CardRechargeHistory dataHistory = null;
            if (data != null) {
                dataHistory = data.history;
            }
            // watch all objects
            updateRegistration(0, dataHistory);


            if (dataHistory != null) {
                // read data.history.date
                dataDate = dataHistory.getDate();
                // read data.history.confirmed
                dataConfirmed = dataHistory.isConfirmed();
                // read data.history.amount
                dataAmount = dataHistory.getAmount();
            }
            if (dataConfirmed) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }


            // read DateUtils.parseToMillis(data.history.date)
            dataDate1 = DateUtils.parseToMillis(dataDate);
            // read data.history.confirmed ? detailText.getResources().getString(R.string.paid) : (detailText.getResources().getString(R.string.pending) + "..")
            detailTextResourcesGetStringRDStringPaid = dataConfirmed ? detailText.getResources().getString(R.string.paid) : (detailText.getResources().getString(R.string.pending) + "..");
            // read data.history.amount + " "
            stringValueOfIntegerDataAmountAKLd = dataAmount + " ";
            // read DateUtils.formatDateWithDay(DateUtils.parseToMillis(data.history.date))
            detailTextResourcesGetStringRDStringPending = DateUtils.formatDateWithDay(dataDate1);
            // read data.history.amount + " " + subtitleText.getResources().getString(R.string.le)
            stringValueOfIntegerDataAmount = stringValueOfIntegerDataAmountAKLd + subtitleText.getResources().getString(R.string.le);
        }
        // The mask 0x1a (icon value, data or full invalidation) rereads the icon; a null holder
        // gives resource 0.
        if ((dirtyFlags & 0x1aL) != 0) {


            // read data.iconRes
            if (data != null) {
                dataIconRes = data.iconRes;
            }
            // watch all objects
            updateRegistration(1, dataIconRes);


            if (dataIconRes != null) {
                // read data.iconRes.get()
                dataIconResO = dataIconRes.get();
            }
        }
        // Example: the title gets the date parsed and formatted by DateUtils, an amount of 50
        // gives "50 " plus the le string, and an unconfirmed history gives the pending string
        // followed by "..". A null amount is joined as the text null.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, detailTextResourcesGetStringRDStringPending);
            TextViewBindingAdapter.setText(this.subtitleText, stringValueOfIntegerDataAmount);
            TextViewBindingAdapter.setText(this.detailText, detailTextResourcesGetStringRDStringPaid);
        }
        // The click listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.container.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.iconImage.setImageResource(dataIconResO);
        }
    }

    /**
     * Slot 0 is the history and slot 1 the icon holder. Only whole-object notices (field id 0) set
     * a bit and return true, which makes the library request a rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDatao1(((CardRechargeHistory) object), fieldId);
            case 1 :
                return onChangeDataIconRes((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDatao1(CardRechargeHistory datao1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIconRes(ObservableInt dataIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    /**
     * Id 6 goes to setPosition, which ignores it, and id 8 to setData; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setData((CardRechargeItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // the position is not used by this layout
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
    }
    @Override
    public void setData(@Nullable CardRechargeItem Data) {
        // Setting the data, even to null, sets 0x8, so the next pass rereads both the history and
        // the icon.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        CardRechargeItem model = this.data;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            Objects.requireNonNull(model);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x10, which all three masks include.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }



}
