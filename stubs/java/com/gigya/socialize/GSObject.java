/*
 * Stand-in for Gigya's old GSAPI (com.gigya.socialize), a sign-in service that no registry serves:
 * the key/value object its requests and responses carry. Only the members the app calls.
 */
package com.gigya.socialize;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class GSObject implements Serializable {

    private final Map<String, Object> mValues = new LinkedHashMap<>();

    public void put(String key, Object value) {
        mValues.put(key, value);
    }

    public Object get(String key, Object defaultValue) {
        return mValues.containsKey(key) ? mValues.get(key) : defaultValue;
    }

    public String getString(String key, String defaultValue) {
        Object value = mValues.get(key);
        return value == null ? defaultValue : value.toString();
    }

    public GSObject getObject(String key, GSObject defaultValue) {
        Object value = mValues.get(key);
        return value instanceof GSObject ? (GSObject) value : defaultValue;
    }

    public boolean containsKey(String key) {
        return mValues.containsKey(key);
    }
}
