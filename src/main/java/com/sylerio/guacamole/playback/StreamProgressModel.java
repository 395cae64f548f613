package com.sylerio.guacamole.playback;

import com.global.guacamole.injection.scope.AudioScope;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.CustomSchedulers;
import com.sylerio.guacamole.playback.players.AudioPlayer;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import kotlin.Pair;

import rx.Observable;

/**
 * One instance per audio scope, so every caller shares the same progress observable.
 */
@AudioScope
public class StreamProgressModel implements IStreamProgressObservable {

    private static final long CURRENT_POSITION_REFRESH_MS = 500;
    private static final Logger LOG = Logger.FACTORY.create(StreamProgressModel.class);

    @Inject AudioPlayer mAudioPlayer;

    /**
     * Null until first use, then the observable, or this reference itself to mark that creation
     * returned null.
     */
    private final AtomicReference<Object> mStreamProgressObservable = new AtomicReference<>();

    @Inject
    StreamProgressModel() {
    }

    /**
     * Lazily created; fires every 500ms.
     * Never calls onComplete().
     */
    @Override
    public Observable<Pair<Integer, Integer>> getStreamProgressObservable() {
        // The lock-free read lets calls after initialisation skip the lock. The second read inside
        // the lock stops two threads creating the observable twice.
        Object value = mStreamProgressObservable.get();
        if (value == null) {
            // It's okay to synchronize on the atomic reference because it's a final field.
            //noinspection SynchronizationOnLocalVariableOrMethodParameter
            synchronized (mStreamProgressObservable) {
                value = mStreamProgressObservable.get();
                if (value == null) {
                    Observable<Pair<Integer, Integer>> actualValue = createStreamProgressObservable();
                    value = actualValue == null ? mStreamProgressObservable : actualValue;
                    mStreamProgressObservable.set(value);
                }
            }
        }
        //noinspection unchecked
        return value == mStreamProgressObservable ? null : (Observable<Pair<Integer, Integer>>) value;
    }

    /**
     * Create a repeating observable which returns the current position and duration of the
     * current stream.
     * Position units are ms
     */
    private Observable<Pair<Integer, Integer>> createStreamProgressObservable() {
        // Emits at once and then every 500 ms. Values are narrowed to int, which holds about 24.8
        // days of milliseconds.
        return Observable.interval(0, CURRENT_POSITION_REFRESH_MS, TimeUnit.MILLISECONDS, CustomSchedulers.delay())
                .map(tick -> new Pair<>((int) mAudioPlayer.getCurrentPositionMs(), (int) mAudioPlayer.getDurationMs()));
    }
}
