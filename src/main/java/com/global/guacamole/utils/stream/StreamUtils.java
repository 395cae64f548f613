/*
 * Sequential streams over plain iterables and arrays, plus findAny helpers that give a matching
 * item or empty.
 */
package com.global.guacamole.utils.stream;

import java8.util.Optional;
import java8.util.Spliterators;
import java8.util.function.Predicate;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

/**
 * Streams over any Iterable, not only Collections.
 */
public class StreamUtils {

    public static <T> Stream<T> stream(Iterable<T> iterable) {
        // The size is unknown and no characteristics are declared, so each call takes a new
        // iterator from the iterable and walks it once.
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(iterable.iterator(), 0), false);
    }

    /**
     * An item that matches, or empty when none does.
     */
    public static <T> Optional<T> findAny(Iterable<T> iterable, Predicate<? super T> predicate) {
        // A null item that matches makes findAny throw, because Optional cannot hold null.
        return stream(iterable).filter(predicate).findAny();
    }

    public static <T> Optional<T> findAny(T[] array, Predicate<? super T> predicate) {
        // A null array makes Arrays.asList throw NullPointerException.
        return StreamSupport.stream(java.util.Arrays.asList(array)).filter(predicate).findAny();
    }
}
