/*
 * Fills the title, description and icon of a list item from a HiwItem held in the superclass's
 * viewModel field. executeBindings reads the item's icon ObservableInt and its hiw object and
 * registers them as observables 0 and 1. onFieldChange sets their dirty bits when either reports a
 * change, so only the affected views are rebound. setViewModel marks the whole item dirty and
 * requests a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.model.HIW;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.home.HiwItem;


public class TripItemBinding3 extends ListItemBinding {
  /**
   * Bit 0x1 means icon changed, 0x2 means hiw changed, 0x4 means item replaced and 0x8 means a
   * full invalidate; the starting value -1 leaves all of them pending.
   */
  public long dirtyFlags = -1;

  public TripItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four view slots and no id map: the constructor reads slots 0 to 3 and clears their tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  // The views are mapped before the superclass constructor runs.
  private TripItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
    this.title.setTag(null);
    this.iconImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.description.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    HiwItem viewModel = this.viewModel;
    int viewModelIconO = 0;
    String viewModelHiwDesc = null;
    String viewModelHiwTitle = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is 0x1|0x4|0x8, so the icon is re-read when it changes, when the item is replaced or
        // on a full invalidate, but not when only hiw changes.
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.icon
                ObservableInt viewModelIcon = viewModel != null ? viewModel.icon : null;
                // Moves observation of slot 0 to this icon; a null item or icon leaves the image
                // resource id at 0.
                updateRegistration(0, viewModelIcon);

                if (viewModelIcon != null) {
                    viewModelIconO = viewModelIcon.get();
                }
        }
        // 0xe is 0x2|0x4|0x8, so an icon change alone leaves both texts untouched.
        if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.hiw
                HIW viewModelHiw = viewModel != null ? viewModel.hiw : null;
                // Registering hiw as slot 1 requires HIW to be an Observable; a null item or hiw
                // leaves both strings null.
                updateRegistration(1, viewModelHiw);

                if (viewModelHiw != null) {
                    viewModelHiwTitle = viewModelHiw.getTitle();
                    viewModelHiwDesc = viewModelHiw.getDesc();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.title, viewModelHiwDesc);
        TextViewBindingAdapter.setText(this.description, viewModelHiwTitle);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.iconImage.setImageResource(viewModelIconO);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIcon((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelHiw((HIW) object, fieldId);
    }
    return false;
  }

  /**
   * Only field id 0, meaning the whole value changed, marks the icon bit; other field ids are
   * ignored.
   */
  private boolean onChangeViewModelIcon(ObservableInt viewModelIcon, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelHiw(HIW viewModelHiw, int fieldId) {
    // Reacts only to field id 0 from the HIW object; changes it reports under other field ids do
    // not trigger a rebind.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case 8 : {
        setViewModel((HiwItem) variable);
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(HiwItem viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 lies in both the 0xd and 0xe masks, so a new item recomputes the icon and both
      // texts.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    requestRebind();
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
      // Bit 0x8 also lies in both masks, so a full invalidate redraws every view.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

}
