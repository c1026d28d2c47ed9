/*
 * Hosts three tab fragments in one container and switches between them by hiding and showing,
 * never replacing. onCreate reads the "tab_index" extra, removes any fragments the manager already
 * holds, and adds the three tabs with only searchTab visible. It then posts a tab selection 200 ms
 * later and, when a stored user exists, starts a bookings request and a user load. It also gets
 * one process-wide AppUpdateManager, whose install-state listener is registered in onCreate and
 * onStart and removed in onStop. Back first closes an expanded bottom sheet, then returns a
 * non-home tab to searchTab, and only then leaves.
 */
package com.selmeza.tazcara.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import mainui.InstallClickListener;
import mainui.UpdateInfoCallback;
import mainui.UpdateManagerHolder;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.response.Booking;

import app.support.UserDataStore;

import app.binding.AbstractMainNavBinding;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import app.ui2.BaseActivity2;
import app.ui2.BaseFragment;
import app.ui2.BaseViewModel;

import app.ui3.UserViewModel;

import app.home.HomeFragment;

import app.bookings.BookingsFragment;
import app.bookings.BookingsRepository;
import app.bookings.ListResponseCallback;

import app.settings.SettingsFragment;

import mainui.BookingView;
import mainui.BookingViewModel;
import mainui.NavigationListener;
import mainui.SelectTabRunnable;
import mainui.SearchSelectRunnable;
import mainui.BottomSheetCallback;
import mainui.ErrorCallback;
import mainui.UserDataCallback;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.HasSupportFragmentInjector;

import app.common.Logger2;

import navigation.Navigator;

import com.google.android.play.core.tasks.TaskExecutors;

public class MainActivity extends BaseActivity2 implements BookingView, HasSupportFragmentInjector {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onCreate by casting the base binding after super.onCreate, so selectTab and
     * popFragment can run only after that.
     */
    public AbstractMainNavBinding binding4;
    /**
     * The three tab fragments are built with the activity and added in onCreate under the tags
     * "1", "2" and "3".
     */
    public final BaseFragment searchTab = new HomeFragment();
    public final BaseFragment bookingsTab = new BookingsFragment();
    public final BaseFragment profileTab = new SettingsFragment();
    public final FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * popFragment reads this to choose between closing a home sheet and going back to searchTab,
     * and it resets this to searchTab.
     */
    public BaseFragment currentTab = searchTab;
    public DispatchingAndroidInjector<Fragment> fragmentHistory;
    /**
     * -1 means no tab was requested through the "tab_index" extra; onCreate checks it to choose
     * which runnable to post.
     */
    public int initialTabIndex = -1;
    public BottomSheetBehavior sheetBehavior;
    /**
     * The sheet that Back should close first: onRetryPayment sets it and hideBottomSheet clears
     * it.
     */
    public BottomSheetBehavior activeSheetBehavior;
    public AppUpdateManager appUpdateManager;
    /**
     * Status 11 shows the install snackbar, status 4 unregisters this listener, and any other
     * status is only logged.
     */
    public InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState o) {
            InstallState installState = (InstallState) o;
            if (installState.installStatus() == 11) {
                // After the update is downloaded, show a notification.
                showInstallSnackbar();
            } else if (installState.installStatus() == 4) {
                // The null check is needed because this listener is built with the field
                // initializers, before onCreate assigns appUpdateManager.
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(installStateListener);
                }

            } else {
                Log.i(screenName, "InstallStateUpdatedListener: state: " + installState.installStatus());
            }
        }
    };

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void setupViews() {

    }

    /**
     * Clears activeSheetBehavior first, so a later Back press goes to popFragment; hideable must
     * be true before STATE_HIDDEN is accepted.
     */
    public void hideBottomSheet(final BottomSheetBehavior b) {
        activeSheetBehavior = null;
        b.setHideable(true);
        b.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public BookingViewModel presenter;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentHistory;
    }

    @Override
    public void onCancelComplete() {
        hideBottomSheet(sheetBehavior);
    }

    @Override
    public void onBookingLoaded(Booking booking) {
        // A null booking opens nothing.
        if (booking != null) {
            Navigator.openBooking(this, booking);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 is handled, and a result other than RESULT_OK is only logged.
        switch (requestCode) {
            case 11:
                if (resultCode != RESULT_OK) {
                    Log.e(screenName, "onActivityResult: app download failed");
                }

                break;
        }
    }

    /**
     * Maps index 0, 1 and 2 to the three menu items, and any other index does nothing.
     * setSelectedItemId also calls the item-selected listener installed in onCreate.
     */
    public static void selectTab(MainActivity activity, int tabIndex) {
        switch (tabIndex) {
            case 0:
                activity.binding4.bottomNavigation.setSelectedItemId(R.id.action_search);
                break;
            case 1:
                activity.binding4.bottomNavigation.setSelectedItemId(R.id.action_bookings);
                break;
            case 2:
                activity.binding4.bottomNavigation.setSelectedItemId(R.id.action_profile);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // A collapsed active sheet does not take the Back press; only an expanded one is hidden.
        if (activeSheetBehavior != null && activeSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            hideBottomSheet(activeSheetBehavior);
        } else {
            popFragment();
        }
    }

    public final void popFragment() {
        final BaseFragment currentFragment = this.currentTab;

        // On the home tab, an open HomeFragment sheet is closed first, and only with no sheet open
        // does the default Back behaviour run.
        if (currentFragment instanceof HomeFragment) {
            if (((HomeFragment) currentFragment).openSheet != null) {
                ((HomeFragment) currentFragment).hideCurrentSheet();
            } else {
                super.onBackPressed();
            }
        } else {
            //Se oculta el fragmento del tab actual y se vuelve a mostrar el de búsqueda.
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
            ft.hide(currentFragment);
            ft.show(searchTab);
            ft.commit();

            currentTab = searchTab;

            binding4.bottomNavigation.setSelectedItemId(R.id.action_search);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        Logger2.log("onCreate");
        // The extras are read before super.onCreate; extras without the key leave initialTabIndex
        // at -1.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.containsKey("tab_index"))
                initialTabIndex = b.getInt("tab_index", -1);
            else {
                initialTabIndex = -1;
            }
        }
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        this.binding4 = ((AbstractMainNavBinding) this.binding);

        // Each fragment the manager already holds, for example from a restored state, is removed
        // so that the adds below do not stack on top of it.
        for (Fragment fragment : fragmentManager.getFragments()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(fragment);
            ft.commit();
        }

        Logger2.log("setupNavigation");
        FragmentManager fragmentManager = this.fragmentManager;
        FragmentTransaction ft = fragmentManager.beginTransaction();

        // Each tab goes in its own transaction: profile and bookings are added hidden, and search
        // is added last, so it is the only visible tab.
        ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        ft.add(R.id.main_container, profileTab, "3");
        ft.hide(profileTab);
        ft.commit();
        FragmentManager fragmentManager1 = this.fragmentManager;
        ft = fragmentManager1.beginTransaction();
        ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        ft.add(R.id.main_container, bookingsTab, "2");
        ft.hide(bookingsTab);
        ft.commit();
        FragmentManager fragmentManager2 = this.fragmentManager;
        ft = fragmentManager2.beginTransaction();
        ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        ft.add(R.id.main_container, searchTab, "1");
        ft.commit();
        binding4.bottomNavigation.setOnItemSelectedListener(new NavigationListener(this));

        // Selection is deferred by 200 ms through the main-thread Handler, with SelectTabRunnable
        // when an index was passed and SearchSelectRunnable otherwise.
        if (this.initialTabIndex != -1) {
            new Handler().postDelayed(new SelectTabRunnable(this), 200);
        } else {
            new Handler().postDelayed(new SearchSelectRunnable(this), 200);
        }
        // The sheet is made hideable so that hideBottomSheet can move it to STATE_HIDDEN.
        sheetBehavior = BottomSheetBehavior.from(binding4.include.container);
        sheetBehavior.setHideable(true);
        sheetBehavior.addBottomSheetCallback(new BottomSheetCallback(this));

        UserData userData = UserDataStore.load(this);
        if (userData != null) {
            // Bookings are requested with presenter.pageSize, 10 and presenter.status, and
            // ListResponseCallback hands the results to presenter.bookingCallback.
            BookingsRepository repository = (BookingsRepository) this.presenter.repository;
            repository.subscribe(repository.apiHelper.getBookings(this.presenter.pageSize, 10, this.presenter.status),
                    new ListResponseCallback(repository, this.presenter.bookingCallback));
        }
        if (UserDataStore.load(this) != null) {
            // For example, pageSize 1 turns showCancel on before the user is reloaded through
            // UserDataCallback.
            if (this.presenter.pageSize == 1)
                this.presenter.setShowCancel(true);
            ((UserViewModel) this.presenter.paymentRepository).loadUser(new UserDataCallback(this.presenter));
        }
        AppUpdateManager component;
        // Lazily created, shared update component.
        synchronized (UpdateManagerHolder.class) {
            if (UpdateManagerHolder.manager == null) {
                Context context = this.getApplicationContext();
                Context module =
                        (context == null) ? this : context;
                UpdateManagerHolder.manager = AppUpdateManagerFactory.create(module);
            }
            component = UpdateManagerHolder.manager;
        }
        this.appUpdateManager = component;
        appUpdateManager.registerListener(installStateListener);

        // getAppUpdateInfo is called twice, once for the success listener and once for the failure
        // listener, and both run on the main thread.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateInfoCallback(this));

        appUpdateManager.getAppUpdateInfo().addOnFailureListener(TaskExecutors.MAIN_THREAD, new ErrorCallback(this));

    }

    @Override
    public void onStart() {
        super.onStart();
        AppUpdateManager manager = this.appUpdateManager;
        // Registers again after onStop removed the listener.
        if (manager != null) {
            manager.registerListener(installStateListener);
        }
    }

    @Override
    public void onStop() {
        AppUpdateManager manager = this.appUpdateManager;
        // The listener is unregistered before super.onStop, so no install updates arrive while the
        // activity is stopped.
        if (manager != null) {
            manager.unregisterListener(installStateListener);
        }

        super.onStop();
    }

    /* Displays the snackbar notification and call to action. */
    public final void showInstallSnackbar() {
        // The snackbar is anchored to the coordinator view and is indefinite, so it stays until
        // its Install action runs InstallClickListener or it is dismissed.
        View mainContent = findViewById(R.id.coordinator);
        Snackbar snackbar =
                Snackbar.make(mainContent, "New app is ready!", Snackbar.LENGTH_INDEFINITE);

        final InstallClickListener actionText = new InstallClickListener(this);

        snackbar.setAction("Install", actionText);
        int color = getResources().getColor(R.color.colorAccent, getTheme());
        snackbar.setActionTextColor(color);

        snackbar.show();
    }



    @Override
    public void onResume() {
        Logger2.log("onResume");
        super.onResume();
        // Each lifecycle call is passed to the presenter after the framework call.
        this.presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.onPause();
    }


    @Override
    public void onDestroy() {
        Logger2.log("onDestroy");
        super.onDestroy();
        this.presenter.onDestroy();
    }


    @Override
    public void onUserLoaded(UserData user) {
        // Persists the user delivered through UserDataCallback.
        UserDataStore.save(this, user);
    }

    @Override
    public void onRetryPayment() {
        // Toggles the main sheet: the first call expands it from collapsed and a second call
        // collapses it. It stays active, but a collapsed sheet no longer takes the Back press.
        BottomSheetBehavior bsb = sheetBehavior;

        /* hide the previously active bottom sheet, then toggle this one */
        BottomSheetBehavior active = activeSheetBehavior;
        // A different sheet that is still active is hidden before this one becomes active.
        if (active != null && active != bsb) {
            hideBottomSheet(active);
        }
        activeSheetBehavior = bsb;
        if (bsb.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            bsb.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            bsb.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

}
