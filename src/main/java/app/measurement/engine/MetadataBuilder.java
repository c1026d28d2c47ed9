package app.measurement.engine;

/** Builder started from a default message chosen by kind. */
public final class MetadataBuilder extends BuilderBase<ConfigDefaults, MetadataBuilder> {

  public MetadataBuilder(int kind) {
    super(defaultMessage(kind));
  }

  /**
   * The default {@link AuxiliaryMessage} for kind 1, else the default {@link ConfigDefaults}; the
   * kinds share this builder class.
   */
  @SuppressWarnings("unchecked")
  private static <T> T defaultMessage(int kind) {
    if (kind != 1) {
      return (T) ConfigDefaults.getDefaultInstance();
    }
    return (T) AuxiliaryMessage.defaultInstance();
  }
}
