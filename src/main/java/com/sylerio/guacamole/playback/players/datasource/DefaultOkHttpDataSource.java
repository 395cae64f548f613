/*
 * Builds an OkHttpDataSource from a default OkHttpClient, a fixed user-agent string and a null
 * third argument.
 */
package com.sylerio.guacamole.playback.players.datasource;

import okhttp3.OkHttpClient;

public class DefaultOkHttpDataSource extends OkHttpDataSource {
  public DefaultOkHttpDataSource() {
    this(new OkHttpClient.Builder().build());
  }

  public DefaultOkHttpDataSource(OkHttpClient client) {
    super(client, "userAgent", null);
  }
}
