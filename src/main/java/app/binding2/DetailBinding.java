/*
 * Binds a DetailItem to a layout with three text views, three text markers and an image. The
 * public constructor uses ViewDataBinding.mapBindings to collect the views into an eight-slot
 * array. The private constructor passes slots to GuidelineBinding, clears their tags and calls
 * invalidateAll. setVariable marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings takes
 * and zeroes mDirtyFlags under the lock, then writes date, title, text and image into the views if
 * either bit was set.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import model.DetailItem;
import app.resources.ResourceIds;

public class DetailBinding extends GuidelineBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Views located by resource id get fixed slots: the three markers take slots 5, 6 and 7 of the
    // array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.carbon_marker, 5);
    sViewsWithIds.put(ResourceIds.carbon_marker2, 6);
    sViewsWithIds.put(ResourceIds.carbon_marker3, 7);
  }
  public final ImageView iconView;
  public long mDirtyFlags = -1L;

  public DetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private DetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 becomes label, slot 3 container and slot 2 guideline, so after a pass label shows the
    // date, container the title and guideline the text.
    super(bindingComponent, root, 0
        , (carbon.widget.TextView) bindings[4]
        , (carbon.widget.TextMarker) bindings[5]
        , (carbon.widget.TextMarker) bindings[6]
        , (carbon.widget.TextMarker) bindings[7]
        , (carbon.widget.TextView) bindings[3]
        , (carbon.widget.TextView) bindings[2]
        );
    ((carbon.widget.TextView) this.label).setTag(null);
    ((carbon.widget.TextView) this.container).setTag(null);
    ((carbon.widget.TextView) this.guideline).setTag(null);
    ((carbon.widget.RelativeLayout) bindings[0]).setTag(null);
    // The image view has no field in GuidelineBinding, so it is held here and written directly in
    // executeBindings.
    this.iconView = (carbon.widget.ImageView) bindings[1];
    this.iconView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Leaves bit 0x2 set so the first pass writes every view even if setVariable is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the -1 from the field initializer, which marked every bit dirty, with just the
      // full-refresh bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      this.mData = (DetailItem) variable;
      synchronized(this) {
        // OR keeps a pending 0x2; for example, construction followed by one setVariable gives 0x2
        // | 0x1 = 0x3 until the next pass.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear use the same lock as setVariable, so a setVariable arriving after this
      // block leaves its bit for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataText = null;
    DetailItem data = (DetailItem) mData;
    String dataTitle = null;
    String dataDate = null;
    Drawable dataImage = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item every value stays null, so the pass below clears all three texts and
        // the image.
        if (data != null) {
            // read data.getText()
            dataText = data.getText();
            // read data.getTitle()
            dataTitle = data.getTitle();
            // read data.getImage()
            dataImage = data.getImage();
            // read data.getDate()
            dataDate = data.getDate();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText((carbon.widget.TextView) this.label, dataDate);
        TextViewBindingAdapter.setText((carbon.widget.TextView) this.container, dataTitle);
        TextViewBindingAdapter.setText((carbon.widget.TextView) this.guideline, dataText);
        this.iconView.setImageDrawable(dataImage);
    }
  }
}
