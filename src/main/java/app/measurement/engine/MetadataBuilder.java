package app.measurement.engine;

import com.google.protobuf.GeneratedMessageLite;

/** Builder started from a default message chosen by kind. */
public final class MetadataBuilder extends GeneratedMessageLite.Builder<ConfigDefaults, MetadataBuilder> {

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
