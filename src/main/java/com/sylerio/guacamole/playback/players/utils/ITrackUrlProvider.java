/*
 * Resolves a track id of any chosen type to its changeable url holder.
 */
package com.sylerio.guacamole.playback.players.utils;

import com.sylerio.guacamole.playback.players.types.VariableUrl;

public interface ITrackUrlProvider<IDTYPE> {
  VariableUrl getUrl(IDTYPE trackId);
}
