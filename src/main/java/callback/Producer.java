/*
 * Varargs callback whose result type is fixed to V.
 */
package callback;

public interface Producer<V> extends ArgsFunction<V>{}
