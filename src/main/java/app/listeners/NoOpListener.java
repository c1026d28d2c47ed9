/*
 * Empty listener; NO_OP, typed Object, fits any Listener<? super INFO>.
 */
package app.listeners;

public class NoOpListener<INFO> implements Listener<INFO> {
  public static final Listener<Object> NO_OP = new NoOpListener<>();
}
