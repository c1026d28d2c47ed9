/*
 * Builds a new HeaderInterceptor from a base URL and the module's application on every get call.
 * It returns whatever that object's get method yields, and throws NullPointerException if that is
 * null.
 */
package app.di;

import com.selmeza.tazcara.remote.HeaderInterceptor;

import java.util.Objects;

public final class HeaderInterceptorProvider implements javax.inject.Provider {
  public final ApplicationModule module;

  public HeaderInterceptorProvider(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The base URL is read from the tazcara.baseUrl system property when it is set, and otherwise
    // falls back to a built-in default.
    HeaderInterceptor interceptor = new HeaderInterceptor(System.getProperty("tazcara.baseUrl", "https://api.backend.example/mob/"), module.application).get();
    Objects.requireNonNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
