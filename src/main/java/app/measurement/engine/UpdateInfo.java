package app.measurement.engine;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The message {@link UpdateInfoBuilder} builds; only its default instance is read.
 */
public final class UpdateInfo extends GeneratedMessageLite<UpdateInfo, UpdateInfoBuilder> implements MessageLiteOrBuilder {
    private static final UpdateInfo DEFAULT_INSTANCE = new UpdateInfo();

    static {
        GeneratedMessageLite.registerDefaultInstance(UpdateInfo.class, DEFAULT_INSTANCE);
    }

    public static UpdateInfo getDefaultInstance() {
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
                return new UpdateInfo();
            case NEW_BUILDER:
                return new UpdateInfoBuilder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
