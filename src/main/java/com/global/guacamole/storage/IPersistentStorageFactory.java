package com.global.guacamole.storage;

/**
 * Opens the persistent storage of the given name; the same name gives the same stored values.
 */
public interface IPersistentStorageFactory {
    IPersistentStorage create(String name);
}
