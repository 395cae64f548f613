package com.sylerio.guacamole.playback.listenagain.models;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.global.guacamole.playback.streams.IStreamMultiplexer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import rx.subjects.BehaviorSubject;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/**
 * Listen again's seek buttons: the first press seeks at once, quick further presses add up into
 * one seek, and seeks stay within the episode.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenAgainSeekModelTest {

    private final BehaviorSubject<Pair<Integer, Integer>> mProgress = BehaviorSubject.create(new Pair<>(50000, 60000));
    private final List<Integer> mSeeks = new CopyOnWriteArrayList<>();
    private final TestScheduler mTime = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaHooks.setOnComputationScheduler(scheduler -> mTime);
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void pressesSeekAtOnceThenTogetherWithinTheEpisode() {
        ListenAgainSeekModel model = new ListenAgainSeekModel();
        model.mStreamProgressObservable = () -> mProgress;
        model.mStreamMultiplexer = new IStreamMultiplexer() {
            @Override public void seekTo(int positionMs) {
                mSeeks.add(positionMs);
                mProgress.onNext(new Pair<>(positionMs, 60000));
            }
            @Override public void playLive(Brand brand) { }
            @Override public void playMood(int moodStationId) { }
            @Override public void playListenAgain(ListenAgainEpisode episode) { }
            @Override public void playMyRadio(Brand brand) { }
            @Override public void resume() { }
            @Override public void pause() { }
            @Override public void stop() { }
            @Override public void skip() { }
        };
        model.getUpdater().subscribe();

        model.seekForward();
        endRound();
        model.seekBack();
        model.seekBack();
        endRound();
        model.seekBack();
        endRound();
        model.seekBack();
        endRound();

        assertEquals(asList(60000, 40000, 20000, 0, 0), mSeeks);
    }

    /** A round ends 300 ms after its last press. */
    private void endRound() {
        mTime.advanceTimeBy(300, TimeUnit.MILLISECONDS);
    }
}
