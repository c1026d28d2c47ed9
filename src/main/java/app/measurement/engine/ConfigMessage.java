/*
 * Holds a protobuf-lite configuration record with flags, a name, a level, an optional defaults
 * message and a list of AppMetadata items. The static block builds and registers one shared
 * default instance. newBuilder and dynamicMethod hand out instances and builders from that
 * default. Static setters change a message in place and set presence bits in bitField, which the
 * has-methods read back.
 */
package app.measurement.engine;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Internal.ProtobufList;

import java.util.List;
import java.util.Objects;

public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, ConfigBuilder> implements MessageLite {
    private static final ConfigMessage defaultInstance;
    private int bitField;
    private boolean enabled;
    private ConfigDefaults fallback;
    /**
     * Starts as the shared empty list; setItem swaps in a mutable copy before its first write.
     */
    private ProtobufList<AppMetadata> items;
    private boolean enabledFlag;
    private boolean visible;
    private int level;
    private String name;
    private boolean locked;

    public ConfigMessage() {
        this.name = "";
        this.items = (ProtobufList<AppMetadata>) (ProtobufList) emptyProtobufList();
    }

    static {
        // Must run before newBuilder or getDefaultInstance is used, since both read
        // defaultInstance; registering lets the protobuf runtime find this default by class.
        ConfigMessage message0 = new ConfigMessage();
        defaultInstance = message0;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, message0);
    }

    @Override // app.measurement.engine.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // Ordinal 0 returns 1, so the message always reports itself initialized. Ordinals 3, 4 and
        // 5 give a new message, a new builder and the shared default. Any other ordinal, such as
        // 1, returns null.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", AppMetadata.class, "", "", "", "", ""};
                return newMessageInfo(
                    defaultInstance,
                    "",
                    objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static void setName(ConfigMessage message0, String s) {
        message0.bitField |= 2;
        message0.name = s;
    }

    public static void setItem(ConfigMessage message0, int i, AppMetadata filterMessage) {
        Objects.requireNonNull(filterMessage);
        ProtobufList<AppMetadata> protoList = message0.items;
        // An unmodifiable list, such as the shared empty one from the constructor, is copied
        // before writing. set only replaces an existing index, so on an empty list any i throws.
        if (!protoList.isModifiable()) {
            message0.items = GeneratedMessageLite.mutableCopy(protoList);
        }
        message0.items.set(i, filterMessage);
    }

    public static ConfigBuilder newBuilder() {
        GeneratedMessageLite generatedMessageLite = defaultInstance;
        return (ConfigBuilder) defaultInstance.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final boolean hasLevel() {
        return (bitField & 8) != 0;
    }

    public final boolean hasVersion() {
        return (bitField & 1) != 0;
    }

    public final boolean hasPayload() {
        return (bitField & 64) != 0;
    }

    public final int getItemCount() {
        return items.size();
    }

    public final int getVersion() {
        return level;
    }

    public final AppMetadata getItem(int i) {
        return items.get(i);
    }

    public final ConfigDefaults getConfig() {
        // When no fallback was stored, the ConfigDefaults default instance is returned instead of
        // null.
        ConfigDefaults config = this.fallback;
        return config == null ? ConfigDefaults.getDefaultInstance() : config;
    }

    public final String getName() {
        return name;
    }

    public final List<AppMetadata> getItems() {
        return items;
    }
}
