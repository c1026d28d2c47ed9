/*
 * Runnable that calls requestCardToken again with the activity, request and listener stored in the
 * call.
 */
package app.zaltevex;

public class CardTokenRunnable implements Runnable {

    public final CardTokenCall call;

    public CardTokenRunnable(CardTokenCall call) {
        this.call = call;
    }

    @Override
    public void run() {
        call.manager.requestCardToken(call.activity, call.request, call.listener);
    }
}
