/*
 * Settings screen that renders a SettingsViewModel and carries out what the model asks through
 * SettingsView: opening other screens, confirming logout and playing the cash sounds. setupViews
 * attaches this fragment to the model and syncs the saved locale; setupListeners, run from
 * onActivityCreated, wires the history and favorites rows and pushes any stored user data into the
 * model. isViewActive is true from setupListeners until onDestroyView and gates the refresh in
 * onResume, so the model is fed only while the view exists.
 */
package app.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.controller.ActivityNavigator;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.ui.about_us.AboutUsActivity;
import com.selmeza.tazcara.ui.app_settings.AppSettingsActivity;
import com.selmeza.tazcara.ui.contact_us.ContactUsActivity;
import com.selmeza.tazcara.ui.favorites.FavoritesActivity;
import com.selmeza.tazcara.ui.free_trips.FreeTripsActivity;
import com.selmeza.tazcara.ui.history.HistoryActivity;
import com.selmeza.tazcara.ui.profile.ProfileActivity;
import com.selmeza.tazcara.ui.register.RegisterActivity;
import com.selmeza.tazcara.ui.smart_cards.SmartCardsActivity;
import com.selmeza.tazcara.ui.terms.TermsActivity;
import com.selmeza.tazcara.ui.wallet.WalletActivity;

import app.support.PrefStore;
import app.support.UserDataStore;
import app.ui2.BaseFragment;
import app.ui2.BaseViewModel;

import media.SoundPlayer;

public class SettingsFragment extends BaseFragment implements SettingsView {
    /**
     * onResume reads this so a resume without a live view skips the model update.
     */
    public boolean isViewActive;
    /**
     * Not assigned in this class, yet createViewModel hands it back and every method dereferences
     * it, so it must already hold the model.
     */
    public SettingsViewModel viewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupListeners();
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public BaseViewModel createViewModel() {
        return this.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void setupViews() {
        this.viewModel.attachView(this);
        SettingsViewModel model = this.viewModel;
        String locale = PrefStore.getLocale(this.activity);
        ObservableField<String> language = model.language;
        // Compares by reference, so an equal but distinct string is still set, with notifyChange
        // to push it.
        if (locale != language.get()) {
            language.set(locale);
            language.notifyChange();
        }
        // Fires once more unconditionally, so bound views refresh even when the locale was
        // unchanged.
        model.language.notifyChange();
    }

    @Override
    public void setupListeners() {
        // Marked active before the first model update, so the onResume that follows also refreshes
        // balances.
        this.isViewActive = true;
        // The binding has no listeners for these two rows (shown to a signed-in user)
        this.rootView.findViewById(R.id.rowHistory).setOnClickListener(v -> this.activity.startActivity(new Intent(this.activity, HistoryActivity.class)));
        this.rootView.findViewById(R.id.rowFavorites).setOnClickListener(v -> this.activity.startActivity(new Intent(this.activity, FavoritesActivity.class)));
        // With no stored user data the model keeps its empty balances and loaded stays false.
        if (UserDataStore.getUserData(this.activity) != null) {
            this.viewModel.updateUserData(UserDataStore.getUserData(this.activity));
        }
    }

    @Override
    public void openProfile() {
        Activity activity = this.activity;
        // Expects a signed-in user: the stored UserData is switched to edit mode and sent whole as
        // the "user_data" extra.
        UserData data = UserDataStore.getUserData(activity);
        data.setEditMode(true);
        // static read kept for the class's initialization
        int i = ProfileActivity.INIT_TOKEN;
        Intent intent = new Intent(activity, ProfileActivity.class);
        intent.putExtra("user_data", data);
        activity.startActivity(intent);
    }

    @Override
    public void openRegister() {
        Activity activity = this.activity;
        // static read kept for the class's initialization
        int i = RegisterActivity.INIT_TOKEN;
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }

    @Override
    public void openWallet() {
        Activity activity = this.activity;
        // static read kept for the class's initialization
        int i = WalletActivity.INIT_TOKEN;
        activity.startActivity(new Intent(activity, WalletActivity.class));
    }

    @Override
    public void openFreeTrips() {
        Activity activity = this.activity;
        // static read kept for the class's initialization
        int i = FreeTripsActivity.INIT_TOKEN;
        activity.startActivity(new Intent(activity, FreeTripsActivity.class));
    }

    @Override
    public void openSmartCards() {
        Activity activity = this.activity;
        // static read kept for the class's initialization
        int i = SmartCardsActivity.INIT_TOKEN;
        activity.startActivity(new Intent(activity, SmartCardsActivity.class));
    }

    @Override
    public void openAppSettings() {
        Activity activity = this.activity;
        // static read kept for the class's initialization
        int i = AppSettingsActivity.INIT_TOKEN;
        activity.startActivity(new Intent(activity, AppSettingsActivity.class));
    }

    @Override
    public void openTerms() {
        Activity activity = this.activity;
        // static read kept for the class's initialization
        int i = TermsActivity.INIT_TOKEN;
        activity.startActivity(new Intent(activity, TermsActivity.class));
    }

    @Override
    public void openAboutUs() {
        Activity activity = this.activity;
        // static read kept for the class's initialization
        int i = AboutUsActivity.INIT_TOKEN;
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }

    @Override
    public void openContactUs() {
        Activity activity = this.activity;
        // static read kept for the class's initialization
        int i = ContactUsActivity.INIT_TOKEN;
        activity.startActivity(new Intent(activity, ContactUsActivity.class));
    }

    @Override
    public void showLogoutDialog() {
        // Cancelable confirmation: Yes clears the stored user and relaunches the activity, No just
        // dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.AlertDialogCustom);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        String message = getString(R.string.logout_confirmation);
        AlertDialog.Builder params = builder;
        params.setMessage(message);
        params.setCancelable(true);
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    SharedPreferences.Editor editor = SettingsFragment.this.activity.getSharedPreferences("general_pref", 0).edit();
                    // Only the "user_data" entry of "general_pref" is deleted; other preferences
                    // survive logout.
                    editor.remove("user_data");
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the relaunched activity already sees the removal.
                    editor.apply();
                    Activity activity = SettingsFragment.this.activity;
                    // Reuses the intent that started the host activity, so the same activity is
                    // launched again.
                    Intent intent = activity.getIntent();
                    // restart the current activity in a fresh task
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    // Any Exception from the edit or relaunch is printed and not rethrown.
                    e.printStackTrace();
                }
            }
        });
        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads stored user data on each resume so changes made on other screens reach the
        // model; with no stored user or an inactive view nothing is pushed.
        UserData tempUserData = UserDataStore.getUserData(this.activity);
        if (tempUserData != null && this.isViewActive) {
            this.viewModel.updateUserData(tempUserData);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops onResume from feeding the model once the view is gone while the fragment may still
        // live.
        this.isViewActive = false;
    }

    @Override
    public void showPopup(ActivityNavigator.Destination destination) {
        // Delegates to ActivityNavigator with this fragment's activity and null as the third
        // argument.
        ActivityNavigator.navigate(this.activity, destination, null);
    }

    @Override
    public void playCashSound() {
        SoundPlayer.play(this.activity, "cash.wav");
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread; coins.wav follows cash.wav by 100 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // activity is read when the delay ends, not when the task was posted.
                SoundPlayer.play(SettingsFragment.this.activity, "coins.wav");
            }
        }, 100L);
    }
}
