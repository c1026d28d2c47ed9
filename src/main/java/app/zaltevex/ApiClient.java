package app.zaltevex;

import common.Settings;
import network.ApiService;
import network.RequestInterceptor;

import ib.k_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import oh.d0_2;
import oh.e0_2;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

/**
 * This class handles Service Api.
 *
 */
public class ApiClient {

    public static ApiClient instance;
    public ApiService apiService;

    /**
     * Set by ApiResponseCallback on every response. It is shared by all requests through the
     * singleton.
     */
    public d0_2<ResponseBody> lastResponse = null;

    public ApiClient() {
        // Starts on the default service path.
        initRetrofit(null);
    }

    public static ApiClient getInstance() {
        if (instance == null) instance = new ApiClient();
        return instance;
    }

    // Rebuilds the service for the given path, or for the default service path when null
    public final void initRetrofit(String servicePath) {
        mh.a loggingInterceptor = new mh.a();
        boolean debugMode = ZaltevexApplication.debugMode;
        loggingInterceptor.a_4 = 1;

        // Each call builds a new client with both interceptors and 60-second read and connect
        // timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new RequestInterceptor())
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        e0_2.b_2 builder = new e0_2.b_2();
        // servicePath is appended to Settings.baseUrl unchanged. Keep it in the form of the
        // default path, which starts and ends with a slash.
        builder.a(servicePath == null ? (Settings.baseUrl + "/ECommerceWeb/Zaltevex/service/") : (Settings.baseUrl + servicePath));
        k_2 gson = new k_2();
        ph.a gsonConverterFactory = new ph.a(gson);
        builder.d.add(gsonConverterFactory);
        Objects.requireNonNull(client, "client == null");
        builder.b = client;
        // Replaces apiService for every later caller of this singleton.
        apiService = builder.b().b(ApiService.class);
    }

    public void sendRequest(Object request, ServiceCallback callback) {
        // Resets to the default path on every send, which undoes any path set by requestCardToken.
        initRetrofit(null);

        apiService.send(request).m(new ApiResponseCallback(this, callback));
    }
}
