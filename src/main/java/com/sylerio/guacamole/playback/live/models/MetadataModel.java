/*
 * Turns a stream of metadata maps into a stream of decoded track lists. Each list is delayed by
 * how far its metadata time has run ahead of the local clock. Inside one chain, every map is
 * parsed for its UTC timestamp and its track_info value, and the first timestamp becomes the
 * reference. reset() starts a new chain with a new reference. The decoder field is set after
 * construction, which works because parsing only happens once maps flow.
 */
package com.sylerio.guacamole.playback.live.models;

import com.global.guacamole.injection.scope.AudioScope;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.ExceptionUtilsKt;
import com.global.guacamole.utils.kotlin.KotlinKt;
import com.global.guacamole.utils.rx.CustomSchedulers;
import com.global.guacamole.utils.rx.RxDestructKt;
import com.global.guacamole.utils.time.TimeProxy;
import com.global.guacamole.utils.time.TimeUtils;
import com.sylerio.guacamole.playback.live.data.MetadataTrackDTO;
import com.sylerio.guacamole.playback.live.utils.MetadataTrackInfoDecoder;
import com.sylerio.guacamole.playback.players.models.IceCastMetadataModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Pair;

import lombok.Getter;
import lombok.Value;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

@AudioScope
public class MetadataModel {
    static final String DATE_METADATA_KEY = "UTC";
    static final String TRACK_INFO_METADATA_KEY = "track_info";

    private static final Logger LOG = Logger.FACTORY.create(MetadataModel.class);

    /**
     * Read as UTC; parseTimestamp removes apostrophes from the value before parsing.
     */
    private static final SimpleDateFormat METADATA_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd'T'HHmmss.SSS", Locale.UK);
    static { METADATA_DATE_FORMAT.setTimeZone(TimeUtils.UTC_TIMEZONE); }

    private static final Object RESET_METADATA_EVENT = new Object();

    @Getter private final Observable<List<MetadataTrackDTO>> mMetadataObservable;
    /**
     * Seeded with the sentinel, so the first subscriber starts the chain at once without waiting
     * for reset().
     */
    private final BehaviorSubject<Object> mResetSubject = BehaviorSubject.create(RESET_METADATA_EVENT);
    @Inject MetadataTrackInfoDecoder mMetadataTrackInfoDecoder;

    private static final Observable<List<MetadataTrackDTO>> EMPTY_METADATA = Observable.just(new ArrayList<>());

    @Inject
    public MetadataModel(final IceCastMetadataModel iceCastMetadataModel) {
        mMetadataObservable = mResetSubject.switchMap(ignored -> {
            // share() lets the timestamp and tracklist branches read one upstream subscription, so
            // zip pairs each timestamp with the list from the same map.
            final Observable<Map<String,String>> metadataObservable = iceCastMetadataModel.getMetadataMapObservable()
                    .subscribeOn(Schedulers.computation())
                    .share();

            final Observable<MetadataSystemTimestamps> metadataTimestampObservable = metadataObservable
                    .map((Map<String,String> metadataMap) -> parseTimestamp(metadataMap))
                    .map(metadataTimestamp -> new MetadataSystemTimestamps(metadataTimestamp, TimeProxy.currentTimeMillis()))
                    .share();

            // The zip gives each current timestamp with its tracklist, and first() fixes the
            // reference for this chain; the lambda below receives them as current, tracklist,
            // reference.
            return Observable.combineLatest(
                    Observable.zip(metadataTimestampObservable,
                            metadataObservable.map(metadataMap -> parseTracklist(metadataMap)),
                            (timestamps, tracklist) -> new Pair<>(timestamps, tracklist)),
                    metadataTimestampObservable.first(),
                    KotlinKt::joinWith)
                        .doOnError(error -> LOG.e("Error parsing metadata", error))
                        .retry()
                        .flatMap(RxDestructKt.tripled(
                                (MetadataSystemTimestamps currentTimestamp, List<MetadataTrackDTO> tracklist, MetadataSystemTimestamps referenceTimestamp) -> {
                                    // Metadata time elapsed since the first entry, minus wall-clock time elapsed since then
                                    final long deltaTimeMs =
                                            currentTimestamp.getMetadataTimestamp()-referenceTimestamp.getMetadataTimestamp() -
                                            (currentTimestamp.getSystemTimestamp()-referenceTimestamp.getSystemTimestamp());

                                    return Observable.timer(deltaTimeMs, TimeUnit.MILLISECONDS, CustomSchedulers.delay())
                                            .map(unused -> tracklist);
                                }))
                        .startWith(EMPTY_METADATA)
                        .distinctUntilChanged();
        }).replay(1).refCount();
    }

    /**
     * switchMap unsubscribes the running chain, including pending timers, before starting the new
     * one.
     */
    public void reset() {
        mResetSubject.onNext(RESET_METADATA_EVENT);
    }

    /**
     * Returns epoch milliseconds; a missing UTC key makes replace throw NullPointerException
     * inside the lambda.
     */
    final long parseTimestamp(final Map<String,String> metadataMap) {
        return ExceptionUtilsKt.unsafe(() ->
                METADATA_DATE_FORMAT.parse(metadataMap.get(DATE_METADATA_KEY).replace("'", "")).getTime()
        );
    }

    final List<MetadataTrackDTO> parseTracklist(final Map<String,String> metadataMap) {
        return ExceptionUtilsKt.unsafe(() ->
            mMetadataTrackInfoDecoder.parseTrackList(
                    metadataMap.get(TRACK_INFO_METADATA_KEY)
            )
        );
    }

    @Value
    static class MetadataSystemTimestamps {
        long mMetadataTimestamp;
        long mSystemTimestamp;
    }
}
