package app.webview;

import android.app.Activity;
import android.content.Intent;

import com.selvetor.android.fawryplugin.views.activities.MigsAuthenticationActivity;

import java.util.HashMap;

import app.zaltevex.PaymentManager;
import app.zaltevex.SessionManager;
import common.Settings;
import models.BillingInfo;
import models.Session;

/**
 * The 3-D Secure (MIGS) page of the card plugin's service for the order being paid: the form
 * MigsAuthenticationActivity posts to it and the address the page returns to when done.
 */
public final class MigsRequest {
    public static final String AUTHENTICATE_PATH = "/ECommerceWeb/Zaltevex/3ds/authenticate";
    public static final String RETURN_PATH = "/ECommerceWeb/Zaltevex/3ds/return";

    private MigsRequest() {
    }

    public static Intent intent(Activity activity, BillingInfo billing) {
        Session session = SessionManager.getInstance().session;
        HashMap<String, String> body = new HashMap<>();
        body.put("merchantCode", String.valueOf(Settings.merchantCode));
        body.put("merchantRefNumber", session == null ? "" : String.valueOf(session.merchantRefNumber));
        body.put("paymentMethod", billing.paymentMethod);
        body.put("amount", String.valueOf(PaymentManager.getInstance().feeCart.getTotal()));
        Intent intent = new Intent(activity, MigsAuthenticationActivity.class);
        intent.putExtra("REQUEST_URL", Settings.baseUrl + AUTHENTICATE_PATH);
        intent.putExtra("RETURN_URL", Settings.baseUrl + RETURN_PATH);
        intent.putExtra("REQUEST_BODY_MAP", body);
        return intent;
    }
}
