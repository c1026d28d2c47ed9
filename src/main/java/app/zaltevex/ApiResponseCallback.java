/*
 * Adapts Retrofit's callback to a ServiceCallback. Every response is first recorded on the client.
 * A body is then read fully as a string and wrapped in a ServerResponse for onSuccess. Failures, a
 * missing body or a read error all go to onError.
 */
package app.zaltevex;

import errors.PaymentException;
import models.ServerResponse;
import network.ServiceCallback;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class ApiResponseCallback implements Callback<ResponseBody> {

    public final ApiClient client;
    public final ServiceCallback callback;

    public ApiResponseCallback(ApiClient client, ServiceCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        client.lastResponse = response;

        // Retrofit leaves body() null for non-2xx responses, so HTTP errors end here with a "null
        // response" PaymentException.
        if (response != null && response.body() != null) {
            try {
                // string() reads and consumes the whole body and can throw IOException, which is
                // routed to onError.
                ServerResponse reqResponse = new ServerResponse(response.body().string(), 0);
                callback.onSuccess(reqResponse);
            } catch (IOException exception) {
                exception.printStackTrace();
                callback.onError(exception);
            }
        } else
            callback.onError(new PaymentException("null response"));
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

        if (t != null) {
            t.getMessage();
            t.getStackTrace();
            boolean debugMode = ZaltevexApplication.debugMode;
        }

        // The throwable is passed on as is, even when null.
        callback.onError(t);
    }
}
