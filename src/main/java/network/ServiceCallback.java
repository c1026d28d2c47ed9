/*
 * Builds one PaymentResult per call and hands it to the host activity's UI thread. onSuccess reads
 * the reply body as JSON. If anything in that reading fails, the call falls through to onError, so
 * both paths end in deliver. deliver then closes the loading dialog and may offer the error
 * dialog, and it notifies handler last. Subclasses supply only createRunnable, which is asked for
 * just when a failure dialog is shown.
 */
package network;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selmeza.tazcara.R;

import app.results.PaymentResult;
import app.util.DialogUtils;
import listeners.ResultListener;
import models.ServerResponse;

/**
 * Handles the reply of one card plugin call on the host activity's main thread: closes the loading
 * dialog the call opened (loading), reads the service's status and the reply as responseType, shows
 * a failure with a retry of the same call (showError) and tells the handler the outcome either way.
 */
public abstract class ServiceCallback {
    /**
     * Code of results built by onError: a failed transport or an unreadable reply, always with a
     * null reply object.
     */
    public static final int TRANSPORT_ERROR = -1;

    public final ResultListener handler;
    public final Activity hostActivity;
    public final Class responseType;
    public final boolean loading;
    public final boolean showError;

    public ServiceCallback(ResultListener handler, Activity hostActivity, Class responseType, boolean loading, boolean showError) {
        this.handler = handler;
        this.hostActivity = hostActivity;
        this.responseType = responseType;
        this.loading = loading;
        this.showError = showError;
    }

    /**
     * The same call again, for the failure dialog's retry.
     */
    public abstract Runnable createRunnable();

    public void onSuccess(ServerResponse response) {
        PaymentResult result;
        try {
            JsonObject json = JsonParser.parseString(response.body).getAsJsonObject();
            // A statusCode in the body outranks the HTTP code. For example, HTTP 200 with
            // {"statusCode":400} yields 400, and a body without the field keeps response.code.
            int code = json.has("statusCode") ? json.get("statusCode").getAsInt() : response.code;
            JsonElement description = json.get("statusDescription");
            Object reply = new Gson().fromJson(json, responseType);
            // A missing statusDescription and a JSON null both give a null message. deliver then
            // shows the payment_failed text in its place.
            result = new PaymentResult(code, description == null || description.isJsonNull() ? null : description.getAsString(), reply);
        } catch (RuntimeException unreadable) {
            onError(unreadable);
            return;
        }
        deliver(result);
    }

    public void onError(Throwable error) {
        // A null error still gives a result, with a null message.
        deliver(new PaymentResult(TRANSPORT_ERROR, error == null ? null : error.getMessage(), null));
    }

    public final void deliver(final PaymentResult result) {
        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loading) {
                    DialogUtils.hideAlert();
                }
                // No dialog is shown over an activity that is already finishing. Retry runs a
                // fresh createRunnable, and the close button has no action.
                if (showError && !result.isSuccess() && !hostActivity.isFinishing()) {
                    DialogUtils.showDialog(hostActivity,
                            hostActivity.getString(R.string.zaltevex_plugin_error_title),
                            result.errorMessage != null ? result.errorMessage : hostActivity.getString(R.string.payment_failed),
                            hostActivity.getString(R.string.retry_button),
                            hostActivity.getString(R.string.close_dilog_button),
                            createRunnable(),
                            null,
                            false);
                }
                // The handler hears the failure even while the retry dialog is up.
                if (handler != null) {
                    handler.onResult(result);
                }
            }
        });
    }
}
