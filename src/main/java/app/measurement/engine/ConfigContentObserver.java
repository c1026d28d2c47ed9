package app.measurement.engine;

import android.database.ContentObserver;

/**
 * Drops a loader's cached values when its content changes, then tells the loader's listeners.
 */
public final class ConfigContentObserver extends ContentObserver {
    public final ContentConfigLoader loader;

    public ConfigContentObserver(ContentConfigLoader loader) {
        super(null);
        this.loader = loader;
    }

    @Override
    public void onChange(boolean selfChange) {
        synchronized (loader.lock) {
            loader.cachedValues = null;
        }
        for (ConfigListener listener : loader.listeners) {
            listener.onConfigChanged();
        }
    }
}
