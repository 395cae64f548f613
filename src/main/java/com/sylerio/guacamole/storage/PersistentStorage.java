/*
 * Implements the key-value storage interface on a SharedPreferences instance. Each getter reads
 * straight from it with the caller's default, and each put or remove opens its own editor and
 * applies a single change.
 */
package com.sylerio.guacamole.storage;

import android.content.SharedPreferences;

import com.global.guacamole.storage.IPersistentStorage;

/**
 * Persistent storage kept in one SharedPreferences file. Writes are applied in the background.
 */
public class PersistentStorage implements IPersistentStorage {

    private final SharedPreferences mPreferences;

    public PersistentStorage(final SharedPreferences preferences) {
        mPreferences = preferences;
    }

    @Override
    public String getString(final String key, final String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    @Override
    public void putString(final String key, final String value) {
        // apply updates the in-memory values at once, so a get right after this returns the new
        // value even before it reaches disk.
        mPreferences.edit().putString(key, value).apply();
    }

    @Override
    public int getInt(final String key, final int defaultValue) {
        // Asking for a key stored under another type throws ClassCastException rather than
        // returning the default.
        return mPreferences.getInt(key, defaultValue);
    }

    @Override
    public void putInt(final String key, final int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    @Override
    public long getLong(final String key, final long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    @Override
    public void putLong(final String key, final long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    @Override
    public boolean getBoolean(final String key, final boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public void putBoolean(final String key, final boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void remove(final String key) {
        // Removing a key that is not stored changes nothing.
        mPreferences.edit().remove(key).apply();
    }
}
