/*
 * Integer stored under one key, defaulting to the value given at construction; set unboxes its
 * argument, so set(null) throws NullPointerException rather than clearing the key.
 */
package com.global.guacamole.storage;

public class PersistentInteger extends PersistentValue<Integer> {

    private final int mDefaultValue;

    public PersistentInteger(final IPersistentStorage storage, final String key, final int defaultValue) {
        super(storage, key);
        mDefaultValue = defaultValue;
    }

    @Override
    public Integer get() {
        return mStorage.getInt(mKey, mDefaultValue);
    }

    @Override
    public void set(final Integer value) {
        mStorage.putInt(mKey, value);
    }
}
