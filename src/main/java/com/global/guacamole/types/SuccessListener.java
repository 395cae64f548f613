/*
 * Callback that is handed one value of type T on success.
 */
package com.global.guacamole.types;

public interface SuccessListener<T> {
    void onRequestSuccess(T value);
}
