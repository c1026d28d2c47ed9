/*
 * Factory that accepts only GeneratedMessageLite subclasses and fetches a type's message info from
 * its registered default instance through dynamicMethod. A single shared INSTANCE is exposed.
 */
package app.measurement.engine;

/**
 * Provides the message info of generated message classes.
 */
public final class MessageInfoFactory implements MessageInfoFactoryBase {

  public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

  public MessageInfoFactory() {}

  @Override
  public boolean isSupported(Class<?> messageType) {
    return GeneratedMessageLite.class.isAssignableFrom(messageType);
  }

  @Override
  public MessageInfo messageInfoFor(Class<?> messageType) {
    if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
      throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
    }
    try {
      return (MessageInfo)
          GeneratedMessageLite.defaultInstanceOf(messageType.asSubclass(GeneratedMessageLite.class))
              .dynamicMethod(3, null, null);
    } catch (Exception e) {
      // Any failure from the lookup or the call is rethrown unchecked, with the type name added
      // and the original exception kept as the cause.
      throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
    }
  }
}
