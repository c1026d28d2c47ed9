/*
 * Base activity for screens with a toolbar that shows a title, an optional logo and an up
 * indicator. Subclasses supply the title, menu resource, navigation icon and logo through the
 * abstract getters. setupViews binds the toolbar through ButterKnife and fills it, so every later
 * toolbar step depends on that binding. onCreateOptionsMenu then inflates the menu and sets the
 * toolbar's insets and end padding by locale. The up button and the system back key both end in
 * onBackPressed, which gives an optional BackPressHandler its turn before the normal back action.
 */
package com.selmeza.tazcara.ui.base.templates;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmeza.tazcara.R;

import util.DensityUtils;

import handler.BackPressHandler;

import app.support.LocaleHelper;

import app.ui2.BaseActivity2;
import app.ui2.BaseViewModel;

public abstract class ActivityWithBack<V extends BaseViewModel> extends BaseActivity2<V> {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Set to this activity at the start of onCreate, before the superclass's creation runs.
     */
    public AppCompatActivity appCompatActivity;
    /**
     * Optional hook run on every back press before the default back action; it has no way to stop
     * that action.
     */
    public BackPressHandler backPressHandler;
    /**
     * Holds the menu last passed to onCreateOptionsMenu, or null before the menu is first created.
     */
    public Menu optionsMenu;

    @Override
    public void setupViews() {
        ButterKnife.bind(this);

        TextView titleTV = toolbar.findViewById(R.id.toolbar_titleTv);
        ImageView logoIv= toolbar.findViewById(R.id.toolbar_logoIm);

        // A null title clears the text view to an empty string instead of leaving the layout's
        // text in place.
        if(getTitleText() != null) {
            titleTV.setText(getTitleText());
        }
        else {
            titleTV.setText("");
        }

        // Without a logo the image view keeps whatever visibility the layout gives it.
        if(getLogoDrawable() != null){
            logoIv.setVisibility(View.VISIBLE);
            logoIv.setImageDrawable(getLogoDrawable());
        }

        // The toolbar's own title is emptied before it becomes the support action bar, so only the
        // custom title view shows text.
        toolbar.setTitle("");
        setSupportActionBar(this.toolbar);

        int colorRes = getNavigationIconRes();
        // 0 means no custom icon, and the action bar keeps its default up indicator.
        if(colorRes != 0) {
            getSupportActionBar().setHomeAsUpIndicator(colorRes);
        }

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the field is already set for anything the base class
        // runs during creation.
        appCompatActivity = this;
        super.onCreate(savedInstanceState);
        Rect bounds = new Rect();
        RectF bgRectF = new RectF();
        Paint bgBadgePaint = new Paint();
        bgBadgePaint.setAntiAlias(true);

        Resources.Theme theme = getTheme();
        TypedValue accentValue = new TypedValue();
        // resolveAttribute returns false when the theme lacks colorAccent, and the paint colour
        // then falls back to 0, which is fully transparent.
        bgBadgePaint.setColor(theme.resolveAttribute(R.attr.colorAccent, accentValue, true) ? accentValue.data : 0);

        int badgeShapeStyle = 0;

        // Badge colours come from the theme, falling back to the default colour resources
        Resources.Theme shapeTheme = getTheme();
        TypedValue shapeColorValue = new TypedValue();
        // The && chain stops at the first attribute the theme resolves: badgeShapeColor, then the
        // app's colorAccent, then the platform colorAccent. The colour resource is read only when
        // all three fail.
        if (!shapeTheme.resolveAttribute(R.attr.badgeShapeColor, shapeColorValue, true)
                && !shapeTheme.resolveAttribute(R.attr.colorAccent, shapeColorValue, true)
                && !shapeTheme.resolveAttribute(android.R.attr.colorAccent, shapeColorValue, true)) {
            getColor(R.color.badgeShapeColor);
        }

        Resources.Theme textTheme = getTheme();
        TypedValue textColorValue = new TypedValue();
        // Same fallback order for the text colour: badgeTextColor, then the app's titleTextColor,
        // then the platform titleTextColor, and the colour resource last.
        if (!textTheme.resolveAttribute(R.attr.badgeTextColor, textColorValue, true)
                && !textTheme.resolveAttribute(R.attr.titleTextColor, textColorValue, true)
                && !textTheme.resolveAttribute(android.R.attr.titleTextColor, textColorValue, true)) {
            getColor(R.color.badgeTextColor);

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        int menuResId = getMenuResId();
        // -1 is the sentinel for no menu; the toolbar setup below still runs in that case.
        if(menuResId != -1) {
            getMenuInflater().inflate(menuResId, menu);
        }
        optionsMenu = menu;
        if(toolbar != null) {
            toolbar.setContentInsetStartWithNavigation(DensityUtils.dp(72));
            // The end-side padding is zeroed, leaving the other three sides unchanged: the right
            // edge for non-Arabic locales and the left edge for Arabic.
            if (!LocaleHelper.isArabic(this)) {
                toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop(), DensityUtils.dp(0), toolbar.getPaddingBottom());
            } else {
                toolbar.setPadding(DensityUtils.dp(0), toolbar.getPaddingTop(), toolbar.getPaddingRight(), toolbar.getPaddingBottom());
            }
        }
        MenuItem searchItem = menu.findItem(R.id.action_search);
        if(searchItem != null) {
            SearchView searchView = (SearchView) searchItem.getActionView();
        }
        // Returning true lets the menu be displayed, even when nothing was inflated.
        return true;
    }

    public abstract String getTitleText();

    public abstract int getMenuResId();
    public abstract int getNavigationIconRes();
    public abstract Drawable getLogoDrawable();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home (up) button is routed through onBackPressed so it runs the same back-press
        // handler. The item is still passed to super afterwards, and its result is returned.
        if(id == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // The handler runs first, and super.onBackPressed always follows whether or not a handler
        // is set.
        if (backPressHandler!=null) {
            backPressHandler.handle();
        }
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
