/*
 * Tests BufferedDataSource over a fake 100-byte track whose byte at each position equals that
 * position, so every byte read shows where it came from. The source records where it was opened
 * and can be made to fail, which shows whether and from where the buffered source falls back to
 * the network. The buffer provider returns either a TrackBuffer holding the track's first bytes or
 * null.
 */
package com.sylerio.guacamole.playback.players.datasource;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.sylerio.guacamole.playback.players.utils.TrackBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/**
 * A preloaded track plays from its buffer first, then from the network where the buffer ends.
 */
@RunWith(RobolectricTestRunner.class)
public class BufferedDataSourceTest {

    private static final Uri TRACK = Uri.parse("http://localhost/track.aac");

    /** A source over the bytes 0, 1, 2 ... of a track; it fails once told to. */
    private static class TrackSource implements DataSource {
        /**
         * Each position the source was opened at; an empty list means the network was never
         * touched.
         */
        final List<Long> mOpenedAt = new ArrayList<>();
        boolean mFailing;
        long mPosition;

        @Override
        public long open(DataSpec dataSpec) {
            mOpenedAt.add(dataSpec.position);
            mPosition = dataSpec.position;
            // Reports the bytes left in a 100-byte track: opened at 4, it returns 96.
            return 100 - dataSpec.position;
        }

        @Override
        public int read(byte[] buffer, int offset, int readLength) throws IOException {
            if (mFailing) {
                throw new IOException("offline");
            }
            for (int i = 0; i < readLength; i++) {
                // Writes the position's low byte, so byte n of the track is n.
                buffer[offset + i] = (byte) mPosition++;
            }
            return readLength;
        }

        @Override
        public Uri getUri() {
            return TRACK;
        }

        @Override
        public void close() {
        }
    }

    /**
     * Holds the first size bytes of the track, in the same pattern TrackSource produces.
     */
    private static TrackBuffer bufferOf(int size) {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = (byte) i;
        }
        return new TrackBuffer(bytes, size, 100);
    }

    @Test
    public void theBufferIsReadFirstThenTheSourceFromWhereItEnds() throws IOException {
        TrackSource source = new TrackSource();
        BufferedDataSource dataSource = new BufferedDataSource(source, uri -> bufferOf(10));

        // Opening at position 4 gives 100 - 4 = 96 from the buffer's information alone; the next
        // line shows the source is not opened yet.
        assertEquals(96, dataSource.open(new DataSpec(TRACK, 4, -1, null, 0)));
        assertEquals(asList(), source.mOpenedAt);
        byte[] read = new byte[10];
        // One read of 10 takes bytes 4 to 9 from the 10-byte buffer, then opens the source at 10
        // for bytes 10 to 13.
        assertEquals(10, dataSource.read(read, 0, 10));

        assertEquals(asList(10L), source.mOpenedAt);
        for (int i = 0; i < 10; i++) {
            assertEquals(4 + i, read[i]);
        }
    }

    @Test
    public void bufferedBytesAreKeptWhenTheSourceFails() throws IOException {
        TrackSource source = new TrackSource();
        source.mFailing = true;
        BufferedDataSource dataSource = new BufferedDataSource(source, uri -> bufferOf(10));
        // Opens at position 0 while the source is set to fail on read.
        dataSource.open(new DataSpec(TRACK));

        // The first read returns the 10 buffered bytes even though 16 were asked for, so the
        // failing source does not lose them.
        assertEquals(10, dataSource.read(new byte[16], 0, 16));
        try {
            dataSource.read(new byte[16], 0, 16);
            // Reached only if the second read returns normally, which fails the test.
            throw new AssertionError("a read with nothing buffered reports the failure");
        } catch (IOException expected) {
            assertEquals("offline", expected.getMessage());
        }
    }

    @Test
    public void withoutABufferTheSourceIsReadDirectly() throws IOException {
        TrackSource source = new TrackSource();
        BufferedDataSource dataSource = new BufferedDataSource(source, uri -> null);

        // With no buffer, open goes straight to the source: 100 - 20 = 80, opened at 20.
        assertEquals(80, dataSource.open(new DataSpec(TRACK, 20, -1, null, 0)));
        assertEquals(asList(20L), source.mOpenedAt);
    }

    @Test
    public void aTrackBufferedWholeIsReadToItsLastByte() throws IOException {
        TrackSource source = new TrackSource() {
            @Override
            public int read(byte[] buffer, int offset, int readLength) {
                // This source is already at its end, as if the buffer held the whole track.
                return -1;
            }
        };
        BufferedDataSource dataSource = new BufferedDataSource(source, uri -> bufferOf(10));
        dataSource.open(new DataSpec(TRACK));

        assertEquals(10, dataSource.read(new byte[16], 0, 16));
        // After the 10 buffered bytes, the source's end is passed on as -1.
        assertEquals(-1, dataSource.read(new byte[16], 0, 16));
    }
}
