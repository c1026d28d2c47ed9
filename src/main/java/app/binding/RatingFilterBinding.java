/*
 * Binds a HistoryPresenter to a small layout: the presenter's sheetExpanded flag drives the scroll
 * view through ViewBindings.setScrollSheetExpanded, and a fixed click callback is attached to the
 * submit button. Changes are recorded in mDirtyFlags, where bit 0x1 means the observable changed,
 * 0x2 means the presenter was replaced and 0x4 means full invalidation. setViewModel,
 * invalidateAll and onFieldChange set these bits under a lock. executeBindings consumes them,
 * re-registers the observable and applies the views. The constructor ends with invalidateAll so
 * that the first pass installs the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.BR;

import java.util.Objects;

public class RatingFilterBinding extends FiveStateBinding implements callback.ClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that carry only an id and no binding expression, mapped to their index in the bindings
   * array (2 and 3).
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selmeza.tazcara.R.id.filterLabelTv, 2);
    sViewsWithIds.put(com.selmeza.tazcara.R.id.ratingStateSwitch, 3);
  }
  public final View.OnClickListener mCallback0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4.
   */
  public long mDirtyFlags = -1L;
  public RatingFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the scroll view, 1 is the submit button, and 2 and 3 are the id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RatingFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (com.selmeza.tazcara.ui.custom.FiveStateSwitch) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.scrollView.setTag(null);
    this.submitButton.setTag(null);
    // Tags the root with this binding so the binding can later be found from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.mCallback0 = new callback.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 8 is the view model variable, matching notifyPropertyChanged(8) in the setter. Any other
    // id is reported as not set.
    if (8 == variableId) {
      setViewModel((app.history.HistoryPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(app.history.HistoryPresenter viewModel) {
    this.viewModel = viewModel;
    // The lock keeps this update from racing with executeBindings, which reads and clears the same
    // flags.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    app.history.HistoryPresenter viewModel = this.viewModel;


    boolean viewModelNotNull = (viewModel) != (null);
    if (viewModelNotNull) {


      Objects.requireNonNull(viewModel);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear in one locked step. A change that arrives during the pass sets fresh bits
    // and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelSheetExpanded = null;
    app.history.HistoryPresenter viewModel = this.viewModel;
    boolean viewModelSheetExpandedGet = false;

    // 0x7 is the union of all three bits, so any change re-reads the flag.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.sheetExpanded
        viewModelSheetExpanded = viewModel.sheetExpanded;
      }
      // Moves observable slot 0 to the current flag, or drops it when null, so later toggles reach
      // onFieldChange.
      updateRegistration(0, viewModelSheetExpanded);


      if (viewModelSheetExpanded != null) {
        // read viewModel.sheetExpanded.get()
        viewModelSheetExpandedGet = viewModelSheetExpanded.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Passes false whenever the presenter or its flag is null.
      app.ui.ViewBindings.setScrollSheetExpanded(this.scrollView, viewModelSheetExpandedGet);
    }
    // The listener never changes, so it is set only on full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
      this.submitButton.setOnClickListener(mCallback0);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  private boolean onChangeViewModelSheetExpanded(ObservableBoolean ViewModelSheetExpanded, int fieldId) {
    // Only whole-object notifications mark bit 0x1. Other field ids return false and request no
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSheetExpanded((ObservableBoolean) object, fieldId);
    }
    return false;
  }
}
