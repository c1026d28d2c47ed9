/*
 * Data binding for the card payment form that only locates its eighteen views and hands them to
 * FormLayoutBinding; it declares no variables and watches no observables, so a rebind does nothing
 * beyond clearing the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.Button;

import com.selmeza.tazcara.R;

public class PaymentFormBinding extends FormLayoutBinding {
    /**
     * Seventeen ids map to slots 1 to 17 and are found by id; slot 0 is the root RelativeLayout,
     * found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.card_preview_front, 1);
        sViewsWithIds.put(R.id.card_preview_name, 2);
        sViewsWithIds.put(R.id.card_preview_expiry, 3);
        sViewsWithIds.put(R.id.card_preview_type, 4);
        sViewsWithIds.put(R.id.card_preview_number, 5);
        sViewsWithIds.put(R.id.card_preview_back, 6);
        sViewsWithIds.put(R.id.hide_cvc, 7);
        sViewsWithIds.put(R.id.card_preview_cvc, 8);
        sViewsWithIds.put(R.id.payment_amount_layout, 9);
        sViewsWithIds.put(R.id.payment_amount_holder, 10);
        sViewsWithIds.put(R.id.card_name, 11);
        sViewsWithIds.put(R.id.card_number, 12);
        sViewsWithIds.put(R.id.expiry_date_layout, 13);
        sViewsWithIds.put(R.id.expiry_date, 14);
        sViewsWithIds.put(R.id.cvc, 15);
        sViewsWithIds.put(R.id.btn_pay, 16);
        sViewsWithIds.put(R.id.payment_amount, 17);
    }

    public PaymentFormBinding(DataBindingComponent bindingComponent, View root) {
        // 18 covers slots 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private PaymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observable count matches onFieldChange, which handles no slot; views are passed in
        // the order the FormLayoutBinding constructor takes them, not by slot number, so the pay
        // button from slot 16 comes first.
        super(bindingComponent, root, 0, (Button)bindings[16], (EditText)bindings[11], (EditText)bindings[12], (ConstraintLayout)bindings[6], (TextView)bindings[8], (TextView)bindings[3], (ConstraintLayout)bindings[1], (TextView)bindings[2], (TextView)bindings[5], (TextView)bindings[4], (EditText)bindings[15], (EditText)bindings[14], (LinearLayout)bindings[13], (View)bindings[7], (TextView)bindings[17], (TextView)bindings[10], (LinearLayout)bindings[9]);
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        // Storing this under the dataBinding tag lets DataBindingUtil.getBinding(root) find this
        // binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * With nothing bound, a rebind only clears the flags so hasPendingBindings turns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Bit 1 is the only dirty bit this binding sets.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
