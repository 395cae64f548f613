package com.global.guacamole.storage;

/**
 * A stored string; empty until one is set, and after it is removed.
 */
public class PersistentString extends PersistentValue<String> {

    public PersistentString(final IPersistentStorage storage, final String key) {
        super(storage, key);
    }

    @Override
    public String get() {
        return mStorage.getString(mKey, "");
    }

    @Override
    public void set(final String value) {
        mStorage.putString(mKey, value);
    }
}
