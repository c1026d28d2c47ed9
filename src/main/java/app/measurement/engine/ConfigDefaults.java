/*
 * Holds a protobuf-lite configuration record: a platform type number, an enabled flag, three
 * strings and a presence bitmask. A single default instance is built and registered with
 * GeneratedMessageLite when the class loads, and both static accessors return that shared object.
 * Getters read fields directly, except the platform type, which goes through PlatformTypeMapper
 * and gets a fallback.
 */
package app.measurement.engine;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigDefaults extends GeneratedMessageLite<ConfigDefaults, MetadataBuilder> implements MessageLiteOrBuilder {
    private static final ConfigDefaults DEFAULT_INSTANCE;
    private int bitField;
    private int platformType;
    private boolean enabled;
    private String name;
    private String version;
    private String id;

    static {
        ConfigDefaults defaultInstance = new ConfigDefaults();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigDefaults.class, defaultInstance);
    }

    public ConfigDefaults() {
        this.name = "";
        this.version = "";
        this.id = "";
    }

    // Dispatches the generated-message operations by index.
    @Override // e8.w5_2
    public final Object dynamicMethod(MethodToInvoke i, Object x, Object y) {
        // Ordinal 0 reports the message as always initialized; ordinals without a case return
        // null.
        switch(i.ordinal()) {
            case 0: {
                return ((byte)1);
            }
            case 2: {
                Object[] fields = new Object[]{"", "", PlatformTypeVerifier.INSTANCE, "", "", "", ""};
                ConfigDefaults defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", fields);
            }
            case 3: {
                return new ConfigDefaults();
            }
            case 4: {
                return new MetadataBuilder(0);
            }
            case 5: {
                return ConfigDefaults.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static ConfigDefaults getDefaultInstance() {
        return ConfigDefaults.DEFAULT_INSTANCE;
    }

    public static ConfigDefaults newMessage() {
        // Despite the name, this returns the shared default instance rather than a new object.
        return ConfigDefaults.DEFAULT_INSTANCE;
    }

    public final int getPlatformType() {
        int type = PlatformTypeMapper.fromNumber(this.platformType);
        // A mapped value of 0 is reported as 1, so a stored 0, or any number the mapper turns into
        // 0, reads back as 1.
        return (type == 0 ? 1 : type);
    }

    public final String getName() {
        return this.name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getVersion() {
        return this.version;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Each presence check masks one bit of bitField, and the five checks use the distinct bits 1,
     * 2, 4, 8 and 16.
     */
    public final boolean hasFlagTwo() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasFlagOne() {
        return (this.bitField & 1) != 0;
    }

    /**
     * This tests bit value 16, while bit value 8 is read by hasFlagEight.
     */
    public final boolean hasFlagFive() {
        return (this.bitField & 16) != 0;
    }

    public final boolean hasFlagFour() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasFlagEight() {
        return (this.bitField & 8) != 0;
    }
}
