/*
 * Consumer that applies emitted tracks. Type 0 replaces a MyRadioPlaylist's contents with a list,
 * type 1 appends a list, and other types pass one track to MyRadioExpiryService.onTrack. The
 * target's runtime class must match the type, or the cast throws ClassCastException.
 */
package com.global.myradio.models;

import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class MyRadioPlaylistUpdater implements Consumer {
    // 0 replaces the playlist, 1 appends to it, otherwise hands the track to the expiry service.
    public final int type;
    public final Object target;

    public MyRadioPlaylistUpdater(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object t) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((MyRadioPlaylist) obj).setAll((List) t);
                return;
            case 1:
                ((MyRadioPlaylist) obj).addAll((List) t);
                return;
            default:
                MyRadioExpiryService.onTrack((MyRadioExpiryService) obj, (MyRadioTrackDTO) t);
                return;
        }
    }
}
