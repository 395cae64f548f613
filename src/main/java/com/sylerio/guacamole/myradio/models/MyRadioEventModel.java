/*
 * Turns the end of a track's playback into a COMPLETED event report and hands it to the message
 * model's queue. The report carries the station, playlist and ids copied from the track, along
 * with how long the audio played.
 */
package com.sylerio.guacamole.myradio.models;

import com.global.guacamole.data.myradio.types.MyRadioDataDTO;
import com.global.guacamole.data.myradio.types.MyRadioEventType;
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.guacamole.injection.scope.BrandBackgroundScope;

import javax.inject.Inject;

@BrandBackgroundScope
public class MyRadioEventModel {

    @Inject
    MyRadioMessageModel mMessageModel;

    @Inject
    MyRadioEventModel() {
    }

    /**
     * The track must not be null. audioPlayTimeMs is passed through unchanged with no range check,
     * and the track id is turned into a string by string concatenation.
     */
    public void reportComplete(MyRadioTrackDTO track, int audioPlayTimeMs) {

        mMessageModel.enqueueEventReport(

            MyRadioDataDTO.builder()
                          .eventType(MyRadioEventType.COMPLETED)
                          .audioPlayTimeMs(audioPlayTimeMs)
                          .stationId(track.getStationId())
                          .playlistId(track.getPlaylistId())
                          .id(track.getId())
                          .trackId(track.getTrackId() + "")
                          .build());
    }
}
