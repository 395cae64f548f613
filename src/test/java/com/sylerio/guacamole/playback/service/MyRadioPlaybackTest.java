/*
 * Before each test, starts the content server, binds the audio service, records every stream state
 * and every My Radio tracklist for Capital, starts My Radio and waits for PLAYING. Subscriber
 * threads append to the shared lists and fields while the test thread polls them through state()
 * and upcoming(). The tests then skip tracks, wait for tracks that My Radio's messages add, and
 * pause and resume through audio focus. They check the resulting order of tracks, the state and
 * the logs.
 */
package com.sylerio.guacamole.playback.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.myradio.models.MyRadioStreamIdentifier;
import com.global.guacamole.playback.streams.StreamStatus.State;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.sylerio.guacamole.AppHost;
import com.sylerio.guacamole.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * My Radio played by the app's audio service from its start, on the content server stand-in:
 * track after track, the tracks My Radio's messages bring, and the audio focus lost for a while.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartApp.SessionService.class, StartApp.SessionController.class})
public class MyRadioPlaybackTest {
    // Copy-on-write lists let subscriber threads append while the test thread reads or streams
    // them without a ConcurrentModificationException.
    private final List<State> mStates = new CopyOnWriteArrayList<>();
    private final List<Tracklist> mTracklists = new CopyOnWriteArrayList<>();
    // The latest tracklist, kept volatile for the polling thread; mTracklists keeps the whole
    // history.
    private volatile Tracklist mTracklist;
    private AudioService mService;

    @Before
    public void playMyRadio() throws Exception {
        AppHost.startContentServer();
        mService = AppHost.bindAudioService();
        // state() takes the last entry of this list, so it needs at least one status to have
        // arrived before it is read.
        mService.mStreamObservable.getStreamStatus().subscribe(status -> mStates.add(status.getState()));
        // The assignment inside add keeps the latest tracklist and the full history in one step.
        mService.getTracklistObservable(new MyRadioStreamIdentifier(Brand.CAPITAL)).subscribe(tracklist -> mTracklists.add(mTracklist = tracklist));
        mService.mStreamMultiplexer.playMyRadio(Brand.CAPITAL);
        pumpUntil(() -> state() == State.PLAYING);
    }

    @Test
    public void theSecondTrackPlaysOn() throws Exception {
        mService.mStreamMultiplexer.skip();
        // Settling and asserting PLAYING again checks that playback still holds once pending work
        // has run after the skip.
        pumpUntil(() -> mTracklist.getCurrentTrack().getTitle().equals("Night Drive") && state() == State.PLAYING);
        AppHost.settle();
        assertEquals(State.PLAYING, state());
    }

    @Test
    public void aMessagesTracksComeNextOrLastByItsPriority() throws Exception {
        pumpUntil(() -> upcoming(0).equals("Capital"));
        // With "Capital" first and "Summer Song" last, a single message has placed one track next
        // and another at the end.
        assertEquals("Summer Song", upcoming(mTracklist.getUpcomingTracks().size() - 1));
    }

    @Test
    public void aMessagesListIsNeverFollowedByTheListBeforeIt() throws Exception {
        pumpUntil(() -> upcoming(0).equals("Capital"));
        AppHost.settle();
        // Each tracklist is mapped to its next title, or "" if none; entries before the first
        // "Capital" are dropped and repeats removed. For example, [Night Drive, Capital, Capital]
        // gives [Capital] and passes, while [Capital, Night Drive] gives [Capital, Night Drive]
        // and fails.
        assertEquals(List.of("Capital"), mTracklists.stream()
                .map(tracklist -> tracklist.getUpcomingTracks().isEmpty() ? "" : tracklist.getUpcomingTracks().get(0).getTitle())
                .dropWhile(next -> !next.equals("Capital")).distinct().collect(Collectors.toList()));
    }

    @Test
    public void aTrackBufferedWholePlaysToItsEndAndTheNextComesWithoutAnError() throws Exception {
        pumpUntil(() -> upcoming(0).equals("Capital"));
        mService.mStreamMultiplexer.skip();
        // The second wait needs Capital to play through to its end, since no further skip is made.
        pumpUntil(() -> mTracklist.getCurrentTrack().getTitle().equals("Capital") && state() == State.PLAYING);
        pumpUntil(() -> mTracklist.getCurrentTrack().getTitle().equals("Night Drive") && state() == State.PLAYING);
        AppHost.settle();
        // HTTP 416 is Range Not Satisfiable. Log messages are collected rather than just counted,
        // so a failure shows which logs carried it.
        assertEquals(List.of(), ShadowLog.getLogs().stream().filter(log -> String.valueOf(log.throwable).contains("Response code 416"))
                .map(log -> log.msg).collect(Collectors.toList()));
    }

    @Test
    public void focusRegainedAfterATransientLossResumesPlayback() throws Exception {
        // Robolectric's AudioManager shadow records the last focus request, which holds the
        // listener the service registered when playback began.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf((AudioManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        pumpUntil(() -> state() == State.PAUSED);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        pumpUntil(() -> state() == State.PLAYING);
    }

    private State state() {
        return mStates.get(mStates.size() - 1);
    }

    private String upcoming(int index) {
        return mTracklist.getUpcomingTracks().get(index).getTitle();
    }

    private static void pumpUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of 20 ms, about 20 seconds, for the slower My Radio transitions.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
