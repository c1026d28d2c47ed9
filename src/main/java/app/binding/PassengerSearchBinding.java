/*
 * Abstract binding for a trip search screen. It holds typed references to the email, password,
 * origin, destination, date and passenger fields, plus the scroll view, result label and search
 * button, together with the TripSearchViewModel that a subclass binds them to.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import trip.search.TripSearchViewModel;

public abstract class PassengerSearchBinding extends ViewDataBinding {

    public final EditText emailField;
    public final EditText passwordField;
    public final NestedScrollView scrollView;
    public final EditText originField;
    public final TextView resultLabel;
    public final EditText destinationField;
    public final EditText dateField;
    public final EditText passengersField;
    public final AppCompatButton searchButton;
    public TripSearchViewModel viewModel;

    /**
     * The first three arguments go to ViewDataBinding, and the views are assigned to the matching
     * final fields for use by subclasses and callers.
     */
    public PassengerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  EditText emailField, EditText passwordField, NestedScrollView scrollView,
                                  EditText originField, TextView resultLabel, EditText destinationField,
                                  TextView emailLabel, EditText dateField, EditText passengersField,
                                  AppCompatButton searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.scrollView = scrollView;
        this.originField = originField;
        this.resultLabel = resultLabel;
        this.destinationField = destinationField;
        this.dateField = dateField;
        this.passengersField = passengersField;
        this.searchButton = searchButton;
    }

    /**
     * Each subclass decides how a new view model is stored and how it is applied to the views.
     */
    public abstract void setViewModel(TripSearchViewModel viewModel);
}
