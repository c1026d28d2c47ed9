/*
 * Compiles regular expressions on demand and keeps them in a bounded, access-ordered map, so a
 * repeated pattern string returns the same compiled Pattern. Lookups and inserts lock on the cache
 * object, while compiling runs outside the lock.
 */
package app.regex;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PatternCache {
    public PatternCache.LruCache<String, Pattern> cache;

    public PatternCache(int capacity) {
        cache = new PatternCache.LruCache<>(capacity);
    }

    public Pattern getPattern(String pattern) {
        Pattern ptn = null;
        synchronized (cache){
            ptn = cache.map.get(pattern);
        }
        if(ptn == null)
        {
            ptn = Pattern.compile(pattern);
            synchronized (cache){
                cache.map.put(pattern,ptn);
            }
        }
        return ptn;
    }

    public static class LruCache<K, V> {
        public LinkedHashMap<K, V> map;
        public int capacity;
        public LruCache(final int capacity) {
            this.capacity = capacity;
            // With access order set to true, each get moves its entry to the end.
            // removeEldestEntry then drops the least recently used entry once size exceeds
            // capacity. With a capacity of 100, the initial size is 100*4/3+1 = 134, which holds
            // 100 entries under the 0.75 load factor.
            map = new LinkedHashMap<K, V>(capacity * 4 / 3 + 1, 0.75f, true) {
                @Override
                public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                    return size() > LruCache.this.capacity;
                }
            };
        }
    }
}
