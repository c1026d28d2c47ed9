/*
 * Base activity for screens whose toolbar shows a title, an optional logo taken from a resource
 * id, and an up indicator. Subclasses supply these and the menu through abstract getters.
 * setupViews binds the toolbar through ButterKnife and fills it, and onCreateOptionsMenu inflates
 * the menu and sets insets and end padding by locale. The up button calls the subclass's
 * onNavigationClick instead of going back.
 */
package com.selmeza.tazcara.ui.base.templates;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmeza.tazcara.R;

import util.DensityUtils;

import app.support.LocaleHelper;

import app.ui2.BaseActivity2;
import app.ui2.BaseViewModel;

public abstract class ActivityWithProfile<V extends BaseViewModel> extends BaseActivity2<V> {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public AppCompatActivity appCompatActivity;
    /**
     * Found inside the toolbar by setupViews; null until that method has run.
     */
    public TextView titleView;

    @Override
    public void setupViews() {
        ButterKnife.bind(this);
        titleView = toolbar.findViewById(R.id.toolbar_titleTv);

        if(getTitleText() != null) {
            titleView.setText(getTitleText());
        }
        else {
            titleView.setText("");
        }

        // A null logo id leaves the toolbar without a logo.
        if(getLogoResId() != null){
            toolbar.setLogo(getResources().getDrawable(getLogoResId()));
        }

        toolbar.setTitle("");
        setSupportActionBar(this.toolbar);

        int colorRes = getNavigationIconRes();
        // In Arabic locales the custom up icon is skipped and the default indicator is kept, even
        // when a non-zero icon is given.
        if(colorRes != 0 && !LocaleHelper.isArabic(this)) {
            getSupportActionBar().setHomeAsUpIndicator(colorRes);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    public abstract String getTitleText();
    public abstract int getNavigationIconRes();

    public abstract int getMenuResId();
    public abstract void onNavigationClick();
    public abstract Integer getLogoResId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        appCompatActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        int menuResId = getMenuResId();
        // -1 means no menu is inflated; the toolbar setup below still runs.
        if(menuResId != -1) {
            getMenuInflater().inflate(menuResId, menu);
        }

        if(toolbar != null) {
            toolbar.setContentInsetStartWithNavigation(DensityUtils.dp(72));
            // The end-side padding is set to DensityUtils.dp(16): the right edge for non-Arabic
            // locales and the left edge for Arabic.
            if (!LocaleHelper.isArabic(this)) {
                toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop(), DensityUtils.dp(16), toolbar.getPaddingBottom());
            }
            else {
                toolbar.setPadding(DensityUtils.dp(16), toolbar.getPaddingTop(), toolbar.getPaddingRight(), toolbar.getPaddingBottom());
            }
        }
        MenuItem searchItem = menu.findItem(R.id.action_search);
        if(searchItem != null) {
            SearchView searchView = (SearchView) searchItem.getActionView();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up button calls onNavigationClick and then still passes the item to super, returning
        // its result.
        if(id == android.R.id.home){
            onNavigationClick();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
