/*
 * Boolean stored under one key, reading back the default fixed at construction while the key is
 * unset; set unboxes its argument, so set(null) throws NullPointerException.
 */
package com.global.guacamole.storage;

public class PersistentBoolean extends PersistentValue<Boolean> {

    private final boolean mDefaultValue;

    public PersistentBoolean(final IPersistentStorage storage, final String key, final boolean defaultValue) {
        super(storage, key);
        mDefaultValue = defaultValue;
    }

    @Override
    public Boolean get() {
        return mStorage.getBoolean(mKey, mDefaultValue);
    }

    @Override
    public void set(final Boolean value) {
        mStorage.putBoolean(mKey, value);
    }
}
