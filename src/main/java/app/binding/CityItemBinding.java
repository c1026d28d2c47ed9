/*
 * Binds one city row by writing the current CitySelection's city name into labelTv. On the first
 * pass it also attaches a click listener that reports the city and its position to the selection's
 * listener. setViewModel flags bit 0x1 and invalidateAll sets 0x2, so mask 3 refreshes the text
 * and mask 2 the listener.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.home.CitySelection;
import callback.ClickListener;
import com.selmeza.tazcara.model.City;

public class CityItemBinding extends TextBinding  implements ClickListener.ClickHandler {

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public CityItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills two slots with no id map: slot 0 is the root layout and slot 1 the
        // label handed to TextBinding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private CityItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0,
                (TextView) objects[1]);

        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.labelTv.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        cityClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    public final View.OnClickListener cityClickListener;

    /**
     * A click before any view model is set does nothing.
     */
    @Override
    public final void onClick(int which, View view) {
        CitySelection value = this.viewModel;
        if (value != null) {

value.listener.onCitySelected(value.city, value.position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        City cityName = null;
        CitySelection localViewModel = this.viewModel;
        String cityNameName = null;

        // Example: setViewModel sets 0x1. Since 0x1 & 3 is nonzero the name is refreshed, while
        // 0x1 & 2 is zero and the listener is left in place.
        if ((dirtyFlagsCopy & 3L) != 0) {

                // read viewModel.city
            cityName = ((localViewModel == null) ? null : localViewModel.city);

                // read viewModel.city.name
            if (cityName != null) {
                cityNameName = cityName.getName();
            }

        }
        if ((dirtyFlagsCopy & 2L) != 0) {
            this.rootLayout.setOnClickListener(this.cityClickListener);
        }
        // A null selection or city writes null to labelTv.
        if ((dirtyFlagsCopy & 3L) != 0) {
            TextViewBindingAdapter.setText(this.labelTv, cityNameName);
        }
    }

    /**
     * Nothing is registered through updateRegistration here, so there is no field to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((CitySelection) variable);
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CitySelection ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x2, which selects both the listener block and the text block on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
