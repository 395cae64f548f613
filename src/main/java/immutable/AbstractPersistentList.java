/*
 * Shared base for persistent lists that derives lookup, iteration and bulk updates from a few
 * primitives a subclass supplies. Those primitives are indexOf, listIterator(int), removeAt,
 * removeAll with a predicate, and builder. Each update returns a PersistentList instead of
 * changing this one. When there is nothing to remove, remove_2 returns this itself.
 */
package immutable;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.AbstractList;

public abstract class AbstractPersistentList extends AbstractList implements PersistentList {
    @Override
    public PersistentList addAll_2(Collection collection) {
        // All elements go into one builder and a single list is built at the end.
        PersistentListBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection returns true at once; otherwise each element needs a match through
        // indexOf, so the cost grows with both sizes.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Object element : iterable) {
                if (!contains(element)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final PersistentList remove_2(Object element) {
        int indexOf = indexOf(element);
        // Removes the first occurrence only; with no match the same instance comes back, so a
        // reference comparison shows a no-op.
        return indexOf != -1 ? removeAt(indexOf) : this;
    }

    @Override
    public final PersistentList removeAll_2(Collection collection) {
        // Delegates to the predicate form of removeAll, with a CollectionPredicate built from the
        // collection.
        return removeAll(new CollectionPredicate(collection, 0));
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Returns an ImmutableList.SubList view over this list rather than a copy.
        return new ImmutableList.SubList(this, fromIndex, toIndex);
    }
}
