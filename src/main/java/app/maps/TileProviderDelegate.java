package app.maps;

import android.os.IInterface;

/**
 * Remote interface of a map tile provider.
 */
public interface TileProviderDelegate extends IInterface {
}
