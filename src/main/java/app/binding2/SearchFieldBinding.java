/*
 * Binds a SearchFieldItem to a layout with a marker, a SearchEditText and an icon. mapBindings
 * fills four slots, with the marker at slot 3 by id. The constructor passes the marker and the
 * slot-2 search field up to BaseMarkerBinding and keeps the slot-1 icon. When bit 0x1 or 0x2 is
 * set, executeBindings writes the hint, the search text and the icon.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;
import carbon.widget.SearchEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;
import model.SearchFieldItem;
import app.resources.ResourceIds;

public class SearchFieldBinding extends BaseMarkerBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The marker is found by id and placed at slot 3 of the four-slot array.
    sViewsWithIds.put(ResourceIds.carbon_marker, 3);
  }
  public final ImageView iconView;
  public long mDirtyFlags = -1L;

  public SearchFieldBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SearchFieldBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is the marker and slot 2 the SearchEditText, which later writes reach through the
    // inherited mSecondary field.
    super(bindingComponent, root, 0
        , (carbon.widget.TextMarker) bindings[3]
        , (SearchEditText) bindings[2]);
    ((SearchEditText) this.mSecondary).setTag(null);
    ((carbon.widget.RelativeLayout) bindings[0]).setTag(null);
    // The icon in slot 1 is held here so executeBindings can set its drawable directly.
    this.iconView = (ImageView) bindings[1];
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
      // Cast to SearchFieldItem; another variable id returns false and schedules nothing.
      this.mItem = (SearchFieldItem) variable;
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
    String itemHint = null;
    String itemText = null;
    SearchFieldItem item = (SearchFieldItem) mItem;
    Drawable itemIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves hint, text and icon null, so the pass removes the hint, empties the
        // field and clears the image.
        if (item != null) {
            // read item.getHint()
            itemHint = item.getHint();
            // read item.getSearchText()
            itemText = item.getSearchText();
            // read item.getIcon()
            itemIcon = item.getIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ((SearchEditText) this.mSecondary).setHint(itemHint);
        // The field's content is overwritten with getSearchText() on every pass that finds a dirty
        // bit, including after invalidateAll.
        TextViewBindingAdapter.setText((SearchEditText) this.mSecondary, itemText);
        this.iconView.setImageDrawable(itemIcon);
    }
  }
}
