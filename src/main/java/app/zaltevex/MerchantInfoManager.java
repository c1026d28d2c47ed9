/*
 * Shared holder for merchant info. fetchMerchantInfo shows an alert and sends a GetMerchantInfoRq
 * request carrying the merchant code to ApiClient's default service path, with a MerchantInfoCall
 * that can repeat the fetch. load returns whatever merchantInfoApi holds.
 */
package app.zaltevex;

import android.app.Activity;

import common.Settings;
import listeners.ResultListener;
import models.BaseRequest;
import models.MerchantInfo;
import app.util.DialogUtils;

import java.util.Objects;

/**
 * This class loads the merchant info.
 *
 */
public class MerchantInfoManager {

    /**
     * Created on first call to getInstance.
     */
    public static MerchantInfoManager instance;
    public MerchantInfo merchantInfoApi;

    public final void fetchMerchantInfo(Activity hostActivity, ResultListener listener) {
        BaseRequest merchantInfoRq = new BaseRequest(Settings.merchantCode, "GetMerchantInfoRq");

        DialogUtils.showAlert(hostActivity);

        // sendRequest rebuilds the client for the default path, so this goes to the general
        // service endpoint even right after a card token request.
        ApiClient.getInstance().sendRequest(merchantInfoRq, new MerchantInfoCall(this, listener, hostActivity, MerchantInfo.class, true, true, hostActivity, listener));
    }

    public static MerchantInfoManager getInstance() {
        if (instance == null) instance = new MerchantInfoManager();
        return instance;
    }

    /**
     * The merchant's information as last loaded (null before fetchMerchantInfo succeeded).
     */
    public MerchantInfo load() {
        return merchantInfoApi;
    }

    // Ends with a NullPointerException in every case
    public boolean isReady() {
        Objects.requireNonNull(merchantInfoApi);
        throw null;
    }
}
