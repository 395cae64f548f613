/*
 * Keeps one TrackBufferer per URI to prefetch tracks, and hands out data sources that look up the
 * matching buffer. setBuffers() stops and forgets bufferers that are no longer wanted, then
 * creates and starts any missing ones. createDataSource() gives a UniversalDataSource a lookup
 * into the same map, so that source sees changes made after it was created. clear() stops all
 * bufferers and empties the map.
 */
package com.sylerio.guacamole.playback.players.datasource;

import android.content.Context;
import android.net.Uri;

import com.global.guacamole.utils.data.MapUtilsKt;
import com.google.android.exoplayer2.upstream.DataSource;
import com.sylerio.guacamole.playback.players.utils.TrackBufferer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import java8.lang.Iterables;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class BufferedDataSourceFactory implements DataSource.Factory {

  /**
   * Keyed by track URI; entries are added only by setBuffers() and removed by setBuffers() or
   * clear().
   */
  private final Map<Uri, TrackBufferer> mBufferedDataSourceMap = new HashMap<>();
  private final Context mContext;

  public BufferedDataSourceFactory(Context context) {
    mContext = context;
  }

  /**
   * Initiate buffering of the tracks specified by {@code bufferUrls}. Buffers associated with other URIs
   * will be removed.
   *
   * @param currentTrackUrl Optional URI of the currently playing track.
   * @param bufferUrls URIs of tracks to buffer.
   */
  public void setBuffers(Uri currentTrackUrl, Set<Uri> bufferUrls) {
    // Example: with entries A, B and C, current track A and bufferUrls {B, D}, only C is selected;
    // A stays even though it is not in bufferUrls.
    final Set<Uri> buffersToRemove = StreamSupport
        .stream(mBufferedDataSourceMap.keySet())
        .filter(uri -> !bufferUrls.contains(uri) && !uri.equals(currentTrackUrl))
        .collect(Collectors.toSet());


    // The removal set is collected first so the map is not changed while its key set is being
    // streamed.
    Iterables.forEach(buffersToRemove, bufferUriToRemove -> mBufferedDataSourceMap.remove(bufferUriToRemove).stop());

    // start() is called on the value putIfAbsent returns for every requested URL, including URLs
    // that already had a bufferer.
    Iterables.forEach(bufferUrls,
        url ->
            MapUtilsKt.putIfAbsent(
                mBufferedDataSourceMap,
                url,
                () -> new TrackBufferer(
                    new VariableUrlDataSource(new DefaultOkHttpDataSource()),
                    url
                )
            ).start());
  }

  @Override
  public DataSource createDataSource() {
    return new UniversalDataSource(
        mContext,
        uri -> MapUtilsKt
            .getOptional(mBufferedDataSourceMap, uri)
            .map(TrackBufferer::getBuffer)
            .orElse(null)
    );
  }

  public void clear() {
    Iterables.forEach(mBufferedDataSourceMap.values(), TrackBufferer::stop);
    mBufferedDataSourceMap.clear();
  }
}
