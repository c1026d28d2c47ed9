/*
 * Holds the observable state the settings layout binds to and turns each new UserData into balance
 * text. updateUserData animates wallet and subscription balances from the previous UserData to the
 * new one, asking the view for the cash sound when either changed, or writes the text directly
 * when there is no previous data.
 */
package app.settings;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateInterpolator;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.model.UserData;

import app.di.DaggerAppComponent;
import app.ui2.BaseViewModel;

import app.util.StringEscaper;

public class SettingsViewModel extends BaseViewModel<SettingsView> {
    public ObservableBoolean loaded = new ObservableBoolean(false);
    public ObservableField<UserData> userData = new ObservableField<>();
    public ObservableField<String> walletBalance = new ObservableField<>(new String());
    public ObservableField<String> subscriptionBalance = new ObservableField<>(new String());
    public ObservableField<String> language = new ObservableField<>("EN");

    public SettingsViewModel() {
        // ApplicationClass.appComponent must already be set to a DaggerAppComponent, or this cast
        // or the field reads fail.
        DaggerAppComponent component = (DaggerAppComponent) ApplicationClass.appComponent;
        new SettingsViewModelFactory(component.contextProvider.get(), component.apiHelperProvider.get(), component.appCompatHelper());
    }

    public void updateUserData(UserData ud) {
        if (this.userData.get() != null && ud != null) {
            // Relies on a view attached earlier through attachView for the sound call.
            if (((UserData) this.userData.get()).getWalletBalance() != ud.getWalletBalance() || ((UserData) this.userData.get()).getTotalSubscriptionBalance() != ud.getTotalSubscriptionBalance()) {
                getView().playCashSound();
            }
            // Example: wallet 50 to 70 animates 50.0 to 70.0 over 3000 ms, speeding up toward the
            // end; both animators start even when balances are equal.
            ValueAnimator walletBalanceAnimator = ValueAnimator.ofFloat(new float[]{(float) ((UserData) this.userData.get()).getWalletBalance(), (float) ud.getWalletBalance()});
            walletBalanceAnimator.setDuration(3000);
            walletBalanceAnimator.setInterpolator(new AccelerateInterpolator());
            walletBalanceAnimator.addUpdateListener(new BalanceAnimatorListener(this));
            walletBalanceAnimator.start();
            ValueAnimator subscriptionAnimator = ValueAnimator.ofFloat(new float[]{(float) ((UserData) this.userData.get()).getTotalSubscriptionBalance(), (float) ud.getTotalSubscriptionBalance()});
            subscriptionAnimator.setDuration(3000);
            subscriptionAnimator.setInterpolator(new AccelerateInterpolator());
            subscriptionAnimator.addUpdateListener(new SubscriptionAnimatorListener(this));
            subscriptionAnimator.start();
        } else if (ud != null) {
            // First data, or data after a null: balances are written at once with no sound or
            // animation.
            this.walletBalance.set(StringEscaper.escape("" + ud.getWalletBalance()));
            this.walletBalance.notifyChange();
            this.subscriptionBalance.set(StringEscaper.escape("" + ud.getTotalSubscriptionBalance()));
            this.subscriptionBalance.notifyChange();
        }
        // A null ud clears userData but leaves the balance text as it was; loaded is still set
        // true below.
        if (ud != this.userData.get()) {
            this.userData.set(ud);
            this.userData.notifyChange();
        }
        // Notifies even when the same object was passed again, so bindings see fields changed
        // inside it.
        this.userData.notifyChange();
        this.loaded.set(true);
        this.loaded.notifyChange();
    }
}
