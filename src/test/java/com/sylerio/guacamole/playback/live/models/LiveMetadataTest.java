/*
 * Tests the live metadata chain from raw ICY text to track lists. IceCastMetadataModel parses each
 * text block into a key-to-value map, and MetadataModel decodes that map's track_info value
 * through MetadataTrackInfoDecoder. The tests build that value with trackInfo, from string arrays
 * of alternating keys and values. describe turns decoded tracks into id:status@timestamp strings
 * so lists compare as plain text.
 */
package com.sylerio.guacamole.playback.live.models;

import android.util.Base64;

import com.sylerio.guacamole.playback.live.data.MetadataTrackDTO;
import com.sylerio.guacamole.playback.live.utils.MetadataTrackInfoDecoder;
import com.sylerio.guacamole.playback.players.models.IceCastMetadataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.observers.TestSubscriber;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Live track metadata: the ICY text of the stream, its MessagePack track list, the decoded tracks.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMetadataTest {

    /** A Base64 MessagePack list of string maps, as a stream's track_info value carries it. */
    static String trackInfo(String[]... items) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // This is a MessagePack fixarray header. The item count goes in the low four bits, so at
        // most 15 items fit.
        out.write(0x90 | items.length);
        for (String[] item : items) {
            // A fixmap header counting key-value pairs. Each item must hold an even number of
            // strings and fewer than 16 pairs.
            out.write(0x80 | item.length / 2);
            for (String text : item) {
                byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
                // A fixstr header holding the UTF-8 byte length, so each string must be under 32
                // bytes.
                out.write(0xA0 | bytes.length);
                out.write(bytes, 0, bytes.length);
            }
        }
        // NO_WRAP keeps the Base64 on a single line, so it sits inside one ICY value.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    static String[] track(String id, String status, String time) {
        // The @ key holds the timestamp. As the tests show, status H decodes to HAPPENING, C to
        // COMMITTED and X to HAPPENED.
        return new String[]{"type", "T", "id", id, "status", status, "@", time};
    }

    static List<String> describe(List<MetadataTrackDTO> tracks) {
        List<String> described = new ArrayList<>();
        for (MetadataTrackDTO track : tracks) {
            described.add(track.getId() + ":" + track.getStatus() + "@" + track.getTimestamp());
        }
        return described;
    }

    @Test
    public void icyMetadataBecomesTheStreamsTrackList() {
        IceCastMetadataModel iceCastMetadataModel = new IceCastMetadataModel();
        MetadataModel metadataModel = new MetadataModel(iceCastMetadataModel);
        metadataModel.mMetadataTrackInfoDecoder = new MetadataTrackInfoDecoder();
        TestSubscriber<List<MetadataTrackDTO>> tracklists = new TestSubscriber<>();
        // Subscribes before any text is fed, so every emitted list is captured.
        metadataModel.getMetadataObservable().subscribe(tracklists);

        // a block that is not key=value pairs is dropped and the list goes on with the stream's
        // next blocks
        iceCastMetadataModel.accept("garbled;");
        // The valid block is sent up to 50 times with a 100 ms wait each, until a second list
        // arrives, so the test copes with asynchronous delivery.
        for (int i = 0; i < 50 && tracklists.getOnNextEvents().size() < 2; i++) {
            iceCastMetadataModel.accept("UTC='20240101T120000.000';track_info=" + trackInfo(
                    track("next", "C", "20"),
                    track("now", "H", "10"),
                    new String[]{"type", "A", "id", "advert", "status", "H", "@", "5"}) + ";\0\0\0");
            tracklists.awaitValueCount(2, 100, TimeUnit.MILLISECONDS);
        }
        // The first list seen is empty; the second comes from the valid block.
        assertEquals(0, tracklists.getOnNextEvents().get(0).size());
        // Tracks come out sorted by timestamp, now at 10 before next at 20, whatever their order
        // in the block.
        assertEquals(asList("now:HAPPENING@10", "next:COMMITTED@20"), describe(tracklists.getOnNextEvents().get(1)));
    }

    @Test
    public void decodingKeepsCompleteTrackItemsInTimeOrder() throws Exception {
        // Going by the assert: only the b at 20 is kept, the timestamp 12.5 and the item with no
        // status are dropped, and a at 10 comes first.
        List<MetadataTrackDTO> tracks = new MetadataTrackInfoDecoder().parseTrackList(trackInfo(
                track("c", "C", "30"),
                track("a", "X", "10"),
                track("b", "H", "20"),
                track("b", "H", "25"),
                track("bad-time", "C", "12.5"),
                new String[]{"type", "T", "id", "no-status", "@", "15"}));

        assertEquals(asList("a:HAPPENED@10", "b:HAPPENING@20", "c:COMMITTED@30"), describe(tracks));
    }

    @Test(expected = ClassCastException.class)
    public void aTrackListThatIsNoListIsRefused() throws Exception {
        // A single byte that does not open a list makes the decoder fail with ClassCastException.
        new MetadataTrackInfoDecoder().parseTrackList(Base64.encodeToString(new byte[]{0x05}, Base64.NO_WRAP));
    }

    @Test
    public void icyTextSplitsIntoKeysAndValues() {
        IceCastMetadataModel model = new IceCastMetadataModel();
        TestSubscriber<Map<String, String>> maps = new TestSubscriber<>();
        model.getMetadataMapObservable().subscribe(maps);
        // A value keeps everything after its first equals sign, so b maps to x=y. The trailing
        // NULs add no entry.
        model.accept("a=1;b=x=y;\0\0");
        // A block containing a part with no equals sign emits null instead of a map.
        model.accept("a=1;broken");

        assertEquals("x=y", maps.getOnNextEvents().get(0).get("b"));
        assertEquals(2, maps.getOnNextEvents().get(0).size());
        assertNull(maps.getOnNextEvents().get(1));
    }

    @Test
    public void aSemicolonInAQuotedTitleStaysInTheTitle() {
        IceCastMetadataModel model = new IceCastMetadataModel();
        TestSubscriber<Map<String, String>> maps = new TestSubscriber<>();
        model.getMetadataMapObservable().subscribe(maps);
        // Single quotes shield the semicolon and stay in the value. An empty quoted value still
        // counts as a key, giving two entries.
        model.accept("StreamTitle='Rock; Roll';StreamUrl='';\0\0");

        assertEquals("'Rock; Roll'", maps.getOnNextEvents().get(0).get("StreamTitle"));
        assertEquals(2, maps.getOnNextEvents().get(0).size());
    }
}
