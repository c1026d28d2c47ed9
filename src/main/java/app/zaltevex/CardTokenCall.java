/*
 * Callback for a card token request that keeps the manager, activity, request and listener it was
 * made for. Its createRunnable builds a CardTokenRunnable, which sends the same CardTokenRequest
 * again through requestCardToken.
 */
package app.zaltevex;

import android.app.Activity;

import listeners.ResultListener;
import models.CardTokenRequest;
import network.ServiceCallback;

public class CardTokenCall extends ServiceCallback {

    public final CardTokenManager manager;
    public final Activity activity;
    public final CardTokenRequest request;
    public final ResultListener listener;

    /**
     * CardTokenManager passes the same activity and listener as both handler/hostActivity and
     * activity/listener.
     */
    public CardTokenCall(CardTokenManager manager, ResultListener handler, Activity hostActivity, Class responseType, boolean loading, boolean success, Activity activity, CardTokenRequest request, ResultListener listener) {
        super(handler, hostActivity, responseType, loading, success);
        this.manager = manager;
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    // Repeats the card token request with the same arguments
    @Override
    public Runnable createRunnable() {
        return new CardTokenRunnable(this);
    }
}
