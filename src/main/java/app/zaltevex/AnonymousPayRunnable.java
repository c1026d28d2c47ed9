/*
 * Runnable that calls payAnonymously again on the call's manager with the activity and listener
 * stored in that call.
 */
package app.zaltevex;

public class AnonymousPayRunnable implements Runnable {

    public final AnonymousPayCall call;

    public AnonymousPayRunnable(AnonymousPayCall call) {
        this.call = call;
    }

    @Override
    public void run() {
        call.manager.payAnonymously(call.activity, call.listener);
    }
}
