/*
 * Consumer that forwards values into a BehaviorSubject. Type 0 pushes strings unchanged, type 1
 * pushes the poll-again delay from a MyRadioPollDTO, and other types push an Integer unchanged.
 * The subject then replays the newest value to each new subscriber.
 */
package com.global.myradio.models;

import com.global.guacamole.data.myradio.response.MyRadioPollDTO;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class MyRadioSubjectEmitter implements Consumer {
    // Selects what is pushed into the subject.
    public final int type;
    public final BehaviorSubject subject;

    public MyRadioSubjectEmitter(BehaviorSubject subject, int type) {
        this.type = type;
        this.subject = subject;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object t) {
        switch (this.type) {
            case 0:
                this.subject.onNext((String) t);
                return;
            case 1:
                // Only the delay is forwarded; if it is null, RxJava 3's onNext rejects it with a
                // NullPointerException.
                Integer pollAgainAfterMs = ((MyRadioPollDTO) t).getPollAgainAfterMs();
                this.subject.onNext(pollAgainAfterMs);
                return;
            default:
                this.subject.onNext((Integer) t);
                return;
        }
    }
}
