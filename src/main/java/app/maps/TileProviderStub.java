/*
 * Binder proxy that gives BinderProxy the binder, the ITileProviderDelegate interface name and 5.
 */
package app.maps;

import android.os.IBinder;

import app.ipc.BinderProxy;

public final class TileProviderStub extends BinderProxy implements TileProviderDelegate {

    public TileProviderStub(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate", 5);
    }
}
