package app.measurement.engine;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The message MetadataBuilder starts from for kind 1; only its default instance is read.
 */
public final class AuxiliaryMessage extends GeneratedMessageLite<AuxiliaryMessage, AuxiliaryMessage.Builder> implements MessageLiteOrBuilder {
    private static final AuxiliaryMessage DEFAULT_INSTANCE = new AuxiliaryMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(AuxiliaryMessage.class, DEFAULT_INSTANCE);
    }

    public static AuxiliaryMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // no fields
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new AuxiliaryMessage();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AuxiliaryMessage, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
