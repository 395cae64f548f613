package com.global.guacamole.storage;

/**
 * One value kept under a key of a persistent storage. Until a value is set, or after it is
 * removed, get() gives the default.
 */
public abstract class PersistentValue<T> {

    protected final IPersistentStorage mStorage;
    protected final String mKey;

    PersistentValue(final IPersistentStorage storage, final String key) {
        mStorage = storage;
        mKey = key;
    }

    public abstract T get();

    public abstract void set(T value);

    public void remove() {
        mStorage.remove(mKey);
    }
}
