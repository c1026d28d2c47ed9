/*
 * Holds the e-mail input and the e-mail error text as observable fields for data binding. It also
 * fetches a UserViewModel from the application's Dagger component once, at construction.
 */
package app.resetpassword;

import androidx.databinding.ObservableField;

import com.selmeza.tazcara.ApplicationClass;

import app.ui2.BaseViewModel;

import app.di.DaggerAppComponent;

import app.ui3.UserViewModel;

public class ResetPasswordViewModel extends BaseViewModel<ResetCallback> {

    public ObservableField<String> emailInput = new ObservableField<>();
    public ObservableField<String> emailError = new ObservableField<>();
    public final UserViewModel repository;

    public ResetPasswordViewModel() {
        // ApplicationClass.appComponent must already be set and must be a DaggerAppComponent
        // before this constructor runs. Otherwise the cast throws ClassCastException, or the call
        // throws NullPointerException.
        repository = ((DaggerAppComponent) ApplicationClass.appComponent).newSessionHelper();
    }
}
