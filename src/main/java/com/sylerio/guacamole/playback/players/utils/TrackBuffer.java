/*
 * Lombok @Data value holding a byte array, how many of its bytes are filled, and the stream length
 * reported when the source was opened.
 */
package com.sylerio.guacamole.playback.players.utils;

import java.util.Arrays;

import lombok.Data;

@Data
public final class TrackBuffer {
    private final byte[] buffer;
    private final int size;
    private final long availableStreamBytes;

    /**
     * Bounds are checked only by System.arraycopy, which throws on out-of-range offsets or size.
     */
    public void copyTo(int srcOffset, byte[] dest, int destOffset, int size){
        System.arraycopy(this.buffer, srcOffset, dest, destOffset, size);
    }
}
