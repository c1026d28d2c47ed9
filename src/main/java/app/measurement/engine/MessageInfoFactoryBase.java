/*
 * Supplies MessageInfo for message classes and reports whether a given class is supported.
 */
package app.measurement.engine;

public interface MessageInfoFactoryBase {
    MessageInfo messageInfoFor(Class<?> messageClass);

    boolean isSupported(Class<?> messageClass);
}
