package app.measurement.engine;

/**
 * The reading and writing rules of one message type, as a MessageInfo hands them out.
 */
public interface Schema {
}
