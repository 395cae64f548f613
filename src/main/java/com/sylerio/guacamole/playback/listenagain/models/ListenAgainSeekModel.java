/*
 * Turns forward and back seek presses into seeks on the current stream. seekForward and seekBack
 * push a signed step into a subject, and the Completable from getUpdater, once subscribed, turns
 * those presses into seekTo calls on the multiplexer. Presses made before that subscription are
 * lost, because a PublishSubject does not replay.
 */
package com.sylerio.guacamole.playback.listenagain.models;

import butterknife.OnClick;

import com.global.guacamole.injection.scope.AudioScope;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.utils.rx.CustomSchedulers;
import com.sylerio.guacamole.playback.IStreamProgressObservable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.subjects.PublishSubject;

@AudioScope
public class ListenAgainSeekModel implements IListenAgainSeekModel {

  /**
   * Step size in milliseconds, 20 seconds per press; seekBack sends its negation.
   */
  static final int SEEK_STEP_MS = 20000;

  @Inject IStreamMultiplexer mStreamMultiplexer;
  @Inject IStreamProgressObservable mStreamProgressObservable;
  private final AtomicReference<Object> mUpdater = new AtomicReference<>();
  private PublishSubject<Integer> mSeekSubject = PublishSubject.create();

  @Inject
  ListenAgainSeekModel() {
  }

  @Override
  public Completable getUpdater() {
    // Created once on first access; the reference itself stands for a null result
    Object value = mUpdater.get();
    if (value == null) {
      synchronized (mUpdater) {
        value = mUpdater.get();
        if (value == null) {
          Completable actualValue = createUpdater();
          value = actualValue == null ? mUpdater : actualValue;
          mUpdater.set(value);
        }
      }
    }
    return (Completable) (value == mUpdater ? null : value);
  }

  @Override
  public void seekForward() {
    mSeekSubject.onNext(SEEK_STEP_MS);
  }

  @OnClick
  @Override
  public void seekBack() {
    mSeekSubject.onNext(-SEEK_STEP_MS);
  }

  private Completable createUpdater() {
    // The first press seeks at once, and the same press also starts a running total that is mapped
    // to 0 and then adds the later presses. That total is taken after 300 ms with no press. For
    // example, back, forward, forward in quick succession seeks by -20000 at once and then by
    // 40000. Zero totals are dropped, and the target is clamped to 0..getSecond(). Nothing is
    // emitted until the progress observable has emitted once, and repeat starts the next burst.
    return Observable.merge(
        mSeekSubject.first(),
        mSeekSubject.first().map(__ -> 0)
            .mergeWith(mSeekSubject.skip(1))
            .scan(0, (i1, i2) -> i1 + i2)
            .debounce(300, TimeUnit.MILLISECONDS, CustomSchedulers.delay())
            .first()
    ).filter(i -> i != 0)
        .withLatestFrom(
            mStreamProgressObservable.getStreamProgressObservable(),
            (delta, progress) -> Math.max(0, Math.min(progress.getSecond(), progress.getFirst() + delta))
        )
        .doOnNext(milliseconds -> mStreamMultiplexer.seekTo((int) milliseconds))
        .repeat()
        .toCompletable();
  }
}
