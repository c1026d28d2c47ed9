/*
 * MessageInfo whose three methods each throw NullPointerException on every call, so no schema,
 * flags or wire format can be read from it.
 */
package app.measurement.engine;

/**
 * Message info that always fails.
 */
public final class UnsupportedMessageInfo implements MessageInfo {

  @Override
  public Schema getSchema() {
    throw new NullPointerException();
  }

  @Override
  public int getFlags() {
    throw new NullPointerException();
  }

  @Override
  public boolean isMessageSetWireFormat() {
    throw new NullPointerException();
  }
}
