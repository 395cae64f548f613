/*
 * Plays a live stream end to end: a local socket server speaks Icecast over HTTP, and a real
 * AudioPlayer reaches it through the program's data sources. The data sources are injected with a
 * real IceCastMetadataModel and a VariableUrlsProvider that maps the track's URI to the server.
 * Listener callbacks are recorded as strings, and pumpUntil runs the main looper until an expected
 * event or value appears, failing after about five seconds. Each test starts its own server and
 * background component, and tearDown clears both.
 */
package com.sylerio.guacamole.playback.players;

import android.net.Uri;
import android.os.Looper;

import com.sylerio.guacamole.injection.InjectorSetter;
import com.sylerio.guacamole.injection.components.AudioComponent;
import com.sylerio.guacamole.injection.components.BrandBackgroundComponent;
import com.sylerio.guacamole.injection.modules.BrandAudioBackgroundModule;
import com.sylerio.guacamole.injection.modules.BrandBackgroundModule;
import com.sylerio.guacamole.injection.modules.NetworkBrandBackgroundModule;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainPlayerModel;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundComponent;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundModule;
import com.sylerio.guacamole.playback.players.datasource.IceCastStreamDataSource;
import com.sylerio.guacamole.playback.players.datasource.IceCastStreamDataSource_MembersInjector;
import com.sylerio.guacamole.playback.players.datasource.VariableUrlDataSource;
import com.sylerio.guacamole.playback.players.datasource.VariableUrlDataSource_MembersInjector;
import com.sylerio.guacamole.playback.players.models.IceCastMetadataModel;
import com.sylerio.guacamole.playback.players.models.PlayerTrack;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider_Factory;
import com.sylerio.guacamole.playback.service.AudioService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A live stream played end to end: the player reads it over HTTP through the program's data
 * sources, reports buffering then playing, hands the stream's metadata to the metadata model, and
 * reports the stop.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerStreamTest {

    private final IceCastMetadataModel mMetadataModel = new IceCastMetadataModel();
    /**
     * Created by the generated factory's static method, so the test holds the same provider
     * instance it later injects into VariableUrlDataSource.
     */
    private final VariableUrlsProvider mUrls = VariableUrlsProvider_Factory.newVariableUrlsProvider();
    /**
     * A thread-safe list, so the listener callbacks and the polling test thread can both use it
     * without locking.
     */
    private final List<String> mEvents = new CopyOnWriteArrayList<>();
    /**
     * Set by startServer on each test and closed in tearDown; tearDown assumes play() has already
     * run.
     */
    private ServerSocket mServer;

    /** Serves one Icecast stream: 4000 bytes of audio, then a metadata block, again and again. */
    private void startServer() throws IOException {
        // Port 0 asks for any free port, bound to loopback only. The port is read back when the
        // track's address is built.
        mServer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            // Accepts a single connection, so the player gets one response; a second request would
            // not be answered.
            try (Socket socket = mServer.accept(); OutputStream out = socket.getOutputStream()) {
                // The icy-metaint header of 4000 says a metadata block follows every 4000 bytes of
                // audio.
                out.write("HTTP/1.0 200 OK\r\nContent-Type: audio/aac\r\nicy-metaint: 4000\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                // Padded with NULs to 32 bytes: 19 characters of text plus 13 zeros, a multiple of
                // 16 as the block length byte requires.
                byte[] metadata = "StreamTitle='Song';\0\0\0\0\0\0\0\0\0\0\0\0\0".getBytes(StandardCharsets.US_ASCII);
                // 50 rounds at 100 ms each serve roughly five seconds of stream, about as long as
                // pumpUntil waits.
                for (int i = 0; i < 50; i++) {
                    out.write(new byte[4000]);
                    // write(int) sends the low byte: 32 / 16 = 2, the block length in 16-byte
                    // units.
                    out.write(metadata.length / 16);
                    out.write(metadata);
                    out.flush();
                    Thread.sleep(100);
                }
            } catch (IOException | InterruptedException ignored) {
            }
        });
        // A daemon thread, so a blocked accept or write does not keep the JVM alive after the
        // tests.
        thread.setDaemon(true);
        thread.start();
    }

    private static void pumpUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of idling the main looper and sleeping 20 ms. Player callbacks posted
        // to the main looper are delivered only when it is idled.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails the test if the condition never became true within the rounds.
        assertTrue(done.getAsBoolean());
    }

    @After
    public void tearDown() throws IOException {
        // Clears the static background component so the next test cannot see this test's
        // injections.
        InjectorSetter.clearBackground();
        mServer.close();
    }

    /** Plays the served stream through the program's data sources, fading in as the stream models have it. */
    private AudioPlayer play() throws Exception {
        startServer();
        // Only the two data-source injections do anything; the other members are empty or return
        // null, since this test plays a single stream without them.
        InjectorSetter.setBackgroundComponent(new AudioComponent() {
            @Override public void inject(IceCastStreamDataSource dataSource) {
                IceCastStreamDataSource_MembersInjector.create(() -> mMetadataModel).injectMembers(dataSource);
            }
            @Override public void inject(VariableUrlDataSource dataSource) {
                VariableUrlDataSource_MembersInjector.create(() -> mUrls).injectMembers(dataSource);
            }
            @Override public void inject(AudioService audioService) { }
            @Override public void inject(ListenAgainPlayerModel listenAgainPlayerModel) { }
            @Override public BrandBackgroundComponent createBrandBackgroundComponent(BrandBackgroundModule brandBackgroundModule,
                    NetworkBrandBackgroundModule networkBrandBackgroundModule, BrandAudioBackgroundModule brandAudioBackgroundModule) {
                return null;
            }
            @Override public MoodBackgroundComponent createMoodBackgroundComponent(MoodBackgroundModule moodBackgroundModule) {
                return null;
            }
        });
        // The player is given this URI, and the provider maps it to the local server's address, so
        // reaching the server depends on VariableUrlDataSource resolving it.
        Uri track = Uri.parse("http://live/capital");
        mUrls.set(track, "http://127.0.0.1:" + mServer.getLocalPort() + "/capital");

        AudioPlayer player = new AudioPlayer(RuntimeEnvironment.getApplication());
        player.addListener(new AudioPlayer.Listener() {
            @Override public void onPlay() { mEvents.add("play"); }
            @Override public void onStop() { mEvents.add("stop"); }
            @Override public void onException(Exception ex) { mEvents.add("error"); }
            @Override public void onPlayComplete() { mEvents.add("complete"); }
            @Override public void onBuffering() { mEvents.add("buffering"); }
        });
        // The fader is enabled before play, as the stream models do, so playback starts with a
        // fade-in.
        player.enableFader();
        player.play(new PlayerTrack(track));
        return player;
    }

    @Test
    public void aLiveStreamPlaysThroughTheProgramsDataSources() throws Exception {
        TestSubscriber<Map<String, String>> metadata = new TestSubscriber<>();
        // Subscribed before play so the first metadata map from the stream is not missed.
        mMetadataModel.getMetadataMapObservable().subscribe(metadata);
        AudioPlayer player = play();

        pumpUntil(() -> mEvents.contains("play") && !metadata.getOnNextEvents().isEmpty());
        // Buffering must be the first event reported, before play.
        assertEquals("buffering", mEvents.get(0));
        assertTrue(player.isPlaying());
        // The value keeps its single quotes: the text between '=' and ';' is passed through as it
        // stands.
        assertEquals("'Song'", metadata.getOnNextEvents().get(0).get("StreamTitle"));

        player.disableFader();
        player.stop();
        // Stopping reports through the listener, so the test waits for that event before checking
        // isPlaying.
        pumpUntil(() -> mEvents.contains("stop"));
        assertFalse(player.isPlaying());
    }

    @Test
    public void playPressedWhilePauseFadesOutFadesBackInToFullVolume() throws Exception {
        AudioPlayer player = play();
        pumpUntil(() -> mEvents.contains("play"));

        // Resume follows pause at once, so it comes while the pause fade-out may still be running;
        // the volume must still climb back to exactly 1.
        player.pause();
        player.resume();
        pumpUntil(() -> player.getVolume() == 1f);
    }
}
