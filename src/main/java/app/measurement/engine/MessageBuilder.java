package app.measurement.engine;

/**
 * Defines the builder types for class definitions.
 *
 * @param <MessageType> Type of message that the builder constructs.
 */
public abstract class MessageBuilder<
    MessageType extends AbstractMessageLite<MessageType, BuilderType>,
    BuilderType extends MessageBuilder<MessageType, BuilderType>>
    implements Cloneable, MessageLiteOrBuilder {}
