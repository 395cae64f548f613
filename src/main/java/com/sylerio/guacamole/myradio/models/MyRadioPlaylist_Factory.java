/*
 * Creates MyRadioPlaylist objects, which need no injected fields; the factory holds no state, so
 * create hands out one shared instance, while get and newMyRadioPlaylist each build a new
 * playlist.
 */
package com.sylerio.guacamole.myradio.models;

import dagger.internal.Factory;

public final class MyRadioPlaylist_Factory implements Factory<MyRadioPlaylist> {
  private static final MyRadioPlaylist_Factory INSTANCE = new MyRadioPlaylist_Factory();

  @Override
  public MyRadioPlaylist get() {
    return new MyRadioPlaylist();
  }

  public static Factory<MyRadioPlaylist> create() {
    return INSTANCE;
  }

  public static MyRadioPlaylist newMyRadioPlaylist() {
    return new MyRadioPlaylist();
  }
}
