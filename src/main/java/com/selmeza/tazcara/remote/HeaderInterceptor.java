/*
 * OkHttp interceptor that rewrites each request's scheme and host to those of a base URL and adds
 * Accept and Accept-Language headers. When a token exists, it also adds a Bearer Authorization
 * header. The public constructor stores the parsed scheme, host and preferences on a shared static
 * instance. The intercept method rewrites only when its own scheme and host are set.
 */
package com.selmeza.tazcara.remote;

import android.content.SharedPreferences;
import android.text.TextUtils;

import config.Constants;

import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.model.UserData;

import app.support.PreferencesHolder;

import app.di.DaggerAppComponent;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Header Interceptor.
 */
public class HeaderInterceptor implements Interceptor {

    private String mScheme;
    private String mHost;
    public SharedPreferences sharedPreferences;
    private static HeaderInterceptor sInterceptor;
    private String token = "";
    private HttpUrl httpUrl;
    public PreferencesHolder preferencesControl;

    /**
     * An instance method that returns the shared static instance, creating it with the private
     * constructor on the first call.
     */
    public HeaderInterceptor get() {
        if (sInterceptor == null) {
            sInterceptor = new HeaderInterceptor();
        }
        return sInterceptor;
    }

    public HeaderInterceptor(String baseUrl, ApplicationClass checkFullNameApplication) {
        // Both injections draw the same SharedPreferences from the application's Dagger component,
        // one wrapped in PreferencesHolder, so ApplicationClass.appComponent must be built before
        // this runs.
        HeaderInterceptor_MembersInjector.injectPreferencesControl(this, new PreferencesHolder(((DaggerAppComponent) ApplicationClass.appComponent).sharedPreferencesProvider.get()));
        HeaderInterceptor_MembersInjector.injectSharedPreferences(this, ((DaggerAppComponent) ApplicationClass.appComponent).sharedPreferencesProvider.get());
        HeaderInterceptor_MembersInjector.injectGet(this);
        this.preferencesControl.prefs.getString("token", "");
        if (sInterceptor == null) {
            sInterceptor = new HeaderInterceptor();
        }
        // A base URL that HttpUrl.parse cannot read yields null, leaving scheme, host and
        // preferences unset on the shared instance.
        sInterceptor.httpUrl = HttpUrl.parse(baseUrl);
        if (sInterceptor.httpUrl != null) {
            sInterceptor.mScheme = sInterceptor.httpUrl.scheme();
            sInterceptor.mHost = sInterceptor.httpUrl.host();
            sInterceptor.sharedPreferences = sharedPreferences;
        }
        sInterceptor.token = sInterceptor.token;
    }

    private HeaderInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Without both scheme and host, the request proceeds unchanged and no headers are added.
        if (mScheme != null && mHost != null) {
            HttpUrl newUrl = request.url().newBuilder()
                    .scheme(mScheme)
                    .host(mHost)
                    .build();

            SharedPreferences prefs = sharedPreferences;
            Gson mJsonMapper = new Gson();
            // The stored user JSON wins: its access token is used when present, otherwise the
            // token_offline preference. For example, no user_data and an empty token_offline means
            // no Authorization header.
            String userData = prefs.getString("user_data", null);
            UserData userData2 = userData != null ? (UserData) mJsonMapper.fromJson(userData, UserData.class) : null;

            // The locale defaults to ar and is lowercased before being sent.
            final String language = sharedPreferences.getString("locale", "ar");
            String token = userData2 != null ? userData2.getAccessToken() : prefs.getString("token_offline", "");

            Request.Builder finalRequest = request.newBuilder().url(newUrl);
            if (!TextUtils.isEmpty(token)) {
                finalRequest = finalRequest
                        .addHeader("Authorization", "Bearer " + token);
            }

            Integer constantValue = Constants.VALUE;
                request = finalRequest
                        .addHeader("Accept", "application/json")
                        .addHeader("Accept-Language", language.toLowerCase())
                        .build();

        }

        return chain.proceed(request);
    }
}
