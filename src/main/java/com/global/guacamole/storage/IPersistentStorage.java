/*
 * Each typed getter takes the value to return when the key holds nothing; remove deletes one key,
 * so the next get gives that default again.
 */
package com.global.guacamole.storage;

/**
 * A named store of key-value pairs that outlives the process.
 */
public interface IPersistentStorage {
    String getString(String key, String defaultValue);

    void putString(String key, String value);

    int getInt(String key, int defaultValue);

    void putInt(String key, int value);

    long getLong(String key, long defaultValue);

    void putLong(String key, long value);

    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);

    void remove(String key);
}
