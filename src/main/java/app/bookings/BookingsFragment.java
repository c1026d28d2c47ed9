/*
 * Fragment that hosts the bookings list and keeps the view model's logged-in flag in step with the
 * stored user. onCreate creates the handler and refresh task, then polls every 50 ms until the
 * view is ready and runs the refresh 100 ms later. onResume refreshes again. A refresh with a
 * stored user marks the user logged in and reloads bookings; otherwise it only marks them logged
 * out. The fragment also serves as the view model's view, opening booking details or the login
 * screen.
 */
package app.bookings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.BaseFragment;
import app.ui2.BaseViewModel;
import app.binding.ShimmerListBinding;
import navigation.Navigator;
import app.support.UserDataStore;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.Booking;
import com.selmeza.tazcara.ui.login.LoginActivity;

public class BookingsFragment extends BaseFragment implements BookingsView {
    public static final int DEFAULT_TAB = 0;
    /**
     * Must be non-null by the time setupViews and onResume run, because both read it without a
     * check.
     */
    public BookingsViewModel viewModel5;

    /**
     * Set once the list is configured or listeners are set up, and cleared when the view is
     * destroyed. scheduleRefresh waits on this flag.
     */
    public boolean viewReady;
    public Handler handler;

    @Override
    public BaseViewModel createViewModel() {
        return viewModel5;
    }

    @Override
    public void showBookingDetails(Booking booking) {
        Navigator.openBookingDetails(activity, booking);
    }

    @Override
    public void showLogin() {
        Intent intent = LoginActivity.createIntent(activity);
        intent.putExtra("tab_index", 1);
        activity.startActivity(intent);
    }

    public final void refreshLoginState() {
        // The logged-in branch needs both the view model and a stored user, and only that branch
        // reloads bookings.
        if (viewModel5 != null && UserDataStore.getUser(activity) != null) {
            viewModel5.loggedIn.set(true);

            viewModel5.loggedIn.notifyChange();
            viewModel5.reloadBookings();
        } else {
            viewModel5.loggedIn.set(false);

            viewModel5.loggedIn.notifyChange();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        RecyclerView recyclerView = ((ShimmerListBinding) binding).recyclerView;

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Fixed size tells RecyclerView that changes to the items do not change its own size.
        // Nested scrolling is turned off so the list does not pass scroll events to a parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        viewReady = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshLoginState();
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bookings;
    }

    @Override
    public void setupViews() {
        viewModel5.attachView(this);
    }

    @Override
    public void setupListeners() {
        viewReady = true;
    }

    /**
     * A call made before the view is ready re-posts itself every 50 ms, so one call leads to one
     * refresh once viewReady turns true.
     */
    public void scheduleRefresh() {
        if (viewReady) {
            handler.postDelayed(refreshTask, 100L);
        } else {
            // retry until the view is ready
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scheduleRefresh();
                }
            }, 50L);
        }
    }

    public Runnable refreshTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler and refreshTask must exist before scheduleRefresh runs below, because it
        // posts refreshTask on this handler.
        handler = new Handler();
        refreshTask = new Runnable() {
            @Override
            public void run() {
                refreshLoginState();
            }
        };
        scheduleRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, a later scheduleRefresh polls again until the next view is set up.
        viewReady = false;
    }
}
