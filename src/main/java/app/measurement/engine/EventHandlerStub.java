/*
 * Binder stub that turns incoming transactions into IEventHandler calls. Code 1 unpacks an event
 * and calls onEvent, code 2 replies with getHandlerId, and any other code returns false.
 */
package app.measurement.engine;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Binder stub that unmarshals calls to the event handler proxy interface.
 */
public abstract class EventHandlerStub extends BinderBase implements IEventHandler {

  public EventHandlerStub() {
    super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
  }

  @Override
  public final boolean dispatchTransaction(
      int code,
      Parcel data,
      Parcel reply,
      int flags) {
    switch (code) {
      case 1 /* Event */:
        // The reads must follow the sender's write order: two strings, then a Bundle, then the
        // long timestamp.
        String origin = data.readString();
        String name = data.readString();
        Bundle params = ParcelHelper.readParcelable(data, Bundle.CREATOR);
        long timestamp = data.readLong();
        this.onEvent(origin, name, params, timestamp);
        reply.writeNoException();
        return true;

      case 2 /* HandlerId */:
        int handlerId = this.getHandlerId();
        reply.writeNoException();
        reply.writeInt(handlerId);
        return true;
    }
    return false;
  }
}
