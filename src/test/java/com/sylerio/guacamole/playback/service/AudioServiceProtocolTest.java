/*
 * Tests AudioService's message protocol through the client side: an AudioGateway built by hand
 * sends messages through an AudioServiceBinder, which Robolectric connects to a real AudioService.
 * The service's multiplexer, stream status and tracklist factory are replaced, so play commands
 * are recorded as strings, statuses are pushed from the test, and mood tracklists fail. Service
 * and clients both handle messages on the main looper, so each test runs that looper until the
 * expected calls or values arrive.
 */
package com.sylerio.guacamole.playback.service;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.StreamStatus.State;
import com.global.guacamole.playback.tracks.data.TrackInfo;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.sylerio.guacamole.playback.live.models.LiveStreamIdentifier;
import com.sylerio.guacamole.playback.mood.models.MoodStreamIdentifier;
import com.sylerio.guacamole.playback.players.AudioPlayer;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import rx.Observable;
import rx.Subscription;
import rx.observers.TestSubscriber;
import rx.subjects.BehaviorSubject;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The audio service's message protocol, driven through AudioGateway, its client: play messages
 * reach the stream multiplexer, and each client gets the updates it subscribed to until it
 * unsubscribes.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioServiceProtocolTest {

    private final Application mApplication = RuntimeEnvironment.getApplication();
    private final BehaviorSubject<StreamStatus> mStatus = BehaviorSubject.create(StreamStatus.EMPTY);
    private final List<String> mMultiplexerCalls = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        // The service is built by Robolectric, then its injected fields are overwritten with the
        // doubles below before any client binds.
        AudioService service = Robolectric.buildService(AudioService.class).get();
        service.mStreamObservable = () -> mStatus;
        // Each of the nine commands is overridden to record its name and argument, so the
        // AudioPlayer given to the constructor receives none of them.
        service.mStreamMultiplexer = new StreamMultiplexer(new AudioPlayer(mApplication)) {
            @Override public void playLive(Brand brand) { mMultiplexerCalls.add("live " + brand); }
            @Override public void playMyRadio(Brand brand) { mMultiplexerCalls.add("myradio " + brand); }
            @Override public void playMood(int moodStationId) { mMultiplexerCalls.add("mood " + moodStationId); }
            @Override public void playListenAgain(ListenAgainEpisode episode) { mMultiplexerCalls.add("listen again " + episode.getId()); }
            @Override public void pause() { mMultiplexerCalls.add("pause"); }
            @Override public void resume() { mMultiplexerCalls.add("resume"); }
            @Override public void stop() { mMultiplexerCalls.add("stop"); }
            @Override public void seekTo(int ms) { mMultiplexerCalls.add("seek " + ms); }
            @Override public void skip() { mMultiplexerCalls.add("skip"); }
        };
        service.mTracklistFactory = new TracklistFactory() {
            @Override
            Observable<Tracklist> create(StreamIdentifier streamIdentifier) {
                // Mood streams get an error with the message "no tracks", and every other stream
                // gets one tracklist whose current track is EMPTY_LIVE.
                return streamIdentifier.getStreamType() == com.global.guacamole.playback.streams.StreamType.MOOD
                        ? Observable.error(new IllegalStateException("no tracks"))
                        : Observable.just(new Tracklist(TrackInfo.EMPTY_LIVE, Collections.emptyList()));
            }
        };
        // Makes binding to AudioService return this service's binder, so every client reaches the
        // same service instance.
        shadowOf(mApplication).setComponentNameAndServiceForBindService(
                new ComponentName(mApplication, AudioService.class), service.onBind(null));
    }

    /**
     * Each call makes its own binder, keep-alive service and gateway, so two clients are two
     * separate connections. The binder serves as both the keep-alive service's binder and the
     * gateway's message sender.
     */
    private AudioGateway newClient() {
        AudioServiceBinder binder = new AudioServiceBinder();
        binder.mContext = mApplication;
        AudioKeepAliveService keepAliveService = new AudioKeepAliveService();
        keepAliveService.mBinder = binder;
        AudioGateway gateway = new AudioGateway();
        gateway.mKeepAliveService = keepAliveService;
        gateway.mServiceMessageSender = binder;
        return gateway;
    }

    /** Runs the main looper, where both the service and its clients handle messages, until done. */
    private static void pumpUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Idles the looper for a fixed time, for when nothing observable shows that a message has been
     * handled.
     */
    private static void pumpFor(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void eachPlayMessageReachesTheMultiplexer() throws InterruptedException {
        AudioGateway client = newClient();
        client.playLive(Brand.CAPITAL);
        client.playMyRadio(Brand.HEART);
        client.playMood(7);
        client.playListenAgain(ListenAgainEpisode.builder().id("episode-1").build());
        client.pause();
        client.resume();
        client.seekTo(1500);
        client.skip();
        client.stop();

        // Waits for all nine calls; the list must match the order in which the client sent them.
        pumpUntil(() -> mMultiplexerCalls.size() == 9);
        assertEquals(asList("live CAPITAL", "myradio HEART", "mood 7", "listen again episode-1",
                "pause", "resume", "seek 1500", "skip", "stop"), mMultiplexerCalls);
    }

    @Test
    public void eachClientGetsTheStreamStatusUntilItUnsubscribes() throws InterruptedException {
        TestSubscriber<StreamStatus> first = new TestSubscriber<>();
        TestSubscriber<StreamStatus> second = new TestSubscriber<>();
        Subscription firstSubscription = newClient().getStreamStatus().subscribe(first);
        newClient().getStreamStatus().subscribe(second);

        StreamStatus playing = new StreamStatus(new LiveStreamIdentifier(Brand.CAPITAL), State.PLAYING);
        mStatus.onNext(playing);
        // Both clients must get the playing status before one of them unsubscribes.
        pumpUntil(() -> first.getOnNextEvents().contains(playing) && second.getOnNextEvents().contains(playing));

        firstSubscription.unsubscribe();
        // The unsubscribe has no visible effect to wait on, so the loop runs for 300 ms to let it
        // reach the service before the next status.
        pumpFor(300);
        StreamStatus stopped = new StreamStatus(new LiveStreamIdentifier(Brand.CAPITAL), State.STOPPED);
        mStatus.onNext(stopped);
        pumpUntil(() -> second.getOnNextEvents().contains(stopped));
        // The second client got the stopped status, so the first would have too had its
        // subscription still been in place.
        assertFalse(first.getOnNextEvents().contains(stopped));
    }

    @Test
    public void tracklistsAndTheirErrorsGoToTheirStreamsSubscriber() throws InterruptedException {
        AudioGateway client = newClient();
        TestSubscriber<Tracklist> live = new TestSubscriber<>();
        TestSubscriber<Tracklist> mood = new TestSubscriber<>();
        client.getTracklistObservable(new LiveStreamIdentifier(Brand.CAPITAL)).subscribe(live);
        client.getTracklistObservable(new MoodStreamIdentifier(3)).subscribe(mood);

        // Both requests go through the same client, so the replies must reach the right
        // subscribers.
        pumpUntil(() -> live.getOnNextEvents().size() == 1 && mood.getOnErrorEvents().size() == 1);
        assertEquals(TrackInfo.EMPTY_LIVE, live.getOnNextEvents().get(0).getCurrentTrack());
        // The error's message crosses the service boundary unchanged.
        assertEquals("no tracks", mood.getOnErrorEvents().get(0).getMessage());
        // The mood stream's failure must not reach the live stream's subscriber.
        assertEquals(0, live.getOnErrorEvents().size());
    }
}
