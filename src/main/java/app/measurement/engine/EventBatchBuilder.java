package app.measurement.engine;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link EventBatch}; the constructor's argument is unused.
 */
public final class EventBatchBuilder extends GeneratedMessageLite.Builder<EventBatch, EventBatchBuilder> {

    public EventBatchBuilder(Object unused) {
        super(EventBatch.getDefaultInstance());
    }
}
