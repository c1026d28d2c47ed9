/*
 * Shows the trip history list together with a hideable bottom sheet built from the toolbar's
 * scroll view. setupViews loads the history only when stored favorites exist, and before loading
 * it copies those favorites into the presenter. onCreate attaches the presenter, creates the sheet
 * behaviour with a zero peek height, and forwards the toolbar switch to the presenter's listener.
 * activeSheet records which sheet is open; toggleBottomSheet sets it, and onBackPressed uses it to
 * close an expanded sheet before it lets the screen close. onUserDataLoaded writes the profile's
 * favorites to the store and refreshes the presenter's copy.
 */
package com.selmeza.tazcara.ui.history;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwipeListBinding;
import app.ui2.BaseViewModel;
import app.history.HistoryBottomSheetCallback;
import app.history.HistoryPresenter;
import app.history.HistoryView;
import navigation.Navigator;
import app.support.UserDataStore;
import util.DensityUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;

import java.util.Objects;

public class HistoryActivity extends ActivityWithBack implements HistoryView {
    public HistoryPresenter presenter;

    public BottomSheetBehavior activeSheet, historySheet;

    public SwipeListBinding swipeListBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public void setupViews() {
        super.setupViews();

            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            final RecyclerView recyclerView = ((SwipeListBinding) binding).recyclerView;
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);

        if (UserDataStore.loadFavorites(this) != null) {
            presenter.hasHistory.set(true);
            presenter.hasHistory.notifyChange();
            // presenter.favorites is assigned before loadHistory runs, so the history load sees
            // the current stored favorites.
            presenter.favorites = UserDataStore.loadFavorites(this);
            presenter.loadHistory();
        } else {
            presenter.hasHistory.set(false);
            presenter.hasHistory.notifyChange();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.attachView(this);


        swipeListBinding = ((SwipeListBinding) binding);


        // BottomSheetBehavior.from throws IllegalArgumentException unless the scroll view sits in
        // a CoordinatorLayout and has a BottomSheetBehavior.
        this.historySheet = BottomSheetBehavior.from(swipeListBinding.toolbar.scrollView);
        historySheet.setHideable(true);
        historySheet.addBottomSheetCallback(new HistoryBottomSheetCallback(this));
        // A peek height of 0 dp makes the collapsed state show none of the sheet, so switching
        // between expanded and collapsed shows and hides it.
        this.historySheet.setPeekHeight(DensityUtils.dpToPx(0.0F));

        swipeListBinding.toolbar.stateSwitch.setOnSwitchChangeListener(presenter.switchListener);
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
        return getString(R.string.trip_history);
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
    public void toggleBottomSheet() {
        // hide any other sheet that is currently shown before toggling
        BottomSheetBehavior previousSheet = activeSheet;
        // activeSheet is public, so a different sheet may be stored in it; such a sheet is made
        // hideable first because STATE_HIDDEN has no effect on a sheet that cannot hide.
        if (previousSheet != null && previousSheet != historySheet) {
            activeSheet = null;
            previousSheet.setHideable(true);
            previousSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        activeSheet = historySheet;
        // Example: an expanded sheet goes to collapsed, while a collapsed, hidden or settling
        // sheet goes to expanded.
        if (activeSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            historySheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        else {
            historySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void reopen() {
        Intent intent = new Intent(this, HistoryActivity.class);
        Navigator.restart(this, intent);
    }

    @Override
    public void onUserDataLoaded(UserData profile) {
        // The favorites are saved first and then read back, so the presenter holds what the store
        // returns and later null checks agree with it.
        UserDataStore.saveFavorites(this, profile.getFavorites());
        presenter.favorites = UserDataStore.loadFavorites(this);
    }

    @Override
    public void onBackPressed() {
        BottomSheetBehavior sheet = this.activeSheet;
        // With no active sheet, back behaves normally. An expanded sheet is hidden and activeSheet
        // is cleared, so the next back press leaves the screen. A sheet in any other state leaves
        // activeSheet as it is and lets the screen close.
        if (sheet == null) {
            super.onBackPressed();
            return;
        }
        if (sheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            this.activeSheet = null;
            sheet.setHideable(true);
            sheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
        }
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
        Objects.requireNonNull(presenter);
    }
}
