/*
 * Shows and edits the user's personal data through AccountViewModel. setupViews takes the user
 * from the "user_data" extra or from UserDataStore, puts it in edit mode and reloads it. onCreate
 * reads any stored biometric ciphertext and sets biometricSupported for the API level. Saving is
 * confirmed in a dialog, and onUserSaved writes the user to UserDataStore and may first start
 * biometric authentication.
 */
package com.selmeza.tazcara.ui.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.databinding.ObservableBoolean;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;

import app.support.AlertDialogs;
import app.support.UserDataStore;

import app.binding.ProfileEditBinding;

import app.ui2.BaseViewModel;

import app.ui3.UserViewModel;

import app.biometric.BiometricAuth;
import app.biometric.CiphertextWrapper;
import app.biometric.CipherStorage;
import biometric.CipherStorageImpl;

import app.security.BiometricCipherCallback;

import com.google.gson.Gson;

import account.RegisterView;
import app.profile.AccountViewModel;
import account.AccountCallback;

import navigation.Navigator;

import android.view.ContextThemeWrapper;

public class ProfileActivity extends ActivityWithBack implements RegisterView {
    public static final int INIT_TOKEN = 0;

    public static final int DEFAULT_FLAG = 0;
    /**
     * Null when neither the extra nor the store has a user, in which case setupViews skips all
     * presenter setup.
     */
    public UserData userData;

    /**
     * Ciphertext read in onCreate; when it is null, onUserSaved starts biometric enrolment.
     */
    public CiphertextWrapper biometricPrefs;
    public AccountViewModel presenter;

    public CipherStorage prefsFactory = new CipherStorageImpl();


    @Override
    public int getMenuResId() {
        return -1;
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_back_mirroring;
    }

    @Override public String getTitleText() {
        return getString(R.string.personal_data);
    }

    @Nullable
    @Override
    public Drawable getLogoDrawable() {
        return null;
    }

    @Override public void setupViews() {
        super.setupViews();
        this.presenter.attachView(this);
        // The extra takes precedence, and the store is read only when the extra is absent.
        this.userData = (UserData) getIntent().getSerializableExtra("user_data");
        if (this.userData == null)
            this.userData = UserDataStore.load(this);
        if (this.userData != null) {
            // Edit mode is set before the user reaches the presenter; then listener.onFinish runs
            // and AccountCallback receives the reloaded user.
            this.userData.setEditMode(true);
            this.presenter.setUser(userData);
            AccountViewModel viewModel = this.presenter;
            viewModel.listener.onFinish();
            ((UserViewModel) viewModel.userRepository).loadUser(new AccountCallback(viewModel));
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        return this.presenter;
    }

    @Override public int getBindingVariable() {
        return 8;
    }

    @Override public int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override public void onUserSaved(UserData user) {
        // Edit mode is cleared before saving. The user is serialized with Gson for
        // BiometricCipherCallback only when biometrics are available and no ciphertext exists yet,
        // and UserDataStore.save runs in every case.
        user.setEditMode(false);
        if (BiometricAuth.isBiometricAvailable(this) && this.biometricPrefs==null) {
            String serializedUser = new Gson().toJson(user);
            BiometricAuth.authenticate(this, new BiometricCipherCallback(this, serializedUser));
        }
        UserDataStore.save(this, user);
    }

    @Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        ProfileEditBinding b = (ProfileEditBinding) this.binding;
        // The ciphertext is read from the private "biometric_prefs_tazcara" storage under
        // "ciphertext_wrapper".
        biometricPrefs = prefsFactory.read(this, "biometric_prefs_tazcara",
                Context.MODE_PRIVATE, "ciphertext_wrapper");
        AccountViewModel viewModel = presenter;
        // Strong biometrics or device credential on API 30+, weak biometrics below.
        BiometricManager biometricManager = BiometricManager.from(this);
        boolean available = false;
        if (Build.VERSION.SDK_INT >= 30) {
            int status = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
            // Only a success status counts as available; any other status leaves biometrics off.
            if (status == BiometricManager.BIOMETRIC_SUCCESS) {
                available = true;
            }
        } else if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS) {
            available = true;
        }
        ObservableBoolean supported = viewModel.biometricSupported;
        // notifyChange is called explicitly after set, so observers refresh even when the value
        // has not changed.
        supported.set(available);
        viewModel.biometricSupported.notifyChange();
    }

    //region implementation RegisterView
    @Override
    public void showSaveConfirmation() {
        // Confirming calls presenter.save, and cancelling only dismisses the dialog.
        AlertDialogs.showConfirmDialog(this,
                R.string.save, R.string.update_confirmations,
                (DialogInterface dialog, int which) -> {
            presenter.save();
        }, (DialogInterface dialog, int which) -> {
            dialog.dismiss();
        });
    }

    @Override
    public ContextThemeWrapper createDialogBuilder() {
        return new ContextThemeWrapper(this,
                android.R.style.Theme_Holo_Light_Dialog);
    }

    @Override
    public void onUserRegistered(UserData userData) {
        // Registration saves the user and opens home, while an update only saves the user.
        UserDataStore.save(this, userData);
        Navigator.openHome(this);
    }

    @Override
    public void onUserUpdated(UserData userData) {
        UserDataStore.save(this, userData);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //endregion

    @Override
    public void onDestroy() {
        // The presenter is notified after each framework lifecycle call.
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }
}
