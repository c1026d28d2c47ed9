/*
 * Data binding for a company selection list driven by a SubscriptionPresenter: it copies the
 * presenter's companies into its CompanyAdapter on the RecyclerView and passes the busy flag to
 * ViewBindings.setSheetExpanded for the content layout. Observable slot 0 is the companies field
 * and slot 1 the busy flag; dirty bits are 1 companies, 2 busy, 4 presenter replaced and 8 full
 * rebind, and executeBindings consumes them under the lock.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.subscription.CompanyAdapter;
import app.subscription.SubscriptionPresenter;
import app.ui.ViewBindings;

public class SelectionListBinding extends RecyclerBinding {
    public long dirtyFlags = -1L;

    public SelectionListBinding(DataBindingComponent bindingComponent, View root) {
        // Both slots, the content layout and the recycler, are found by binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SelectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, companies and busy.
        super(bindingComponent, root, 2, (LinearLayout)bindings[0], (RecyclerView)bindings[1]);
        this.contentLayout.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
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

        SubscriptionPresenter presenter = this.viewModel;
        boolean busy = false;
        ObservableBoolean busyFlag = null;
        CompanyAdapter adapter = null;
        List companies;
        // 0xd (companies, presenter, full) drives the list and 0xe (busy, presenter, full) the
        // sheet. Example: a busy notification gives dirty 0x2, matching only 0xe, so the list and
        // its adapter are left untouched.
        if ((0xfL & dirty) != 0L) {
            if ((dirty & 0xdL) != 0L) {
                androidx.databinding.ObservableField companiesField;
                if (presenter != null) {
                    companiesField = presenter.companies;
                    // The adapter is a plain field read alongside companies, so it is re-read only
                    // when the list path runs.
                    adapter = presenter.companyAdapter;
                } else {
                    companiesField = null;
                    adapter = null;
                }

                // Re-registers slot 0 on the current presenter's field; null drops the old
                // listener.
                this.updateRegistration(0, companiesField);
                if (companiesField != null) {
                    companies = (List)companiesField.get();
                } else {
                    companies = null;
                }
            } else {
                companies = null;
                adapter = null;
            }

            if ((dirty & 0xeL) != 0L) {
                if (presenter != null) {
                    busyFlag = presenter.busy;
                }

                this.updateRegistration(1, busyFlag);
                if (busyFlag != null) {
                    // busy stays false without a presenter or flag, and that false is what
                    // setSheetExpanded receives.
                    busy = busyFlag.get();
                }
            }
        } else {
            companies = null;
        }

        if ((0xeL & dirty) != 0L) {
            ViewBindings.setSheetExpanded(this.contentLayout, busy);
        }

        if ((dirty & 0xdL) != 0L) {
            RecyclerView view = this.recyclerView;
            // A null list leaves the RecyclerView's adapter and rows as they were; otherwise the
            // adapter is attached and its companies replaced wholesale.
            if (companies != null) {
                view.setAdapter(adapter);
                adapter.companies.clear();
                adapter.companies.addAll(companies);
                // tells the adapter's observers that the whole data set changed
                adapter.notifyDataSetChanged();
            }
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
     * Bit 8 alone passes both masks, forcing a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    /**
     * Slot 0 sets bit 1 and slot 1 sets bit 2, only for fieldId 0; any other field id or slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch(localFieldId) {
            case 0:
                androidx.databinding.ObservableField companies = (androidx.databinding.ObservableField)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }

                return changed;
            case 1:
                ObservableBoolean busy = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                        changed = true;
                    }
                }

                return changed;
            default:
                return false;
        }
    }

    /**
     * Only id 8 is accepted and routed to setViewModel; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            this.setViewModel((SubscriptionPresenter)variable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 4 so both the list and sheet paths rerun and move their listeners to the new
     * presenter's observables, then notifies property 8 and schedules a rebind.
     */
    @Override
    public void setViewModel(SubscriptionPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(8);
        this.requestRebind();
    }
}
