/*
 * Tests the listen-again seek logic on a TestScheduler that stands in for computation time. The
 * first test wires ListenAgainSeekModel by hand. mProgress holds position and duration as a pair,
 * and the fake multiplexer records each seekTo and pushes the new position back into mProgress, so
 * each seek starts from where the last one landed. The second test builds the expanded playbar
 * presenter from fakes and drives its seek-bar listener directly. endRound advances 300 ms to
 * close a round of presses.
 */
package com.sylerio.guacamole.playback.listenagain.models;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.playback.IStreamProgressObservable;
import com.sylerio.guacamole.playback.listenagain.presenters.ListenAgainExpandedPlaybarPresenter_Factory;
import com.sylerio.guacamole.playback.listenagain.presenters.ListenAgainExpandedPlaybarPresenter_MembersInjector;
import com.sylerio.guacamole.playback.listenagain.views.IListenAgainExpandedPlaybarView;
import com.sylerio.guacamole.playback.listenagain.views.ListenAgainExpandedPlaybarViewListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import rx.Completable;
import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import rx.subjects.BehaviorSubject;

import static com.sylerio.guacamole.Fakes.fake;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/**
 * Listen again's seek buttons: the first press seeks at once, quick further presses add up into
 * one seek, and seeks stay within the episode. The seek bar seeks where it is last released.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenAgainSeekModelTest {

    /**
     * Starts at 50 s into a 60 s episode, given as position then duration in ms.
     */
    private final BehaviorSubject<Pair<Integer, Integer>> mProgress = BehaviorSubject.create(new Pair<>(50000, 60000));
    private final List<Integer> mSeeks = new CopyOnWriteArrayList<>();
    private final TestScheduler mTime = new TestScheduler();

    @Before
    public void setUp() {
        // Routes computation timers to mTime, so a round ends only when the test advances it.
        RxJavaHooks.setOnComputationScheduler(scheduler -> mTime);
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void pressesSeekAtOnceThenTogetherWithinTheEpisode() {
        ListenAgainSeekModel model = new ListenAgainSeekModel();
        // The model's collaborators are assigned straight onto its fields, with no injection.
        model.mStreamProgressObservable = () -> mProgress;
        model.mStreamMultiplexer = new IStreamMultiplexer() {
            @Override public void seekTo(int positionMs) {
                mSeeks.add(positionMs);
                // Feeding each seek back as progress is what lets the next press start from the
                // new position.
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
        // The updater is subscribed before any press, and its emissions are ignored.
        model.getUpdater().subscribe();

        // The step is 20 s. Here 50000 + 20000 = 70000, which is held to the 60000 duration, and
        // as the first press of its round it seeks at once.
        model.seekForward();
        endRound();
        // Two quick presses: the first seeks at once to 60000 - 20000 = 40000. The second is held
        // and seeks to 20000 when the round ends.
        model.seekBack();
        model.seekBack();
        endRound();
        // A lone press seeks at once: 20000 - 20000 = 0.
        model.seekBack();
        endRound();
        // From 0 the step would give -20000, which is held to 0, and the seek is still sent,
        // giving the second 0.
        model.seekBack();
        endRound();

        assertEquals(asList(60000, 40000, 20000, 0, 0), mSeeks);
    }

    @Test
    public void theSeekBarSeeksWhereItIsLastReleased() {
        final List<ListenAgainExpandedPlaybarViewListener> seekBar = new CopyOnWriteArrayList<>();
        // Every collaborator is a fake that answers all calls from a lambda. The streams never
        // emit, so no playback event mixes with the seek-bar seeks.
        ListenAgainExpandedPlaybarPresenter_Factory.create(ListenAgainExpandedPlaybarPresenter_MembersInjector.create(
                () -> Brand.LBC,
                () -> fake(IStreamObservable.class, (method, args) -> Observable.never()),
                () -> fake(ITracklistObservableProvider.class, (method, args) -> Observable.never()),
                () -> errors -> errors,
                () -> fake(IStreamMultiplexer.class, (method, args) -> {
                    // Records seekTo positions. Every other multiplexer call gets null.
                    if (method.equals("seekTo")) {
                        mSeeks.add((Integer) args[0]);
                    }
                    return null;
                }),
                () -> Observable::never,
                () -> fake(IForegroundAnalytics.class, (method, args) -> null),
                () -> fake(IListenAgainSeekModel.class, (method, args) -> Completable.never())))
                .get().onAttach(fake(IListenAgainExpandedPlaybarView.class, (method, args) -> {
                    // The presenter hands the view its listener through addListener, and the test
                    // keeps it to play the part of the seek bar.
                    if (method.equals("addListener")) {
                        seekBar.add((ListenAgainExpandedPlaybarViewListener) args[0]);
                    }
                    return null;
                }));

        // Two releases in a row, at 10 s and then 20 s of a 60 s episode. After the round ends,
        // both positions have been sought, in release order.
        seekBar.get(0).onSeekingComplete(10000, 60000);
        seekBar.get(0).onSeekingComplete(20000, 60000);
        endRound();

        assertEquals(asList(10000, 20000), mSeeks);
    }

    /** A round ends 300 ms after its last press. */
    private void endRound() {
        mTime.advanceTimeBy(300, TimeUnit.MILLISECONDS);
    }
}
