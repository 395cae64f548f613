package com.global.guacamole.utils.stream;

import java8.util.Spliterators;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

/**
 * Streams over any Iterable, not only Collections.
 */
public class StreamUtils {

    public static <T> Stream<T> stream(Iterable<T> iterable) {
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(iterable.iterator(), 0), false);
    }
}
