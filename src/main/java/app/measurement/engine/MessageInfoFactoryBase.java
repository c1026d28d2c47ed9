package app.measurement.engine;

public interface MessageInfoFactoryBase {
    u6_2 findEntry(Class<?> messageClass);

    boolean isRegistered(Class<?> messageClass);
}
