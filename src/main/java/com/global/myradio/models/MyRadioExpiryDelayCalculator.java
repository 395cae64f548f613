/*
 * Kotlin function over a MyRadio track that measures time against its expiry. Type 0 yields the
 * milliseconds left as a Long, which is negative once expired. Other types yield a Boolean that is
 * true only while expiry lies strictly in the future.
 */
package com.global.myradio.models;

import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.guacamole.utils.time.TimeProxy;

import kotlin.jvm.functions.Function1;

public final class MyRadioExpiryDelayCalculator implements Function1 {
    // 0 returns the time left until expiry, any other value whether the track is still valid.
    public final int type;
    public final MyRadioExpiryService service;

    public MyRadioExpiryDelayCalculator(MyRadioExpiryService service, int type) {
        this.type = type;
        this.service = service;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                MyRadioTrackDTO myRadioTrackDTO = (MyRadioTrackDTO) obj;
                // Example: expiry 5000 and now 3000 give 2000. MyRadioExpiryTask uses this value
                // as its switchDelay duration in milliseconds.
                return Long.valueOf(myRadioTrackDTO.getExpiryMs() - TimeProxy.currentTimeMillis());
            default:
                MyRadioTrackDTO it = (MyRadioTrackDTO) obj;
                // Strictly greater than zero, the exact complement of MyRadioExpiredTrackPredicate
                // type 0, so a track expiring right now counts as invalid.
                return Boolean.valueOf(it.getExpiryMs() - TimeProxy.currentTimeMillis() > 0);
        }
    }
}
