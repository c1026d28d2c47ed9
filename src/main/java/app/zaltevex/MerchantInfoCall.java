/*
 * Callback for the merchant info request that keeps the manager, activity and listener it was made
 * for. Its createRunnable builds a MerchantInfoRunnable, which calls fetchMerchantInfo again with
 * these fields.
 */
package app.zaltevex;

import android.app.Activity;

import listeners.ResultListener;
import network.ServiceCallback;

public class MerchantInfoCall extends ServiceCallback {

    public final MerchantInfoManager manager;
    public final Activity activity;
    public final ResultListener listener;

    public MerchantInfoCall(MerchantInfoManager manager, ResultListener handler, Activity hostActivity, Class responseType, boolean loading, boolean success, Activity activity, ResultListener listener) {
        super(handler, hostActivity, responseType, loading, success);
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    // Repeats the merchant info request with the same arguments
    @Override
    public Runnable createRunnable() {
        return new MerchantInfoRunnable(this);
    }
}
