/*
 * Describes one state of the media notification: id, title and subtitle text, brand, stream type,
 * a bitmask of standard actions, custom actions and a playback state code. The icon bitmap has a
 * private setter, so only the secondary constructor can set it.
 */
package com.global.media_service.api.notification

import android.graphics.Bitmap
import android.support.v4.media.session.PlaybackStateCompat
import com.global.guacamole.playback.streams.StreamType

internal data class NotificationUpdate(
    val id: String,
    val title: String,
    val subtitle: String,
    val brandId: Int,
    val streamType: StreamType,
    val actions: Long,
    val customActions: List<PlaybackStateCompat.CustomAction>,
    val playbackState: Int = 0
) {
  // Not part of equals/hashCode/copy
  var iconBitmap: Bitmap? = null
    private set

  /**
   * Runs the primary constructor first and then stores the icon; leaving iconBitmap out gives a
   * null icon.
   */
  constructor(
      id: String,
      title: String,
      subtitle: String,
      brandId: Int,
      streamType: StreamType,
      actions: Long,
      customActions: List<PlaybackStateCompat.CustomAction>,
      playbackState: Int = 0,
      iconBitmap: Bitmap? = null
  ) : this(id, title, subtitle, brandId, streamType, actions, customActions, playbackState) {
    this.iconBitmap = iconBitmap
  }

  companion object {
    /**
     * Placeholder update with blank text, brand -1, stream type NONE and no actions; playbackState
     * stays 0 and the icon stays null.
     */
    val EMPTY = NotificationUpdate(
        id = "0",
        title = "",
        subtitle = "",
        brandId = -1,
        streamType = StreamType.NONE,
        actions = 0L,
        customActions = emptyList()
    )
  }
}
