/*
 * Drives the seat-picking screen for one booking: it reads the Book passed in the intent, hands it
 * to the view model and starts the trip fetch whose response goes to the view model's trip
 * callback. Live seat state comes over a socket.io connection that createRoomConnection opens for
 * a room derived from the trip and stores on the application object. setListeners then binds event
 * handlers to that shared socket and connects it, so the connection must be created first. The
 * lifecycle callbacks share one Handler that clears the seat cache after the screen has stayed
 * stopped for a while, and back navigation writes the registered listeners into the cache.
 */
package com.selmeza.tazcara.ui.choose_seats;

import android.app.SearchManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.widget.TextView;

import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.HashModel;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.model.request.RoomData;
import com.selmeza.tazcara.model.response.TripResponse;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;
import com.selmeza.tazcara.ui.summary.BookingSummaryActivity;
import com.selmeza.tazcara.ui.trip_details.TripDetailsActivity;

import app.support.CacheHelper;

import app.binding.HomeBinding;

import app.seatmap.controller.SeatRepository;
import seatselection.SeatRepositoryImpl;
import app.seatmap.controller.SeatSelectViewModel;
import app.seatmap.controller.SeatView;
import seatselection.TripResponseListener;

import app.ui2.BaseViewModel;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import callback.ArgsCallback;
import app.callback.ResultCallback;

import media.SoundPlayer;

import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;

public class ChooseSeatActivity extends ActivityWithBack implements SeatView {

    public SeatSelectViewModel viewModel;
    public Book book;
    /**
     * Event-name-to-handler map kept after setListeners so back navigation can pass it to
     * CacheHelper.populateCache; it stays null if setListeners never ran.
     */
    public ArrayMap<String, Emitter.Listener> listeners;
    /**
     * Created anew in each onStop and null until the first stop, which is why every
     * removeCallbacks site checks it.
     */
    public Handler handler;
    /**
     * Posted with a ten-minute delay from onStop and removed in onResume and onDestroy, so this
     * task clears the cache only if the screen stays stopped that long without resuming or being
     * destroyed.
     */
    public Runnable clearCacheTask = new Runnable() {
        @Override
        public void run() {
            CacheHelper.clearCache(ChooseSeatActivity.this);
        }
    };
    public HomeBinding binding;

    @Override
    public Socket createRoomConnection(RoomData roomData) {
        StringBuilder stringBuilder = new StringBuilder("");

        // The room key is the boarding point id, the departure timestamp and the destination city
        // id joined with no separators and then stripped of spaces, so any two trips that share
        // all three values map to the same room.
        stringBuilder.append(roomData.getTrip().getFromBoarding().getBoardingPoint().getId()).
                append(roomData.getTrip().getFromBoarding().getTimeModel().getTimestamp());
        stringBuilder.append(roomData.getTrip().getToBoarding().getCity().getId());
        String roomId = stringBuilder.toString().replace(" ", "");

        // The room id is the hex SHA-256 digest of boarding point, departure time and destination city
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        byte[] hash = md.digest(roomId.getBytes(StandardCharsets.UTF_8));

        // Each byte is masked with 0xff so that negative bytes print as two hex digits, and
        // single-digit results get a leading zero: byte 0x0a gives "a", padded to "0a", and byte
        // -5 becomes 251, printed "fb". A SHA-256 digest is 32 bytes, so the id is 64 lowercase
        // hex characters.
        StringBuilder hexString = new StringBuilder(2 * hash.length);
        for (int i = 0; i < hash.length; i++) {
            String appendedUnit = Integer.toHexString(0xff & hash[i]);
            if (appendedUnit.length() == 1) {
                hexString.append('0');
            }
            hexString.append(appendedUnit);
        }
        roomId = hexString.toString();

        // The access code and timestamp for the handshake come from a HashModel built on the
        // hashed room id, not on the raw key.
        HashModel hashModel = new HashModel(roomId);

        String accessCode = hashModel.getAccessCode();
        String timeStamp = "" + hashModel.getTimeStamp();
        // The company's pending seconds are sent as pendingTimeout, the same value the seat
        // adapter receives in onCreate.
        int pendingSeconds = roomData.getTrip().getCompany().getPendingSeconds();

        ApplicationClass application = (ApplicationClass) getApplication();
        try {
            IO.Options options = new IO.Options();
            HashMap<String, String> map = new HashMap<>();
            map.put("roomID", roomId);
            map.put("accessCode", accessCode);
            map.put("accessId", "9");
            map.put("timeStamp", timeStamp);
            map.put("pendingTimeout", "" + pendingSeconds);
            // These values are sent as the socket.io handshake auth payload, all as strings, with
            // a fixed accessId.
            options.auth = map;
            // The server address comes from the tazcara.socketUrl system property when it is set.
            // The socket is stored on the application so setListeners here and showBooking on the
            // payment screen reuse the same connection; at this point it is created but not yet
            // connected.
            return application.socket = IO.socket(System.getProperty("tazcara.socketUrl", "https://triprooms.tripco.example/"), options);
        } catch (URISyntaxException e) {
            // A malformed address is rethrown unchecked, so the caller gets no socket.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void openBookingSummary(Book book) {
        TextView subtitleText = binding.subtitleText;
        TextView footerText = binding.footerText;
        TextView errorText = binding.errorText;
        // The booking goes on as a serializable extra under the key book, the same key this screen
        // reads in onCreate.
        Intent intent = new Intent(this, BookingSummaryActivity.class);
        intent.putExtra("book", book);
        startActivity(intent);
    }

    @Override
    public void setListeners(ArrayMap<String, Emitter.Listener> listeners) {
        this.listeners = listeners;

        // Listeners are attached only when createRoomConnection has already stored a socket;
        // otherwise they are only kept for the cache, and nothing subscribes or connects.
        Socket serviceInjector = ((ApplicationClass) getApplication()).socket;
        if (serviceInjector != null) {
            for (int i = 0; i < listeners.size(); i++) {
                String key = listeners.keyAt(i);
                Emitter.Listener listener = listeners.valueAt(i);
                serviceInjector.on(key, listener);
            }
            // Handlers are registered before connect, so events that arrive as soon as the
            // connection opens already have a handler.
            serviceInjector.connect();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The book extra is read before the base onCreate runs and is dereferenced below without a
        // null check, so launching this screen requires it.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("book")) {
            book = (Book) extras.getSerializable("book");
        }

        super.onCreate(savedInstanceState);

        viewModel.attachView(this);
        binding = (HomeBinding) viewDataBinding;

        viewModel.book.set(book);
        viewModel.book.notifyChange();
        viewModel.seatAdapter.pendingSeconds = book.getTrip().getCompany().getPendingSeconds();

        // Seats carried in from an earlier pass are dropped so selection starts empty; each change
        // to the observable book is followed by notifyChange so the bindings refresh.
        viewModel.book.get().setSeats(new ArrayList<>());
        viewModel.book.notifyChange();
        // The loading indicator is shown only when the view model is on its first page.
        if (viewModel.page == 1) {
            viewModel.setLoading(true);
        }
        SeatRepository repository = viewModel.repository;
        Book currentBook = viewModel.book.get();
        ResultCallback<TripResponse> tripCallback = viewModel.tripCallback;
        SeatRepositoryImpl repositoryImpl = (SeatRepositoryImpl) repository;
        // The trip fetch goes through the repository implementation, and TripResponseListener
        // hands the response to the view model's tripCallback. The returned subscription is kept
        // in the inherited disposable field.
        disposable = repositoryImpl.subscribe(repositoryImpl.apiService.getTrip(currentBook),
                new TripResponseListener(repositoryImpl, tripCallback));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent.
        setIntent(intent);

        String action = intent.getAction();
        if (Intent.ACTION_SEARCH.equals(action)) {
            intent.getStringExtra(SearchManager.QUERY);

        } else if ("action_end_search".equals(action)) {
            // Ending a search shows the toolbar again; actions other than search and end-search
            // are ignored.
            viewModel.toolbarVisible.set(true);
        } else {
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back before the ten-minute delay ends cancels the pending cache clear.
        if (handler != null && clearCacheTask != null)
            handler.removeCallbacks(clearCacheTask);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any earlier pending clear is removed before a fresh Handler is posted, so at most one
        // clear is queued at a time; 10 * 60 * 1000 is 600000 ms.
        if (handler != null && clearCacheTask != null)
            handler.removeCallbacks(clearCacheTask);
        handler = new Handler();
        handler.postDelayed(clearCacheTask, 10 * 60 * 1000);
    }

    @Override
    public BaseViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_seat;
    }

    @Override
    public void setupViews() {
        super.setupViews();
    }

    @Override
    public Drawable getLogoDrawable() {
        return null;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.choose_your_seats);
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
    public void showMessage(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void respond(Object[] values, ArgsCallback callback) {
        // The values are handed to the callback on the UI thread, so the callback can update views
        // whatever thread calls respond.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onResult(values);
            }
        });
    }

    @Override
    public void play(String locale) {
        SoundPlayer.play(this, locale);
    }

    @Override
    public void showWarning(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void showError(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onBack() {
        onBackPressed();
        CacheHelper.populateCache(this, listeners);

    }

    @Override
    public void respondWithResult(Object[] values, ArgsCallback callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onResult(values);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the back navigation, the current listener map is written to the cache through
        // CacheHelper.populateCache.
        CacheHelper.populateCache(this, listeners);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null && clearCacheTask != null)
            handler.removeCallbacks(clearCacheTask);
        // The pending delayed clear is dropped and the cache is cleared at once, since no later
        // onStop will post the task again.
        CacheHelper.clearCache(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void respondWithTag(Object[] values, ArgsCallback callback, String tag) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onResult(values);
            }
        });
    }

    @Override
    public void navigateToTripDetails(Trip trip) {
        Intent intent = new Intent(this, TripDetailsActivity.class);
        // Trip details open with the trip passed as an extra under the key trip.
        intent.putExtra("trip", trip);
        startActivity(intent);
    }
}
