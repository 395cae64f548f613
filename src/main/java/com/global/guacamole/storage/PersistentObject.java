/*
 * Stores one object as Gson JSON under a key; get parses the JSON again on each call, so every
 * read returns a new instance.
 */
package com.global.guacamole.storage;

import com.google.gson.Gson;

import java8.util.function.Supplier;

/**
 * An object stored as its JSON; null until one is set.
 */
public class PersistentObject<T> extends PersistentValue<T> {

    private final Gson mGson;
    private final Class<T> mType;

    public PersistentObject(final IPersistentStorage storage, final String key, final Gson gson, final Class<T> type) {
        super(storage, key);
        mGson = gson;
        mType = type;
    }

    @Override
    public T get() {
        final String json = mStorage.getString(mKey, null);
        // Because the default here is null, an unset key reads back as null without any parsing.
        return json == null ? null : mGson.fromJson(json, mType);
    }

    public T getOrElseGet(final Supplier<T> defaultValue) {
        final T value = get();
        // The supplier runs only when nothing is stored, and its result is not saved.
        return value != null ? value : defaultValue.get();
    }

    @Override
    public void set(final T value) {
        mStorage.putString(mKey, mGson.toJson(value, mType));
    }
}
