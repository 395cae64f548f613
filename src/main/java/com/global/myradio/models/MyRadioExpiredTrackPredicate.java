/*
 * Tests whether a MyRadio track has expired by comparing its expiry time in milliseconds with
 * TimeProxy's current time. It implements both the java8 and RxJava Predicate interfaces, so one
 * object can filter a stream or an observable. The type only decides whether the exact expiry
 * instant counts.
 */
package com.global.myradio.models;

import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.guacamole.utils.time.TimeProxy;

import java8.util.function.Predicate;

public final class MyRadioExpiredTrackPredicate implements Predicate, io.reactivex.rxjava3.functions.Predicate {
    // 0 counts a track expiring right now as expired, any other value only one already past expiry.
    public final int type;
    public final MyRadioExpiryService service;

    public MyRadioExpiredTrackPredicate(MyRadioExpiryService service, int type) {
        this.type = type;
        this.service = service;
    }

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object t) {
        // Starts false, so a track that has not reached the threshold returns false.
        boolean z = false;
        switch (this.type) {
            case 0:
                MyRadioTrackDTO it = (MyRadioTrackDTO) t;
                // Example: expiry 1000 and now 1000 give 0, which type 0 treats as expired but
                // type 1 does not.
                if (it.getExpiryMs() - TimeProxy.currentTimeMillis() <= 0) {
                    z = true;
                }
                return z;
            default:
                MyRadioTrackDTO it2 = (MyRadioTrackDTO) t;
                if (it2.getExpiryMs() - TimeProxy.currentTimeMillis() < 0) {
                    z = true;
                }
                return z;
        }
    }
}
