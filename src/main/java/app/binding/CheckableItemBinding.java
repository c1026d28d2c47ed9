/*
 * Binds one checkable list row: a checkbox shows whether the row's Checkable is checked, a text
 * view shows its model's name, and a tap on the whole row hands the item and its position to the
 * selection's listener. Observer callbacks and setVariable only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * just the views they cover. The registrations made there keep observers on the current Checkable
 * and its model, so replacing either moves the observers to the new object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BaseMarkerBinding;
import callback.ClickListener;
import app.ui.CheckableSelection;

import carbon.widget.CheckBox;

import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.Checkable;

public class CheckableItemBinding extends BaseMarkerBinding implements ClickListener.ClickHandler {

    /**
     * Bits: 0x1 the Checkable changed, 0x2 and 0x4 its model changed, 0x8 a new item was set, 0x10
     * full rebind; the starting -1 is replaced with 0x10 by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout root;
    public final View.OnClickListener clickListener;

    public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots, 0 the root, 1 the text view and 2 the checkbox; no ids
        // map is passed, so lookup is by tag only.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (CheckBox) bindings[2]
            , (TextView) bindings[1]
            );
        ((CheckBox) this.mPrimary).setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        // The tags used for the lookup are cleared once the views are held in fields.
        this.root.setTag(null);
        ((TextView) this.mSecondary).setTag(null);
        // Storing the binding under the dataBinding id lets the library return this instance for
        // the root view instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // Starts at the full-rebind bit, so the first executeBindings attaches the click listener
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared in one locked step, so a change reported during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckableSelection item = (CheckableSelection) this.mItem;
        // Any of the five bits means the name text is refreshed, because the chain from item to
        // item.item to its model is re-read as a whole.
        long itemFlags = dirtyFlags & 0x1fL;
        boolean itemItemChecked = false;
        String itemItemModelName = null;

        if (itemFlags != 0) {
                Checkable itemItem = null;
                BaseModel itemItemModel = null;
                if(item != null) {
                        // read item.item
                        itemItem = item.item;
                }
                // Slot 0 now watches this Checkable; passing null drops the observer on the
                // previous one.
                updateRegistration(0, itemItem);


                if (itemItem != null) {
                        // read item.item.model
                        itemItemModel = itemItem.getModel();
                }

                // Slots 1 and 2 both watch the same model, so one model change sets 0x2 and 0x4
                // together through onFieldChange.
                updateRegistration(1, itemItemModel);
                updateRegistration(2, itemItemModel);


                if (itemItemModel != null) {
                        // read item.item.model.name
                        itemItemModelName = itemItemModel.getName();
                }
                // 0x19 is 0x1|0x8|0x10, so the check state is re-read only when the Checkable, the
                // item or everything changed; a model-only change with flags 0x2 gives 0x2 & 0x19
                // == 0 and leaves the checkbox alone.
                if ((dirtyFlags & 0x19L) != 0 && itemItem != null) {
                        itemItemChecked = itemItem.isChecked();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ((CheckBox) this.mPrimary).setChecked(itemItemChecked);
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.root.setOnClickListener(this.clickListener);
        }
        if (itemFlags != 0) {
            // With no item or no model the text is set to null.
            TextViewBindingAdapter.setText((TextView) this.mSecondary, itemItemModelName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x10 alone is enough, since every test in executeBindings includes that bit.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any reported change or
            // new item.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the Checkable, 1 and 2 its
        // model.
        switch (localFieldId) {
            case 0 :
                return onChangeItemItem((Checkable) object, fieldId);
            case 1 :
                return onChangeItemItemModel((BaseModel) object, fieldId);
            case 2 :
                return onChangeItemItemModelInt((BaseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemItem(Checkable ItemItem, int fieldId) {
        // fieldId 0 is the library's whole-object notification; a notification for a single
        // property returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemModel(BaseModel ItemItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemModelInt(BaseModel ItemItemModelInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 belongs to this layout; any other id returns false, so the caller
        // knows nothing was set.
        if (8 == variableId) {
            this.mItem = (CheckableSelection) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            // Observers of this binding learn of the new item, then requestRebind schedules
            // executeBindings.
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int id, View v) {
        CheckableSelection itemItem = (CheckableSelection) this.mItem;
        // With no item set the tap is ignored; otherwise the listener gets the Checkable and the
        // row position stored in the selection.
        if (itemItem != null) {
            itemItem.listener.onItemChecked(itemItem.item, itemItem.position);
        }
    }
}
