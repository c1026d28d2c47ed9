package app.measurement.engine;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Callback for bundle results.
 */
public interface BundleCallback extends IInterface {

    void onResult(Bundle bundle);
}
