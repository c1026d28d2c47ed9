package app.measurement.engine;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Defines the builder types for class definitions.
 *
 * @param <MessageType> Type of message that the builder constructs.
 */
public abstract class MessageBuilder<
    MessageType extends AbstractMessageLite<MessageType, BuilderType>,
    BuilderType extends MessageBuilder<MessageType, BuilderType>>
    extends AbstractMessageLite.Builder<MessageType, BuilderType> implements Cloneable, MessageLiteOrBuilder {}
