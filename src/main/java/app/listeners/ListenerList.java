package app.listeners;

import java.util.ArrayList;
import java.util.List;

public class ListenerList<INFO> implements Listener<INFO> {

  /**
   * Holds listeners of INFO or any supertype of it; capacity starts at two.
   */
  public final List<Listener<? super INFO>> listeners = new ArrayList<>(2);

  /**
   * Adds a listener to this listener list.
   *
   * @param listener listener to add
   */
  public synchronized void addListener(Listener<? super INFO> listener) {
    // Duplicates are not filtered; adding the same listener twice stores it twice.
    listeners.add(listener);
  }

}
