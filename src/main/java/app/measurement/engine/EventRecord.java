/*
 * Defines a protobuf-lite event message with source and target strings, a timestamp, a double
 * value, a float ratio and a repeated list of nested EventRecord children. Presence of the scalar
 * fields is tracked in bitField: source 1, target 2, timestamp 4, ratio 8, value 16. Static
 * helpers take the message as their first argument and change it in place, setting or clearing the
 * matching bit together with the field. The child list starts as the shared empty protobuf list.
 */
package app.measurement.engine;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;
import java.util.Objects;

public final class EventRecord extends GeneratedMessageLite<EventRecord, EventBuilder> implements MessageLiteOrBuilder {
    private static final EventRecord DEFAULT_INSTANCE;
    private int bitField;
    private ProtobufList<EventRecord> children;
    private float ratio;
    private long timestamp;
    private String source;
    private String target;
    private double value;

    static {
        EventRecord defaultInstance = new EventRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EventRecord.class, defaultInstance);
    }

    public EventRecord() {
        this.source = "";
        this.target = "";
        this.children = (ProtobufList<EventRecord>) (ProtobufList) emptyProtobufList();
    }

    public static void addAllChildren(EventRecord event, Iterable values) {
        ProtobufList<EventRecord> children = event.children;
        // Copy-on-write: an unmodifiable list, such as the shared empty one, is replaced by a
        // mutable copy before any element is added.
        if(!children.isModifiable()) {
            event.children = GeneratedMessageLite.mutableCopy(children);
        }

        AbstractMessageLite.addAll(values, event.children);
    }

    public static void addChildren(EventRecord event, EventRecord node) {
        ProtobufList<EventRecord> children = event.children;
        if(!children.isModifiable()) {
            event.children = GeneratedMessageLite.mutableCopy(children);
        }

        event.children.add(node);
    }

    public static void clearChildren(EventRecord event) {
        // The field is reset to the shared empty list rather than cleared in place, so a list
        // returned earlier by getChildrenList keeps its elements.
        event.children = (ProtobufList<EventRecord>) (ProtobufList) emptyProtobufList();
    }

    public static void clearTarget(EventRecord event) {
        // -3 is ~2, so only the target bit drops; for example bitField 7 becomes 5, and the string
        // goes back to the default instance's value.
        event.bitField &= -3;
        event.target = EventRecord.DEFAULT_INSTANCE.target;
    }

    public static void clearTimestamp(EventRecord event) {
        // -5 is ~4, so only the timestamp bit is cleared: 7 becomes 3.
        event.bitField &= -5;
        event.timestamp = 0L;
    }

    public static void clearValue(EventRecord event) {
        // -17 is ~16, so 31 becomes 15.
        event.bitField &= -17;
        event.value = 0.0;
    }

    public static EventBuilder newBuilder() {
        // Builders start from the shared default instance through createBuilder.
        return (EventBuilder) EventRecord.DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatches the generated-message operations by index.
    @Override // e8.w5_2
    public final Object dynamicMethod(MethodToInvoke i, Object x, Object y) {
        switch(i.ordinal()) {
            case 0: {
                return ((byte)1);
            }
            case 2: {
                // The trailing EventRecord.class gives the element type of the repeated children
                // field.
                Object[] fields = new Object[]{"", "", "", "", "", "", "", EventRecord.class};
                EventRecord defaultInstance = EventRecord.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", fields);
            }
            case 3: {
                return new EventRecord();
            }
            case 4: {
                return new EventBuilder(null);
            }
            case 5: {
                return EventRecord.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static void setSource(EventRecord event, String value) {
        // Null is rejected before the bit is set, so a failed call leaves the message unchanged.
        Objects.requireNonNull(value);
        event.bitField |= 1;
        event.source = value;
    }

    public static void setTarget(EventRecord event, String value) {
        Objects.requireNonNull(value);
        event.bitField |= 2;
        event.target = value;
    }

    public static void setTimestamp(EventRecord event, long value) {
        event.bitField |= 4;
        event.timestamp = value;
    }

    public static void setValue(EventRecord event, double value) {
        event.bitField |= 16;
        event.value = value;
    }

    public static EventRecord getDefaultInstance() {
        return EventRecord.DEFAULT_INSTANCE;
    }

    public final List<EventRecord> getChildrenList() {
        // This returns the internal list itself, which may be the unmodifiable shared empty list.
        return this.children;
    }

    public final int getChildrenCount() {
        return this.children.size();
    }

    public final String getSource() {
        return this.source;
    }

    public final String getTarget() {
        return this.target;
    }

    public final double getValue() {
        return this.value;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasSource() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasTarget() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasValue() {
        return (this.bitField & 16) != 0;
    }

    public final boolean hasRatio() {
        return (this.bitField & 8) != 0;
    }
}
