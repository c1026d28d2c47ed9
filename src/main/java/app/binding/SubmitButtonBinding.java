/*
 * Abstract binding base that keeps a layout's root constraint layout and submit button, with a
 * stateModel field for a FreeTripsPresenter that the constructor leaves null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import freetrips.FreeTripsPresenter;

public abstract class SubmitButtonBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatButton submitButton;
    public FreeTripsPresenter stateModel;

    public SubmitButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline endGl, ConstraintLayout group, Guideline startGl
            , AppCompatButton submitButton, TextView tvFreeTripsDetail, TextView tvFreeTripsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout holds the view passed in as group.
        this.rootLayout = group;
        this.submitButton = submitButton;
    }
}
