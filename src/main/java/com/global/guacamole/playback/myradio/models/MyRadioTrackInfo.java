/*
 * Track metadata for MyRadio playback: a TrackInfo whose stream type is always MYRADIO, plus the
 * MyRadio track type, with skippability and type copied from a MyRadioTrackDTO or given directly.
 */
package com.global.guacamole.playback.myradio.models;

import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.guacamole.data.myradio.types.MyRadioTrackType;
import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.data.TrackInfo;

import java.io.Serializable;

public class MyRadioTrackInfo extends TrackInfo implements ITrackInfo, Serializable {

    public MyRadioTrackType getType() {return mType;}

    private final MyRadioTrackType mType;

    public MyRadioTrackInfo(String title,
                            String artistName,
                            String imageUrl,
                            String imageThumbnailUrl,
                            MyRadioTrackDTO trackDTO) {
        // Takes only the type and skippable flag from the DTO, so title, artist and image URLs can
        // come from elsewhere, as when artwork arrives later.
        this(title,
                artistName,
                imageUrl,
                imageThumbnailUrl,
                trackDTO.getType(),
                trackDTO.isSkippable());
    }

    public MyRadioTrackInfo(String title,
                            String artistName,
                            String imageUrl,
                            String imageThumbnailUrl,
                            MyRadioTrackType type,
                            boolean skippable) {
        // The stream type is fixed here, so callers cannot build a MyRadioTrackInfo for another
        // stream.
        super(StreamType.MYRADIO, title, artistName, imageUrl, imageThumbnailUrl, skippable);
        mType = type;
    }
}
