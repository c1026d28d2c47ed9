/*
 * Shared client that holds the Retrofit ApiService used by the payment classes. getInstance
 * creates it on first use, and creating it builds the service for the default path. initRetrofit
 * replaces apiService with one bound to a new base URL. sendRequest always rebuilds for the
 * default path before enqueueing, so a custom path lasts only until the next sendRequest.
 * ApiResponseCallback writes each response it receives back into lastResponse.
 */
package app.zaltevex;

import common.Settings;
import network.ApiService;
import network.RequestInterceptor;
import network.ServiceCallback;

import com.google.gson.Gson;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;
import retrofit2.Retrofit;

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
     * Written by ApiResponseCallback.onResponse for each response, including ones with no body;
     * null until the first response arrives.
     */
    public Response<ResponseBody> lastResponse = null;

    public ApiClient() {
        initRetrofit(null);
    }

    public static ApiClient getInstance() {
        if (instance == null) instance = new ApiClient();
        return instance;
    }

    // Rebuilds the service for the given path, or for the default service path when null
    public final void initRetrofit(String servicePath) {
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        boolean debugMode = ZaltevexApplication.debugMode;
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);

        // A new OkHttp client is built on every call: the logging interceptor runs before
        // RequestInterceptor, and reads and connects time out after 60 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new RequestInterceptor())
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        Retrofit.Builder builder = new Retrofit.Builder();
        // For example, with servicePath "/ECommerceWeb/Zaltevex/cards/cardToken/" the base URL
        // becomes Settings.baseUrl followed by that path; both paths used in these files end in
        // "/", which Retrofit needs in a base URL.
        builder.baseUrl(servicePath == null ? (Settings.baseUrl + "/ECommerceWeb/Zaltevex/service/") : (Settings.baseUrl + servicePath));
        Gson gson = new Gson();
        retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
        builder.addConverterFactory(gsonConverterFactory);
        Objects.requireNonNull(client, "client == null");
        builder.client(client);
        apiService = builder.build().create(ApiService.class);
    }

    public void sendRequest(Object request, ServiceCallback callback) {
        // This resets the base URL to the default service path, replacing any path set by an
        // earlier initRetrofit call.
        initRetrofit(null);

        apiService.send(request).enqueue(new ApiResponseCallback(this, callback));
    }
}
