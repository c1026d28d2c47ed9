/*
 * Shows the user's favorites as a vertical list, with the activity acting as the view for the
 * presenter held in the public presenter field. That field is not assigned here, so it must be set
 * before onCreate, where the activity attaches itself to the presenter. setupViews configures the
 * RecyclerView from the binding. It then checks the stored favorites: if they exist, it marks the
 * presenter as having favorites and starts a repository load using the presenter's query;
 * otherwise it marks the list as empty. The presenter calls back into reopen to restart this
 * screen and into openBooking to show a booking.
 */
package com.selmeza.tazcara.ui.favorites;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListRefreshBinding;
import app.ui2.BaseViewModel;
import app.favorites.FavoritesPresenter;
import app.favorites.FavoritesView;
import navigation.Navigator;
import app.support.UserDataStore;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;

import java.util.Objects;

public class FavoritesActivity extends ActivityWithBack implements FavoritesView {
    public FavoritesPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_favorites;
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public void setupViews() {
        super.setupViews();

            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // The binding is cast to ListRefreshBinding, so the layout must generate that binding
            // type or a ClassCastException is thrown here.
            final RecyclerView recyclerView = ((ListRefreshBinding)binding).recyclerView;
            recyclerView.setLayoutManager(linearLayoutManager);
            // Fixed size lets RecyclerView skip measuring itself again when adapter contents
            // change.
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);

        // A null result from the store is the only case treated as having no favorites; an empty
        // but non-null result still triggers a load.
        if (UserDataStore.loadFavorites(this) != null) {
            presenter.hasFavorites.set(true);
            // notifyChange is called explicitly after each set, so bound views are told to refresh
            // right after the flag is written.
            presenter.hasFavorites.notifyChange();
            UserDataStore.loadFavorites(this);
            // The loading indicator is shown only for the first page, not for later pages.
            if (presenter.page == 1) {
                presenter.showLoading(true);
            }
            // The call object returned by the repository is stored on the presenter, which then
            // holds the pending request.
            presenter.favoritesCall = presenter.repository.loadFavorites(presenter.query);
        }
        else {
            presenter.hasFavorites.set(false);
            presenter.hasFavorites.notifyChange();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.attachView(this);

        final ListRefreshBinding dataBinding = (ListRefreshBinding) binding;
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
        return getString(R.string.bookings_favs);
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
     * Builds a fresh intent for this same screen and hands it to Navigator.restart, so the list
     * setup and favorites check run again.
     */
    @Override
    public void reopen() {
        Intent intent = new Intent(this, FavoritesActivity.class);
        Navigator.restart(this, intent);
    }

    @Override
    public void openBooking(Book book) {
        Navigator.showBooking(this,book);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
