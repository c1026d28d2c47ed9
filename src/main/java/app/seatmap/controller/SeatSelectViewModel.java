/*
 * Drives a bus seat-selection screen and keeps its seat chart in step with a live room socket.
 * tripCallback takes a trip response, copies the chart, column count, ticket limit and trip into
 * the shared Book, then asks the view to open a room connection and hands it the event listeners.
 * The room and update listeners decode JSON seat events, compare each editor id with userId (set
 * by the room event) to split other users' edits from this client's own, and change BusUnit
 * entries in seats in place, notifying seatAdapter by position. buildUpdateJson builds the
 * outgoing event for a seat change, startCountdown shows the time left in the pending period, and
 * the scroll, refresh and chip listeners drive toolbar visibility, the page number and the
 * round-trip price.
 */
package app.seatmap.controller;

import android.os.CountDownTimer;
import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;
import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BusUnit;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.model.request.RoomData;
import com.selmeza.tazcara.model.response.TripResponse;

import app.support.CacheHelper;
import app.support.DateUtils;

import app.di.DaggerAppComponent;

import com.google.gson.Gson;

import app.typetoken.TypeToken;

import app.ui2.BaseViewModel;

import app.callback.ResultCallback;
import callback.ArgsCallback;

import io.socket.emitter.Emitter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import io.socket.client.Socket;
import seatselection.SeatRepositoryImpl;

/**
 * Registers itself as the adapter's listener in the constructor. Except updateTotalPrice, the
 * methods that read book call book.get() without a null check, so book must be set before
 * tripCallback, the socket listeners or the countdown run.
 */
public class SeatSelectViewModel extends BaseViewModel<SeatView> implements SeatAdapter.SeatListener {
    public static final int ZERO_CONSTANT = 0;
    private static final String TAG = "g";

    public ObservableBoolean toolbarVisible = new ObservableBoolean(true);
    final ObservableBoolean toolbarVisible2 = new ObservableBoolean(true);
    public SeatAdapter seatAdapter = new SeatAdapter(new ArrayList<>());
    public ObservableField<List<BusUnit>> seats = new ObservableField<>(new ArrayList<>());
    /**
     * Starts at 5 and is replaced by the chart's column count when a trip response arrives.
     */
    public ObservableInt seatColumns = new ObservableInt(5);
    public ObservableField<Book> book = new ObservableField<>();
    // default in case the seat request is failed for some reason
    public int maxTicketsPerRequest = 8;
    public final SeatRepository repository;
    /**
     * Kept so startCountdown can cancel the running timer before starting another.
     */
    public CountDownTimer countdownTimer;

    public SeatSelectViewModel() {
        DaggerAppComponent component = (DaggerAppComponent) ApplicationClass.appComponent;
        repository = new SeatRepositoryImpl(component.apiHelperProvider.get(), component.contextProvider.get());
        seatAdapter.listener=this;
        // book is still null here, so this returns at once and totalPrice stays 0 until a later
        // call.
        updateTotalPrice();
    }

    /**
     * On success the order matters: the Book's trip is replaced by the response's trip, so values
     * to keep from the old trip are read first and written back afterwards, and the room
     * connection is opened only once seats and trip are in place.
     */
    public ResultCallback<TripResponse> tripCallback = new ResultCallback<TripResponse>() {
        @Override public void onResult(TripResponse result) {
            setLoading(false);

            // get the seats list for the first boarding
            List<BusUnit> buses = result.getTrips().getChart().getChartArray();
            seatColumns.set(result.getTrips().getChart().getColumns());
            maxTicketsPerRequest = result.getMaxTicketsPerRequest();

            // set the price
            double price = result.getTrips().getPrice();
            book.get().getTrip().setPrice(price);

            // this is the current boarding
            book.get().setLocation(result.getTrips().getFromBoarding().getLocation());

            // take pendingSeconds from book
            int pendingSeconds = book.get().getTrip().getCompany().getPendingSeconds();

            // keep the previous route and payment methods when the response has none
            List<Trip.Boarding> route = result.getTrips().getDetails().getRoute();
            // Both fallbacks are read before setTrip, because after that call the Book holds the
            // response's trip and the earlier route and payment methods are gone.
            if (route == null || route.isEmpty()) route = book.get().getTrip().getDetails().getRoute();

            List<Trip.PaymentMethod> paymentMethodList = result.getTrips().getPaymentMethods();
            if (paymentMethodList == null || paymentMethodList.isEmpty()) paymentMethodList = book.get().getTrip().getPaymentMethods();

            // reset the trip with the new response
            book.get().setTrip(result.getTrips());

            // re-apply the pending seconds and payment methods
            book.get().getTrip().getCompany().setPendingSeconds(pendingSeconds);
            book.get().getTrip().setPaymentMethods(paymentMethodList);

            book.get().getTrip().getDetails().setRoute(route);

            // notifyChange is called explicitly so bound views refresh even if set receives the
            // same list reference and fires nothing.
            seats.set(buses);
            seats.notifyChange();
            seatColumns.notifyChange();

            // RoomData carries the updated trip and the same seat list that the listeners later
            // change in place.
            RoomData d = new RoomData();
            d.setTrip(book.get().getTrip());
            d.setSeats(seats.get());


            // set pending seconds for the adapter
            seatAdapter.pendingSeconds = pendingSeconds;


            // after the trips have been loaded, we now subscribe to room and collect events
            roomSubscription = getView().createRoomConnection(d);

            // register the socket event listeners
            ArrayMap<String, Emitter.Listener> listeners = new ArrayMap<>();
            // Keys are the socket event names each handler answers to; room sets userId, which
            // update depends on to recognise this client's own events.
            listeners.put("connect", connectListener);
            listeners.put("disconnect", disconnectListener);
            listeners.put("connect_error", connectErrorListener);
            listeners.put("error", errorListener);
            listeners.put("room", roomListener);
            listeners.put("update", updateListener);
            listeners.put("mirror", mirrorListener);
            getView().setListeners(listeners);
        }

        // Any failure leaves the screen via onBack, so the chart is never shown without a loaded
        // trip.
        @Override public void onError(List errors) {
            setLoading(false);
            getView().onBack();
        }
    };

    /**
     * Counts scroll only in the direction that would flip the toolbar, and is reset to 0 at each
     * flip.
     */
    public int scrollDistance = 0;
    public boolean headerShown = true;
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // toggle the toolbar once the scroll passes the threshold
            if (scrollDistance > 20 && headerShown) {
                toolbarVisible.set(false);
                toolbarVisible.notifyChange();
                headerShown = false;
                scrollDistance = 0;
            } else if (scrollDistance < -20 && !headerShown){
                toolbarVisible.set(true);
                toolbarVisible.notifyChange();
                headerShown = true;
                scrollDistance = 0;
            }

            if ((headerShown && dy>0) || (!headerShown && dy<0)) {
                scrollDistance += dy;
            }
        }

        @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {}
    };

    /// page to load, reset on refresh
    public int page = 1;

    /**
     * Only resets paging and the loading flag; no reload is started from here.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = () -> {
        page = 1;

        setLoading(false);
    };

    //region Socket logic
    public String userId = "";
    public Socket roomSubscription;
    /**
     * respondWithTag passes the payload to the callback, which reads the assigned userID and the
     * list of seat events, then applies each event to the seat at its position.
     */
    public Emitter.Listener roomListener = new Emitter.Listener() {
        @Override public void call(final Object... args) {
            Log.d(TAG, "onRoom");
            Log.d(TAG, "RX "+ CacheHelper.toStringSafe(args));

            // the seats that need to be updated
            getView().respondWithTag(args, new ArgsCallback() {
                @Override public void onResult(final Object... objects) {
                    try {
                        // you will be registered with this unique id
                        userId = ((JSONObject) objects[0]).getString("userID");
                        Log.d(TAG, "userID"+userId);

                        // the seat events to apply
                        final String dataString = ((JSONObject) objects[0]).getString("events");
                        Type seatMappingType = new TypeToken<List<RoomData.UpdateSocketModel>>(){}.type;
                        List<RoomData.UpdateSocketModel> data = new Gson().fromJson(dataString, seatMappingType);

                        // Each event's position indexes seats directly, so out-of-range positions
                        // are dropped before any get.
                        for (RoomData.UpdateSocketModel m : data) {
                            // skip events that point outside the seat chart
                            if (m.getPosition() < 0 || m.getPosition() >= seats.get().size()) continue;

                            BusUnit.UnitType type = m.getStatusClass();

                            // Check whether the edit is by another user
                            if (!userId.equals(m.getEditorId())) {

                                // update the status normally - these exists in seats
                                BusUnit u = seats.get().get(m.getPosition());
                                u.setCreatedAt(m.getTimestamp());

                                long currentMillis = DateUtils.currentTimeMillis();
                                // skip a pending seat that has been pending longer than the pending period
                                if (m.getStatusClass().equals(BusUnit.UnitType.pending_seat) && (currentMillis - m.getTimestamp())/1000 > seatAdapter.pendingSeconds) continue;

                                // no need to update if already the same
                                if (u.getType().equals(m.getStatusClass())) continue;

                                u.setType(m.getStatusClass());
                                seatAdapter.notifyItemChanged(m.getPosition());
                            } else {
                                // this is from me, only account for situations when I booked a seat
                                BusUnit u = seats.get().get(m.getPosition());
                                // Own pending holds are shown as selected; any other own status
                                // keeps the current type, but the item is still redrawn.
                                if (type.equals(BusUnit.UnitType.pending_seat)) {
                                    u.setType(BusUnit.UnitType.selected_seat);
                                }

                                seatAdapter.notifyItemChanged(m.getPosition());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, CacheHelper.toStringSafe(args));
        }
    };

    /**
     * Unlike room, this applies other users' statuses without the pending-expiry check, and for
     * own events reacts only to a seat going from selected back to available.
     */
    public Emitter.Listener updateListener = new Emitter.Listener() {
        @Override public void call(final Object... args) {
            Log.d(TAG, "onUpdate");
            if (args.length != 0)
                Log.d(TAG, "RX "+ ((JSONObject) args[0]).toString());

            getView().respond(args, new ArgsCallback() {
                @Override public void onResult(Object... objects) {
                    try {
                        final String dataString = ((JSONObject) objects[0]).getString("events");
                        Type seatMappingType = new TypeToken<List<RoomData.UpdateSocketModel>>(){}.type;
                        List<RoomData.UpdateSocketModel> data = new Gson().fromJson(dataString, seatMappingType);

                        for (RoomData.UpdateSocketModel m : data) {
                            // skip events that point outside the seat chart
                            if (m.getPosition() < 0 || m.getPosition() >= seats.get().size()) continue;

                            // Check whether the edit is by another user
                            if (!userId.equals(m.getEditorId())) {
                                // apply the other user's status

                                BusUnit u = seats.get().get(m.getPosition());
                                u.setCreatedAt(m.getTimestamp());
                                if (u.getType().equals(m.getStatusClass())) continue;

                                u.setType(m.getStatusClass());
                                seatAdapter.notifyItemChanged(m.getPosition());
                            } else {
                                // this is from me
                                BusUnit u = seats.get().get(m.getPosition());
                                u.setCreatedAt(m.getTimestamp());
                                // A release of one of this client's selected seats removes it from
                                // the Book (List.remove matches by equals), notifies observers and
                                // recomputes the seat limit; any other own event is skipped
                                // without a redraw.
                                if (u.getType().equals(BusUnit.UnitType.selected_seat) && m.getStatusClass().equals(BusUnit.UnitType.available_seat)) {
                                    u.setType(m.getStatusClass());
                                    book.get().getSeats().remove(u);
                                    book.notifyChange();
                                    updateSeatLimitReached();
                                } else {continue;}
                                seatAdapter.notifyItemChanged(m.getPosition());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };

    /**
     * Each connect event clears the Book's seats, then shows the first argument's JSON text, or an
     * empty string when there are no arguments.
     */
    public Emitter.Listener connectListener = new Emitter.Listener() {
        @Override public void call(Object... args) {
            book.get().clearSeats();
            book.notifyChange();

            Log.d(TAG, "onConnect");
            String data = "";
            if (args.length != 0)
                data = ((JSONObject) args[0]).toString();

            getView().showMessage(data);
        }
    };

    /**
     * Shows the first argument's text as a warning, or an empty string when the event has no
     * arguments.
     */
    public Emitter.Listener disconnectListener = new Emitter.Listener() {
        @Override public void call(Object... args) {
            Log.d(TAG, "onDisconnect");
            String data = "";
            if (args.length != 0) data = args[0].toString();

            getView().showWarning(data);
        }
    };

    /**
     * Connection failures and general socket errors both go to showError with the first argument's
     * text.
     */
    public Emitter.Listener connectErrorListener = new Emitter.Listener() {
        @Override public void call(Object... args) {
            Log.d(TAG, "onConnectionError");
            String data = "";
            if (args.length != 0) data = args[0].toString();

            getView().showError(data);
        }
    };

    public Emitter.Listener errorListener = new Emitter.Listener() {
        @Override public void call(Object... args) {
            Log.d(TAG, "onError");
            String data = "";
            if (args.length != 0) data = args[0].toString();

            getView().showError(data);
        }
    };

    /**
     * Logs the payload and replies through respondWithResult; its callback changes no state.
     */
    public Emitter.Listener mirrorListener = new Emitter.Listener() {
        @Override public void call(final Object... args) {
            Log.d(TAG, "onMirror");
            Log.d(TAG, "RX MIRROR "+CacheHelper.toStringSafe(args));
            getView().respondWithResult(args, new ArgsCallback() {
                @Override public void onResult(Object... objects) {
                }
            });
        }
    };

    /**
     * The event is stamped with userId and the current time, so when the server sends it back the
     * listeners treat it as this client's own. Level is always 0. The model is serialised with
     * Gson and parsed again into a JSONObject for the socket.
     */
    public final JSONObject buildUpdateJson(BusUnit seat, int position, BusUnit.UnitType type) {
        final RoomData.UpdateSocketModel up = new RoomData.UpdateSocketModel();

        up.setPosition(position);
        up.setEditorId(userId);
        up.setUnitId(seat.getId());
        up.setUnitNumber(seat.getSeatNo());
        up.setStatusClass(type);
        up.setTimestamp(DateUtils.currentTimeMillis());
        up.setLevel(0);

        final String json = new Gson().toJson(up);
        JSONObject object = null;
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "TX "+object.toString());
        return object;
    }
    //endregion

    public ObservableField<String> countdownText = new ObservableField<>("00:00");
    public ObservableDouble totalPrice = new ObservableDouble(0f);

    /**
     * A no-op while book is unset; otherwise takes the figure from Book.calculateTotalPrice and
     * forces observers to refresh.
     */
    public void updateTotalPrice() {
        final Book b = book.get();
        if (b == null) return;
        
        totalPrice.set(b.calculateTotalPrice());
        totalPrice.notifyChange();
    }

    /**
     * True only at exact equality: with the limit 8, eight booked seats set it and seven clear it.
     * It is recomputed after an own seat is released.
     */
    public final void updateSeatLimitReached() {
        seatAdapter.seatLimitReached = book.get().getSeats().size() == maxTicketsPerRequest;
        
    }

    /**
     * The deadline is the first booked seat's createdAt plus the company's pendingSeconds. With
     * createdAt T, 300 seconds and now T+120000 ms, millis is 180000 and the timer ticks each
     * second; with no seats nothing happens.
     */
    public final void startCountdown() {
        if (book.get().getSeats().isEmpty()) return;

        long offset = book.get().getSeats().get(0).getCreatedAt();
        final int pendingSeconds = book.get().getTrip().getCompany().getPendingSeconds();
        long millis = (DateUtils.addSeconds(offset, pendingSeconds)) - DateUtils.currentTimeMillis();

        // the pending period is already over
        if (millis <= 0) {
            if ("00:00" != countdownText.get()) {
                countdownText.set("00:00");
            }
            return;
        }

        // Cancelling first keeps a single timer writing countdownText.
        if (countdownTimer != null) countdownTimer.cancel();
        countdownTimer = new CountDownTimer(millis, 1000L) {
            @Override public void onFinish() {
                if ("00:00" != countdownText.get()) {
                    countdownText.set("00:00");
                }
            }

            @Override public void onTick(long millisUntilFinished) {
                // show at most the pending seconds
                final long seconds = millisUntilFinished/1000 <= pendingSeconds? millisUntilFinished/1000 : pendingSeconds;

                long Hours = seconds / 3600;
                long Mins = seconds % 3600 / 60;
                long Secs = seconds % 60;

                String timeLeft = String.format(Locale.ENGLISH,"%02d:%02d",
                        Mins,
                        Secs
                );
                countdownText.set(timeLeft);
                countdownText.notifyChange();
            }
        }.start();
    }
    
    /**
     * Maps the two chips to the Book's round-trip flag; any other id leaves the flag unchanged,
     * and the total price is recomputed on every change.
     */
    public ChipGroup.OnCheckedChangeListener tripTypeListener = new ChipGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(ChipGroup group, @IdRes int checkedId) {
            switch (checkedId) {
                case R.id.roundTripChip:
                    book.get().setRoundTrip(true);
                    book.notifyChange();
                    break;
                
                case R.id.singleTripChip:
                    book.get().setRoundTrip(false);
                    book.notifyChange();
                    break;
            }
            
            updateTotalPrice();
        }
    };
}
