/*
 * Consumer that prunes expired tracks from a radio's playlist through the expiry service. Type 0
 * receives a track list, keeps the tracks whose expiry is at or before now
 * (MyRadioExpiredTrackPredicate type 0) and passes each one to a MyRadioTrackMarker. Other types
 * receive one track and remove every playlist track of the same type.
 */
package com.global.myradio.models;

import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.guacamole.utils.stream.StreamUtils;
import com.global.myradio.injection.MyRadioId;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class MyRadioExpiredTrackRemover implements Consumer {
    // 0 handles every expired track of a list, any other value removes all tracks of the given track's type.
    public final int type;
    public final MyRadioExpiryService service;
    public final MyRadioId radioId;

    public MyRadioExpiredTrackRemover(MyRadioExpiryService service, MyRadioId radioId, int type) {
        this.type = type;
        this.service = service;
        this.radioId = radioId;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object t) {
        MyRadioId myRadioId = this.radioId;
        MyRadioExpiryService myRadioExpiryService = this.service;
        switch (this.type) {
            case 0:
                List list = (List) t;
                // The at-or-before-now predicate means a track expiring in this exact millisecond
                // is also handed to the type 1 marker.
                StreamUtils.stream(list).filter(new MyRadioExpiredTrackPredicate(myRadioExpiryService, 0)).forEach(new MyRadioTrackMarker(1, myRadioExpiryService, myRadioId));
                return;
            default:
                MyRadioTrackDTO myRadioTrackDTO = (MyRadioTrackDTO) t;
                // Removal goes by track type, not id, so tracks sharing that type are removed too,
                // even ones that have not expired.
                myRadioExpiryService.parameterProvider.getPlaylist(myRadioId).removeAllOfType(myRadioTrackDTO.getType());
                return;
        }
    }
}
