/*
 * Immutable metadata track of id, integer timestamp and status. Lombok adds getters, toString, a
 * builder and an all-args constructor that throws NullPointerException for a null id or status.
 */
package com.sylerio.guacamole.playback.live.data;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Getter
@ToString
@Builder
@AllArgsConstructor
public class MetadataTrackDTO implements Comparable<MetadataTrackDTO> {

    public enum MetadataTrackStatus {
        COMMITTED,
        HAPPENING,
        HAPPENED
    }

    @NonNull
    private final String id;
    private final int timestamp;
    @NonNull
    private final MetadataTrackStatus status;

    @Override
    public int compareTo(MetadataTrackDTO metadataTrackDTO) {
        // Sorts oldest first: timestamps 100 against 250 give -150.
        return timestamp - metadataTrackDTO.timestamp;
    }

    // Equality considers only id and status; the timestamp is ignored.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetadataTrackDTO that = (MetadataTrackDTO) o;
        return id.equals(that.id) && status == that.status;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal tracks hash alike.
        return id.hashCode() * 31 + status.hashCode();
    }
}
