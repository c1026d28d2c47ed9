/*
 * Shows a static "about us" screen inside the back-arrow activity template. The injected
 * StaticContentLoader is handed to the base class as the view model and attached to this view in
 * onCreate. The remaining overrides supply title, icon, layout and binding settings.
 */
package com.selmeza.tazcara.ui.about_us;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;

import app.binding.HeaderBinding;
import app.content.StaticContentLoader;
import app.ui2.BaseViewModel;

import java.util.Objects;

public class AboutUsActivity extends ActivityWithBack {
    public static final int INIT_TOKEN = 0;

    public static final int DEFAULT_RESULT_CODE = 0;


    public StaticContentLoader presenter;


    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter must already be set when onCreate runs, or this call throws
        // NullPointerException.
        presenter.attachView(this);
        // The cast requires the base class's binding to be a HeaderBinding. Any other binding
        // throws ClassCastException.
        HeaderBinding headerBinding = (HeaderBinding) binding;
    }

    @Override
    public Drawable getLogoDrawable() {
        return null;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.about_us);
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
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each lifecycle hook only checks that presenter is set, throwing NullPointerException if
        // it is null.
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onPause() {
        super.onPause();
        Objects.requireNonNull(presenter);
    }
}
