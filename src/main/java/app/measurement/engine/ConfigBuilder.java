package app.measurement.engine;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link ConfigMessage}; the constructor's argument is unused.
 */
public final class ConfigBuilder extends GeneratedMessageLite.Builder<ConfigMessage, ConfigBuilder> {

    public ConfigBuilder(Object unused) {
        super(ConfigMessage.getDefaultInstance());
    }
}
