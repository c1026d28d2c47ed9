/*
 * Declares a generic key-value pair type with no fields or methods.
 */
package app.measurement.engine;

public final class KeyValuePair<K, V> {}
