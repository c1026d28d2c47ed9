/*
 * Data binding for the card recharge history list: from the CardRechargeHistoryViewModel it fills
 * the RecyclerView's adapter with the histories, attaches the refresh listener, mirrors the
 * loading flag on the SwipeRefreshLayout and shows the empty view only when there are no histories
 * and nothing is loading. Observable slot 0 is the loading flag and slot 1 the histories field.
 * Dirty bits are 1 loading, 2 histories, 4 model replaced and 8 full rebind; executeBindings adds
 * 0x40 or 0x80 for the no-histories or has-histories branch and 16 or 32 for the empty view shown
 * or hidden.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import cardrecharge.CardRechargeHistoryAdapter;
import cardrecharge.CardRechargeHistoryViewModel;

public class RefreshListBinding extends AbstractRefreshListBinding {
    public long dirtyFlags = -1L;
    /**
     * Held here because the base class has no field for it; it is binding slot 4.
     */
    public final LinearLayout emptyView;

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        // All five slots are found by binding tag, so no id table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 become the recycler, refresh layout and container; 2 is the number of
        // observable slots.
        super(bindingComponent, root, 2, (RecyclerView)bindings[3], (SwipeRefreshLayout)bindings[2], (ConstraintLayout)bindings[1]);
        this.recyclerView.setTag((Object)null);
        this.refreshLayout.setTag((Object)null);
        this.container.setTag((Object)null);
        ((CoordinatorLayout)bindings[0]).setTag((Object)null);
        this.emptyView = (LinearLayout)bindings[4];
        this.emptyView.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CardRechargeHistoryViewModel model = this.viewModel;
        // 0xf covers every input bit; 0xe drives the adapter, 0xc the refresh listener and 0xd the
        // loading state.
        long modelDirty = dirty & 0xfL;
        boolean hideEmptyView = true;
        int emptyVisibility = 0;
        CardRechargeHistoryAdapter adapter;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        ObservableBoolean loadingFlag;
        boolean loading;
        int hasHistories;
        List histories;
        if (modelDirty != 0L) {
            // adapter and refreshListener are plain fields, not observables, so they are re-read
            // only when the model is replaced, on a full rebind, or, for the adapter, when
            // histories changed.
            if ((dirty & 0xeL) != 0L && model != null) {
                adapter = model.adapter;
            } else {
                adapter = null;
            }

            refreshListener = (dirty & 0xcL) != 0L && model != null ? model.refreshListener : null;
            // Loading is read and registered in slot 0 only for bits 1, 4 or 8; otherwise it stays
            // false until the no-histories branch below reads it.
            if ((dirty & 0xdL) != 0L) {
                if (model != null) {
                    loadingFlag = model.loading;
                } else {
                    loadingFlag = null;
                }

                this.updateRegistration(0, loadingFlag);
                if (loadingFlag != null) {
                    loading = loadingFlag.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
                loadingFlag = null;
            }

            androidx.databinding.ObservableField historiesField;
            // Histories are read and registered in slot 1 on any input change, because their count
            // decides whether loading matters for the empty view.
            if (model != null) {
                historiesField = model.histories;
            } else {
                historiesField = null;
            }

            this.updateRegistration(1, historiesField);
            if (historiesField != null) {
                histories = (List)historiesField.get();
            } else {
                histories = null;
            }

            // A null or empty list counts as no histories.
            if ((histories != null ? histories.size() : 0) > 0) {
                hasHistories = 1;
            } else {
                hasHistories = 0;
            }

            if (modelDirty != 0L) {
                if (hasHistories != 0) {
                    // Records the branch taken: 0x80 when there are histories, 0x40 when there are
                    // none.
                    dirty |= 0x80L;
                } else {
                    dirty |= 0x40L;
                }
            }
        } else {
            loading = false;
            hasHistories = 0;
            histories = null;
            loadingFlag = null;
            adapter = null;
            refreshListener = null;
        }

        // the loading state only matters for the empty view when there are no histories
        if ((0x40L & dirty) != 0L) {
            if (model != null) {
                loadingFlag = model.loading;
            }

            // Example: histories changed to an empty list gives dirty 0x2, so the first loading
            // read was skipped; 0x40 is added and the flag is read and registered here, letting a
            // later loading change show the empty view.
            this.updateRegistration(0, loadingFlag);
            if (loadingFlag != null) {
                loading = loadingFlag.get();
            }
        }

        long visibilityDirty = dirty & 0xfL;
        if (visibilityDirty != 0L) {
            // The empty view is hidden by default and shown only with no histories and loading
            // false. Example: no histories and loading false gives emptyVisibility 0
            // (View.VISIBLE); three histories keep it 8 (View.GONE).
            if (hasHistories == 0) {
                hideEmptyView = loading;
            }

            if (visibilityDirty != 0L) {
                dirty |= hideEmptyView ? 32L : 16L;
            }

            if (hideEmptyView) {
                emptyVisibility = 8;
            }
        }

        if ((0xeL & dirty) != 0L) {
            RecyclerView view = this.recyclerView;
            // Only a non-null list refills the adapter: it is set on the RecyclerView and its
            // items are replaced with the histories. With a null list the RecyclerView keeps its
            // current adapter and rows.
            if (histories != null) {
                view.setAdapter(adapter);
                adapter.items.clear();
                adapter.items.addAll(histories);
                // tells the adapter's observers that the whole data set changed
                adapter.notifyDataSetChanged();
            }
        }

        if ((0xcL & dirty) != 0L) {
            this.refreshLayout.setOnRefreshListener(refreshListener);
        }

        if ((0xdL & dirty) != 0L) {
            // loading is false without a model, which turns the refresh indicator off.
            this.refreshLayout.setRefreshing(loading);
        }

        // Written on any input change, because both histories and loading feed the visibility.
        if ((dirty & 0xfL) != 0L) {
            this.emptyView.setVisibility(emptyVisibility);
        }

    }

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
     * Bit 8 alone passes every mask, so it forces a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    /**
     * Slot 0 (loading) sets bit 1 and slot 1 (histories) sets bit 2, only for fieldId 0; other
     * field ids and slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                ObservableBoolean loading = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                } else {
                    return false;
                }
            case 1:
                androidx.databinding.ObservableField histories = (androidx.databinding.ObservableField)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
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
     * Id 8 stores the model, sets bit 4 and schedules a rebind, so the adapter, listener, loading
     * flag and histories are all re-read from it; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            this.viewModel = (CardRechargeHistoryViewModel)variable;
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(8);
            this.requestRebind();
            return true;
        } else {
            return false;
        }
    }
}
