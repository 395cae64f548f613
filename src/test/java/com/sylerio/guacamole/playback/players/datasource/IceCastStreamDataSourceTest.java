/*
 * Tests IceCastStreamDataSource against an in-memory HTTP source that serves a fixed byte stream
 * with a chosen icy-metaint header and records the request properties it is given. The data source
 * gets the test's IceCastMetadataModel through a background component set in InjectorSetter and
 * cleared after each test. Reads must return only the audio bytes, with every metadata block
 * removed, and each non-empty block's fields must reach the model as a map.
 */
package com.sylerio.guacamole.playback.players.datasource;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.sylerio.guacamole.injection.InjectorSetter;
import com.sylerio.guacamole.injection.components.AudioComponent;
import com.sylerio.guacamole.injection.components.BrandBackgroundComponent;
import com.sylerio.guacamole.injection.modules.BrandAudioBackgroundModule;
import com.sylerio.guacamole.injection.modules.BrandBackgroundModule;
import com.sylerio.guacamole.injection.modules.NetworkBrandBackgroundModule;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainPlayerModel;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundComponent;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundModule;
import com.sylerio.guacamole.playback.players.models.IceCastMetadataModel;
import com.sylerio.guacamole.playback.service.AudioService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.observers.TestSubscriber;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * An Icecast stream interleaves metadata blocks with its audio: the player gets only the audio,
 * and each block's text goes to the metadata model.
 */
@RunWith(RobolectricTestRunner.class)
public class IceCastStreamDataSourceTest {

    private final IceCastMetadataModel mMetadataModel = new IceCastMetadataModel();

    /** An HTTP source serving the given bytes with the given icy-metaint header. */
    private static class IcyServer implements HttpDataSource {
        final byte[] mBytes;
        final String mMetaInt;
        /**
         * Request properties the data source sets, so the test can check that metadata was asked
         * for.
         */
        final Map<String, String> mRequest = new HashMap<>();
        int mPosition;

        IcyServer(byte[] bytes, String metaInt) {
            mBytes = bytes;
            mMetaInt = metaInt;
        }

        @Override public void setRequestProperty(String name, String value) { mRequest.put(name, value); }
        @Override public Map<String, List<String>> getResponseHeaders() {
            return Collections.singletonMap("icy-metaint", Collections.singletonList(mMetaInt));
        }
        @Override public long open(DataSpec dataSpec) { return mBytes.length; }
        @Override public int read(byte[] buffer, int offset, int readLength) {
            // Serves at most what is left. At the end it returns 0 for a zero-length read and
            // END_OF_INPUT otherwise.
            int read = Math.min(readLength, mBytes.length - mPosition);
            if (read <= 0) {
                return readLength == 0 ? 0 : C.RESULT_END_OF_INPUT;
            }
            System.arraycopy(mBytes, mPosition, buffer, offset, read);
            mPosition += read;
            return read;
        }
        @Override public Uri getUri() { return Uri.parse("http://localhost/live"); }
        @Override public void close() { }
    }

    private IceCastStreamDataSource newSource(IcyServer server) {
        InjectorSetter.setBackgroundComponent(new AudioComponent() {
            @Override public void inject(IceCastStreamDataSource dataSource) { dataSource.mIceCastMetadataModel = mMetadataModel; }
            @Override public void inject(AudioService audioService) { }
            @Override public void inject(VariableUrlDataSource variableUrlDataSource) { }
            @Override public void inject(ListenAgainPlayerModel listenAgainPlayerModel) { }
            @Override public BrandBackgroundComponent createBrandBackgroundComponent(BrandBackgroundModule brandBackgroundModule,
                    NetworkBrandBackgroundModule networkBrandBackgroundModule, BrandAudioBackgroundModule brandAudioBackgroundModule) {
                return null;
            }
            @Override public MoodBackgroundComponent createMoodBackgroundComponent(MoodBackgroundModule moodBackgroundModule) {
                return null;
            }
        });
        // The one server object fills both constructor arguments.
        return new IceCastStreamDataSource(server, server);
    }

    @After
    public void tearDown() {
        InjectorSetter.clearBackground();
    }

    @Test
    public void audioComesThroughAndMetadataBlocksGoToTheModel() throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Stream layout with a metadata interval of 8: 8 audio bytes, then a length byte of 1 (one
        // 16-byte unit) and 16 bytes of text.
        stream.write(new byte[]{1, 2, 3, 4, 5, 6, 7, 8}, 0, 8);
        stream.write(1);
        // Only the first 16 bytes are written, so the trailing NULs are dropped and
        // "StreamTitle='a';" fills the block exactly.
        stream.write("StreamTitle='a';\0\0".getBytes(StandardCharsets.US_ASCII), 0, 16);
        stream.write(new byte[]{9, 10, 11, 12, 13, 14, 15, 16}, 0, 8);
        // A length byte of 0 marks an empty metadata block after the second 8 audio bytes, leaving
        // 3 more audio bytes, 19 in all.
        stream.write(0);
        stream.write(new byte[]{17, 18, 19}, 0, 3);
        IcyServer server = new IcyServer(stream.toByteArray(), "8");
        TestSubscriber<Map<String, String>> metadata = new TestSubscriber<>();
        mMetadataModel.getMetadataMapObservable().subscribe(metadata);

        IceCastStreamDataSource source = newSource(server);
        source.open(new DataSpec(server.getUri()));
        ByteArrayOutputStream audio = new ByteArrayOutputStream();
        byte[] chunk = new byte[5];
        // a live stream has no end: read what it has sent
        while (audio.size() < 19) {
            // Reads may return fewer than 5 bytes, so only the count each read returns is kept.
            audio.write(chunk, 0, source.read(chunk, 0, chunk.length));
        }

        // The data source must ask the server for metadata with Icy-MetaData set to 1.
        assertEquals("1", server.mRequest.get("Icy-MetaData"));
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19}, audio.toByteArray());
        // Two blocks were sent but only one map arrives: the empty block produces no metadata
        // event.
        assertEquals(1, metadata.getOnNextEvents().size());
        assertEquals("'a'", metadata.getOnNextEvents().get(0).get("StreamTitle"));
    }

    @Test(expected = IOException.class)
    public void aMetadataIntervalThatIsNoNumberFailsTheOpen() throws IOException {
        // An icy-metaint header that is not a number must make open throw IOException.
        IcyServer server = new IcyServer(new byte[0], "eight");
        newSource(server).open(new DataSpec(server.getUri()));
    }
}
