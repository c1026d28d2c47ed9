/*
 * Binds one recharge package row: a radio button, a title and a subtitle inside a clickable
 * container. setOption stores a PackageItemViewModel and marks it dirty. executeBindings later
 * reads its package and the shared selection field, writes the gross and net texts, and checks the
 * radio button when the selection holds this row's package. Observable fields are registered so
 * that their changes set dirty bits through onFieldChange and request another rebind. A container
 * click reaches onClick, which hands the row's package and position to the option's listener.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.RechargePackage;

import callback.ClickListener;
import app.recharge.PackageItemViewModel;
import currency.CurrencyFormatter;

public class RechargePackageItemBinding extends RadioOptionBinding implements ClickListener.ClickHandler {

    // views
    public final ConstraintLayout container;
    // listeners
    public final View.OnClickListener mCallback46;

    public RechargePackageItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views into slots: 0 container, 1 radio button, 2 title, 3
        // subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private RechargePackageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RadioButton) bindings[1]
            );
        // The view tags used by mapBindings are cleared once the views are captured, and the root
        // is then tagged with this binding so it can be looked up from the view.
        this.titleView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        this.radioButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback46 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x20 is in every mask executeBindings checks (0x37,
                // 0x32 and 0x20), so this one bit recomputes every value and attaches the
                // listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 goes to setPosition and id 8 to setOption. Any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (6 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setOption((PackageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(java.lang.Integer Position) {
    }
    @Override
    public void setOption(PackageItemViewModel Option) {
        // 0x10 is in both the selection mask 0x37 and the text mask 0x32, so a new option
        // refreshes both the check state and the texts.
        this.option = Option;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots in executeBindings: 0 is the
        // selection field, 1 the row's package, 2 the currently selected package.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionSelection((ObservableField) object, fieldId);
            case 1 :
                return onChangeOptionValue((RechargePackage) object, fieldId);
            case 2 :
                return onChangeOptionSelectionGet((RechargePackage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionSelection(ObservableField OptionSelection, int fieldId) {
        // Only field id 0 marks the selection dirty; that is the whole-object change id that
        // ObservableField sends on set. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionValue(RechargePackage OptionValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionSelectionGet(RechargePackage OptionSelectionGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double optionValueGetNet = 0.0;
        PackageItemViewModel option = this.option;
        // Bits 0x1, 0x2, 0x4, 0x10 and 0x20 stand for a change to the selection field, the
        // package, the selected package, the option, or a full pass.
        long selectionDirtyFlags = dirtyFlags & 0x37L;
        int optionValueGetGross = 0;
        boolean radioButtonChecked = false;
        String titleText = null;
        String subtitleText = null;

        if (selectionDirtyFlags != 0) {
                    ObservableField OptionSelection;
                    RechargePackage optionValue;
                    if (option != null) {
                        // read option.selection
                        OptionSelection = option.selectedPackage;
                        // read option.value
                        optionValue = option.rechargePackage;
                    }
                    else {
                        optionValue = null;
                        OptionSelection = null;
                    }
                    // Re-registering on each pass moves the listener to the current objects, and
                    // passing null drops the old registration.
                    updateRegistration(0, OptionSelection);
                    updateRegistration(1, optionValue);

                    RechargePackage OptionSelectionGet;
                    if (OptionSelection != null) {
                        // read option.selection.get()
                        OptionSelectionGet = (RechargePackage) OptionSelection.get();
                    }
                    else {
                        OptionSelectionGet = null;
                    }
                    // Slot 2 watches the selected package itself. The check state below compares
                    // by reference, so the row is checked only when the selection holds this very
                    // object. Two nulls also compare equal, so a row with no package is checked
                    // while nothing is selected.
                    updateRegistration(2, OptionSelectionGet);

                    // read option.selection.get() == option.value
                    radioButtonChecked = (OptionSelectionGet) == (optionValue);

            // Texts are rebuilt only for 0x2, 0x10 or 0x20, so a selection change alone leaves
            // them untouched. With no package, gross stays 0 and net stays 0.0.
            if ((dirtyFlags & 0x32L) != 0) {
                if (optionValue != null) {
                    // read option.value.net
                    optionValueGetNet = optionValue.getNet();
                    // read option.value.gross
                    optionValueGetGross = optionValue.getGross();
                }
                String netText = optionValueGetNet + "";
                String grossText = optionValueGetGross + " ";
                // Example: gross 50 gives a title of "50 " followed by the le string resource. The
                // subtitle is the CurrencyFormatter output for net, then a space and the same
                // resource.
                String formattedNet = CurrencyFormatter.format(optionValueGetNet, "");

                // read @string/le
                titleText = grossText + this.titleView.getResources().getString(R.string.le);
                // read @string/le
                subtitleText = formattedNet + " " + this.subtitleView.getResources().getString(R.string.le);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on the full pass that 0x20 marks, since mCallback46 is
            // final.
            this.container.setOnClickListener(mCallback46);
        }
        if (selectionDirtyFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, radioButtonChecked);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // option
        PackageItemViewModel option = this.option;

        // Clicks do nothing until an option with a listener is bound. onClick itself does not
        // touch the radio button, which changes only when the selection field is later updated.
        if (option != null) {
            // option.listener
            PackageItemViewModel.OnPackageSelectedListener optionListener = option.onPackageSelectedListener;

            if (optionListener != null) {
                optionListener.onPackageSelected(option.rechargePackage, option.position);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option.selection
        flag 1 (0x2L): option.value
        flag 2 (0x4L): option.selection.get()
        flag 4 (0x10L): option
        flag 5 (0x20L): null
    flag mapping end*/
}
