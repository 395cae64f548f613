package com.global.guacamole.playback.streams;

import java.io.Serializable;

/**
 * Names one stream: its type and an id whose meaning depends on the type (a brand, a mood station,
 * a listen again episode). Two identifiers are equal when type and id are.
 */
public class StreamIdentifier<T> implements Serializable {

    /**
     * No stream selected; its type and id are null.
     */
    public static final StreamIdentifier NONE = new StreamIdentifier<>(null, null);

    protected final StreamType mStreamType;
    protected final T mId;

    public StreamIdentifier(final StreamType streamType, final T id) {
        mStreamType = streamType;
        mId = id;
    }

    public StreamType getStreamType() {
        return mStreamType;
    }

    public T getId() {
        return mId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamIdentifier)) {
            return false;
        }
        final StreamIdentifier<?> other = (StreamIdentifier<?>) o;
        return mStreamType == other.mStreamType
                && (mId == null ? other.mId == null : mId.equals(other.mId));
    }

    @Override
    public int hashCode() {
        return 31 * (mStreamType == null ? 0 : mStreamType.hashCode()) + (mId == null ? 0 : mId.hashCode());
    }

    @Override
    public String toString() {
        return "StreamIdentifier(" + mStreamType + ", " + mId + ")";
    }
}
