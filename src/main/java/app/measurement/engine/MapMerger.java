package app.measurement.engine;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

import java.util.Iterator;
import java.util.Map;

/**
 * Helpers for map fields held as {@link MapFieldLite}.
 */
public final class MapMerger {

  /**
   * Merges {@code source} into {@code destination}, first copying the destination when it is not
   * mutable, and returns the merged map.
   */
  public static final Object mergeFrom(Object destination, Object source) {
    MapFieldLite merged = (MapFieldLite) destination;
    MapFieldLite other = (MapFieldLite) source;
    if (!other.isEmpty()) {
      if (!merged.isMutable()) {
        if (merged.isEmpty()) {
          merged = MapFieldLite.emptyMapField().mutableCopy();
        } else {
          merged = merged.mutableCopy();
        }
      }
      if (!merged.isMutable()) throw new UnsupportedOperationException();
      if (!other.isEmpty()) {
        merged.putAll(other);
      }
    }
    return merged;
  }

  /**
   * Serialized size of a map field; an empty map has size 0, any entry throws.
   */
  public static final int computeSerializedSize(int fieldNumber, Object map, Object defaultEntry) {
    MapFieldLite mapField = (MapFieldLite) map;
    MapEntryLite entryType = (MapEntryLite) defaultEntry;
    if (!mapField.isEmpty()) {
      Iterator iterator = mapField.entrySet().iterator();
      if (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        entry.getKey();
        entry.getValue();
        throw new NullPointerException();
      }
    }
    return 0;
  }
}
