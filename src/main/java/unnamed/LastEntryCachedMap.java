/*
 * Map wrapper that remembers the last entry handed out by its key-set iterator, so a get of the
 * key just iterated returns that entry's value without a delegate lookup. put and remove clear the
 * remembered entry before changing the delegate, and get, put and remove reject null keys with
 * NullPointerException.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableIterator;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class LastEntryCachedMap {
    public final Map delegate;
    /**
     * Volatile so an entry set by an iterator on one thread is visible to get on another; null
     * means nothing is cached.
     */
    public transient volatile Map.Entry lastEntry;

    public LastEntryCachedMap(Map map) {
        this.delegate = Preconditions.checkNotNull(map);
    }

    public static Map getDelegate(LastEntryCachedMap map) {
        return map.delegate;
    }

    public static Map.Entry setLastEntry(LastEntryCachedMap map, Map.Entry entry) {
        map.lastEntry = entry;
        return entry;
    }

    public void clearLastEntry() {
        this.lastEntry = null;
    }

    public final boolean containsKey(Object key) {
        return getCachedValue(key) != null || this.delegate.containsKey(key);
    }

    public Object get(Object key) {
        Preconditions.checkNotNull(key);
        Object cachedValue = getCachedValue(key);
        return cachedValue == null ? loadFromDelegate(key) : cachedValue;
    }

    public Object getCachedValue(Object key) {
        Map.Entry entry = this.lastEntry;
        // Keys are matched by identity, not equals, so an equal but different key object misses
        // the cache and goes to the delegate.
        if (entry == null || entry.getKey() != key) {
            return null;
        }
        return entry.getValue();
    }

    public final Object loadFromDelegate(Object key) {
        Preconditions.checkNotNull(key);
        return this.delegate.get(key);
    }

    public final Object put(Object key, Object value) {
        Preconditions.checkNotNull(key);
        Preconditions.checkNotNull(value);
        // Cleared first so a cached entry cannot return a value the delegate no longer holds.
        clearLastEntry();
        return this.delegate.put(key, value);
    }

    public final Object remove(Object key) {
        Preconditions.checkNotNull(key);
        clearLastEntry();
        return this.delegate.remove(key);
    }

    public final Set keySet() {
        return new AbstractSet() {
            @Override
            public boolean contains(Object key) {
                return LastEntryCachedMap.this.containsKey(key);
            }

            @Override
            public UnmodifiableIterator iterator() {
                final Iterator it = LastEntryCachedMap.getDelegate(LastEntryCachedMap.this).entrySet().iterator();
                return new UnmodifiableIterator() {
                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    @Override
                    public Object next() {
                        Map.Entry entry = (Map.Entry) it.next();
                        // Each step caches the entry, so iterating keys and calling get(key) on
                        // each reads the value from that entry.
                        LastEntryCachedMap.setLastEntry(LastEntryCachedMap.this, entry);
                        return entry.getKey();
                    }
                };
            }

            @Override
            public int size() {
                return LastEntryCachedMap.getDelegate(LastEntryCachedMap.this).size();
            }
        };
    }
}
