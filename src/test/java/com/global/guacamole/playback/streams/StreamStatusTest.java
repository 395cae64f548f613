/*
 * Checks that stream identifiers and stream statuses behave as values: equal whenever their stream
 * type, id or brand and state match, usable as hash map keys, and still equal after a round trip
 * through Java serialization.
 */
package com.global.guacamole.playback.streams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.global.guacamole.models.brand.Brand;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public class StreamStatusTest {

    @Test
    public void identifiersAreEqualByTypeAndId() {
        // The lookups below use fresh identifier objects, so a hit needs equals and hashCode to
        // both depend on the stream type and the brand; changing either one must miss.
        final Map<StreamIdentifier, String> tracklists = new HashMap<>();
        tracklists.put(new BrandStreamIdentifier(StreamType.LIVE, Brand.HEART), "heart live");

        assertEquals("heart live", tracklists.get(new BrandStreamIdentifier(StreamType.LIVE, Brand.HEART)));
        assertNull(tracklists.get(new BrandStreamIdentifier(StreamType.MYRADIO, Brand.HEART)));
        assertNull(tracklists.get(new BrandStreamIdentifier(StreamType.LIVE, Brand.LBC)));
        // NONE must differ from an ordinary identifier, here a mood stream with id 3, and it
        // carries no stream type at all.
        assertNotEquals(StreamIdentifier.NONE, new StreamIdentifier<>(StreamType.MOOD, 3));
        assertNull(StreamIdentifier.NONE.getStreamType());
        assertEquals(Brand.HEART, BrandStreamIdentifier.getBrand(new BrandStreamIdentifier(StreamType.MYRADIO, Brand.HEART)));
    }

    @Test
    public void statusesAreEqualByStreamAndStateAlsoAfterTheServiceBoundary() throws Exception {
        final StreamStatus playing = new StreamStatus(new BrandStreamIdentifier(StreamType.LIVE, Brand.GOLD), StreamStatus.State.PLAYING);

        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writing to bytes and reading back yields a new object, so the equality below cannot pass
        // by identity; every object reachable from the status must be Serializable, or writeObject
        // throws NotSerializableException.
        new ObjectOutputStream(bytes).writeObject(playing);
        final Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals(playing, copy);
        // Same identifier but a different state must compare unequal.
        assertNotEquals(playing, new StreamStatus(playing.getStreamIdentifier(), StreamStatus.State.PAUSED));
        // EMPTY is the same value as the NONE identifier in the STOPPED state.
        assertEquals(StreamStatus.EMPTY, new StreamStatus(StreamIdentifier.NONE, StreamStatus.State.STOPPED));
    }
}
