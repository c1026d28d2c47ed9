/*
 * Hosts the password reset form, backed by the reset view model in the public resetViewModel
 * field. That field must be assigned before onCreate, because onCreate registers the activity as
 * the view model's ResetCallback. When the view model reports completion through onComplete, the
 * screen closes through its normal back handling. The title text is empty.
 */
package com.selmeza.tazcara.ui.forget_password;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import app.binding.InputFormBinding;
import app.ui2.BaseViewModel;
import app.resetpassword.ResetCallback;
import app.resetpassword.ResetPasswordViewModel;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;

import java.util.Objects;

public class ForgetPasswordActivity extends ActivityWithBack implements ResetCallback {
    public ResetPasswordViewModel resetViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //init viewModel
        resetViewModel.attachView(this);

        //init data binding
        final InputFormBinding dataBinding = (InputFormBinding) this.binding;
    }

    @Override
    public BaseViewModel createViewModel() {
        return resetViewModel;
    }

    @Override
    public Drawable getLogoDrawable() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public int getMenuResId() {
        return -1;
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_back_mirroring;
    }

    /**
     * Completion routes through onBackPressed, so a successful reset leaves the screen exactly as
     * the back button would.
     */
    @Override
    public void onComplete() {
        this.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Objects.requireNonNull(resetViewModel);
    }

    @Override
    public void onPause() {
        super.onPause();
        Objects.requireNonNull(resetViewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        Objects.requireNonNull(resetViewModel);
    }
}
