/*
 * Callback for the anonymous payment request that keeps the manager, activity and listener it was
 * made for. Its createRunnable builds an AnonymousPayRunnable, which uses these fields to call
 * payAnonymously again.
 */
package app.zaltevex;

import android.app.Activity;

import listeners.ResultListener;
import network.ServiceCallback;

public class AnonymousPayCall extends ServiceCallback {

    public final PaymentManager manager;
    public final Activity activity;
    public final ResultListener listener;

    /**
     * The handler and hostActivity go to ServiceCallback, while activity and listener are kept
     * here; PaymentManager passes the same listener and activity for both pairs.
     */
    public AnonymousPayCall(PaymentManager manager, ResultListener handler, Activity hostActivity, Class responseType, boolean loading, boolean success, Activity activity, ResultListener listener) {
        super(handler, hostActivity, responseType, loading, success);
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    // Repeats the anonymous payment with the same arguments
    @Override
    public Runnable createRunnable() {
        return new AnonymousPayRunnable(this);
    }
}
