/*
 * Picks the player implementation for a video's type: OOYALA builds a player with the localization
 * model, YOUTUBE a new YouTube player, each call giving a fresh instance.
 */
package com.sylerio.guacamole.video;

import com.global.guacamole.data.news.VideoType;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.sylerio.guacamole.video.ooyala.OoyalaVideoPlayer;
import com.sylerio.guacamole.video.youtube.YouTubeVideoPlayer;

public class NativeVideoFactory
{
    public INativeVideoPlayer create(ILocalizationModel localizationModel, VideoType videoType)
    {
        INativeVideoPlayer nativeVideoPlayer;
        switch (videoType)
        {
            case OOYALA:
                nativeVideoPlayer = new OoyalaVideoPlayer(localizationModel);
                break;
            case YOUTUBE:
                nativeVideoPlayer = new YouTubeVideoPlayer();
                break;
            // Any other type gets the shared do-nothing EMPTY player, so nothing plays but callers
            // never get null; a null type throws NullPointerException at the switch.
            default:
                nativeVideoPlayer = INativeVideoPlayer.EMPTY;
                break;
        }
        return nativeVideoPlayer;
    }
}
