package app.measurement.engine;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link CounterMessage}; the constructor's argument is unused.
 */
public final class CounterBuilder extends GeneratedMessageLite.Builder<CounterMessage, CounterBuilder> {

    public CounterBuilder(Object unused) {
        super(CounterMessage.getDefaultInstance());
    }
}
