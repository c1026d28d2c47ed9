/*
 * Binds a refreshable booking-history screen to a HistoryPresenter. setVariable stores the
 * presenter, and observable fields report changes through onFieldChange; each change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under the object
 * lock, reads only the presenter fields whose bits are set, and pushes them into the RecyclerView,
 * the SwipeRefreshLayout, an empty-state layout and a clickable text view. The included binding
 * exposed as toolbar gets the same presenter and is executed at the end of each pass. Bits 0x1 to
 * 0x20 track observables, 0x40 the presenter and 0x80 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selmeza.tazcara.R;

import java.util.List;

import callback.ClickListener;
import app.history.BookingAdapter;
import app.history.HistoryPresenter;
import app.history.HistoryView;
import app.ui2.BaseViewModel;

public class BookingListBinding extends SwipeListBinding implements ClickListener.ClickHandler {

    /**
     * Nine view slots; slot 0, the root, includes the rate_trip_bottom_sheet layout, whose binding
     * lands in slot 7 and is passed to the parent as the toolbar binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

    /**
     * Maps views that have ids but no binding expressions to slots; here only headerG, placed in
     * slot 8 and passed on as the Guideline.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Click callback with source id 1 that routes to onClick; it is attached to mboundView5 only
     * when a full invalidation (bit 0x80) is executed.
     */
    public final View.OnClickListener mCallback2;

    static {
        sIncludes.setIncludes(
                0,
                new String[]{"rate_trip_bottom_sheet"},
                new int[]{7},
                new int[]{R.layout.rate_trip_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerG, 8);
    }

    public final LinearLayout mboundView4;

    public final TextView mboundView5;

    /**
     * Pending-change bits, always read and written under synchronized(this). It starts at -1, but
     * the constructor's invalidateAll replaces that with just 0x80.
     */
    public long mDirtyFlags = -1;

    /**
     * The scroll listener last added to the RecyclerView, kept so it can be removed before the
     * next one is added; without it, a new presenter would leave the old presenter's listener
     * attached.
     */
    private RecyclerView.OnScrollListener mBoundScrollListener;

    @SuppressWarnings("UnusedDeclaration")
    public BookingListBinding(DataBindingComponent bindingComponent, View root) {
        // The library locates the 9 views with the include and id tables above, then the private
        // constructor receives the resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BookingListBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // 6 is the number of observable slots, matching indices 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (Guideline) bindings[8]
                , (FiveStateBinding) bindings[7]
        );
        // Clears the layout-assigned tags that mapBindings used to find each bound view.
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.emptyImage.setTag(null);
        this.container.setTag(null);
        // Registers the included binding as contained in this one; the null check covers a slot 7
        // that held no binding.
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag so it can be
        // found from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback2 = new ClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets every view.
        invalidateAll();
    }

    /**
     * Only variable id 8 is accepted, and the value is cast to HistoryPresenter, so another type
     * throws ClassCastException. Bit 0x40 makes the next pass re-read every presenter field; other
     * ids return false and change nothing.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            this.viewModel = (HistoryPresenter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Runs when mboundView5 is clicked: with a presenter bound, it casts the presenter's view to
     * HistoryView and calls reopen; with none, the click is ignored. sourceId is not checked
     * because this binding creates a single callback.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final BaseViewModel viewModel = this.viewModel;
        final boolean viewModelNonNull = viewModel != null;
        if (viewModelNonNull) {
            ((HistoryView) viewModel.getView()).reopen();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryPresenter viewModel = this.viewModel;
        ObservableBoolean viewModelRefreshing = null;
        RecyclerView.OnScrollListener viewModelItemDecoration = null;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        List viewModelData = null;
        boolean viewModelHasData = false;
        BookingAdapter viewModelAdapter = null;
        boolean viewModelErrorOccurredGet = false;
        boolean viewModelUpdatingItemGet = false;
        int mboundView5Visibility = 0;
        boolean viewModelRefreshingGet = false;

        // 0xf7 is every tracked bit except 0x8 (toolbar), so a toolbar-only change skips all
        // presenter reads and only re-executes the included binding.
        if ((dirtyFlags & 0xf7L) != 0) {

            // The two listeners are plain fields, not observables, so they are re-read only when
            // the presenter itself (0x40) or everything (0x80) changes.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.itemDecoration
                viewModelItemDecoration = viewModel.scrollListener;
                // read viewModel.refreshListener
                viewModelRefreshListener = viewModel.refreshListener;
            }
            if ((dirtyFlags & 0xf1L) != 0) {
                ObservableField viewModelDataField = null;
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelDataField = viewModel.data;
                }
                // Points slot 0 at the current data field, or clears it when null, so later
                // changes to that field call back with index 0.
                updateRegistration(0, viewModelDataField);
                if (viewModelDataField != null) {
                    viewModelData = (List) viewModelDataField.get();
                }
                if ((dirtyFlags & 0xe1L) != 0) {
                    // read viewModel.data.size()
                    viewModelHasData = (viewModelData != null ? viewModelData.size() : 0) > 0;
                    if (viewModelHasData) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xd1L) != 0) {
                ObservableBoolean viewModelErrorOccurred = null;
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.errorOccurred
                    viewModelErrorOccurred = viewModel.updateList;
                }
                // Slot 4 watches the presenter's updateList flag; its value decides further down
                // whether the adapter's items are replaced.
                updateRegistration(4, viewModelErrorOccurred);
                if (viewModelErrorOccurred != null) {
                    viewModelErrorOccurredGet = viewModelErrorOccurred.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean viewModelUpdatingItem = null;
                if (viewModel != null) {
                    // read viewModel.updatingItem
                    viewModelUpdatingItem = viewModel.updatingItem;
                }
                updateRegistration(1, viewModelUpdatingItem);
                if (viewModelUpdatingItem != null) {
                    viewModelUpdatingItemGet = viewModelUpdatingItem.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(2, viewModelLoading);
                boolean viewModelLoadingGet = false;
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if (viewModelLoadingGet) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                // Loading hides mboundView5: loading true gives GONE, false gives VISIBLE.
                mboundView5Visibility = viewModelLoadingGet ? View.GONE : View.VISIBLE;
            }
            // Refreshing is read here when it changed itself (0x20) or when the presenter or
            // everything changed.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.refreshing;
                } else {
                    viewModelRefreshing = null;
                }
                updateRegistration(5, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
            }
        }
        // the refreshing state is only needed for the empty view when there is no data
        if ((dirtyFlags & 0x1000L) != 0) {
            // With an empty list but no refreshing change, this still fetches the current
            // refreshing value and keeps slot 5 registered, so the empty-state layout is not shown
            // while a refresh runs.
            if (viewModel != null) {
                viewModelRefreshing = viewModel.refreshing;
            }
            updateRegistration(5, viewModelRefreshing);
            if (viewModelRefreshing != null) {
                viewModelRefreshingGet = viewModelRefreshing.get();
            }
        }
        int mboundView4Visibility = 0;
        if ((dirtyFlags & 0xe1L) != 0) {
            // Example: an empty list while refreshing gives true, so mboundView4 is GONE; an empty
            // list with no refresh gives VISIBLE; any non-empty list hides it whatever refreshing
            // holds.
            boolean viewModelHasDataOrRefreshing = viewModelHasData ? true : viewModelRefreshingGet;
            if (viewModelHasDataOrRefreshing) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            mboundView4Visibility = viewModelHasDataOrRefreshing ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.recyclerView.removeOnScrollListener(mBoundScrollListener);
            // Removing the stored listener before adding the new presenter's keeps the previous
            // presenter's scroll listener from staying attached.
            mBoundScrollListener = viewModelItemDecoration;
            this.recyclerView.addOnScrollListener(viewModelItemDecoration);
            this.swipeRefresh.setOnRefreshListener(viewModelRefreshListener);
            // The included binding receives the same presenter whenever the presenter or
            // everything changes.
            this.toolbar.setViewModel(viewModel);
        }
        // Every bit in 0xd1 is also in 0xf1, so whenever this block runs, viewModelData holds the
        // freshly read list. When the updateList flag is true, the adapter's items are replaced
        // with that list and the whole list is redrawn.
        if ((dirtyFlags & 0xd1L) != 0) {
            // api target 1

            this.recyclerView.setAdapter(viewModelAdapter);
            if (viewModelErrorOccurredGet) {
                viewModelAdapter.items.clear();
                viewModelAdapter.items.addAll(viewModelData);
                viewModelAdapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            this.swipeRefresh.setRefreshing(viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.emptyImage.setClickable(viewModelUpdatingItemGet);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        // The click callback never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.mboundView5.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        // Runs the included binding's pending work within this pass, so the toolbar updates
        // together with the rest of the screen.
        executeBindingsOn(toolbar);
    }

    /**
     * Routes a change callback by registration slot: 0 data, 1 updatingItem, 2 loading, 3 toolbar,
     * 4 the updateList flag, 5 refreshing; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return switch (index) {
            case 0 -> onChangeViewModelData(fieldId, (ObservableField) object);
            case 1 -> onChangeViewModelUpdatingItem(fieldId, (ObservableBoolean) object);
            case 2 -> onChangeViewModelLoading(fieldId, (ObservableBoolean) object);
            case 3 -> onChangeToolbar(fieldId, (FiveStateBinding) object);
            case 4 -> onChangeViewModelErrorOccurred(fieldId, (ObservableBoolean) object);
            case 5 -> onChangeViewModelRefreshing(fieldId, (ObservableBoolean) object);
            default -> false;
        };
    }

    /**
     * Each handler below accepts only field id 0, ORs its own bit (here 0x1) into mDirtyFlags
     * under the lock and returns true; any other field id marks nothing and returns false.
     */
    private boolean onChangeViewModelData(int fieldId, ObservableField viewModelData) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelUpdatingItem(int fieldId, ObservableBoolean viewModelUpdatingItem) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(int fieldId, ObservableBoolean viewModelLoading) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Bit 0x8 alone makes executeBindings skip all presenter reads and only re-execute the toolbar
     * binding.
     */
    private boolean onChangeToolbar(int fieldId, FiveStateBinding Toolbar) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelErrorOccurred(int fieldId, ObservableBoolean viewModelErrorOccurred) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeViewModelRefreshing(int fieldId, ObservableBoolean viewModelRefreshing) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Reports pending work when this binding has any dirty bit or when the included binding does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x80 rather than ORing it, since 0x80 alone enables every block; the included
     * binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
