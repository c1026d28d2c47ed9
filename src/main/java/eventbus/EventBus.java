/*
 * Routes named events to listeners. subscribe appends a listener to a concurrent queue kept per
 * event name. emit calls every queued listener of that name with the same argument array.
 * unsubscribe removes the first entry that equals the listener, or the first OneShotListener whose
 * delegate equals it. The queues' iterators are weakly consistent, so listeners can subscribe or
 * unsubscribe during an emit without an exception.
 */
package eventbus;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

@SuppressWarnings("unused")
public class EventBus {
  /**
   * Keyed by event name. Nothing here removes a key, so a queue stays in the map after its last
   * listener is gone.
   */
  public ConcurrentMap<String, ConcurrentLinkedQueue<Listener>> listeners = new ConcurrentHashMap<>();

  /**
   * Listener for events
   */
  public interface Listener {
    void onEvent(Object... event);
  }

  /**
   * Removes itself from the bus before passing the event on to its delegate.
   */
  public class OneShotListener implements Listener {

    public final String eventName;
    public final Listener delegate;

    public OneShotListener(String eventName, Listener delegate) {
      this.eventName = eventName;
      this.delegate = delegate;
    }

    @Override
    public void onEvent(Object... event) {
      // Removal comes before the delegate runs, so if the delegate emits the same event again, the
      // nested emit's new iterator no longer sees this listener.
      unsubscribe(eventName, this);
      delegate.onEvent(event);
    }

  }

  public EventBus subscribe(String eventName, Listener listener) {
    ConcurrentLinkedQueue<Listener> eventListener = listeners.get(eventName);
    if (eventListener == null) {
      eventListener = new ConcurrentLinkedQueue<>();
      // Two threads that both saw null race here. Only one queue is stored, and the loser adopts
      // the stored queue so its listener is not lost.
      ConcurrentLinkedQueue<Listener> proposedEventListener = listeners.putIfAbsent(eventName, eventListener);
      if (proposedEventListener != null) {
        eventListener = proposedEventListener;
      }
    }
    // Duplicates are allowed: a listener added twice is called twice per emit and needs two
    // unsubscribes.
    eventListener.add(listener);
    return this;
  }

  public EventBus emit(String eventName, Object... event) {
    ConcurrentLinkedQueue<Listener> eventListener = listeners.get(eventName);
    if (eventListener != null) {
      for (Listener listener : eventListener) {
        // Every listener receives the same array, so a change one listener makes to it is seen by
        // the ones after it.
        listener.onEvent(event);
      }
    }
    return this;
  }

  public EventBus unsubscribe(String eventName, Listener listener) {
    ConcurrentLinkedQueue<Listener> eventListener = listeners.get(eventName);
    if (eventListener != null) {

      boolean remove;
      for (Iterator<Listener> iter = eventListener.iterator(); iter.hasNext();) {
        Listener l = iter.next();
        remove = listener.equals(l);
        // A one-shot wrapper also matches its delegate, so unsubscribing with the original
        // listener removes the wrapper.
        if (!remove && l instanceof OneShotListener) {
          remove = listener.equals(((OneShotListener) l).delegate);
        }
        if (remove) {
          iter.remove();
          // Only the first match is removed.
          break;
        }
      }

    }
    return this;
  }

}
