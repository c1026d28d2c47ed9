/*
 * Binds a rating filter panel to a TripSearchViewModel: a scroll sheet whose expansion follows the
 * model's filterActive flag, a five-state switch showing the rating from the current search
 * request's filter model, and a submit button that calls applyFilters. Observable changes and
 * setViewModel only OR bits into dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes just the views whose masks they hit. The
 * three observables are re-registered in local slots 0 to 2 on each pass, so replacing the search
 * request or its filter model moves the listeners to the new objects.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import callback.ClickListener;
import app.ui.ViewBindings;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.request.Search;
import com.selmeza.tazcara.ui.custom.FiveStateSwitch;

import trip.search.TripSearchViewModel;

public class FilterRatingBinding extends ScrollSwitchButtonBinding implements ClickListener.ClickHandler {
  /**
   * Puts the label's view id in slot 3 of the array mapBindings fills; slots 0 to 2 hold the
   * scroll view, switch and button cast in the private constructor.
   */
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.filterLabelTv, 3);
  }

  /**
   * Bits: 0x1 filter model, 0x2 filterActive, 0x4 searchRequest, 0x8 view model, 0x10 full refresh
   * including the click listener. The initial -1 is overwritten by invalidateAll at the end of the
   * constructor.
   */
  public long dirtyFlags = -1;

  public FilterRatingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private FilterRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots, one for each case in onFieldChange.
    super(bindingComponent, root, 3
        , (NestedScrollView) bindings[0]
        , (TextView) bindings[3]
        , (FiveStateSwitch) bindings[1]
        , (AppCompatButton) bindings[2]
        );
    this.scrollView.setTag(null);
    this.stateSwitch.setTag(null);
    this.submitButton.setTag(null);
    // Storing this binding on the root under the dataBinding id lets the library find the existing
    // binding for the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // onClick ignores the source id 1 because it has only one action.
    this.callback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning replaces any pending bits, but 0x10 lies in every mask tested in
        // executeBindings, so all views are refreshed anyway.
        dirtyFlags = 0x10L;
    }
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 is accepted; any other id leaves state untouched and returns false.
    if (8 == variableId) {
      setViewModel((TripSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TripSearchViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x8 lies in both the 0x1a and 0x1d masks, so a new model refreshes the sheet and the
      // switch but not the listener, which reads viewModel at click time.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFilterModel((Search.FilterModel) object, fieldId);
      case 1 :
        return onChangeFilterActive((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeSearchRequest((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFilterModel(Search.FilterModel filterModel, int fieldId) {
    // Field id 0 stands for a change to the whole object; other property ids are ignored and
    // return false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFilterActive(ObservableBoolean filterActive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchRequest(ObservableField searchRequest, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means changes that arrive during the pass
      // set fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelFilterActiveValue = false;
    int viewModelRating = 0;
    Search.FilterModel filterModel = null;
    ObservableBoolean viewModelFilterActive = null;
    TripSearchViewModel viewModel = this.viewModel;
    ObservableField viewModelSearchRequest = null;
    Search searchRequest = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // Example: if only filterActive flips, flags are 0x2; 0x2 & 0x1a is non-zero and 0x2 &
        // 0x1d is zero, so only the scroll sheet is updated.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelFilterActive = viewModel.filterActive;
                }
                // When there is no view model this registers null, which drops the earlier
                // listener in slot 1.
                updateRegistration(1, viewModelFilterActive);


                if (viewModelFilterActive != null) {
                    viewModelFilterActiveValue = viewModelFilterActive.get();
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {


                if (viewModel != null) {
                    viewModelSearchRequest = viewModel.searchRequest;
                }
                updateRegistration(2, viewModelSearchRequest);
                if (viewModelSearchRequest != null) {
                    searchRequest = (Search) viewModelSearchRequest.get();
                }


                if (searchRequest != null) {
                    filterModel = searchRequest.getFilterModel();
                }
                // Any link of the chain viewModel, searchRequest, filterModel may be null; a
                // missing link leaves the rating at 0, and the switch is then set to 0.
                updateRegistration(0, filterModel);

                if (filterModel != null) {
                    viewModelRating = filterModel.getRating();
                }



        }
    }

    if ((dirtyFlags & 0x1aL) != 0) {

        ViewBindings.setScrollSheetExpanded(this.scrollView, viewModelFilterActiveValue);
    }
    if ((dirtyFlags & 0x1dL) != 0) {

        this.stateSwitch.setSelected(viewModelRating);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Done only on a full refresh, since the listener object never changes.
        this.submitButton.setOnClickListener(this.callback);
    }
  }

  /**
   * Reads viewModel at click time, so a model set after binding is still used; with no model the
   * click does nothing.
   */
  @Override
  public final void onClick(int sourceId, View view) {
    TripSearchViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.applyFilters();
    }
  }
  // Instance Fields
  public final View.OnClickListener callback;
}
