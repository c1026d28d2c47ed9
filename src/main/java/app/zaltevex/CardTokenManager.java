package app.zaltevex;

import android.app.Activity;

import listeners.ResultListener;
import models.CardTokenRequest;
import models.CardTokenResponse;
import app.util.DialogUtils;

/**
 * This class handles Card Token logic.
 *
 */
public class CardTokenManager {

    public static CardTokenManager instance;

    // Shows the dialog and sends the card token request to the card token endpoint
    public void requestCardToken(Activity hostActivity, CardTokenRequest cardTokenRq, ResultListener listener) {
        DialogUtils.showAlert(hostActivity);

        ApiClient apiClient = ApiClient.getInstance();
        // The listener is passed twice: as the handler for the base class, and kept on the call so
        // a retry can reuse it.
        CardTokenCall call = new CardTokenCall(this, listener, hostActivity, CardTokenResponse.class, true, true, hostActivity, cardTokenRq, listener);
        // This path stays in effect only until the next sendRequest, which resets the service to
        // the default path.
        apiClient.initRetrofit("/ECommerceWeb/Zaltevex/cards/cardToken/");
        apiClient.apiService.send(cardTokenRq).enqueue(new ApiResponseCallback(apiClient, call));
    }
}
