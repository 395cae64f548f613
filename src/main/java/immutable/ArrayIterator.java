/*
 * List iterator over a plain array that reads elements by the cursor index inherited from
 * IndexedListIterator, bounded by the given size.
 */
package immutable;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class ArrayIterator extends IndexedListIterator {

    public final Object[] elements;

    public ArrayIterator(@NotNull Object[] elements, int index, int size) {
        super(index, size);
        this.elements = elements;
    }

    @Override
    public final Object next() {
        // The hasNext guard turns running past the end into NoSuchElementException instead of an
        // array index error.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object[] elements = this.elements;
        int current = this.index;
        this.index = current + 1;
        return elements[current];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        Object[] elements = this.elements;
        // The cursor moves back first and then that slot is read: from index 3, previous returns
        // elements[2] and leaves index at 2.
        int current = this.index - 1;
        this.index = current;
        return elements[current];
    }
}
