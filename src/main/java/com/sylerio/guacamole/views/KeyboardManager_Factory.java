package com.sylerio.guacamole.views;

import dagger.internal.Factory;

/**
 * Shares one factory through create, while get builds a new KeyboardManager on every call.
 */
public final class KeyboardManager_Factory implements Factory<KeyboardManager> {
  private static final KeyboardManager_Factory INSTANCE = new KeyboardManager_Factory();

  @Override
  public KeyboardManager get() {
    return new KeyboardManager();
  }

  public static Factory<KeyboardManager> create() {
    return INSTANCE;
  }
}
