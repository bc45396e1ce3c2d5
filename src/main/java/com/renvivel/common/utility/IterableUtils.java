/*
 * Iterable helpers: addAll copies any iterable into a collection, and ConcatenatedIterable walks
 * several iterables in order as one sequence. ConcatenatedIterable snapshots its list of sources
 * when it is built. Each iterator() call starts a fresh ConcatenatedIterator, which skips empty
 * sources and supports removal of the element it last returned.
 */
package com.renvivel.common.utility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class IterableUtils {
    /**
     * Adds all the elements in the {@code Iterable} to the {@code Collection}
     */
    public static <E> void addAll(Collection<? super E> destinationCollection, Iterable<? extends E> sourceIterable) {
        // A Collection source uses the bulk addAll; any other iterable is copied element by
        // element.
        if (sourceIterable instanceof Collection) {
            destinationCollection.addAll((Collection<? extends E>) sourceIterable);
        } else {
            for (E element : sourceIterable) {
                destinationCollection.add(element);
            }
        }
    }

    static final class ConcatenatedIterator<E> implements Iterator<E> {
        private Iterator<? extends E> current;

        /**
         * The source of the last returned element. It is kept because current may already have
         * moved on to a later source after next.
         */
        private Iterator<? extends E> lastReturned;

        private final Iterator<? extends Iterable<? extends E>> remaining;

        ConcatenatedIterator(Iterable<? extends Iterable<? extends E>> remaining) {
            this.remaining = remaining.iterator();

            // Positions on the first non-empty source, so hasNext is correct before the first
            // next.
            advance();
        }

        private void advance() {
            // The empty loop body is intended; the condition does the work. For sources [[], [],
            // [x]], it skips two empty iterators and stops with current on [x].
            while (remaining.hasNext() && !(current = remaining.next().iterator()).hasNext()) {
            }

            // Once every source is exhausted, current becomes null, which hasNext and next treat
            // as the end.
            if (current != null && !current.hasNext()) {
                current = null;
            }
        }

        @Override
        public final boolean hasNext() {
            return current != null && current.hasNext();
        }

        @Override
        public final E next() {
            if (current == null) {
                throw new NoSuchElementException();
            }

            lastReturned = current;
            final E value = current.next();
            // Moves ahead eagerly after the last element of a source, so hasNext never reports an
            // exhausted source.
            if (!current.hasNext()) {
                advance();
            }

            return value;
        }

        @Override
        public final void remove() {
            if (lastReturned == null) {
                throw new IllegalStateException();
            }

            // Removes through the source that produced the element, then skips ahead if that left
            // current with nothing more.
            lastReturned.remove();
            if (current != null && !current.hasNext()) {
                advance();
            }
        }
    }

    static final class ConcatenatedIterable<E> implements Iterable<E> {
        private final List<Iterable<? extends E>> sources = new ArrayList<>();

        ConcatenatedIterable(Iterable<? extends Iterable<? extends E>> iterables) {
            // Copies the outer iterable into a list, so it can be iterated again on each
            // iterator() call.
            addAll(sources, iterables);
        }

        @Override
        public final Iterator<E> iterator() {
            return new ConcatenatedIterator<>(sources);
        }

    }
}
