package app.seatmap.controller;

import android.util.ArrayMap;

import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.model.request.RoomData;

import callback.ArgsCallback;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * The seat map screen as its view model sees it: the socket room, the socket events handed back
 * on the main thread, sounds, and the next screens.
 */
public interface SeatView {

    /** Builds the socket of the trip's seat room; setListeners connects it. */
    Socket createRoomConnection(RoomData roomData);

    void setListeners(ArrayMap<String, Emitter.Listener> listeners);

    /** The arguments of a "room" event, with the raw text of its first argument. */
    void respondWithTag(Object[] values, ArgsCallback callback, String tag);

    /** The arguments of an "update" event. */
    void respond(Object[] values, ArgsCallback callback);

    /** The arguments of a "mirror" event. */
    void respondWithResult(Object[] values, ArgsCallback callback);

    void showMessage(String message);

    void showWarning(String message);

    void showError(String message);

    void play(String assetName);

    /** Leaves the screen, for example when the trip could not be loaded. */
    void onBack();

    void openBookingSummary(Book book);

    void navigateToTripDetails(Trip trip);
}
