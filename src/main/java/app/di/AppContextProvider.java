/*
 * Provides either the application object or its "general_pref" SharedPreferences, depending on the
 * id fixed at construction. Either way, it throws NullPointerException instead of returning null.
 */
package app.di;

import android.content.SharedPreferences;

import com.selmeza.tazcara.ApplicationClass;

import java.util.Objects;

public final class AppContextProvider implements javax.inject.Provider {
  public final int id;
  public final ApplicationModule module;

  public AppContextProvider(ApplicationModule module, int id) {
    this.id = id;
    // Both branches store the same module, so id matters only in get.
    if (id != 1) {
      this.module = module;
      return;
    }
    this.module = module;
  }

  @Override
  public Object get() {
    switch (id) {
      // Id 0 returns the module's application; any other id, such as 1, falls through to the
      // preferences case.
      case 0:
        {
          ApplicationClass application = module.application;
          Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
          return application;
        }
      default:
        {
          // Mode 0 is Context.MODE_PRIVATE; a null application here throws NullPointerException
          // before the lookup.
          SharedPreferences sharedPreferences = module.application.getSharedPreferences("general_pref", 0);
          Objects.requireNonNull(sharedPreferences,
              "Cannot return null from a non-@Nullable @Provides method");
          return sharedPreferences;
        }
    }
  }
}
