package network;

import java.io.IOException;

import app.zaltevex.ZaltevexApplication;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Marks every request to the card plugin's service as JSON and adds the merchant id and secure key
 * the checkout gave the plugin (ZaltevexApplication), when set.
 */
public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("Accept", "application/json");
        if (ZaltevexApplication.merchantId != null) {
            builder.header("merchantId", ZaltevexApplication.merchantId);
        }
        if (ZaltevexApplication.secureKey != null) {
            builder.header("secureKey", ZaltevexApplication.secureKey);
        }
        return chain.proceed(builder.build());
    }
}
