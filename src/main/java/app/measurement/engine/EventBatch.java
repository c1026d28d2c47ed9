/*
 * Protobuf-lite message for a batch of EventRecord entries plus a batch id, timestamp, duration
 * and flags. The scalar setters are static and take the batch to change as their first argument.
 * Each one sets a presence bit in bitField0_ (1 id, 2 timestamp, 4 duration, 8 flags), and the has
 * methods test that bit. Every events mutator first calls ensureEventsIsMutable, because the list
 * starts as the shared empty list and must be copied before it can change.
 */
package app.measurement.engine;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;
import java.util.Objects;

/**
 * Message holding a batch id, a timestamp, a duration, flags and a list of events.
 */
public final class EventBatch extends
    GeneratedMessageLite<EventBatch, EventBatchBuilder> implements
    MessageLiteOrBuilder {
  private static final EventBatch DEFAULT_INSTANCE = new EventBatch();
  private int bitField0_;
  private long timestamp_;
  private long duration_;
  private int flags_;
  @SuppressWarnings("unchecked")
  private ProtobufList<EventRecord> events_ =
      (ProtobufList<EventRecord>) (ProtobufList) emptyProtobufList();
  private String batchId_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(EventBatch.class, DEFAULT_INSTANCE);
  }

  @SuppressWarnings("unchecked")
  public static void clearEvents(EventBatch batch) {
    // Resets the field to the shared unmodifiable empty list rather than clearing in place, so the
    // next add, set or remove copies again through ensureEventsIsMutable.
    batch.events_ = (ProtobufList<EventRecord>) (ProtobufList) emptyProtobufList();
  }

  /**
   * Answers the runtime's requests: initialization state, message info, a new instance, a new
   * builder or the default instance.
   */
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {"", "", EventRecord.class, "", "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new EventBatch();
      case 4:
        return new EventBatchBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static void setEvents(EventBatch batch, int index, EventRecord value) {
    // A null value throws here, before the list is copied or touched.
    Objects.requireNonNull(value);
    batch.ensureEventsIsMutable();
    batch.events_.set(index, value);
  }

  public static void addEvents(EventBatch batch, EventRecord value) {
    Objects.requireNonNull(value);
    batch.ensureEventsIsMutable();
    batch.events_.add(value);
  }

  public static void addAllEvents(EventBatch batch, Iterable values) {
    batch.ensureEventsIsMutable();
    AbstractMessageLite.addAll(values, batch.events_);
  }

  public static void removeEvents(EventBatch batch, int index) {
    batch.ensureEventsIsMutable();
    // remove(index) shifts the list, so later events move down one position.
    batch.events_.remove(index);
  }

  public static void setBatchId(EventBatch batch, String value) {
    Objects.requireNonNull(value);
    // Bit 1 marks the id as present; assigning batchId_ alone would not.
    batch.bitField0_ |= 1;
    batch.batchId_ = value;
  }

  public static void setTimestamp(EventBatch batch, long value) {
    batch.bitField0_ |= 2;
    batch.timestamp_ = value;
  }

  public static void setDuration(EventBatch batch, long value) {
    batch.bitField0_ |= 4;
    batch.duration_ = value;
  }

  public static EventBatchBuilder newBuilder() {
    return (EventBatchBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static EventBatch getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final List<EventRecord> getEventsList() {
    // Returns the field itself, so a later clearEvents, or a copy made by ensureEventsIsMutable,
    // replaces the list and leaves the caller holding the old one.
    return events_;
  }

  public final boolean hasFlags() {
    return (bitField0_ & 8) != 0;
  }

  public final boolean hasDuration() {
    return (bitField0_ & 4) != 0;
  }

  public final boolean hasTimestamp() {
    return (bitField0_ & 2) != 0;
  }

  /** Replaces an immutable events list with a mutable copy. */
  public final void ensureEventsIsMutable() {
    ProtobufList<EventRecord> tmp = this.events_;
    // An already modifiable list is kept, so repeated mutations copy at most once until
    // clearEvents swaps the shared empty list back in.
    if (!tmp.isModifiable()) {
      this.events_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public final int getFlags() {
    return flags_;
  }

  public final int getEventsCount() {
    return events_.size();
  }

  public final long getDuration() {
    return duration_;
  }

  public final long getTimestamp() {
    return timestamp_;
  }

  public final EventRecord getEvents(int index) {
    return events_.get(index);
  }

  public final String getBatchId() {
    return batchId_;
  }
}
