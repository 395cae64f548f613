/*
 * Long stored under one key; passing null to set fails on unboxing, so use remove() to clear it
 * and get the default back.
 */
package com.global.guacamole.storage;

public class PersistentLong extends PersistentValue<Long> {

    private final long mDefaultValue;

    public PersistentLong(final IPersistentStorage storage, final String key, final long defaultValue) {
        super(storage, key);
        mDefaultValue = defaultValue;
    }

    @Override
    public Long get() {
        return mStorage.getLong(mKey, mDefaultValue);
    }

    @Override
    public void set(final Long value) {
        mStorage.putLong(mKey, value);
    }
}
