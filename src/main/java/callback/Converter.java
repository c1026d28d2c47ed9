package callback;

import mg.l_2;

public interface Converter<T, V> extends Producer<V>, l_2<T, V> {

  /**
   * Extends the raw ArgsFunction, so invoke here returns Object, not V.
   */
  interface ConverterFunction<T, V> extends ArgsFunction, l_2<T, V> {}

  ConverterFunction<T, V> asFunction();

}
