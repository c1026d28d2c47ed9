/*
 * Binds one company row: a CompanyItem model supplies a Trip.Company whose official name fills the
 * inherited title view, and a tap on the root layout passes that company and its position to the
 * model's listener. Pending work lives in dirtyFlags, where bit 0x1 marks a change in the observed
 * company, 0x2 a new model and 0x4 a full rebind. setModel, onFieldChange and invalidateAll set
 * these bits; executeBindings reads and clears them in one synchronized step before it touches any
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import com.selmeza.tazcara.model.Trip;
import app.subscription.CompanyItem;

public class CompanyItemBinding extends ToolbarBinding implements ClickListener.ClickHandler {
    /**
     * The constructor's starting value of -1 is overwritten with 0x4 by invalidateAll right after.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    public CompanyItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings collects 2 views with no include or id tables: slot 0 is the root
        // ConstraintLayout and slot 1 is the title TextView handed to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // Receives the views collected by mapBindings.
    private CompanyItemBinding(final DataBindingComponent bindingComponent, final View view,
                               final Object[] topLevelBinding) {
        super(bindingComponent, view, 1, (TextView) topLevelBinding[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) topLevelBinding[0];
        // Once these views are captured, the tags that let mapBindings find them are cleared.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Storing this binding under the dataBinding tag of the root lets the library find this
        // binding from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ClickListener with id 1 sends root-layout clicks back to onClick below.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(final int position, final View view) {
        final CompanyItem model = this.model;
        // A click that arrives before any model is set is ignored.
        if (model != null) {
            model.listener.onCompanySelected(model.company, model.position);
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        // Only slot 0, the registered company, is observed, and only property id 0 (the whole
        // object changed) marks it dirty; any other id returns false.
        if (n != 0) {
            return false;
        }
        final Trip.Company company = (Trip.Company) o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                b = true;
            }
        }
        return b;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b;
        // Variable id 8 is the only one handled; any other id returns false so the caller knows it
        // was not consumed.
        if (8 == n) {
            this.setModel((CompanyItem) o);
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setModel(final CompanyItem model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CompanyItem model = this.model;
        // Mask 0x7 covers a company change, a new model and a full rebind, so any of them reloads
        // the company and its name.
        final long n = dirtyFlags & 0x7L;
        String officialName = null;
        if (n != 0L) {
            Trip.Company company = null;
            if (model != null) {
                company = model.company;
            }
            // Re-registering slot 0 moves the change listener to the current company, or removes
            // it when company is null, so later property changes on that company reach
            // onFieldChange.
            this.updateRegistration(0, company);
            if (company != null) {
                officialName = company.getOfficialName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // The click listener never changes, so it is attached only on a full rebind (0x4).
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if (n != 0L) {
            // A null model or company leaves officialName null, which clears the title text.
            TextViewBindingAdapter.setText(this.titleView, officialName);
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
            // Only the full-rebind bit is set, but it falls inside the 0x7 mask, so both the title
            // text and the click listener are rebuilt.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
