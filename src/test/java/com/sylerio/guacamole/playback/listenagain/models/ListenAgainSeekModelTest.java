package com.sylerio.guacamole.playback.listenagain.models;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.global.guacamole.playback.streams.IStreamMultiplexer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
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

    @Test
    public void pressesSeekAtOnceThenTogetherWithinTheEpisode() throws InterruptedException {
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
        awaitSeeks(1);
        model.seekBack();
        model.seekBack();
        awaitSeeks(3);
        model.seekBack();
        awaitSeeks(4);
        model.seekBack();
        awaitSeeks(5);

        assertEquals(asList(60000, 40000, 20000, 0, 0), mSeeks);
    }

    private void awaitSeeks(int count) throws InterruptedException {
        for (int i = 0; i < 50 && mSeeks.size() < count; i++) {
            Thread.sleep(50);
        }
        // a round ends 300 ms after its last press
        Thread.sleep(400);
    }
}
