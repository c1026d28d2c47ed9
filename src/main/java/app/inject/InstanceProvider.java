package app.inject;

/**
 * Supplies an instance on each call to get().
 */
public interface InstanceProvider {
    Object get();
}
