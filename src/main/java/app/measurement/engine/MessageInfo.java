package app.measurement.engine;

/**
 * What the runtime needs to know of a message type: its schema, its flags and whether it uses the
 * message-set wire format.
 */
public interface MessageInfo {
    Schema getSchema();

    int getFlags();

    boolean isMessageSetWireFormat();
}
