/*
 * Callback that takes any number of Object arguments and returns an R.
 */
package callback;

public interface ArgsFunction<R> {
  R invoke(Object... objects);
}
