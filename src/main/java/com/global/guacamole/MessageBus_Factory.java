/*
 * Dagger factory sharing one stateless instance; each get call builds a new MessageBus.
 */
package com.global.guacamole;

import dagger.internal.Factory;

public final class MessageBus_Factory implements Factory<MessageBus> {
  private static final MessageBus_Factory INSTANCE = new MessageBus_Factory();

  @Override
  public MessageBus get() {
    return new MessageBus();
  }

  public static Factory<MessageBus> create() {
    return INSTANCE;
  }
}
