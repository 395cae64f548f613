/*
 * Comparator that casts both arguments to SortEntry and compares their keys with
 * IntegerComparator.
 */
package app.datetime;

import java.util.Comparator;

import comparisons.IntegerComparator;

// Orders entries by key, largest first
public final class DescendingEntryComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Passing second before first reverses the natural order; any argument that is not a
        // SortEntry throws ClassCastException.
        return IntegerComparator.compare(((SortEntry) second).key, ((SortEntry) first).key);
    }
}
