/*
 * Account-creation screen that uses presenter as its view model and, through attachView, as the
 * receiver of its view callbacks. Setup hands any UserData carried in the intent under "user_data"
 * to the presenter. The save confirmation dialog calls back into presenter.save(). The presenter's
 * results come back through onUserUpdated and onUserRegistered, which store the user with
 * UserDataStore, and registration also moves on to the home screen.
 */
package com.selmeza.tazcara.ui.register;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;

import app.binding.EditProfileBinding;
import app.support.AlertDialogs;
import app.support.UserDataStore;
import android.view.ContextThemeWrapper;
import app.ui2.BaseViewModel;

import navigation.Navigator;

import app.profile.AccountViewModel;
import account.RegisterView;

import java.util.Objects;

public class RegisterActivity extends ActivityWithBack implements RegisterView {
    public static final int INIT_TOKEN = 0;

    public static final int DEFAULT_FLAG = 0;

    public AccountViewModel presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        EditProfileBinding binding = (EditProfileBinding) viewDataBinding;
    }

    @Override
    public void setupViews() {
        super.setupViews();

        presenter.attachView(this);

        // getSerializableExtra yields null when the extra is missing, and setUser is then skipped,
        // so the presenter is given no user.
        UserData user = (UserData) getIntent().getSerializableExtra("user_data");
        if (user != null) {
            presenter.setUser(user);
        }

    }
    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public Drawable getLogoDrawable() {
        return null;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.new_account);
    }

    @Override
    public int getMenuResId() {
        return -1;
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_back_mirroring;
    }


    @Override
    public void onUserSaved(UserData user) {
    }

    @Override
    public void onUserUpdated(UserData user) {
        UserDataStore.saveUser(this, user);
    }

    @Override
    public void onUserRegistered(UserData user) {
        // The user is stored before navigation, so the store already holds it when the home screen
        // is opened.
        UserDataStore.saveUser(this, user);
        Navigator.openHome(this);
    }

    @Override
    public void showSaveConfirmation() {
        // Only the positive button triggers presenter.save(); the negative one just dismisses, so
        // declining saves nothing.
        AlertDialogs.showConfirmDialog(this, R.string.save, R.string.update_confirmations, (dialog, which) -> presenter.save(), (dialog, which) -> dialog.dismiss());
    }

    @Override
    public ContextThemeWrapper createDialogBuilder() {
        return new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // requireNonNull throws NullPointerException if presenter is null and otherwise has no
        // effect; its return value is discarded.
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onPause() {
        super.onPause();
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Objects.requireNonNull(presenter);
    }
}
