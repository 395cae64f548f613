/*
 * Supplies HandlerFactory to the injector: create returns one shared factory object, and each get
 * constructs a new HandlerFactory.
 */
package com.sylerio.guacamole.utils.handler;

import dagger.internal.Factory;

public final class HandlerFactory_Factory implements Factory<HandlerFactory> {
  private static final HandlerFactory_Factory INSTANCE = new HandlerFactory_Factory();

  @Override
  public HandlerFactory get() {
    return new HandlerFactory();
  }

  public static Factory<HandlerFactory> create() {
    return INSTANCE;
  }
}
