/*
 * Mutable holder for a url string that can be shared and changed in place.
 */
package com.sylerio.guacamole.playback.players.types;

public class VariableUrl {
  private String mUrl;

  public String get() {
    return mUrl;
  }

  public void set(String url) {
    // url must not be null, since equals is called on it.
    if (!url.equals(mUrl)) {
      mUrl = url;
    }
  }

  @Override
  public String toString() {
    return mUrl;
  }
}
