/*
 * Joins a varargs Producer of V with a Kotlin Function1 from T to V.
 */
package callback;

import kotlin.jvm.functions.Function1;

public interface Converter<T, V> extends Producer<V>, Function1<T, V> {

  interface ConverterFunction<T, V> extends ArgsFunction, Function1<T, V> {}

  ConverterFunction<T, V> asFunction();

}
