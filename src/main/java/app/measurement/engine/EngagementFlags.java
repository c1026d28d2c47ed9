/*
 * Defines three measurement flags under one package prefix when the class loads. The
 * redundant-engagement-removal flag, whose default is false, is exposed through
 * isEngagementRemovalEnabled.
 */
package app.measurement.engine;

/** An {@code EngagementFlagSource} backed by the engagement flags of the measurement package. */
public final class EngagementFlags implements EngagementFlagSource {

  public static final Flag<Boolean> ENGAGEMENT_REMOVAL_ENABLED;

  static {
    FlagFactory flagFactory =
        new FlagFactory(FlagConfigBuilder.forPackage("com.google.android.gms.measurement"));

    flagFactory.defineBoolean(
        "measurement.collection.efficient_engagement_reporting_enabled_2", true);

    ENGAGEMENT_REMOVAL_ENABLED =
        flagFactory.defineBoolean(
            "measurement.collection.redundant_engagement_removal_enabled", false);

    flagFactory.defineLong("measurement.id.collection.redundant_engagement_removal_enabled", 0L);
  }

  @Override
  public boolean isEngagementRemovalEnabled() {
    // Each call goes through Flag.get, and the default given at definition is false.
    return ENGAGEMENT_REMOVAL_ENABLED.get();
  }
}
