/*
 * Keeps a mutable VariableUrl per Uri, so that a Uri's url can be changed after callers have
 * fetched its holder.
 */
package com.sylerio.guacamole.playback.players.models;

import android.net.Uri;

import com.global.guacamole.injection.scope.AudioScope;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.data.MapUtilsKt;
import com.sylerio.guacamole.playback.players.types.VariableUrl;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@AudioScope
public class VariableUrlsProvider {
  private static final Logger LOG = Logger.FACTORY.create(VariableUrlsProvider.class);
  private final Map<Uri, VariableUrl> mUriVariableUrlMap = new HashMap<>();

  @Inject
  VariableUrlsProvider() {
  }

  public void set(Uri uri, String url) {
    // The VariableUrl from putIfAbsent is updated in place rather than replaced.
    VariableUrl variableUrl = MapUtilsKt.putIfAbsent(mUriVariableUrlMap, uri, () -> new VariableUrl());
    variableUrl.set(url);
  }

  /**
   * Returns null for a Uri that set has never been called with.
   */
  public VariableUrl fromUri(Uri uri) {
    return mUriVariableUrlMap.get(uri);
  }
}
