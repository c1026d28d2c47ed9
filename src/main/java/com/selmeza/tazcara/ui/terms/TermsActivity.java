/*
 * Usage policy screen. On create it attaches itself to the injected TermsViewModel. It then sends
 * a static-info request with id 3 through the view model's repository, routing the result to the
 * view model's staticInfoCallback wrapped in a StaticInfoCallback. The other lifecycle overrides
 * only call the superclass and require the presenter to be non-null. createViewModel returns the
 * same presenter, so the layout binds to the fields that the callback updates.
 */
package com.selmeza.tazcara.ui.terms;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.binding.RowBinding;
import app.ui2.BaseViewModel;
import app.ui3.InfoRepository;
import app.ui3.ApiViewModel;
import app.ui3.StaticInfoCallback;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.StaticInfo;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;

import app.callback.ResultCallback;

import java.util.Objects;

import javax.inject.Inject;

import terms.TermsViewModel;

public class TermsActivity extends ActivityWithBack {
    public static final int INIT_TOKEN = 0;
    @Inject
    public TermsViewModel presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The base class runs first, and only then is the presenter attached and the request sent.
        super.onCreate(savedInstanceState);

        presenter.attachView(this);
        RowBinding rowBinding = (RowBinding) binding;

        // Request the usage policy text
        TermsViewModel viewModel = presenter;
        InfoRepository repository = viewModel.repository;
        ResultCallback<StaticInfo> staticInfo = viewModel.staticInfoCallback;
        // The cast requires the repository to be an ApiViewModel, or onCreate throws
        // ClassCastException.
        ApiViewModel apiViewModel = (ApiViewModel) repository;
        // StaticInfoCallback carries both the ApiViewModel and the view model's callback, so the
        // subscription's result reaches staticInfoCallback.
        apiViewModel.subscribe(apiViewModel.apiHelper6.getStaticInfo(3), new StaticInfoCallback(apiViewModel, staticInfo));
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terms;
    }



    public static final int INITIAL_VALUE = 0;
    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.usage_policy);
    }

    @Override
    public Drawable getLogoDrawable() {
        return null;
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
    public void onDestroy() {

        super.onDestroy();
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
        // Throws NullPointerException if injection did not run.
        Objects.requireNonNull(presenter);
    }

}
