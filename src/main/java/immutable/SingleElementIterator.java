/*
 * List iterator over a one-element list: size is fixed at 1, so the cursor is 0 or 1 and both next
 * and previous return the same element.
 */
package immutable;

import java.util.NoSuchElementException;

public final class SingleElementIterator extends IndexedListIterator {

    public final Object element;

    public SingleElementIterator(Object element, int index) {
        super(index, 1);
        this.element = element;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // From index 0, next moves the cursor to 1, and a second next then fails the hasNext
        // check.
        this.index++;
        return this.element;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.index--;
        return this.element;
    }
}
