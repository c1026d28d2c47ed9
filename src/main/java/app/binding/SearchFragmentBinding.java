/*
 * Binds a TripSearchViewModel to a trip search screen. The selected date and the from/to city
 * names fill the header texts. The loading, busy, empty, firstPage and visibleTrips observables
 * drive the shimmer, the refresh spinner, the no-results layout and clickability. visibleTrips is
 * pushed into the model's trip adapter page by page. Three header buttons step the search date
 * back or forward one day, or open a dialog, through onClick. Each observable and each of the
 * eight included bindings owns a bit in mDirtyFlags, set by onFieldChange, setVariable and
 * invalidateAll. executeBindings tests those bits to decide what to re-read, then flushes the
 * included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selmeza.tazcara.BR;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.request.Search;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class SearchFragmentBinding extends BookingsListBinding
    implements callback.ClickListener.ClickHandler {

  /**
   * Describes which child layouts are included under which parent view; it is filled in by the
   * static block at the end.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  /**
   * mCallback2 carries source id 1 (previous day), mCallback3 id 2 (next day) and mCallback4 id 3
   * (dialog); onClick switches on these ids.
   */
  public final View.OnClickListener mCallback3;
  public final View.OnClickListener mCallback4;
  public final View.OnClickListener mCallback2;

  /**
   * Bits 0x1 to 0x2000 follow observed slots 0 to 13, 0x4000 marks a new view model and 0x8000 a
   * full invalidation. The starting value of -1 is replaced by 0x8000 when the constructor calls
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  /**
   * Included binding at index 15, nested inside the shimmer layout at index 11.
   */
  public final BaseDataBinding mboundView15;

  public final LinearLayout mboundView12;
  public final ImageView mboundView6;
  public final ImageView mboundView7;
  public final ImageView mboundView8;
  public SearchFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 28 slots, the same size as the include table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private SearchFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Fourteen observed slots, 0 to 13, using the same numbers as updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 14
        , (android.widget.ProgressBar) bindings[2]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[24]
        , (app.binding.ListActionBinding) bindings[19]
        , (app.binding.ViewModelBaseBinding) bindings[21]
        , (app.binding.RecyclerListBinding) bindings[18]
        , (app.binding.BookingsResultPlaceholderBinding) bindings[22]
        , (app.binding.TripListBinding2) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (android.widget.TextView) bindings[4]
        , (app.binding.PassengerSearchBinding) bindings[16]
        , (app.binding.ScrollSwitchButtonBinding) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
        , (android.widget.ImageView) bindings[26]
        );
    this.progressBar.setTag(null);
    this.shimmerLayout.setTag(null);
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.avatarImage.setTag(null);
    this.subtitleText.setTag(null);
    this.headerLayout.setTag(null);
    // Links each included binding to this one as its containing binding.
    setContainedBinding(this.errorState);
    setContainedBinding(this.emptyState);
    setContainedBinding(this.filterBar);
    setContainedBinding(this.tabBar);
    setContainedBinding(this.summaryBar);
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    this.mboundView15 = (app.binding.BaseDataBinding) bindings[15];
    setContainedBinding(this.mboundView15);
    this.mboundView12 = (android.widget.LinearLayout) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.ImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.countText.setTag(null);
    setContainedBinding(this.footerBar);
    setContainedBinding(this.sortBar);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    // Tags the root with this binding so the binding can later be found from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.mCallback3 = new callback.ClickListener(this, 2);
    this.mCallback4 = new callback.ClickListener(this, 3);
    this.mCallback2 = new callback.ClickListener(this, 1);
    // Sets 0x8000 and invalidates every included binding, so the first executeBindings pass
    // installs the listeners and applies all values.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      // Marks bit 0x4000, which is part of every mask that reads from the view model, so a new
      // model causes everything to be re-read.
      this.mViewModel = (trip.search.TripSearchViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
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
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        trip.search.TripSearchViewModel viewModel = mViewModel;


        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
          Objects.requireNonNull(viewModel);
          Calendar selectedDay = Calendar.getInstance();
          Calendar now = Calendar.getInstance();
          // getDate() supplies epoch milliseconds for java.util.Date, so selectedDay starts at
          // that instant in the default time zone.
          selectedDay.setTime(new Date(viewModel.searchRequest.get().getDate().getDate()));
          // step back one day only while the selected date is still ahead of now
          if (selectedDay.getTimeInMillis() > now.getTimeInMillis()) {
            // The test compares full timestamps, not calendar days. Example: a selection of
            // tomorrow 10:00 with now at today 09:00 becomes today 10:00 and a search runs, while
            // a selection of today 08:00 with now at 09:00 shows the calendar error instead.
            selectedDay.add(Calendar.DATE, -1);
            // The Search object is edited in place and given a new model Date.
            viewModel.searchRequest.get().setDate(new com.selmeza.tazcara.model.Date(selectedDay.getTimeInMillis()));
            // The field still holds the same Search instance, so observers learn of the edit only
            // through notifyChange. That call marks bit 0x2000 and refreshes the date and city
            // texts.
            viewModel.searchRequest.notifyChange();
            viewModel.scheduleSearch();
          } else {
            viewModel.listener.showErrorCode(com.selmeza.tazcara.R.string.error_calendar_date);
          }
        }
        break;
      }
      // Source id 3 only opens the dialog on the model's view, cast to SearchResultView; it does
      // not change the date.
      case 3: {
        // localize variables for thread safety
        trip.search.TripSearchViewModel viewModel = mViewModel;


        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {




          ((trip.search.SearchResultView) (viewModel.getView())).showDialog();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        trip.search.TripSearchViewModel viewModel = mViewModel;


        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
          Objects.requireNonNull(viewModel);
          Calendar selectedDay = Calendar.getInstance();
          selectedDay.setTime(new Date(viewModel.searchRequest.get().getDate().getDate()));
          // Calendar carries over month and year, so 31 December becomes 1 January of the next
          // year.
          selectedDay.add(Calendar.DATE, 1);
          viewModel.searchRequest.get().setDate(new com.selmeza.tazcara.model.Date(selectedDay.getTimeInMillis()));
          viewModel.searchRequest.notifyChange();
          viewModel.scheduleSearch();
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear in one locked step, so that changes arriving during this pass schedule
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    trip.search.TripSearchViewModel viewModel = mViewModel;
    // Starts true and becomes false only when there are no trips and loading is false.
    boolean hasTripsOrLoading = true;
    boolean hasTrips;
    boolean viewModelBusy;
    boolean viewModelLoading;
    boolean viewModelAvatarClickable;
    boolean viewModelFirstPage;
    java.lang.String searchRequestToCityName;
    java.lang.String searchRequestFromCityName;
    java.lang.String dateDayDateForwardWithFullDay;
    SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener;
    trip.search.TripListAdapter viewModelTripAdapter;
    List<Trip> visibleTrips;

    // 0xf859 joins every bit after which a view-model value must be re-read: slots 0, 3, 4, 6, 11,
    // 12 and 13, plus 0x4000 and 0x8000. Without any of these, everything falls to the defaults in
    // the else branch.
    if ((dirtyFlags & 0xf859L) != 0) {


      // visibleTrips feeds both visibility (0xc041) and the adapter (0xc801). It is therefore
      // re-read when the trips, loading, firstPage, the model or a full invalidation is dirty.
      if ((dirtyFlags & 0xc841L) != 0) {
        ObservableField<List<Trip>> viewModelVisibleTrips = null;
        if (viewModel != null) {
          // read viewModel.visibleTrips
          viewModelVisibleTrips = viewModel.visibleTrips;
        }
        // Slot 0 follows the current field, or is cleared when the model is null.
        updateRegistration(0, viewModelVisibleTrips);


        visibleTrips = null;
        if (viewModelVisibleTrips != null) {
          // read viewModel.visibleTrips.get()
          visibleTrips = viewModelVisibleTrips.get();
        }
        if ((dirtyFlags & 0xc041L) != 0) {
          // A null list counts as size 0, so hasTrips is false for both a null list and an empty
          // one.
          hasTrips = (visibleTrips != null ? visibleTrips.size() : 0) > 0;
          if ((dirtyFlags & 0xc041L) != 0) {
            if (hasTrips) {
              // These high bits live only in the local copy and record which branch was taken;
              // they are never written back to mDirtyFlags.
              dirtyFlags |= 0x200000L;
            }
            else {
              dirtyFlags |= 0x100000L;
            }
          }
        } else {
          hasTrips = false;
        }
      } else {
        hasTrips = false;
        visibleTrips = null;
      }
      if ((dirtyFlags & 0xc008L) != 0) {
        androidx.databinding.ObservableBoolean busy = null;
        if (viewModel != null) {
          // read viewModel.busy
          busy = viewModel.busy;
        }
        updateRegistration(3, busy);


        viewModelBusy = false;
        if (busy != null) {
          // read viewModel.busy.get()
          viewModelBusy = busy.get();
        }
      } else {
        viewModelBusy = false;
      }
      // refreshListener is a plain field and is not observed, so it is picked up only when the
      // model changes or on full invalidation.
      if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
        // read viewModel.refreshListener
        viewModelRefreshListener = viewModel.refreshListener;
      } else {
        viewModelRefreshListener = null;
      }
      if ((dirtyFlags & 0xc041L) != 0) {
        androidx.databinding.ObservableBoolean loading = null;
        if (viewModel != null) {
          // read viewModel.loading
          loading = viewModel.loading;
        }
        updateRegistration(6, loading);


        viewModelLoading = false;
        if (loading != null) {
          // read viewModel.loading.get()
          viewModelLoading = loading.get();
        }
        if ((dirtyFlags & 0xc041L) != 0) {
          if (viewModelLoading) {
            // Bits 0x800000 and 0x80000 mark that loading is true. The 0x880000 test below relies
            // on them to decide whether list emptiness is needed.
            dirtyFlags |= 0x800000L;
            dirtyFlags |= 0x80000L;
          }
          else {
            dirtyFlags |= 0x400000L;
            dirtyFlags |= 0x40000L;
          }
        }
      } else {
        viewModelLoading = false;
      }
      if ((dirtyFlags & 0xc801L) != 0) {
        androidx.databinding.ObservableBoolean firstPage = null;
        viewModelTripAdapter = null;
        if (viewModel != null) {
          // read viewModel.tripAdapter
          viewModelTripAdapter = viewModel.tripAdapter;
          // read viewModel.firstPage
          firstPage = viewModel.firstPage;
        }
        // tripAdapter is not observed; it is re-read together with firstPage under the adapter
        // mask 0xc801.
        updateRegistration(11, firstPage);


        viewModelFirstPage = false;
        if (firstPage != null) {
          // read viewModel.firstPage.get()
          viewModelFirstPage = firstPage.get();
        }
      } else {
        viewModelTripAdapter = null;
        viewModelFirstPage = false;
      }
      if ((dirtyFlags & 0xd000L) != 0) {
        androidx.databinding.ObservableBoolean avatarClickable = null;
        if (viewModel != null) {
          // read viewModel.avatarClickable
          avatarClickable = viewModel.empty;
        }
        updateRegistration(12, avatarClickable);


        viewModelAvatarClickable = false;
        if (avatarClickable != null) {
          // read viewModel.avatarClickable.get()
          viewModelAvatarClickable = avatarClickable.get();
        }
      } else {
        viewModelAvatarClickable = false;
      }
      if ((dirtyFlags & 0xe010L) != 0) {
        ObservableField<Search> searchRequest = null;
        if (viewModel != null) {
          // read viewModel.searchRequest
          searchRequest = viewModel.searchRequest;
        }
        updateRegistration(13, searchRequest);


        Search search = null;
        if (searchRequest != null) {
          // read viewModel.searchRequest.get()
          search = searchRequest.get();
        }
        // City names depend only on the request itself (0xe000). A change that marks only the date
        // bit leaves them null here, but the matching setText below also requires 0xe000, so the
        // names already shown stay in place.
        if ((dirtyFlags & 0xe000L) != 0) {
          City toCity = null;
          City fromCity = null;
          if (search != null) {
            toCity = search.getToCity();
            fromCity = search.getFromCity();
          }
          searchRequestToCityName = toCity != null ? toCity.getName() : null;
          searchRequestFromCityName = fromCity != null ? fromCity.getName() : null;
        } else {
          searchRequestToCityName = null;
          searchRequestFromCityName = null;
        }
        com.selmeza.tazcara.model.Date date = null;
        if (search != null) {
          date = search.getDate();
        }
        // The model Date is observed in slot 4. Edits inside the date therefore mark bit 0x10 and
        // refresh the title even when the request object stays the same.
        updateRegistration(4, date);
        dateDayDateForwardWithFullDay = date != null ? date.getDayDateForwardWithFullDay() : null;
      } else {
        searchRequestFromCityName = null;
        searchRequestToCityName = null;
        dateDayDateForwardWithFullDay = null;
      }
    } else {
      visibleTrips = null;
      dateDayDateForwardWithFullDay = null;
      searchRequestFromCityName = null;
      viewModelRefreshListener = null;
      searchRequestToCityName = null;
      viewModelTripAdapter = null;
      viewModelBusy = false;
      viewModelAvatarClickable = false;
      viewModelLoading = false;
      viewModelFirstPage = false;
      hasTrips = false;
    }
    int mboundView12Visibility;
    if ((dirtyFlags & 0xc041L) != 0) {
      if (!hasTrips) {
        // Example: no trips and not loading gives false, so the no-results layout at index 12 is
        // VISIBLE. Any trips, or loading, give GONE.
        hasTripsOrLoading = viewModelLoading;
      }
      if ((dirtyFlags & 0xc041L) != 0) {
        if (hasTripsOrLoading) {
          dirtyFlags |= 0x2000000L;
        }
        else {
          dirtyFlags |= 0x1000000L;
        }
      }
      mboundView12Visibility = hasTripsOrLoading ? View.GONE : View.VISIBLE;
    } else {
      mboundView12Visibility = View.VISIBLE;
    }
    boolean visibleTripsEmpty;
    boolean visibleTripsNotEmpty;
    if ((dirtyFlags & 0x880000L) != 0) {
      // Unlike hasTrips above, a null list counts as not empty here.
      visibleTripsEmpty = visibleTrips != null ? visibleTrips.isEmpty() : false;
      if ((dirtyFlags & 0x800000L) != 0) {
        visibleTripsNotEmpty = !visibleTripsEmpty;
      } else {
        visibleTripsNotEmpty = false;
      }
    } else {
      visibleTripsEmpty = false;
      visibleTripsNotEmpty = false;
    }
    int shimmerLayoutVisibility;
    if ((dirtyFlags & 0xc041L) != 0) {
      // Without loading, both the shimmer and the refresh spinner are off. Example: loading with
      // an empty list shows the shimmer and no spinner, while loading with three trips or a null
      // list hides the shimmer and shows the spinner.
      if (!viewModelLoading) {
        visibleTripsEmpty = false;
      }
      if (!viewModelLoading) {
        visibleTripsNotEmpty = false;
      }
      if ((dirtyFlags & 0xc041L) != 0) {
        if (visibleTripsEmpty) {
          dirtyFlags |= 0x20000L;
        }
        else {
          dirtyFlags |= 0x10000L;
        }
      }
      shimmerLayoutVisibility = visibleTripsEmpty ? View.VISIBLE : View.GONE;
    } else {
      visibleTripsNotEmpty = false;
      shimmerLayoutVisibility = View.VISIBLE;
    }
    // The progress animation and the three click listeners are constant, so they are set only on
    // full invalidation. mboundView6 fires id 1, mboundView7 id 2 and mboundView8 id 3.
    if ((dirtyFlags & 0x8000L) != 0) {
      app.ui.ViewBindings.animateProgress(this.progressBar, 1000, 0, 100, 30);
      this.mboundView6.setOnClickListener(mCallback2);
      this.mboundView7.setOnClickListener(mCallback3);
      this.mboundView8.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0xc041L) != 0) {
      this.shimmerLayout.setVisibility(shimmerLayoutVisibility);
      this.mboundView12.setVisibility(mboundView12Visibility);
      this.refreshLayout.setRefreshing(visibleTripsNotEmpty);
    }
    if ((dirtyFlags & 0xe010L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, dateDayDateForwardWithFullDay);
    }
    if ((dirtyFlags & 0xc008L) != 0) {
      // iconImage is clickable exactly while busy is true.
      this.iconImage.setClickable(viewModelBusy);
    }
    if ((dirtyFlags & 0xd000L) != 0) {
      this.avatarImage.setClickable(viewModelAvatarClickable);
    }
    if ((dirtyFlags & 0xe000L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, searchRequestFromCityName);
      TextViewBindingAdapter.setText(this.countText, searchRequestToCityName);
    }
    if ((dirtyFlags & 0xc000L) != 0) {
      // Every included binding receives the same model; their own values are applied when
      // executeBindingsOn runs at the end.
      this.errorState.setViewModel(viewModel);
      this.emptyState.setViewModel(viewModel);
      this.filterBar.setViewModel(viewModel);
      this.tabBar.setViewModel(viewModel);
      this.summaryBar.setViewModel(viewModel);
      this.footerBar.setViewModel(viewModel);
      this.sortBar.setViewModel(viewModel);
      this.refreshLayout.setOnRefreshListener(viewModelRefreshListener);
    }
    if ((dirtyFlags & 0xc801L) != 0) {
      this.recyclerView.setAdapter(viewModelTripAdapter);
      // On the first page the adapter list is replaced and fully redrawn; otherwise the page is
      // appended. Both paths dereference the adapter and visibleTrips, so both must be non-null
      // whenever this block runs.
      if (viewModelFirstPage) {
        viewModelTripAdapter.trips.clear();
        viewModelTripAdapter.trips.addAll(visibleTrips);
        viewModelTripAdapter.notifyDataSetChanged();
      } else {
        List<Trip> trips = viewModelTripAdapter.trips;
        // drop a trailing null placeholder before appending the next page
        if (!trips.isEmpty() && trips.get(trips.size() - 1) == null) {
          // Example: with [A, B, null] and two new trips, the null is removed and
          // notifyItemRemoved(2) is sent. previousSize is then 2, the list grows to four items,
          // and notifyItemRangeInserted(2, 2) follows.
          List<Trip> adapterTrips = viewModelTripAdapter.trips;
          adapterTrips.remove(adapterTrips.size() - 1);
          viewModelTripAdapter.notifyItemRemoved(viewModelTripAdapter.trips.size());
        }
        int previousSize = viewModelTripAdapter.trips.size();
        viewModelTripAdapter.trips.addAll(visibleTrips);
        // When the adapter was empty before the append, a full redraw is used instead of a range
        // insert.
        if (previousSize != 0) {
          int addedCount = visibleTrips.size();
          viewModelTripAdapter.notifyItemRangeInserted(previousSize, addedCount);
        } else {
          viewModelTripAdapter.notifyDataSetChanged();
        }
      }
    }
    // Included bindings are flushed in the same pass, after this binding's own views, so they see
    // the model set above.
    executeBindingsOn(this.mboundView15);
    executeBindingsOn(this.footerBar);
    executeBindingsOn(this.sortBar);
    executeBindingsOn(this.filterBar);
    executeBindingsOn(this.errorState);
    executeBindingsOn(this.summaryBar);
    executeBindingsOn(this.emptyState);
    executeBindingsOn(this.tabBar);
  }
  @Override
  public boolean hasPendingBindings() {
    // Pending work in any of the eight included bindings also counts as pending here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView15.hasPendingBindings()) {
      return true;
    }
    if (footerBar.hasPendingBindings()) {
      return true;
    }
    if (sortBar.hasPendingBindings()) {
      return true;
    }
    if (filterBar.hasPendingBindings()) {
      return true;
    }
    if (errorState.hasPendingBindings()) {
      return true;
    }
    if (summaryBar.hasPendingBindings()) {
      return true;
    }
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    if (tabBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR is used: earlier bits can be dropped because 0x8000 is
      // part of every value mask.
      mDirtyFlags = 0x8000L;
    }
    mboundView15.invalidateAll();
    footerBar.invalidateAll();
    sortBar.invalidateAll();
    filterBar.invalidateAll();
    errorState.invalidateAll();
    summaryBar.invalidateAll();
    emptyState.invalidateAll();
    tabBar.invalidateAll();
    requestRebind();
  }
  private boolean onChangeViewModelVisibleTrips(ObservableField<List<Trip>> ViewModelVisibleTrips, int fieldId) {
    // Only whole-object notifications count. Other field ids return false, so no rebind is
    // requested.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Included-binding bits (0x2, 0x4, 0x20, 0x80, 0x100, 0x200, 0x400) appear in no executeBindings
   * mask. They only keep mDirtyFlags non-zero until the next pass, where executeBindingsOn updates
   * the child itself.
   */
  private boolean onChangeFilterBar(app.binding.RecyclerListBinding FilterBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooterBar(app.binding.PassengerSearchBinding FooterBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBusy(ObservableBoolean ViewModelBusy, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearchRequestDate(com.selmeza.tazcara.model.Date ViewModelSearchRequestDate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyState(app.binding.ViewModelBaseBinding EmptyState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSortBar(app.binding.ScrollSwitchButtonBinding SortBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTabBar(app.binding.BookingsResultPlaceholderBinding TabBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorState(app.binding.ListActionBinding ErrorState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSummaryBar(app.binding.TripListBinding2 SummaryBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFirstPage(ObservableBoolean ViewModelFirstPage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAvatarClickable(ObservableBoolean ViewModelAvatarClickable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearchRequest(ObservableField<Search> ViewModelSearchRequest, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number used by updateRegistration or assigned to an included
    // binding. Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVisibleTrips((ObservableField<List<Trip>>) object, fieldId);
      case 1 :
        return onChangeFilterBar((app.binding.RecyclerListBinding) object, fieldId);
      case 2 :
        return onChangeFooterBar((app.binding.PassengerSearchBinding) object, fieldId);
      case 3 :
        return onChangeViewModelBusy((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelSearchRequestDate((com.selmeza.tazcara.model.Date) object, fieldId);
      case 5 :
        return onChangeEmptyState((app.binding.ViewModelBaseBinding) object, fieldId);
      case 6 :
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeSortBar((app.binding.ScrollSwitchButtonBinding) object, fieldId);
      case 8 :
        return onChangeTabBar((app.binding.BookingsResultPlaceholderBinding) object, fieldId);
      case 9 :
        return onChangeErrorState((app.binding.ListActionBinding) object, fieldId);
      case 10 :
        return onChangeSummaryBar((app.binding.TripListBinding2) object, fieldId);
      case 11 :
        return onChangeViewModelFirstPage((ObservableBoolean) object, fieldId);
      case 12 :
        return onChangeViewModelAvatarClickable((ObservableBoolean) object, fieldId);
      case 13 :
        return onChangeViewModelSearchRequest((ObservableField<Search>) object, fieldId);
    }
    return false;
  }
  static {
    // Sized to the 28-entry bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    // Layouts included directly under the root at index 0 land in bindings 16 to 22, in the listed
    // order.
    sIncludes.setIncludes(0, 
        new String[] {"filter_bottom_sheet", "rating_bottom_sheet", "company_filter_bottom_sheet", "boarding_stations_filter_bottom_sheet", "trip_classes_filter_bottom_sheet", "boarding_times_filter_bottom_sheet", "payment_methods_filter_bottom_sheet"},
        new int[] {16, 17, 18, 19, 20, 21, 22},
        new int[] {com.selmeza.tazcara.R.layout.filter_bottom_sheet,
            com.selmeza.tazcara.R.layout.rating_bottom_sheet,
            com.selmeza.tazcara.R.layout.company_filter_bottom_sheet,
            com.selmeza.tazcara.R.layout.boarding_stations_filter_bottom_sheet,
            com.selmeza.tazcara.R.layout.trip_classes_filter_bottom_sheet,
            com.selmeza.tazcara.R.layout.boarding_times_filter_bottom_sheet,
            com.selmeza.tazcara.R.layout.payment_methods_filter_bottom_sheet});
    // The placeholder layout inside the shimmer at index 11 lands in binding 15.
    sIncludes.setIncludes(11, 
        new String[] {"search_result_placeholder"},
        new int[] {15},
        new int[] {com.selmeza.tazcara.R.layout.search_result_placeholder});
    // Views with an id but no expressions, stored at indices 23 to 27.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selmeza.tazcara.R.id.root, 23);
    sViewsWithIds.put(com.selmeza.tazcara.R.id.headerG, 24);
    sViewsWithIds.put(com.selmeza.tazcara.R.id.fromToCl, 25);
    sViewsWithIds.put(com.selmeza.tazcara.R.id.view4, 26);
    sViewsWithIds.put(com.selmeza.tazcara.R.id.dateCl, 27);
  }
}
