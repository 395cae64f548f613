package com.global.guacamole.storage;

/**
 * A stored string; null until one is set.
 */
public class PersistentString extends PersistentValue<String> {

    public PersistentString(final IPersistentStorage storage, final String key) {
        super(storage, key);
    }

    @Override
    public String get() {
        return mStorage.getString(mKey, null);
    }

    @Override
    public void set(final String value) {
        mStorage.putString(mKey, value);
    }
}
