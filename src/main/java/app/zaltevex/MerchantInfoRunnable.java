/*
 * Runnable that calls fetchMerchantInfo again with the activity and listener stored in the call.
 */
package app.zaltevex;

public class MerchantInfoRunnable implements Runnable {

    public final MerchantInfoCall call;

    public MerchantInfoRunnable(MerchantInfoCall call) {
        this.call = call;
    }

    @Override
    public void run() {
        call.manager.fetchMerchantInfo(call.activity, call.listener);
    }
}
