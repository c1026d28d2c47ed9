/*
 * Data binding for the trip search filter form: it reads six filter summary strings from the
 * FilterModel of the TripSearchViewModel's current Search request into text fields, passes the
 * filterActive flag to ViewBindings.setScrollSheetExpanded, and wires eight click listeners back
 * to the model or its SearchResultView. onFieldChange and setViewModel set bits in dirtyFlags and
 * request a rebind; executeBindings then takes and clears those bits under the lock and refreshes
 * only the views whose mask matches. Three observable slots are tracked: 0 the FilterModel, 1
 * filterActive and 2 searchRequest.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import app.ui.ViewBindings;
import app.ui2.BaseViewModel;
import com.selmeza.tazcara.model.request.Search;
import trip.search.SearchResultView;
import trip.search.TripSearchViewModel;

public class FilterFormBinding extends PassengerSearchBinding implements ClickListener.ClickHandler {
    /**
     * Maps the filterLabelTv id to binding slot 9, so mapBindings finds that view by id while
     * slots 0 to 8 are located by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit layout: 1 FilterModel changed, 2 filterActive changed, 4 searchRequest changed, 8 view
     * model replaced, 16 full rebind; invalidateAll at the end of the constructor sets it to 16.
     */
    public long dirtyFlags = -1L;
    /**
     * Each callback is a ClickListener carrying its source id, which onClick switches on, so the
     * ids 1 to 8 given here must match the cases there.
     */
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;

    static {
        sViewsWithIds.put(com.selmeza.tazcara.R.id.filterLabelTv, 9);
    }

    public FilterFormBinding(DataBindingComponent bindingComponent, View root) {
        // Ten binding slots are mapped; the private constructor casts each slot to the view type
        // the PassengerSearchBinding constructor takes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FilterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding registers; slot 9, the id-mapped
        // label, gets no tag reset and no data binding here.
        super(bindingComponent, root, 3, (EditText)bindings[4], (EditText)bindings[6], (NestedScrollView)bindings[0], (EditText)bindings[5], (TextView)bindings[1], (EditText)bindings[3], (TextView)bindings[9], (EditText)bindings[7], (EditText)bindings[2], (AppCompatButton)bindings[8]);
        // Clearing each tag removes the binding marker mapBindings used to locate the view.
        this.emailField.setTag((Object)null);
        this.passwordField.setTag((Object)null);
        this.scrollView.setTag((Object)null);
        this.originField.setTag((Object)null);
        this.resultLabel.setTag((Object)null);
        this.destinationField.setTag((Object)null);
        this.dateField.setTag((Object)null);
        this.passengersField.setTag((Object)null);
        this.searchButton.setTag((Object)null);
        // Storing this under the dataBinding tag lets DataBindingUtil.getBinding(root) return this
        // binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The callbacks are created before invalidateAll requests the first rebind, which attaches
        // them under bit 16.
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback2 = new ClickListener(this, 2);
        this.invalidateAll();
    }

    /**
     * Dispatches on the ClickListener source id; every case reads viewModel once into a local and
     * does nothing when it is null, so clicks before a model is set have no effect.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                TripSearchViewModel model = this.viewModel;
                if (model != null) {
                    // Restores the full list by copying trips into a fresh ArrayList, so later
                    // edits to visibleTrips leave trips untouched; notifyChange then tells
                    // observers and clearFilters runs last.
                    model.visibleTrips.set(new java.util.ArrayList<>(model.trips));
                    model.visibleTrips.notifyChange();
                    model.clearFilters();
                }
                break;
            }
            case 2: {
                // Cases 2 to 7 forward the click to the model's view cast to SearchResultView; if
                // getView returns some other type the cast throws ClassCastException.
                BaseViewModel model = this.viewModel;
                if (model != null) {
                    ((SearchResultView)model.getView()).onRetry();
                }
                break;
            }
            case 3: {
                BaseViewModel model = this.viewModel;
                if (model != null) {
                    ((SearchResultView)model.getView()).onNoConnection();
                }
                break;
            }
            case 4: {
                BaseViewModel model = this.viewModel;
                if (model != null) {
                    ((SearchResultView)model.getView()).hideEmptyState();
                }
                break;
            }
            case 5: {
                BaseViewModel model = this.viewModel;
                if (model != null) {
                    ((SearchResultView)model.getView()).onFilterOpened();
                }
                break;
            }
            case 6: {
                BaseViewModel model = this.viewModel;
                if (model != null) {
                    ((SearchResultView)model.getView()).onSortChanged();
                }
                break;
            }
            case 7: {
                BaseViewModel model = this.viewModel;
                if (model != null) {
                    ((SearchResultView)model.getView()).onBookingConfirmed();
                }
                break;
            }
            case 8: {
                TripSearchViewModel model = this.viewModel;
                if (model != null) {
                    // The search button's callback 8 calls applyFilters on the model.
                    model.applyFilters();
                }
                break;
            }
            default:
                break;
        }

    }

    /**
     * Takes a snapshot of dirtyFlags and zeroes it under the lock, so changes that arrive during
     * this pass mark the binding dirty again instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TripSearchViewModel model = this.viewModel;
        // These locals keep their false or null defaults when their bits are clear; the view
        // writes below are guarded by the same masks, so those defaults are not pushed to views.
        boolean filterActive = false;
        String selectedBoardingPointsString = null;
        String selectedCompaniesString;
        String selectedTripClassesString;
        String selectedPaymentMethodsString;
        String selectedBoardingTimesString;
        String selectedRatingString;
        // The labeled block lets a found FilterModel break past the null assignments at its end;
        // every other path falls through to them, so the five other strings are always assigned.
        readFilter: {
            // 0x1f covers every input bit; 0x1a (filterActive, model, full) drives the sheet and
            // 0x1d (FilterModel, searchRequest, model, full) drives the text. Example: only
            // filterActive changed gives dirty 0x2, which matches 0x1a but not 0x1d, so the flag
            // is re-read and the strings fall through to null but are not written.
            if ((0x1fL & dirty) != 0L) {
                if ((dirty & 0x1aL) != 0L) {
                    ObservableBoolean filterActiveFlag;
                    if (model != null) {
                        filterActiveFlag = model.filterActive;
                    } else {
                        filterActiveFlag = null;
                    }

                    // Registers a listener on the current flag in slot 1 so its changes reach
                    // onFieldChange; passing null drops the previous listener.
                    this.updateRegistration(1, filterActiveFlag);
                    if (filterActiveFlag != null) {
                        filterActive = filterActiveFlag.get();
                    } else {
                        filterActive = false;
                    }
                } else {
                    filterActive = false;
                }

                if ((dirty & 0x1dL) != 0L) {
                    androidx.databinding.ObservableField searchRequestField;
                    if (model != null) {
                        searchRequestField = model.searchRequest;
                    } else {
                        searchRequestField = null;
                    }

                    // The chain searchRequest, its Search, then its FilterModel is re-registered
                    // link by link in slots 2 and 0, so replacing the Search and changing the
                    // FilterModel both trigger a rebind.
                    this.updateRegistration(2, searchRequestField);
                    Search search;
                    if (searchRequestField != null) {
                        search = (Search)searchRequestField.get();
                    } else {
                        search = null;
                    }

                    Search.FilterModel filterModel;
                    if (search != null) {
                        filterModel = search.getFilterModel();
                    } else {
                        filterModel = null;
                    }

                    this.updateRegistration(0, filterModel);
                    if (filterModel != null) {
                        // All six strings come from the same FilterModel, so within this path they
                        // are read and written together.
                        selectedBoardingPointsString = filterModel.getSelectedBoardingPointsString();
                        selectedRatingString = filterModel.getSelectedRatingString();
                        selectedCompaniesString = filterModel.getSelectedCompaniesString();
                        selectedTripClassesString = filterModel.getSelectedTripClassesString();
                        selectedPaymentMethodsString = filterModel.getSelectedPaymentMethodsString();
                        selectedBoardingTimesString = filterModel.getSelectedBoardingTimesString();
                        break readFilter;
                    }
                }
            }

            selectedBoardingTimesString = null;
            selectedRatingString = null;
            selectedCompaniesString = null;
            selectedTripClassesString = null;
            selectedPaymentMethodsString = null;
        }

        // Listeners are attached only on a full rebind (bit 16), since the callback fields are
        // final and never change after construction.
        if ((dirty & 0x10L) != 0L) {
            this.emailField.setOnClickListener(this.mCallback4);
            this.passwordField.setOnClickListener(this.mCallback6);
            this.originField.setOnClickListener(this.mCallback5);
            this.resultLabel.setOnClickListener(this.mCallback1);
            this.destinationField.setOnClickListener(this.mCallback3);
            this.dateField.setOnClickListener(this.mCallback7);
            this.passengersField.setOnClickListener(this.mCallback2);
            this.searchButton.setOnClickListener(this.mCallback8);
        }

        // Pairing: emailField shows boarding points, passwordField boarding times, originField
        // trip classes, destinationField companies, dateField payment methods and passengersField
        // the rating; a null string leaves the field empty, and TextViewBindingAdapter.setText
        // skips the write when the text already matches.
        if ((0x1dL & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.emailField, selectedBoardingPointsString);
            TextViewBindingAdapter.setText(this.passwordField, selectedBoardingTimesString);
            TextViewBindingAdapter.setText(this.originField, selectedTripClassesString);
            TextViewBindingAdapter.setText(this.destinationField, selectedCompaniesString);
            TextViewBindingAdapter.setText(this.dateField, selectedPaymentMethodsString);
            TextViewBindingAdapter.setText(this.passengersField, selectedRatingString);
        }

        if ((dirty & 0x1aL) != 0L) {
            // filterActive is false when there is no model or no flag, and that false is what
            // setScrollSheetExpanded receives.
            ViewBindings.setScrollSheetExpanded(this.scrollView, filterActive);
        }

    }

    /**
     * Reports pending work while any dirty bit is set; this binding has no child bindings to
     * consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Replaces all bits with 16 instead of OR-ing, because bit 16 alone passes every mask in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    /**
     * Called when an observable registered in a slot notifies; only fieldId 0 marks it dirty and
     * returns true. Slot 0 sets bit 1, slot 1 bit 2 and slot 2 bit 4; other field ids and slots
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                Search.FilterModel filterModel = (Search.FilterModel)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                } else {
                    return false;
                }
            case 1:
                ObservableBoolean filterActive = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                } else {
                    return false;
                }
            case 2:
                androidx.databinding.ObservableField searchRequest = (androidx.databinding.ObservableField)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    /**
     * Only variable id 8 is accepted and routed to setViewModel; any other id returns false so the
     * caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            this.setViewModel((TripSearchViewModel)variable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores the new model and sets bit 8, which both the sheet and text masks include, so the
     * next pass re-reads everything and moves its listeners to the new model's observables; then
     * notifies property 8 and schedules a rebind.
     */
    @Override
    public void setViewModel(TripSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(8);
        this.requestRebind();
    }
}
