/*
 * Binds a MarkerItem to a layout with two markers, two text views and an image. mapBindings fills
 * six slots: the markers by id at 4 and 5, the rest at 0 to 3 from the layout. setVariable sets
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings copies title, text and image whenever it
 * finds either bit after swapping the flags to zero under the lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import model.MarkerItem;
import app.resources.ResourceIds;

public class MarkerPairBinding extends MarkerBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The two markers are found by id and placed at slots 4 and 5 of the six-slot array.
    sViewsWithIds.put(ResourceIds.carbon_marker, 4);
    sViewsWithIds.put(ResourceIds.carbon_marker2, 5);
  }
  public final ImageView iconView;
  public long mDirtyFlags = -1L;

  public MarkerPairBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private MarkerPairBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 is the bottom marker, 5 the top marker, 3 the bottom text and 2 the top text, in the
    // parameter order of MarkerBaseBinding.
    super(bindingComponent, root, 0
        , (carbon.widget.TextMarker) bindings[4]
        , (carbon.widget.TextMarker) bindings[5]
        , (carbon.widget.TextView) bindings[3]
        , (carbon.widget.TextView) bindings[2]
        );
    this.bottomText.setTag(null);
    this.topText.setTag(null);
    ((carbon.widget.RelativeLayout) bindings[0]).setTag(null);
    // The image in slot 1 has no field in MarkerBaseBinding, so it is held here and written in
    // executeBindings.
    this.iconView = (carbon.widget.ImageView) bindings[1];
    this.iconView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // The value is cast to MarkerItem; any other variable id returns false with no flag change.
      this.mData = (MarkerItem) variable;
      synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataText = null;
    MarkerItem data = mData;
    String dataTitle = null;
    android.graphics.drawable.Drawable dataImage = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves title, text and image null, so both texts are emptied and the image
        // is removed.
        if (data != null) {
            // read data.getText()
            dataText = data.getText();
            // read data.getTitle()
            dataTitle = data.getTitle();
            // read data.getImage()
            dataImage = data.getImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Title goes to bottomText and text to topText; for example, an item with title "A" and
        // text "B" shows "B" above "A".
        TextViewBindingAdapter.setText(this.bottomText, dataTitle);
        TextViewBindingAdapter.setText(this.topText, dataText);
        this.iconView.setImageDrawable(dataImage);
    }
  }
}
