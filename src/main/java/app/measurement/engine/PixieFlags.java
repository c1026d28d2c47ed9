/*
 * Flag source for the pixie module. Two boolean flags, both defaulting to true, are defined when
 * the class loads, while isPixieEnabled returns true without reading any flag.
 */
package app.measurement.engine;

/**
 * A {@code PixieFlagSource} backed by the pixie flags of the measurement package.
 */
public final class PixieFlags implements PixieFlagSource {

  public static final Flag<Boolean> PIXIE_EES;
  public static final Flag<Boolean> PIXIE_FIX_ARRAY;

  static {
    FlagFactory flagFactory =
        new FlagFactory(FlagConfigBuilder.forPackage("com.google.android.gms.measurement"));
    PIXIE_EES = flagFactory.defineBoolean("measurement.module.pixie.ees", true);
    PIXIE_FIX_ARRAY = flagFactory.defineBoolean("measurement.module.pixie.fix_array", true);
  }

  @Override
  public boolean isPixieEnabled() {
    // This value is a constant, not backed by a flag, so no flag setting can turn it off.
    return true;
  }

  @Override
  public boolean isEesEnabled() {
    return PIXIE_EES.get();
  }

  @Override
  public boolean isFixArrayEnabled() {
    return PIXIE_FIX_ARRAY.get();
  }
}
