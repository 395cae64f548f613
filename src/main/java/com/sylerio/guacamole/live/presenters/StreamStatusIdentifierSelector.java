/*
 * A Func1 with no state, shared as one static instance, that casts its input to StreamStatus and
 * returns its getStreamIdentifier; it behaves the same as StreamStatusIdentifier.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.playback.streams.StreamStatus;

import rx.functions.Func1;

final class StreamStatusIdentifierSelector implements Func1 {
    private final static StreamStatusIdentifierSelector instance = new StreamStatusIdentifierSelector();

    private StreamStatusIdentifierSelector() {}

    public static Func1 create() { return instance; }

    @Override public Object call(Object streamStatus) {
        return ((StreamStatus)streamStatus).getStreamIdentifier();
    }
}
