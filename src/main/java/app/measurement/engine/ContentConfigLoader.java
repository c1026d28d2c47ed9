/*
 * Reads key/value configuration rows from a content provider Uri and keeps one loader per Uri in a
 * shared static map. Each loader registers a ContentObserver on its Uri when it is built; clearAll
 * unregisters every cached loader's observer and empties the map. Values are loaded lazily on the
 * first loadValues call through CallRunner and a ConfigQuery, then kept in a volatile field that
 * threads share.
 */
package app.measurement.engine;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import util.CallRunner;

public final class ContentConfigLoader {
    public static final String[] CONFIG_COLUMNS = new String[]{"key", "value"};
    public volatile Map<String, String> cachedValues;
    public final ContentObserver observer;
    public final Object lock;
    public final List<ConfigListener> listeners;
    public final ContentResolver resolver;
    public final Uri uri;
    /**
     * ArrayMap is not thread-safe, so each access in this class happens while holding the class
     * monitor.
     */
    public static final Map<Uri, ContentConfigLoader> sInstances = new ArrayMap<>();

    public ContentConfigLoader(ContentResolver resolver, Uri uri) {
        this.observer = new ConfigContentObserver(this);
        this.lock = new Object();
        this.listeners = new ArrayList<>();
        Objects.requireNonNull(resolver);
        Objects.requireNonNull(uri);
        this.resolver = resolver;
        this.uri = uri;
        // Registration happens before the loader is cached, so a SecurityException here reaches
        // the outer catch in getInstance, which then returns null.
        resolver.registerContentObserver(uri, false, this.observer);
    }

    public static synchronized void clearAll() {
        Iterator iterator = ((ArrayMap) ContentConfigLoader.sInstances).values().iterator();
        while(iterator.hasNext()) {
            ContentConfigLoader loader = (ContentConfigLoader) iterator.next();
            loader.resolver.unregisterContentObserver(loader.observer);
        }

        ((SimpleArrayMap) ContentConfigLoader.sInstances).clear();
    }

    public static ContentConfigLoader getInstance(ContentResolver resolver, Uri uri) {
        ContentConfigLoader loader;
        synchronized(ContentConfigLoader.class) {
            Map instances = ContentConfigLoader.sInstances;
            loader = (ContentConfigLoader) ((SimpleArrayMap) instances).get(uri);
            if(loader == null) {
                try {
                    loader = new ContentConfigLoader(resolver, uri);
                    try {
                        ((SimpleArrayMap) instances).put(uri, loader);
                    }
                    catch(SecurityException e) {
                        // The new loader is still returned, only not cached.
                    }
                }
                catch(SecurityException e) {
                    // Without access to the provider there is no loader.
                }
            }
        }

        // This is null when construction failed, so callers must handle a missing loader.
        return loader;
    }

    public final Map<String, String> loadValues() {
        // The volatile read skips the lock once values are cached, and the re-read under the lock
        // stops two threads from both running the query.
        Map<String, String> values = this.cachedValues;
        if(values == null) {
            synchronized(this.lock) {
                values = this.cachedValues;
                if(values == null) {
                    // Disk reads are allowed only for the query, and the finally block restores
                    // the previous policy even when the query throws.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        values = (Map<String, String>) CallRunner.run(new ConfigQuery(this));
                    }
                    catch(SecurityException | SQLiteException | IllegalStateException e) {
                        Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
                        values = null;
                    }
                    finally {
                        StrictMode.setThreadPolicy(policy);
                    }

                    // A failed query stores null, so the next call queries again instead of
                    // keeping the failure.
                    this.cachedValues = values;
                }
            }
        }

        if(values != null) {
            return values;
        }

        return Collections.emptyMap();
    }
}
