package app.measurement.engine;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link EventRecord}; the constructor's argument is unused.
 */
public final class EventBuilder extends GeneratedMessageLite.Builder<EventRecord, EventBuilder> {

    public EventBuilder(Object unused) {
        super(EventRecord.getDefaultInstance());
    }
}
