/*
 * Holds a protobuf-lite counter made of an int count and a long timestamp, each with its own
 * presence bit in bitField. The static block registers one shared default instance, which
 * newBuilder and dynamicMethod build from. The static setters write fields directly and set the
 * matching bit.
 */
package app.measurement.engine;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

/**
 * A simple count.
 */
public final class CounterMessage extends GeneratedMessageLite<CounterMessage, CounterBuilder> implements MessageLite {
    private static final CounterMessage defaultInstance;
    private int bitField;
    private int count;
    private long timestamp;

    static {
        CounterMessage counter = new CounterMessage();
        defaultInstance = counter;
        GeneratedMessageLite.registerDefaultInstance(CounterMessage.class, counter);
    }

    @Override // app.measurement.engine.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // Ordinal 0 reports the message as initialized; 3 to 5 give a new message, a new builder
        // and the shared default; any other ordinal returns null.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(
                    defaultInstance,
                    "",
                    objects);
            case 3:
                return new CounterMessage();
            case 4:
                return new CounterBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static CounterBuilder newBuilder() {
        GeneratedMessageLite message = defaultInstance;
        return (CounterBuilder) defaultInstance.createBuilder();
    }

    public static CounterMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void setCount(CounterMessage counter, int count) {
        // Presence is tracked apart from the value: after setCount(c, 0), hasCount is true even
        // though getCount still returns the default 0.
        counter.bitField |= 1;
        counter.count = count;
    }

    public static void setTimestamp(CounterMessage counter, long timestamp) {
        counter.bitField |= 2;
        counter.timestamp = timestamp;
    }

    public final int getCount() {
        return count;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final boolean hasTimestamp() {
        return (bitField & 2) != 0;
    }

    public final boolean hasCount() {
        return (bitField & 1) != 0;
    }
}
