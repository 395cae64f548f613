/*
 * IndexedMap that caches its hash code and drops that cache on every mutating call it overrides.
 */
package app.io;

import arraymap.IndexedMap;
import arraymap.SimpleIndexedMap;

public final class HashCodeCachingMap extends IndexedMap {
    public int cachedHashCode;

    @Override
    public final void clear() {
        // The cache is reset before delegating, so the next hashCode call sees the change.
        this.cachedHashCode = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // Zero doubles as "not yet computed", so a map whose real hash is 0 recomputes it on every
        // call; the result stays correct.
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = super.hashCode();
        }
        return this.cachedHashCode;
    }

    @Override
    public final Object removeAt(int index) {
        this.cachedHashCode = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        this.cachedHashCode = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.cachedHashCode = 0;
        return super.put(key, value);
    }

    @Override
    public final void putAll(SimpleIndexedMap map) {
        this.cachedHashCode = 0;
        super.putAll(map);
    }
}
