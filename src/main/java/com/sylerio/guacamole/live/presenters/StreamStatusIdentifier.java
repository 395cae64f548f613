/*
 * A Func1 with no state, shared through one static instance, that casts its input to StreamStatus
 * and returns its getStreamIdentifier value.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.playback.streams.StreamStatus;

import rx.functions.Func1;

final class StreamStatusIdentifier implements rx.functions.Func1 {
    private final static StreamStatusIdentifier instance = new StreamStatusIdentifier();

    private StreamStatusIdentifier() {}

    public static Func1 create() { return instance; }

    @Override public Object call(Object streamStatus) {
        return ((StreamStatus)streamStatus).getStreamIdentifier();
    }
}
