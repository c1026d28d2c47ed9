/*
 * Binds a transfer filter sheet to a BookingActivity2 instance. The container's expansion follows
 * its expanded flag, and the recycler view shows the tickets of the current transfer's filter
 * model through the instance's filter adapter. A progress bar and the action button reflect its
 * loading flag. Changes to four observables and to the instance itself only set bits in dirtyFlags
 * and request a rebind; executeBindings then clears the bits and updates the views whose masks
 * they touch. Pressing the action button calls submitFilters on the instance read at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.BookingActivity2;
import callback.ClickListener;
import app.ui.CheckableAdapter;
import app.ui.ViewBindings;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.request.Transfer;

import java.util.List;


public class TransferFilterBinding extends ListButtonBinding implements ClickListener.ClickHandler {
  /**
   * Puts the label in slot 4 of the five-slot array; slots 0 to 3 are the container, list,
   * progress bar and button cast in the private constructor.
   */
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.filterLabelTv, 4);
  }

  public final ProgressBar progressBar;

  /**
   * Bits: 0x1 transfer field, 0x2 expanded, 0x4 loading, 0x8 filter model, 0x10 view model, 0x20
   * full refresh including the button listener; the initial -1 is replaced by invalidateAll in the
   * constructor.
   */
  public long dirtyFlags = -1;

  public TransferFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private TransferFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[4]
        , (AppCompatButton) bindings[2]
        );
    this.listContainer.setTag(null);
    this.recyclerView.setTag(null);
    this.progressBar = (ProgressBar) bindings[3];
    this.progressBar.setTag(null);
    this.actionButton.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.callback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 lies inside every mask tested in executeBindings, so a full refresh updates all
        // views and reattaches the listener.
        dirtyFlags = 0x20L;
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
    // Only id 8 is accepted; for any other id nothing changes and false is returned.
    if (8 == variableId) {
      setViewModel((BookingActivity2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BookingActivity2 viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x10 lies in the 0x39, 0x32 and 0x34 masks, so a new model refreshes the list, the sheet
      // and the loading views.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTransferRequest((ObservableField) object, fieldId);
      case 1 :
        return onChangeExpanded((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeLoading((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeFilterModel((Transfer.FilterModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTransferRequest(ObservableField transferRequest, int fieldId) {
    // Only field id 0, a change to the whole object, marks the binding dirty; other property ids
    // return false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeExpanded(ObservableBoolean expanded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFilterModel(Transfer.FilterModel filterModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set while this pass runs are left for the next
      // one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CheckableAdapter viewModelFilterAdapter = null;
    List ticketsList = null;
    boolean viewModelJavaLangObjectNullBoolean = false;
    ObservableBoolean viewModelLoading = null;
    ObservableField viewModelTransferRequest = null;
    Transfer transferRequest = null;
    Transfer.FilterModel filterModel = null;
    boolean viewModelJavaLangObjectNull = false;
    boolean viewModelExpandedValue = false;

    int viewModelJavaLangObjectNullViewVISIBLEViewGONE = 0;
    int viewModelJavaLangObjectNullInt0 = 0;



    ObservableBoolean viewModelExpanded = null;
    // Read once so the whole pass works with one model even if setViewModel runs meanwhile.
    BookingActivity2 viewModel = this.viewModel;

    if ((dirtyFlags & 0x3fL) != 0) {


        // The adapter is fetched only here, so it is re-read with the ticket list and stays null
        // when there is no model.
        if ((dirtyFlags & 0x39L) != 0) {


                if (viewModel != null) {
                    viewModelFilterAdapter = viewModel.filterAdapter;
                    viewModelTransferRequest = viewModel.transfer;
                }
                // Registers the transfer field in slot 0 and, below, the filter model in slot 3,
                // so replacing either one triggers another pass; registering null drops the old
                // listener.
                updateRegistration(0, viewModelTransferRequest);




                if (viewModelTransferRequest != null) {
                    transferRequest = (Transfer) viewModelTransferRequest.get();
                }



                if (transferRequest != null) {
                    filterModel = transferRequest.getFilterModel();
                }
                updateRegistration(3, filterModel);

                // A null at any link leaves ticketsList null, and that null is what
                // bindCheckableList receives.
                if (filterModel != null) {
                    ticketsList = filterModel.getTickets();
                }


        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    viewModelExpanded = viewModel.expanded;
                }
                updateRegistration(1, viewModelExpanded);


                if (viewModelExpanded != null) {
                    viewModelExpandedValue = viewModelExpanded.get();
                }
        }
        // Example: loading turns true, so flags are 0x4; 0x4 & 0x34 is non-zero while 0x4 & 0x39
        // and 0x4 & 0x32 are zero, so only the loading views change: progress VISIBLE, button
        // disabled and INVISIBLE.
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(2, viewModelLoading);


                if (viewModelLoading != null) {
                    viewModelJavaLangObjectNullBoolean = viewModelLoading.get();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                if(viewModelJavaLangObjectNullBoolean) {
                    viewModelJavaLangObjectNullViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                    viewModelJavaLangObjectNullViewVISIBLEViewGONE = View.GONE;
                }


                // INVISIBLE rather than GONE keeps the button's space in the layout while loading.
                if(viewModelJavaLangObjectNullBoolean) {
                    viewModelJavaLangObjectNullInt0 = View.INVISIBLE;
                }
                else {
                    viewModelJavaLangObjectNullInt0 = View.VISIBLE;
                }



                // The button is enabled exactly when not loading; with no model the loading value
                // stays false, so the button is enabled and visible and the progress bar is gone.
                viewModelJavaLangObjectNull = !viewModelJavaLangObjectNullBoolean;
        }
    }

    if ((dirtyFlags & 0x32L) != 0) {

        ViewBindings.setSheetExpanded(this.listContainer, viewModelExpandedValue);
    }
    if ((dirtyFlags & 0x39L) != 0) {

        ViewBindings.bindCheckableList(this.recyclerView, viewModelFilterAdapter, ticketsList);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        this.progressBar.setVisibility(viewModelJavaLangObjectNullViewVISIBLEViewGONE);
        this.actionButton.setEnabled(viewModelJavaLangObjectNull);
        this.actionButton.setVisibility(viewModelJavaLangObjectNullInt0);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        this.actionButton.setOnClickListener(this.callback);
    }
  }

  /**
   * The source id is not checked, since the only listener uses id 1; with no model the click is
   * ignored.
   */
  @Override
  public final void onClick(int sourceId, View view) {
    BookingActivity2 viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.submitFilters();
    }
  }
  // Instance Fields
  public final View.OnClickListener callback;
}
