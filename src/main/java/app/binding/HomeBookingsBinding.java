/*
 * Binds a BookingsViewModel to a bookings screen made of filter chips, a swipe-to-refresh list, a
 * shimmer loading placeholder, a results container and a login prompt. Changes to the view model's
 * observables and to the two included bindings set bits in dirtyFlags through onFieldChange or
 * setVariable. A rebind then runs executeBindings, which snapshots and clears those bits and
 * updates only the views whose inputs changed. Listeners from the view model are moved onto the
 * chips, refresh layout and list, and new bookings either replace or extend the adapter's list.
 * Included bindings are invalidated and executed along with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bookings.BookingsAdapter;
import app.bookings.BookingsView;
import app.bookings.BookingsViewModel;
import app.ui2.BaseViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.Booking;

import callback.ClickListener;

import java.util.List;

/**
 * Also acts as the click handler for the login prompt through mCallback1.
 */
public class HomeBookingsBinding extends ShimmerListBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids that carry no binding expression to slots 10 to 19, so mapBindings can still
     * return them.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Input bits: 0x1 headerBinding, 0x2 bookings, 0x4 loggedIn, 0x8 filter, 0x10 loading, 0x20
     * emptyStateBinding, 0x40 progressVisible, 0x80 view model replaced, 0x100 full invalidate.
     * Higher bits are set only inside executeBindings to record which branch was taken. The
     * constructor's invalidateAll replaces the initial -1 with 0x100.
     */
    public long dirtyFlags = -1L;
    public final BaseLayoutBinding resultPlaceholder;
    public final LinearLayout resultsContainer;
    public final TextView mboundView6;
    /**
     * Click listener with source id 1 that forwards to onClick.
     */
    public final android.view.View.OnClickListener mCallback1;
    /**
     * The scroll listener currently attached to recyclerView, kept so it can be removed before a
     * replacement is added.
     */
    private RecyclerView.OnScrollListener boundScrollListener;

    static {
        // Slot 0, the root, includes two policy layouts into slots 7 and 8, and slot 4 includes
        // the results placeholder into slot 9; 20 is the total slot count.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(0, new String[]{"expandable_policy_confirmed", "expandable_policy_pending"}, new int[]{7, 8}, new int[]{R.layout.expandable_policy_confirmed, R.layout.expandable_policy_pending});
        INCLUDES.setIncludes(4, new String[]{"bookings_result_placeholder"}, new int[]{9}, new int[]{R.layout.bookings_result_placeholder});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.header, 10);
        VIEW_IDS.put(R.id.qrIm, 11);
        VIEW_IDS.put(R.id.logoIm, 12);
        VIEW_IDS.put(R.id.allChip, 13);
        VIEW_IDS.put(R.id.pendingChip, 14);
        VIEW_IDS.put(R.id.bookedChip, 15);
        VIEW_IDS.put(R.id.stationsChip, 16);
        VIEW_IDS.put(R.id.barrier, 17);
        VIEW_IDS.put(R.id.homeAct_endGl, 18);
        VIEW_IDS.put(R.id.homeAct_startGl, 19);
    }

    public HomeBookingsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree and fills the 20-slot array that the private
        // constructor reads by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, INCLUDES, VIEW_IDS));
    }

    private HomeBookingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 7 is the local field count, matching ids 0 to 6 in onFieldChange.
        super(bindingComponent, view, 7, (Chip) bindings[13], (Barrier) bindings[17], (Chip) bindings[15], (ExpandableTextBinding) bindings[7], (RecyclerView) bindings[3], (ExpandableDescBinding) bindings[8], (ChipGroup) bindings[1], (ShimmerFrameLayout) bindings[4], (ConstraintLayout) bindings[10], (SwipeRefreshLayout) bindings[2], (Guideline) bindings[18], (Guideline) bindings[19], (ImageView) bindings[12], (Chip) bindings[14], (TextView) bindings[11], (Chip) bindings[16]);
        // Links the included binding to this one so its changes and pending state reach this
        // binding.
        setContainedBinding(this.headerBinding);
        this.recyclerView.setTag(null);
        setContainedBinding(this.emptyStateBinding);
        this.filterChips.setTag(null);
        this.shimmerLayout.setTag(null);
        this.refreshLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.resultPlaceholder = (BaseLayoutBinding) bindings[9];
        setContainedBinding(this.resultPlaceholder);
        this.resultsContainer = (LinearLayout) bindings[5];
        this.resultsContainer.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        // Marks everything dirty and requests the first bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 8, the view model, is accepted; false tells the caller this layout has
        // no such variable.
        if (8 != variableId) {
            return false;
        }
        this.viewModel = (BookingsViewModel) variable;
        // executeBindings reads and clears the flags under the same lock, so a bit set during a
        // pass is kept for the next pass.
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is not checked because mCallback1 is the only callback; with no view model the
        // click does nothing.
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            ((BookingsView) baseViewModel.getView()).showLogin();
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Snapshot and clear; changes that arrive after this point set fresh bits and lead to
        // another pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BookingsViewModel bookingsViewModel = this.viewModel;
        BookingsAdapter bookingsAdapter = null;
        int visible = 0;
        RecyclerView.OnScrollListener scrollListener;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        List<Booking> bookings;
        boolean hasBookings;
        int bookedVisibility;
        int pendingVisibility;
        boolean isRefreshing;
        boolean resetBookings;
        int loginVisibility;
        ChipGroup.OnCheckedChangeListener filterListener;
        int listVisibility;
        // 0x1de covers every view-model input but neither included binding, so a change inside an
        // include (0x1 or 0x20) skips all view-model reads.
        if ((0x1deL & dirty) != 0L) {
            // Listeners are plain fields, not observables, so they are re-read only when the view
            // model is replaced or everything is invalidated.
            if ((dirty & 0x180L) != 0L && bookingsViewModel != null) {
                scrollListener = bookingsViewModel.scrollListener;
                refreshListener = bookingsViewModel.refreshListener;
                filterListener = bookingsViewModel.chipListener;
            } else {
                scrollListener = null;
                refreshListener = null;
                filterListener = null;
            }
            if ((dirty & 0x1d2L) != 0L) {
                ObservableField<List<Booking>> bookingsField = bookingsViewModel != null ? bookingsViewModel.bookings : null;
                // Registers this field under local id 1 in place of any earlier one, so a new list
                // arrives in onChangeViewModelBookings.
                updateRegistration(1, bookingsField);
                bookings = bookingsField != null ? bookingsField.get() : null;
                long bookingsDirty = dirty & 0x192L;
                if (bookingsDirty != 0L) {
                    // A null list counts as size 0, so null and [] both give hasBookings false.
                    hasBookings = (bookings != null ? bookings.size() : 0) > 0;
                    if (bookingsDirty != 0L) {
                        // Of the branch bits recorded in dirty, only the loading ones, 0x4000 and
                        // 0x40000, are tested later.
                        dirty |= hasBookings ? 65536L : 32768L;
                    }
                    if ((dirty & 0x182L) != 0L) {
                        dirty |= hasBookings ? 1048576L : 524288L;
                    }
                    // GONE (8) when there are no bookings and VISIBLE (0) otherwise; for example,
                    // bookings [] gives 8.
                    listVisibility = (dirty & 0x182L) != 0L && !hasBookings ? 8 : 0;
                } else {
                    listVisibility = 0;
                    hasBookings = false;
                }
            } else {
                bookings = null;
                listVisibility = 0;
                hasBookings = false;
            }
            long loginDirty = dirty & 0x184L;
            if (loginDirty != 0L) {
                ObservableBoolean loggedInField = bookingsViewModel != null ? bookingsViewModel.loggedIn : null;
                updateRegistration(2, loggedInField);
                // A missing field counts as logged out, which leaves the login prompt visible.
                boolean loggedIn = loggedInField != null ? loggedInField.get() : false;
                if (loginDirty != 0L) {
                    dirty |= loggedIn ? 16777216L : 8388608L;
                }
                loginVisibility = loggedIn ? 8 : 0;
            } else {
                loginVisibility = 0;
            }
            long stateDirty = dirty & 0x188L;
            if (stateDirty != 0L) {
                ObservableField<String> stateField = bookingsViewModel != null ? bookingsViewModel.filter : null;
                updateRegistration(3, stateField);
                String stateName = stateField != null ? stateField.get() : null;
                boolean isBooked;
                boolean isPending;
                if (stateName != null) {
                    // The filter string is compared with the enum constant names; a null filter or
                    // any other value hides both policy includes.
                    isBooked = stateName.equals(Booking.BookingState.booked.name());
                    isPending = stateName.equals(Booking.BookingState.pending.name());
                } else {
                    isPending = false;
                    isBooked = false;
                }
                if (stateDirty != 0L) {
                    dirty |= isBooked ? 67108864L : 33554432L;
                }
                if ((dirty & 0x188L) != 0L) {
                    dirty |= isPending ? 4096L : 2048L;
                }
                // headerBinding's root shows only for the booked filter and emptyStateBinding's
                // root only for the pending filter.
                bookedVisibility = isBooked ? 0 : 8;
                pendingVisibility = isPending ? 0 : 8;
            } else {
                pendingVisibility = 0;
                bookedVisibility = 0;
            }
            long refreshDirty = dirty & 0x192L;
            if (refreshDirty != 0L) {
                ObservableBoolean refreshingField = bookingsViewModel != null ? bookingsViewModel.loading : null;
                updateRegistration(4, refreshingField);
                isRefreshing = refreshingField != null ? refreshingField.get() : false;
                if (refreshDirty != 0L) {
                    if (isRefreshing) {
                        // Both bits mean loading; the shimmer step tests them to decide whether to
                        // check the list for emptiness.
                        dirty = dirty | 0x4000L | 262144L;
                    } else {
                        dirty = dirty | 0x2000L | 131072L;
                    }
                }
            } else {
                isRefreshing = false;
            }
            if ((dirty & 0x1c2L) != 0L) {
                ObservableBoolean resetField;
                if (bookingsViewModel != null) {
                    // The adapter is read together with progressVisible, so it is re-read whenever
                    // the list, that flag or the view model changes.
                    bookingsAdapter = bookingsViewModel.adapter;
                    resetField = bookingsViewModel.progressVisible;
                } else {
                    resetField = null;
                }
                updateRegistration(6, resetField);
                // True makes the adapter step replace the list instead of appending to it.
                resetBookings = resetField != null ? resetField.get() : false;
            } else {
                resetBookings = false;
            }
        } else {
            // Defaults for when no view-model input changed; in that case no gated view update
            // below runs either.
            scrollListener = null;
            refreshListener = null;
            bookingsAdapter = null;
            bookings = null;
            filterListener = null;
            listVisibility = 0;
            pendingVisibility = 0;
            bookedVisibility = 0;
            resetBookings = false;
            isRefreshing = false;
            loginVisibility = 0;
            hasBookings = false;
        }
        long containerDirty = dirty & 0x192L;
        int containerVisibility;
        if (containerDirty != 0L) {
            // The results container hides while bookings exist or a load runs; for example, no
            // bookings and not loading give 0, which shows it.
            boolean hideContainer = hasBookings || isRefreshing;
            if (containerDirty != 0L) {
                dirty |= hideContainer ? 4194304L : 2097152L;
            }
            containerVisibility = hideContainer ? 8 : 0;
        } else {
            containerVisibility = 0;
        }
        boolean empty;
        boolean refreshingWithItems;
        // Emptiness is checked only while loading. refreshingWithItems is then true for a
        // non-empty list and also for a null one, because null does not count as empty here.
        if ((dirty & 0x44000L) != 0L) {
            empty = bookings != null ? bookings.isEmpty() : false;
            refreshingWithItems = (dirty & 0x40000L) != 0L ? !empty : false;
        } else {
            empty = false;
            refreshingWithItems = false;
        }
        long shimmerDirty = dirty & 0x192L;
        int shimmerVisibility;
        if (shimmerDirty != 0L) {
            // When not loading, both flags are forced false, so the shimmer hides and the refresh
            // spinner stops.
            if (!isRefreshing) {
                empty = false;
            }
            if (!isRefreshing) {
                refreshingWithItems = false;
            }
            if (shimmerDirty != 0L) {
                dirty |= empty ? 1024L : 512L;
            }
            // The shimmer shows only while loading with a non-null empty list. Loading with []
            // gives shimmer 0, while loading with [A] gives shimmer 8 and turns the spinner on.
            shimmerVisibility = !empty ? 8 : visible;
        } else {
            shimmerVisibility = 0;
            refreshingWithItems = false;
        }
        if ((dirty & 0x188L) != 0L) {
            this.headerBinding.getRoot().setVisibility(bookedVisibility);
            this.emptyStateBinding.getRoot().setVisibility(pendingVisibility);
        }
        if ((0x180L & dirty) != 0L) {
            this.headerBinding.setViewModel(bookingsViewModel);
            // RecyclerView keeps every added scroll listener, so the old one must go first or both
            // would fire after the view model changes.
            if (this.boundScrollListener != null) {
                this.recyclerView.removeOnScrollListener(this.boundScrollListener);
            }
            this.boundScrollListener = scrollListener;
            if (scrollListener != null) {
                this.recyclerView.addOnScrollListener(scrollListener);
            }
            // The included bindings receive the new view model here and apply it when they are
            // executed at the end.
            this.emptyStateBinding.setState(bookingsViewModel);
            this.filterChips.setOnCheckedChangeListener(filterListener);
            this.refreshLayout.setOnRefreshListener(refreshListener);
        }
        if ((0x182L & dirty) != 0L) {
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((0x1c2L & dirty) != 0L) {
            // The adapter is set on each pass through this block, and its backing list is then
            // edited in place.
            this.recyclerView.setAdapter(bookingsAdapter);
            // Reset path: replace the whole list and redraw everything.
            if (resetBookings) {
                bookingsAdapter.bookings.clear();
                bookingsAdapter.bookings.addAll(bookings);
                bookingsAdapter.notifyDataSetChanged();
            } else {
                // a trailing null item is removed before appending
                List<Booking> current = bookingsAdapter.bookings;
                // The removal is reported at the old last index, which equals the new size; for
                // example, [A, B, null] removes index 2 and leaves [A, B].
                if (!current.isEmpty() && current.get(current.size() - 1) == null) {
                    List<Booking> withoutLast = bookingsAdapter.bookings;
                    withoutLast.remove(withoutLast.size() - 1);
                    bookingsAdapter.notifyItemRemoved(bookingsAdapter.bookings.size());
                }
                int size = bookingsAdapter.bookings.size();
                bookingsAdapter.bookings.addAll(bookings);
                // Appending to a non-empty list reports only the inserted range from the old size,
                // so [C, D] added to [A, B] reports (2, 2); an empty adapter gets a full refresh.
                if (size != 0) {
                    int addedCount = bookings.size();
                    bookingsAdapter.notifyItemRangeInserted(size, addedCount);
                } else {
                    bookingsAdapter.notifyDataSetChanged();
                }
            }
        }
        if ((dirty & 0x192L) != 0L) {
            this.shimmerLayout.setVisibility(shimmerVisibility);
            // The spinner follows refreshingWithItems, so a load with an empty list shows the
            // shimmer instead of the spinner.
            this.refreshLayout.setRefreshing(refreshingWithItems);
            this.resultsContainer.setVisibility(containerVisibility);
        }
        // mCallback1 never changes, so it is attached only on a full invalidate.
        if ((0x100L & dirty) != 0L) {
            this.mboundView6.setOnClickListener(this.mCallback1);
        }
        if ((dirty & 0x184L) != 0L) {
            this.mboundView6.setVisibility(loginVisibility);
        }
        // Included bindings apply their own pending changes after this binding's views are
        // updated.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.emptyStateBinding);
        executeBindingsOn(this.resultPlaceholder);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Ids 1 to 4 and 6 are the view-model observables registered in executeBindings, and 0 and
        // 5 are the included bindings; a true result marks a bit and leads to a rebind.
        switch (localFieldId) {
            case 0:
                changed = onChangeHeaderBinding((ExpandableTextBinding) object, fieldId);
                break;
            case 1:
                changed = onChangeViewModelBookings((ObservableField) object, fieldId);
                break;
            case 2:
                changed = onChangeViewModelIsLoggedIn((ObservableBoolean) object, fieldId);
                break;
            case 3:
                changed = onChangeViewModelStateName((ObservableField) object, fieldId);
                break;
            case 4:
                changed = onChangeViewModelIsRefreshing((ObservableBoolean) object, fieldId);
                break;
            case 5:
                changed = onChangeEmptyStateBinding((ExpandableDescBinding) object, fieldId);
                break;
            case 6:
                changed = onChangeViewModelResetBookings((ObservableBoolean) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    private boolean onChangeHeaderBinding(ExpandableTextBinding binding, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the binding dirty; changes to single
        // properties are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelBookings(ObservableField<List<Booking>> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read the list and update list visibility, container,
            // shimmer, spinner and adapter contents.
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoggedIn(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 affects only the login prompt's visibility.
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelStateName(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x8 affects only the visibility of the two policy includes.
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelIsRefreshing(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x10 re-evaluates shimmer, spinner and container visibility.
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeEmptyStateBinding(ExpandableDescBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeViewModelResetBookings(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x40 re-runs only the adapter update step, choosing between replacing and
            // appending.
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit of this binding is set or any included binding still has pending
        // work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.headerBinding.hasPendingBindings() || this.emptyStateBinding.hasPendingBindings() || this.resultPlaceholder.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: every view-update mask includes 0x100, and the included
            // bindings are invalidated separately below.
            this.dirtyFlags = 256L;
        }
        this.headerBinding.invalidateAll();
        this.emptyStateBinding.invalidateAll();
        this.resultPlaceholder.invalidateAll();
        requestRebind();
    }
}
