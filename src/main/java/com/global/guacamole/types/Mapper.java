/*
 * Converts one value of type T into a value of type R.
 */
package com.global.guacamole.types;

public interface Mapper<T, R> {
    R map(T value);
}
