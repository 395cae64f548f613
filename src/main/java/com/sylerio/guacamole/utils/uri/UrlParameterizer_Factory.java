/*
 * Dagger factory whose single enum constant is the shared instance; each get builds a new
 * UrlParameterizer.
 */
package com.sylerio.guacamole.utils.uri;

import dagger.internal.Factory;

public enum UrlParameterizer_Factory implements Factory<UrlParameterizer> {
  INSTANCE;

  @Override
  public UrlParameterizer get() {
    return new UrlParameterizer();
  }

  public static Factory<UrlParameterizer> create() {
    return INSTANCE;
  }
}
