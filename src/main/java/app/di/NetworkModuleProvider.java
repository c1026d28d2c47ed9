/*
 * Serves one of three network objects, picked by the id fixed at construction. Id 0 passes through
 * a Repository taken from the wrapped provider. Id 1 builds an OkHttpClient around a
 * HeaderInterceptor taken from it. Any other id builds a Retrofit instance around an OkHttpClient
 * taken from it. The wrapped provider must yield the type that its case casts to, or get throws
 * ClassCastException. Id 1 and the default case build a new object on every call, and nothing is
 * cached.
 */
package app.di;

import com.selmeza.tazcara.remote.HeaderInterceptor;
import com.selmeza.tazcara.remote.Repository;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;

public final class NetworkModuleProvider implements javax.inject.Provider {
  public final int id;
  public final ApplicationModule module;
  /**
   * This is the upstream dependency that each case consumes; the type it is expected to return
   * depends on id.
   */
  public final javax.inject.Provider provider;

  public NetworkModuleProvider(ApplicationModule module, javax.inject.Provider provider, int id) {
    this.id = id;
    // Every id path stores the same module and provider, so only get branches on id.
    if (id != 1) {
      if (id != 2) {
        this.module = module;
        this.provider = provider;
        return;
      }
      this.module = module;
      this.provider = provider;
      return;
    }
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        {
          Repository repository = (Repository) provider.get();
          Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
          return repository;
        }
      case 1:
        {
          HeaderInterceptor interceptor = (HeaderInterceptor) provider.get();
          okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
          // Level NONE keeps the logging interceptor in the chain but has it log nothing.
          loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
          TrustManager[] trustManagers = {new AcceptAllTrustManager(module)};
          try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            sslContext.getSocketFactory();
          } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
          }
          // The header interceptor is added first, so it runs before the logging interceptor on
          // every request.
          OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(interceptor)
              .addInterceptor(loggingInterceptor);
          // Connect, write and read each time out after 120 seconds.
          TimeUnit unit = TimeUnit.SECONDS;
          OkHttpClient client = builder.connectTimeout(120L, unit).writeTimeout(120L, unit)
              .readTimeout(120L, unit).build();
          Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
          return client;
        }
      default:
        {
          OkHttpClient client = (OkHttpClient) provider.get();
          com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
          // Lenient mode lets Gson accept slightly malformed JSON instead of failing on it.
          gsonBuilder.setLenient();
          com.google.gson.Gson gson = gsonBuilder.create();
          retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
          retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
          retrofitBuilder.addConverterFactory(converterFactory);
          // This lets Retrofit service methods return RxJava 2 types.
          retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
          retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
          Objects.requireNonNull(client, "client == null");
          retrofitBuilder.client(client);
          // The base URL comes from the tazcara.baseUrl system property, or a built-in default if
          // it is unset. Retrofit rejects a base URL whose path does not end in a slash.
          retrofitBuilder.baseUrl(System.getProperty("tazcara.baseUrl", "https://api.backend.example/mob/"));
          return retrofitBuilder.build();
        }
    }
  }
}
