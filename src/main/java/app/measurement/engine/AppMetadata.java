/*
 * Protobuf-lite message whose presence bits in bitField0_ record which of its four fields were
 * set: 1 for config, 2 for metadata, 4 for the enabled flag and 8 for the label. The static block
 * registers the shared default instance with the runtime, and the runtime calls dynamicMethod to
 * obtain instances and builders.
 */
package app.measurement.engine;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Message holding a label, an enabled flag, and metadata and config sub-messages.
 */
public final class AppMetadata extends
    GeneratedMessageLite<AppMetadata, AppMetadataBuilder> implements
    MessageLiteOrBuilder {
  private static final AppMetadata DEFAULT_INSTANCE = new AppMetadata();
  private int bitField0_;
  private Config config_;
  private ConfigDefaults metadata_;
  private boolean enabled_;
  private String label_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(AppMetadata.class, DEFAULT_INSTANCE);
  }

  /**
   * Answers the runtime's requests: initialization state, message info, a new instance, a new
   * builder or the default instance.
   */
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    // Ordinal 1 and any ordinal above 5 reach default and yield null.
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {"", "", "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new AppMetadata();
      case 4:
        return new AppMetadataBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static AppMetadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AppMetadata defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setLabel(AppMetadata message, String label) {
    // Setting bit 8 is what makes hasLabel report true; assigning label_ alone would not.
    message.bitField0_ |= 8;
    message.label_ = label;
  }

  public final boolean hasMetadata() {
    return (bitField0_ & 2) != 0;
  }

  public final boolean hasLabel() {
    return (bitField0_ & 8) != 0;
  }

  public final boolean hasConfig() {
    return (bitField0_ & 1) != 0;
  }

  public final ConfigDefaults getMetadata() {
    ConfigDefaults metadata = this.metadata_;
    // A message whose metadata was never set returns the shared ConfigDefaults default instead of
    // null, so callers need no null check; hasMetadata tells the two cases apart.
    return metadata == null ? ConfigDefaults.getDefaultInstance() : metadata;
  }

  public final Config getConfig() {
    Config config = this.config_;
    return config == null ? Config.getDefaultInstance() : config;
  }

  public final String getLabel() {
    return label_;
  }

  public final boolean getEnabled() {
    return enabled_;
  }

  public final boolean hasEnabled() {
    return (bitField0_ & 4) != 0;
  }
}
