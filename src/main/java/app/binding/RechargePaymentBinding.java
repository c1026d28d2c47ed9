/*
 * Binds a recharge screen to a RechargePresenter. The presenter's packages list, loading flag and
 * recharge request are watched through five local registrations, and each change sets one bit in
 * dirtyFlags. executeBindings then reads a snapshot of those bits and refreshes only the views
 * that depend on them. The package list fills the presenter's adapter, and the request drives the
 * price and net texts and the two payment radios. Loading drives the refresh spinner, the pay
 * button and the package container's visibility. Clicks on the two payment rows and the pay button
 * return through onClick, which either edits the request or starts payment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import carbon.widget.RadioButton;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Trip.PaymentMethod.PAYMENT_METHOD;
import com.selmeza.tazcara.model.request.Recharge;
import com.selmeza.tazcara.model.response.RechargePackage;

import java.util.List;

import app.recharge.ConfirmClickListener;
import app.recharge.RechargePackageAdapter;
import app.recharge.RechargePresenter;
import currency.CurrencyFormatter;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RechargePaymentBinding extends ListLayoutBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids of views without binding expressions to array slots 12 to 25 built by
     * mapBindings; slots 0 to 11 hold the bound views, which are typed and cleared in the
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.packagesTv, 12);
        sViewsWithIds.put(R.id.netLabelTv, 13);
        sViewsWithIds.put(R.id.paymentMethodTv, 14);
        sViewsWithIds.put(R.id.zaltevexDesCl, 15);
        sViewsWithIds.put(R.id.zaltevexIm, 16);
        sViewsWithIds.put(R.id.zaltevexLabelTv, 17);
        sViewsWithIds.put(R.id.zaltevexValueCl, 18);
        sViewsWithIds.put(R.id.creditCardDesCl, 19);
        sViewsWithIds.put(R.id.visaIm, 20);
        sViewsWithIds.put(R.id.orLabelTv, 21);
        sViewsWithIds.put(R.id.masterIm, 22);
        sViewsWithIds.put(R.id.orLabel2Tv, 23);
        sViewsWithIds.put(R.id.meezaIm, 24);
        sViewsWithIds.put(R.id.creditCardValueCl, 25);

    }
    /**
     * Clickable payment-method rows; their listeners are attached only on a full rebind (bit
     * 0x40).
     */
    @Nullable
    public final View aaibOption;
    @Nullable
    public final View zaltevexOption;
    /**
     * Shown only when there are no packages and nothing is loading; its visibility is set in the
     * 0x65 step of executeBindings.
     */
    @Nullable
    public final LinearLayout packagesContainer;
    /**
     * Created once in the constructor with ids 3, 2 and 1 respectively, and onClick switches on
     * that id to tell the pay button from the two payment rows.
     */
    public final View.OnClickListener aaibClickListener;
    public final View.OnClickListener zaltevexClickListener;
    public final View.OnClickListener payClickListener;
    /**
     * Bits: 0x1 packages, 0x2 request object, 0x4 loading, 0x8 selected package, 0x10 request
     * field, 0x20 view model, 0x40 full rebind. It starts at -1, but the constructor's
     * invalidateAll replaces it with 0x40.
     */
    public long dirtyFlags = -1L;

    /**
     * Scans the inflated root for 26 views and hands the resulting array to the private
     * constructor, so the superclass gets typed references.
     */
    public RechargePaymentBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 26, null, sViewsWithIds));
    }

    private RechargePaymentBinding(DataBindingComponent component, View view, Object[] objects) {
        // The local field count of 5 matches registration ids 0 to 4 used by updateRegistration in
        // executeBindings; each array slot is cast to the view type the superclass expects.
        super(component, view, 5, (RecyclerView) objects[3], (ConstraintLayout) objects[19],
                (ConstraintLayout) objects[25], (TextView) objects[8], (RadioButton) objects[7],
                (ConstraintLayout) objects[15], (ImageView) objects[16], (TextView) objects[17],
                (RadioButton) objects[5], (ConstraintLayout) objects[18], (TextView) objects[6],
                (ConstraintLayout) objects[1], (ImageView) objects[22], (ImageView) objects[24],
                (TextView) objects[13], (TextView) objects[23], (TextView) objects[21],
                (TextView) objects[12], (TextView) objects[14], (SwipeRefreshLayout) objects[2],
                (AppCompatButton) objects[4], (ImageView) objects[20]);
        // Clears the tags the layout used to mark bound views once they have been mapped.
        recyclerView.setTag(null);
        titleText.setTag(null);
        firstRadio.setTag(null);
        secondRadio.setTag(null);
        subtitleText.setTag(null);
        contentLayout.setTag(null);
        ((CoordinatorLayout) objects[0]).setTag(null);
        aaibOption = (View) objects[10];
        aaibOption.setTag(null);
        packagesContainer = (LinearLayout) objects[11];
        packagesContainer.setTag(null);
        zaltevexOption = (View) objects[9];
        zaltevexOption.setTag(null);
        refreshLayout.setTag(null);
        actionButton.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so the binding
        // can be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        payClickListener = new ClickListener(this, 1);
        zaltevexClickListener = new ClickListener(this, 2);
        aaibClickListener = new ClickListener(this, 3);
        // Marks the layout dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object object, int fieldId) {
        // The first argument is a registration id from updateRegistration, so the case number
        // identifies which observed source changed; unknown ids return false and request no
        // rebind.
        switch (variableId) {
            case 0:
                return onChangeViewModelPackages((ObservableField<?>) object, fieldId);
            case 1:
                return onChangeViewModelRechargeRequest((Recharge) object, fieldId);
            case 2:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelRechargeRequestRechargePackage((RechargePackage) object, fieldId);
            case 4:
                return onChangeViewModelRechargeRequest((ObservableField<?>) object, fieldId);

        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-object notification, marks the packages bit; any other property id
     * returns false.
     */
    private boolean onChangeViewModelPackages(ObservableField<?> viewModel, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * This overload is picked by the Recharge cast in case 1; bit 0x2 lies in masks 0x7a and 0x72,
     * so price, net text and both radios are recomputed.
     */
    private boolean onChangeViewModelRechargeRequest(Recharge o, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 lies in masks 0x65 and 0x64, so the container visibility, refresh spinner and pay
     * button are refreshed.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean o, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 lies only in mask 0x7a: the texts are recomputed, but the radios (mask 0x72) are
     * not.
     */
    private boolean onChangeViewModelRechargeRequestRechargePackage(RechargePackage o, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * This overload handles registration 4, the ObservableField holding the request; notifyChange
     * from onClick arrives here and sets 0x10, which refreshes both texts and both radios.
     */
    private boolean onChangeViewModelRechargeRequest(ObservableField<?> observableField, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears dirtyFlags under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long currentFlags;
        synchronized (this) {
            currentFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        SwipeRefreshLayout.OnRefreshListener listener = null;
        RechargePresenter vm = viewModel;
        boolean checked;
        Recharge recharge = null;
        List pkgs = null;
        boolean hasPackages = false;
        boolean isAaibSelected = false;
        boolean isZaltevexSelected = false;
        boolean hasNetValue = false;
        double net = 0.0;
        int gross = 0;
        String priceText = null;
        String netText = null;
        RechargePackageAdapter adapter = null;
        RechargePackage pkg = null;
        ObservableBoolean loading = null;
        boolean isLoading = false;
        boolean enabled = false;
        // 0x7f covers bits 0x1 to 0x40; with none of them set, no value is read and none of the
        // view writes below run.
        if ((0x7fL & currentFlags) != 0) {
            // Mask 0x65 groups packages, loading, view model and full rebind, because the
            // container visibility depends on both the list size and the loading flag; a null
            // field or null list counts as size 0.
            if ((currentFlags & 0x65) != 0) {
                ObservableField<?> packagesField = null;
                if (vm != null) {
                    packagesField = vm.packages;
                }
                // Re-registering on every pass moves the listener to the ObservableField the
                // current presenter holds, or drops it when there is no presenter.
                updateRegistration(0, packagesField);
                if (packagesField != null) {
                    pkgs = (List) packagesField.get();
                }
                hasPackages = (pkgs != null ? pkgs.size() : 0) > 0;
                if (hasPackages) {
                    // Branch bits above 0x40 are recorded only in this local copy; of these, only
                    // 0x800 (no packages) is tested later in the pass.
                    currentFlags |= 0x1000;
                } else {
                    currentFlags |= 0x800;
                }
            }
            if ((currentFlags & 0x60) != 0 && vm != null) {
                listener = vm.refreshListener;
            }
            // The pay button is enabled exactly when loading is false, so with no presenter or no
            // loading field it stays enabled.
            if ((currentFlags & 0x64) != 0) {
                if (vm != null) {
                    loading = vm.loading;
                }
                updateRegistration(2, loading);
                if (loading != null) {
                    isLoading = loading.get();
                }
                enabled = !isLoading;
            }
            if ((currentFlags & 0x61) != 0 && vm != null) {
                adapter = vm.packagesAdapter;
            }
            // Registers the request field (4), the Recharge inside it (1) and that request's
            // package (3) as a chain, so replacing or notifying any link reaches this binding; a
            // null link leaves every later value at its default.
            if ((currentFlags & 0x7a) != 0) {
                ObservableField<Recharge> rechargeField = null;
                if (vm != null) {
                    rechargeField = vm.rechargeRequest;
                }
                updateRegistration(4, rechargeField);
                if (rechargeField != null) {
                    recharge = rechargeField.get();
                }
                updateRegistration(1, recharge);
                // Mask 0x72 omits 0x8, so a change to the chosen package alone does not re-read
                // the selected payment method.
                if ((currentFlags & 0x72) != 0) {
                    if (recharge != null) {
                        isAaibSelected = recharge.checkSelectedPaymentMethod(PAYMENT_METHOD.AAIB);
                        isZaltevexSelected = recharge.checkSelectedPaymentMethod(PAYMENT_METHOD.ZaltevexPay);
                    }
                    if (isAaibSelected) {
                        currentFlags |= 0x400;
                    } else {
                        currentFlags |= 0x200;
                    }
                    if (isZaltevexSelected) {
                        currentFlags |= 0x4000;
                    } else {
                        currentFlags |= 0x2000;
                    }
                }
                if (recharge != null) {
                    pkg = recharge.getRechargePackage();
                }
                updateRegistration(3, pkg);
                if (pkg != null) {
                    hasNetValue = pkg.hasNetValue();
                    net = pkg.getNet();
                    gross = pkg.getGross();
                }
                if (hasNetValue) {
                    currentFlags |= 0x100;
                } else {
                    currentFlags |= 0x80;
                }
                // Gross is formatted even when there is no package, so the title then shows the
                // R.string.le text built from a gross of 0.
                priceText = StringResourceFormatter.formatStringResource(titleText, R.string.le,
                        new StringBuilder().append(CurrencyFormatter.format(gross, "")));
            }
        }

        // Uses the same 0x7a mask as the title, so the two texts are always recomputed and written
        // together.
        if ((currentFlags & 0x7a) != 0) {
            // The net amount is shown only when the package has one
            if (!hasNetValue) {
                // A package whose hasNetValue is false may still report a net amount; it is
                // discarded here, so the subtitle shows a formatted zero instead.
                net = 0.0;
            }
            netText = StringResourceFormatter.formatStringResource(subtitleText, R.string.le,
                    new StringBuilder().append(CurrencyFormatter.format(net, "")));
        }

        // 0x800 is set only when the list was empty. Loading is read again because a pass
        // triggered by the packages bit alone (flags 0x1) skips the 0x64 branch, and isLoading
        // would otherwise stay false even while loading.
        if ((currentFlags & 0x800) != 0) {
            if (vm != null) {
                loading = vm.loading;
            }
            updateRegistration(2, loading);
            if (loading != null) {
                isLoading = loading.get();
            }
        }

        int progressMask = 0;
        if ((currentFlags & 0x65) != 0) {
            // A value of 8 is View.GONE and 0 is View.VISIBLE. With three packages the container
            // is hidden; with an empty list it stays hidden while loading and shows once loading
            // ends.
            checked = hasPackages ? true : isLoading;
            if (checked) {
                currentFlags |= 0x10000;
            } else {
                currentFlags |= 0x8000;
            }
            progressMask = checked ? 8 : 0;
        }

        // A non-null list requires the presenter's adapter to be non-null too. The adapter is set
        // on the RecyclerView and its packages contents are replaced with the current items before
        // a full refresh; a null list leaves the previous contents in place.
        if ((currentFlags & 0x61) != 0) {
            if (pkgs != null) {
                recyclerView.setAdapter(adapter);
                adapter.packages.clear();
                adapter.packages.addAll(pkgs);
                adapter.notifyDataSetChanged();
            }
        }

        if ((currentFlags & 0x7a) != 0) {
            TextViewBindingAdapter.setText(titleText, priceText);
            TextViewBindingAdapter.setText(subtitleText, netText);
        }

        // Both radios are unchecked when there is no request, because both selections default to
        // false.
        if ((currentFlags & 0x72) != 0) {
            this.firstRadio.setChecked(isAaibSelected);
            this.secondRadio.setChecked(isZaltevexSelected);
        }

        // Runs only on a full rebind, not when the view model alone changes; the listeners read
        // this.viewModel at click time, so they still reach the new presenter.
        if ((currentFlags & 0x40) != 0) {
            this.aaibOption.setOnClickListener(aaibClickListener);
            this.zaltevexOption.setOnClickListener(zaltevexClickListener);
            this.actionButton.setOnClickListener(payClickListener);
        }

        if ((currentFlags & 0x65) != 0) {
            this.packagesContainer.setVisibility(progressMask);
        }

        // With no presenter the listener is null, which clears any refresh handler set earlier.
        if ((currentFlags & 0x60) != 0) {
            this.refreshLayout.setOnRefreshListener(
                    listener);
        }
        if ((currentFlags & 0x64) != 0) {
            this.refreshLayout.setRefreshing(isLoading);
            this.actionButton.setEnabled(enabled);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Variable id 8 is the only variable this layout accepts, and any other id returns false.
        // Bit 0x20 is in every mask except 0x40 alone, so everything but the click listeners is
        // rebound.
        if (8 == variableId) {
            viewModel = (RechargePresenter) object;
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int i, View view) {
        // The id comes from the ClickListener built in the constructor: 1 for pay, 2 for the
        // Zaltevex row, 3 for the AAIB row.
        switch (i) {
            case 1:
                RechargePresenter viewModel = this.viewModel;
                boolean py = viewModel != null;
                if (py) {
                    // Pay dereferences both the Recharge held in rechargeRequest and its payment
                    // method, so both must be set. ZaltevexPay first shows the navigator's
                    // confirmation with a ConfirmClickListener; any other method calls
                    // processRecharge straight away.
                    if (viewModel.rechargeRequest.get().getPaymentMethod().equals(PAYMENT_METHOD.ZaltevexPay)) {
                        viewModel.getNavigator().showConfirmation(viewModel.rechargeRequest.get(), new ConfirmClickListener(viewModel));
                        return;
                    }
                    viewModel.processRecharge();
                    return;
                }
                return;
            case 2:
                RechargePresenter zaltevexViewModel = this.viewModel;
                if ((zaltevexViewModel != null)) {
                    Recharge re = zaltevexViewModel.rechargeRequest.get();
                    // The Recharge is changed in place, so the field does not notice by itself;
                    // notifyChange reaches the ObservableField overload through registration 4,
                    // sets 0x10, and the next pass re-checks both radios.
                    re.setPaymentMethod(PAYMENT_METHOD.ZaltevexPay);
                    zaltevexViewModel.rechargeRequest.notifyChange();
                    return;
                }
                return;
            case 3:
                RechargePresenter aaibViewModel = this.viewModel;
                if (aaibViewModel != null) {
                    Recharge re = aaibViewModel.rechargeRequest.get();
                    // Same path as the Zaltevex case: the method is set in place and notifyChange
                    // triggers re-checking the radios.
                    re.setPaymentMethod(PAYMENT_METHOD.AAIB);
                    aaibViewModel.rechargeRequest.notifyChange();
                    return;
                }
                return;
        }
    }
}
