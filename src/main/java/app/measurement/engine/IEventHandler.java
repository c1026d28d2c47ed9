package app.measurement.engine;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Binder interface of a measurement event handler.
 */
public interface IEventHandler extends IInterface {

  /** Receives an event's origin, name, parameters and timestamp. */
  void onEvent(String origin, String name, Bundle params, long timestamp);

  /** Returns this handler's id. */
  int getHandlerId();
}
