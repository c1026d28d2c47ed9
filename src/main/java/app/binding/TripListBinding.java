/*
 * Binds a FavoritesPresenter to a refreshable trip list: a RecyclerView with its adapter and
 * scroll listener, a SwipeRefreshLayout, a clickable image, a progress layout, and a header title
 * that reopens the favorites view when tapped. Five presenter observables (items, imageClickable,
 * titleHidden, updateList, refreshing) are registered in slots 0-4, and a change to one sets one
 * dirty bit through onFieldChange. setVariable sets 0x20 for a new presenter and invalidateAll
 * sets 0x40. executeBindings takes a snapshot of the bits and clears them, reads only the values
 * whose masks are hit, then pushes each result to its view under the same masks.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ClickListener;
import com.selmeza.tazcara.R;
import favorites.FavoritesAdapter;
import app.favorites.FavoritesPresenter;
import app.favorites.FavoritesView;
import app.ui2.BaseViewModel;

import java.util.List;

public class TripListBinding extends ListRefreshBinding implements ClickListener.ClickHandler {
    /**
     * Header text from slot 5; its visibility follows titleHidden and its clicks go to
     * headerClickListener.
     */
    public final TextView headerTitle;
    /**
     * Layout from slot 4, shown only while the list is empty and no refresh is running.
     */
    public final LinearLayout progressLayout;
    /**
     * Only the header guideline is found by id, in slot 7.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Created with id 1; it sends header-title clicks to onClick.
     */
    public final View.OnClickListener headerClickListener;
    // Bits 0x1-0x10 track the observed fields 0-4, 0x20 the view model, 0x40 a full rebind.
    public long dirtyFlags;
    /**
     * The scroll listener this binding last added to the RecyclerView, kept so that it can be
     * removed before a new one is added.
     */
    private RecyclerView.OnScrollListener mBoundScrollListener;

    static {
        (idToIndex = new SparseIntArray()).put(R.id.headerG, 7);
    }

    public TripListBinding(final DataBindingComponent bindingComponent,
                           final View view) {
        // Eight slots: 0 is the root CoordinatorLayout and 7 is the header guideline.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                TripListBinding.idToIndex));
    }

    // Receives the views collected by mapBindings.
    private TripListBinding(final DataBindingComponent bindingComponent,
                            final View view,
                            final Object[] topLevelBinding) {
        // 5 is the number of observables this binding can register, one for each slot handled in
        // onFieldChange.
        super(bindingComponent, view, 5, (RecyclerView) topLevelBinding[3],
                (SwipeRefreshLayout) topLevelBinding[2], (ImageView) topLevelBinding[6],
                (ConstraintLayout) topLevelBinding[1], (Guideline) topLevelBinding[7]);
        // invalidateAll replaces this with 0x40 at the end of the constructor.
        this.dirtyFlags = -1;
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.imageView.setTag(null);
        this.container.setTag(null);
        ((CoordinatorLayout) topLevelBinding[0]).setTag(null);
        this.progressLayout = (LinearLayout) topLevelBinding[4];
        this.progressLayout.setTag(null);
        this.headerTitle = (TextView) topLevelBinding[5];
        this.headerTitle.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.headerClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        // Slot k sets bit 1<<k; for example, slot 4 (refreshing) sets 0x10 and slot 0 (items) sets
        // 0x1. Only property id 0, the whole observable, counts; any other id, or an unknown slot,
        // returns false.
        switch (n) {
            case 4: {
                final ObservableBoolean refreshing = (ObservableBoolean) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10;
                        b = true;
                    }
                }
                break;
            }
            case 3: {
                final ObservableBoolean updateList = (ObservableBoolean) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8;
                        b = true;
                    }
                }
                break;
            }
            case 2: {
                final ObservableBoolean titleHidden = (ObservableBoolean) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                        b = true;
                    }
                }
                break;
            }
            case 1: {
                final ObservableBoolean imageClickable = (ObservableBoolean) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                        b = true;
                    }
                }
                break;
            }
            case 0: {
                final ObservableField list = (ObservableField) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                        b = true;
                    }
                }
                break;
            }
        }
        return b;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b;
        // The 0x20 bit for a new presenter falls inside every read mask in executeBindings, so all
        // values are reloaded from the new presenter.
        if (8 == n) {
            this.viewModel = (FavoritesPresenter) o;
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FavoritesPresenter viewModel = this.viewModel;
        // Declared here, outside the branches, because the 0x800 step further down may reuse the
        // observable found in the 0x70 branch.
        ObservableBoolean refreshingFlag = null;
        RecyclerView.OnScrollListener recyclerListener;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        List items;
        int hasItems;
        FavoritesAdapter adapter;
        boolean updateList;
        boolean clickable;
        int titleVisibility;
        boolean refreshing;
        // 0x7F covers every input bit. With none set, the defaults below are used and no view step
        // runs, since the output masks are built from these same bits plus the derived 0x800.
        if ((dirtyFlags & 0x7FL) != 0x0L) {
            // Both listeners are plain fields, so they are reread only for a new presenter (0x20)
            // or a full rebind (0x40).
            if ((dirtyFlags & 0x60L) != 0x0L && viewModel != null) {
                recyclerListener = viewModel.recyclerListener;
                refreshListener = viewModel.refreshListener;
            } else {
                recyclerListener = null;
                refreshListener = null;
            }
            // 0x79 covers items (0x1), updateList (0x8), refreshing (0x10) and the presenter bits;
            // each of these needs the item list, either for the adapter copy or for the progress
            // decision.
            if ((dirtyFlags & 0x79L) != 0x0L) {
                ObservableField itemsField;
                if (viewModel != null) {
                    itemsField = viewModel.items;
                } else {
                    itemsField = null;
                }
                // Registering slot 0 moves the listener to the current items observable, so
                // replacing the list later reaches onFieldChange.
                this.updateRegistration(0, itemsField);
                if (itemsField != null) {
                    items = (List) itemsField.get();
                } else {
                    items = null;
                }
                // 0x71 leaves out updateList because only items, refreshing and presenter changes
                // affect progress visibility.
                final long listFlags = dirtyFlags & 0x71L;
                if (listFlags != 0x0L) {
                    // A null list counts as size 0, which gives hasItems 0.
                    if ((items != null ? items.size() : 0) > 0) {
                        hasItems = 1;
                    } else {
                        hasItems = 0;
                    }
                    // Records the progress branch that was taken: 0x1000 when items exist, 0x800
                    // when the list is empty and refreshing must decide.
                    if (listFlags != 0x0L) {
                        if (hasItems != 0) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                } else {
                    hasItems = 0;
                }
            } else {
                hasItems = 0;
                items = null;
            }
            // 0x69 covers items, updateList and the presenter bits, which are the inputs of the
            // adapter step.
            if ((dirtyFlags & 0x69L) != 0x0L) {
                ObservableBoolean updateFlag;
                if (viewModel != null) {
                    adapter = viewModel.adapter;
                    updateFlag = viewModel.updateList;
                } else {
                    adapter = null;
                    updateFlag = null;
                }
                // Slot 3 follows the current updateList observable, so flipping it later marks 0x8
                // and triggers the adapter step.
                this.updateRegistration(3, updateFlag);
                if (updateFlag != null) {
                    updateList = updateFlag.get();
                } else {
                    updateList = false;
                }
            } else {
                adapter = null;
                updateList = false;
            }
            // 0x62 covers imageClickable plus the presenter bits.
            if ((dirtyFlags & 0x62L) != 0x0L) {
                ObservableBoolean clickableFlag;
                if (viewModel != null) {
                    clickableFlag = viewModel.imageClickable;
                } else {
                    clickableFlag = null;
                }
                // A null presenter removes the slot-1 registration and leaves clickable false.
                this.updateRegistration(1, clickableFlag);
                if (clickableFlag != null) {
                    clickable = clickableFlag.get();
                } else {
                    clickable = false;
                }
            } else {
                clickable = false;
            }
            // 0x64 covers titleHidden plus the presenter bits.
            final long titleFlags = dirtyFlags & 0x64L;
            if (titleFlags != 0x0L) {
                ObservableBoolean hiddenFlag;
                if (viewModel != null) {
                    hiddenFlag = viewModel.titleHidden;
                } else {
                    hiddenFlag = null;
                }
                this.updateRegistration(2, hiddenFlag);
                boolean titleHidden;
                if (hiddenFlag != null) {
                    titleHidden = hiddenFlag.get();
                } else {
                    titleHidden = false;
                }
                if (titleFlags != 0x0L) {
                    dirtyFlags |= titleHidden ? 1024L : 512L;
                }
                // Hidden gives View.GONE (8); otherwise View.VISIBLE (0).
                if (titleHidden) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                titleVisibility = 0;
            }
            // 0x70 covers refreshing plus the presenter bits.
            if ((dirtyFlags & 0x70L) != 0x0L) {
                if (viewModel != null) {
                    refreshingFlag = viewModel.refreshing;
                } else {
                    refreshingFlag = null;
                }
                this.updateRegistration(4, refreshingFlag);
                if (refreshingFlag != null) {
                    refreshing = refreshingFlag.get();
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
            }
        } else {
            recyclerListener = null;
            items = null;
            adapter = null;
            refreshListener = null;
            titleVisibility = 0;
            updateList = false;
            refreshing = false;
            clickable = false;
            hasItems = 0;
        }
        // With an empty list, refreshing decides the progress layout, so it is read here even if
        // the 0x70 branch skipped it. For example, a change to items only (0x1) with an empty list
        // sets 0x800 above, the 0x70 branch is skipped, and refreshing is loaded here.
        if ((dirtyFlags & 0x800L) != 0x0L) {
            if (viewModel != null) {
                refreshingFlag = viewModel.refreshing;
            }
            this.updateRegistration(4, refreshingFlag);
            if (refreshingFlag != null) {
                refreshing = refreshingFlag.get();
            }
        }
        // Uses the same 0x71 mask as the list step, so the progress decision is redone whenever
        // hasItems might have changed.
        final long progressFlags = dirtyFlags & 0x71L;
        int progressVisibility;
        if (progressFlags != 0x0L) {
            // The progress layout is hidden once items exist or a refresh is running.
            boolean hideProgress;
            if (hasItems != 0) {
                hideProgress = true;
            } else {
                hideProgress = refreshing;
            }
            if (progressFlags != 0x0L) {
                dirtyFlags |= hideProgress ? 256L : 128L;
            }
            // Example: a list of two items gives GONE (8); an empty list while refreshing also
            // gives GONE; an empty list while not refreshing gives VISIBLE (0).
            progressVisibility = hideProgress ? 8 : 0;
        } else {
            progressVisibility = 0;
        }
        if ((dirtyFlags & 0x60L) != 0x0L) {
            // Removing the previously bound listener first keeps only one scroll listener from
            // this binding on the RecyclerView; without it, each presenter change would add
            // another.
            this.recyclerView.removeOnScrollListener(mBoundScrollListener);
            mBoundScrollListener = recyclerListener;
            this.recyclerView.addOnScrollListener(recyclerListener);
            // A null presenter passes null here, which detaches the refresh listener.
            this.swipeRefresh.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0x69L) != 0x0L) {
            // The adapter is set again on any items, updateList or presenter change. Its contents
            // are replaced only when updateList is true, by clearing adapter.items, copying in the
            // current list and notifying a full data-set change.
            this.recyclerView.setAdapter(adapter);
            if (updateList) {
                adapter.items.clear();
                adapter.items.addAll(items);
                adapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 0x70L) != 0x0L) {
            // Reflects the presenter's refreshing value on the swipe indicator; with no presenter
            // this is false.
            this.swipeRefresh.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            this.imageView.setClickable(clickable);
        }
        if ((dirtyFlags & 0x71L) != 0x0L) {
            this.progressLayout.setVisibility(progressVisibility);
        }
        // The header click listener never changes, so it is attached only on a full rebind (0x40).
        if ((dirtyFlags & 0x40L) != 0x0L) {
            this.headerTitle.setOnClickListener(this.headerClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0x0L) {
            this.headerTitle.setVisibility(titleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough because every mask in executeBindings includes it, so all
            // observables are re-registered and all views are refreshed.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    /**
     * Taps before a presenter is bound do nothing. Otherwise the presenter's view is cast to
     * FavoritesView and asked to reopen, so a view of any other type throws ClassCastException.
     */
    @Override
    public final void onClick(final int n, final View view) {
        final BaseViewModel viewModel = this.viewModel;
        boolean b = false;
        if (viewModel != null) {
            b = true;
        }
        if (b) {
            ((FavoritesView) viewModel.getView()).reopen();
        }
    }
}
