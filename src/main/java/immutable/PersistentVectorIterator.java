/*
 * Iterates a persistent vector stored as a trie of 32-slot leaves plus a separate tail array. A
 * TrieLeafIterator covers the prefix held in the trie, while this class reads the tail directly.
 * This class keeps its own index in step with the trie iterator so that both directions cross the
 * boundary correctly.
 */
package immutable;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class PersistentVectorIterator extends IndexedListIterator {

    public final Object[] tail;

    public final TrieLeafIterator trieIterator;

    public PersistentVectorIterator(@NotNull Object[] root, @NotNull Object[] tail, int index, int size, int height) {
        super(index, size);
        this.tail = tail;
        // Elements before this index live in the trie, the rest in the tail.
        int trieSize = (size - 1) & (-32);
        // Example: size 70 gives 69 & -32 = 64, so trie positions are 0 to 63 and the tail holds
        // 64 to 69; size 64 gives 32, leaving a full leaf of 32 in the tail. A start index past
        // the boundary is clamped, leaving the trie iterator at its end.
        if (index > trieSize) {
            index = trieSize;
        }
        this.trieIterator = new TrieLeafIterator(root, index, trieSize, height);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        TrieLeafIterator trieLeafIterator = this.trieIterator;
        // Trie elements come first; once its iterator is exhausted, the tail slot is index minus
        // the trie size.
        if (trieLeafIterator.hasNext()) {
            this.index++;
            return trieLeafIterator.next();
        }
        Object[] tail = this.tail;
        int current = this.index;
        this.index = current + 1;
        return tail[current - trieLeafIterator.size];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int current = this.index;
        TrieLeafIterator trieLeafIterator = this.trieIterator;
        int trieSize = trieLeafIterator.size;
        // Positions past the boundary read from the tail, for example index 66 with trie size 64
        // returns tail[1]; at or below the boundary the trie iterator steps back in step with
        // index.
        if (current > trieSize) {
            this.index = current - 1;
            return this.tail[(current - 1) - trieSize];
        }
        this.index = current - 1;
        return trieLeafIterator.previous();
    }
}
