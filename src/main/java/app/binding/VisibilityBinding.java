/*
 * Binds a header item to a LoadingViewModel, showing or hiding two pairs of text views from its
 * loaded ObservableBoolean. loaded is registered in slot 0, so its changes set bit 0x1; setting
 * the view model sets 0x2 and invalidateAll sets 0x4. executeBindings takes and clears the bits
 * under a lock and, on any bit, applies one visibility to the title pair and another to the
 * subtitle pair.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import app.viewmodel.LoadingViewModel;

import com.selmeza.tazcara.R;

public class VisibilityBinding extends HeaderItemBinding{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps R.id.imageView3 to binding index 5.
        sViewsWithIds.put(R.id.imageView3, 5);
    }

    // bit 0: item.loading6, bit 1: item, bit 2: initial bind
    public long mDirtyFlags = -1L;
    /**
     * Declared here rather than in the base class; the constructor fills them from binding indices
     * 2 and 4.
     */
    public final TextView titleText;
    public final TextView subtitleText;

    public VisibilityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // the views are mapped once and handed over here
    private VisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for loaded.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.titleTv.setTag(null);
        this.subtitleTv.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Initial-bind bit only; it lies in the 0x7 mask, so the first pass sets all four
                // visibilities.
                mDirtyFlags = 0x4L;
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
        if (8 == variableId) {
            // Stores the view model, marks bit 0x2 and schedules a rebind; 8 is the only id
            // accepted.
            this.viewModel = (LoadingViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemLoading6((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLoading6(ObservableBoolean ItemLoading6, int fieldId) {
        // Only fieldId 0, the whole-value change ObservableBoolean sends on set, marks loaded
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps bits added during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemLoading6ViewINVISIBLEViewVISIBLE = 0;
        int itemLoading6ViewVISIBLEViewGONE = 0;
        boolean itemLoading6 = false;
        LoadingViewModel item = viewModel;
        ObservableBoolean itemLoading6Get = null;


        if ((dirtyFlags & 0x7L) != 0) {


                    // Comments call this loading6; the field actually read is loaded.
                    if (item != null) {
                        // read item.loading6
                        itemLoading6Get = item.loaded;
                    }
                    // A null view model passes null, which drops slot 0's listener.
                    updateRegistration(0, itemLoading6Get);


                    // loaded defaults to false when the view model or its field is null, so the
                    // titles show and the subtitles are gone.
                    if (itemLoading6Get != null) {
                        // read the value of item.loading6
                        itemLoading6 = itemLoading6Get.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemLoading6) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read item.loading6 ? View.INVISIBLE : View.VISIBLE
                    itemLoading6ViewINVISIBLEViewVISIBLE = itemLoading6 ? View.INVISIBLE : View.VISIBLE;
                    // read item.loading6 ? View.VISIBLE : View.GONE
                    itemLoading6ViewVISIBLEViewGONE = itemLoading6 ? View.VISIBLE : View.GONE;
        }
        // Example: loaded true makes both titles INVISIBLE, still holding their space, and both
        // subtitles VISIBLE; false makes the titles VISIBLE and the subtitles GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            // titleText and titleTv share one value, and subtitleText and subtitleTv the other.
            this.titleText.setVisibility(itemLoading6ViewINVISIBLEViewVISIBLE);
            this.subtitleText.setVisibility(itemLoading6ViewVISIBLEViewGONE);
            this.titleTv.setVisibility(itemLoading6ViewINVISIBLEViewVISIBLE);
            this.subtitleTv.setVisibility(itemLoading6ViewVISIBLEViewGONE);
        }
    }
}
