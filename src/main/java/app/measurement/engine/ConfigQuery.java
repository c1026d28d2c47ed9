/*
 * Runs as a CallRunner call that queries the loader's resolver on its URI with
 * ContentConfigLoader.CONFIG_COLUMNS, passing no selection or sort order, and returns the rows as
 * a map.
 */
package app.measurement.engine;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import util.CallRunner;

/**
 * Reads every key/value row of a loader's content URI.
 */
public final class ConfigQuery implements CallRunner.Call<Map<String, String>> {
    public final ContentConfigLoader loader;

    public ConfigQuery(ContentConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public Map<String, String> call() {
        Cursor cursor = loader.resolver.query(loader.uri, ContentConfigLoader.CONFIG_COLUMNS, null, null, null);
        if (cursor == null) {
            // A null cursor gives the shared empty map from Collections, which rejects puts.
            return Collections.emptyMap();
        }
        try {
            Map<String, String> values = new HashMap<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is the key and column 1 the value, so a duplicate key keeps the last
                // row's value.
                values.put(cursor.getString(0), cursor.getString(1));
            }
            return values;
        } finally {
            cursor.close();
        }
    }
}
