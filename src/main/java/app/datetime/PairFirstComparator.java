/*
 * Orders Pair objects by their first components, cast to String and passed to
 * IntegerComparator.compare; any other first component throws ClassCastException.
 */
package app.datetime;

import java.util.Comparator;

import kotlin.Pair;

import comparisons.IntegerComparator;

public final class PairFirstComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return IntegerComparator.compare((String) ((Pair) first).getFirst(), (String) ((Pair) second).getFirst());
    }
}
