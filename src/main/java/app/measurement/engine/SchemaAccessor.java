/*
 * Declares abstract operations over a field-set type T and its builder type B: parsing, merging,
 * building, size calculation, attaching fields to a message and writing them to a
 * CodedOutputStream.
 */
package app.measurement.engine;

import com.google.protobuf.CodedOutputStream;

public abstract class SchemaAccessor<T, B> {
    public abstract T parseFrom(Object source);

    public abstract T merge(T first, T second);

    public abstract B newBuilder();

    public abstract void writeLongField(B builder, int number, long value);

    public abstract void writeTo(Object target);

    public abstract int size(T fields);

    public abstract int serializedSize(T fields);

    public abstract void setField(Object message, T fields);

    public abstract void writeFields(T fields, CodedOutputStream writer);
}
