/*
 * Binds a layout whose only mapped view is a CardForm. It has no variables and no observed fields,
 * so a rebind does nothing but clear the dirty flags.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.ui.cardform.CardForm;


public class CardFormBinding2 extends CardFormBinding {

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with the
     * single bit 0x1.
     */
    public long dirtyFlags = -1L;

    public CardFormBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
        , (CardForm) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // The tag was only needed to find the view when the layout was mapped, and it is cleared
        // once the field holds the view.
        this.cardForm.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole rebind, so hasPendingBindings reports false afterwards.
        this.dirtyFlags = 0L;
    }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
