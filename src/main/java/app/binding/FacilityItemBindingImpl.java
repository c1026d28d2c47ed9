/*
 * Binds one facility row: the icon comes from the static facilitiesIconSets array indexed by the
 * row position, and the label is the name of the data model's facility. setPosition and
 * setDataModel each store their value, set their own dirty bit and request a rebind.
 * executeBindings then updates only the view whose input changed. Nothing is observed, so later
 * changes inside the facility object show only after a setter or invalidateAll runs again.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.model.Trip;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.DataModel;

public class FacilityItemBindingImpl extends ItemIconBinding {

    /**
     * Dirty bits: 0x1 position, 0x2 data model, 0x4 full invalidation.
     */
    public long mDirtyFlags = -1;

    public FacilityItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: 0 the root ConstraintLayout, 1 the icon ImageView, 2 the label
        // TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FacilityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Position = this.position;
        int PositionJavaLangObjectNull = 0;
        Trip.Facility dataModelFacility = null;
        app.model.DataModel dataModel = this.dataModel;
        int facilitiesIconSetsDataModelPosition = 0;
        int[] facilitiesIconSets = null;
        String dataModelFacilityGetName = null;

        // The mask 0x5 (position or full invalidation) drives the icon. A null position counts as
        // 0, and an index outside the array gives resource 0. For example, position 2 in a
        // 5-element array picks element 2, while position 7 gives 0.
        if ((dirtyFlags & 0x5L) != 0) {


            // read (Position) != (null) ? Position : 0
            PositionJavaLangObjectNull = (Position != null) ? Position : 0;
            // read com.selmeza.tazcara.model.Trip.Facility.facilitiesIconSets
            facilitiesIconSets = Trip.Facility.facilitiesIconSets;


            if (facilitiesIconSets != null) {
                // read com.selmeza.tazcara.model.Trip.Facility.facilitiesIconSets[(Position) != (null) ? Position : 0]
                facilitiesIconSetsDataModelPosition = ((PositionJavaLangObjectNull) >= 0) && ((PositionJavaLangObjectNull) < (facilitiesIconSets.length)) ? facilitiesIconSets[PositionJavaLangObjectNull] : 0;
            }
        }
        // The mask 0x6 (data model or full invalidation) drives the label; a null model or a null
        // facility leaves the text null.
        if ((dirtyFlags & 0x6L) != 0) {


            // read dataModel.facility
            if (dataModel != null) {
                dataModelFacility = dataModel.facility;
            }


            if (dataModelFacility != null) {
                // read dataModel.facility.getName()
                dataModelFacilityGetName = dataModelFacility.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.iconImage.setImageResource(facilitiesIconSetsDataModelPosition);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, dataModelFacilityGetName);
        }
    }

    /**
     * Id 6 sets the position and id 8 the data model; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setDataModel((DataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDataModel(@Nullable app.model.DataModel DataModel) {
        this.dataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which both masks include, so the next pass
            // refreshes both the icon and the label.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



}
