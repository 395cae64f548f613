/*
 * Pairs a cached value with the size charged for it against the cache total.
 */
package app.io;

public final class SizedEntry {
    public final int size;
    public final Object value;

    public SizedEntry(Object value, int size) {
        this.value = value;
        this.size = size;
    }
}
