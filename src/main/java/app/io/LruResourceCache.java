/*
 * Size-bounded cache whose access-ordered LinkedHashMap keeps the least recently used entry first,
 * so trimming from the iterator's head evicts the entry used longest ago. put adds the item's size
 * to currentSize, subtracts any replaced entry, then trims to maxSize; put, get and trimToSize all
 * synchronize on the instance. getSize and onItemEvicted are hooks: by default each item counts 1
 * and eviction does nothing.
 */
package app.io;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.t_2;
import com.bumptech.glide.load.engine.u_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruResourceCache {
    /**
     * The third argument true orders entries by access, so get moves an entry to the end; that
     * ordering is what makes trimming least-recently-used.
     */
    private final Map<Object, SizedEntry> cache = new LinkedHashMap(100, 0.75f, true);
    public long currentSize;
    public final long initialSize;
    public long maxSize;

    public LruResourceCache(long size) {
        this.initialSize = size;
        this.maxSize = size;
    }

    public Resource putResource(t_2 key, u_2 resource) {
        return (Resource) put(key, resource);
    }

    public Resource remove(t_2 key) {
        Object removed;
        synchronized (this) {
            // Removal adjusts currentSize but does not call onItemEvicted.
            SizedEntry remove = this.cache.remove(key);
            if (remove == null) {
                removed = null;
            } else {
                this.currentSize -= remove.size;
                removed = remove.value;
            }
        }
        return (Resource) removed;
    }

    public int getSize(Object item) {
        return 1;
    }

    public void onItemEvicted(Object key, Object item) {
    }

    public final synchronized Object put(Object key, Object item) {
        int size = getSize(item);
        // An item whose size is at least maxSize is never stored: it is reported as evicted at
        // once, null is returned, and any existing entry for the key stays.
        if (size >= this.maxSize) {
            onItemEvicted(key, item);
            return null;
        }
        if (item != null) {
            this.currentSize += size;
        }
        SizedEntry put = this.cache.put(key, item == null ? null : new SizedEntry(item, size));
        if (put != null) {
            this.currentSize -= put.size;
            // Putting a value equal to the old one again does not report the old one as evicted.
            if (!put.value.equals(item)) {
                onItemEvicted(key, put.value);
            }
        }
        trimToSize(this.maxSize);
        return put != null ? put.value : null;
    }

    // Evicts least recently used entries until the total size fits
    public final synchronized void trimToSize(long size) {
        // Example: maxSize 3 holding four size-1 entries removes only the first, the least
        // recently used one.
        while (this.currentSize > size) {
            Iterator<Map.Entry<Object, SizedEntry>> it = this.cache.entrySet().iterator();
            Map.Entry<Object, SizedEntry> next = it.next();
            SizedEntry value = next.getValue();
            this.currentSize -= value.size;
            Object key = next.getKey();
            it.remove();
            onItemEvicted(key, value.value);
        }
    }

    public final void clearMemory() {
        // Trimming to 0 evicts entries until currentSize reaches 0, reporting each through
        // onItemEvicted.
        trimToSize(0L);
    }

    public final synchronized Object get(Object key) {
        SizedEntry sizedEntry = this.cache.get(key);
        if (sizedEntry != null) {
            return sizedEntry.value;
        }
        return null;
    }
}
