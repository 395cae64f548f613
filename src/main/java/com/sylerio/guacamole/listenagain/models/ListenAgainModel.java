/*
 * Loads listen-again episodes for a brand by combining the localization feature settings, a stream
 * of API clients and a shared station-id stream, then querying the API for a date range.
 * getAllEpisodes rebuilds its request whenever the enabled flag, file server URL, API or station
 * id changes. It emits an empty list while the feature is off or has no server URL. getEpisode
 * narrows the result to the one episode aired at a given start date. The station-id stream is
 * created lazily and reused through getStationIdObservable.
 */
package com.sylerio.guacamole.listenagain.models;

import com.global.guacamole.data.listenagain.ListenAgainApi;
import com.global.guacamole.data.listenagain.ListenAgainAssetFileDTO;
import com.global.guacamole.data.listenagain.ListenAgainEpisodesDTO;
import com.global.guacamole.data.services.FeatureListDTO;
import com.global.guacamole.data.services.ListenAgainFeatureDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.global.guacamole.schedule.models.EpisodeImageUrl;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.time.TimeUtils;
import com.sylerio.guacamole.injection.scope.BrandScope;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import java8.util.Optional;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

@BrandScope
public class ListenAgainModel
{
    private static final Logger LOG = Logger.FACTORY.create(ListenAgainModel.class);

    @Inject
    Brand mBrand;
    @Inject
    ILocalizationModel mLocalizationModel;
    @Inject
    Observable<ListenAgainApi> mApiObservable;

    /**
     * Holds the shared station-id observable once it is built; it starts as null and, if creation
     * yields null, holds itself as a marker so later calls do not retry creation.
     */
    private final AtomicReference<Object> mStationIdObservable = new AtomicReference<>();

    @Inject
    ListenAgainModel()
    {
    }


    @SuppressWarnings("unchecked")
    public Observable<String> getStationIdObservable()
    {
        /*
         * Optimization to make sure that we have only one instance of observable that
         * creates an actual subscription to the localization model
         */

        Object value = mStationIdObservable.get();
        // Double-checked locking: the unlocked read serves the common case, and the second read
        // inside the lock stops two threads from both calling createStationId.
        if (value == null) {
            synchronized (mStationIdObservable){
                value = mStationIdObservable.get();
                if (value == null) {
                    value = createStationId();
                    if (value == null) {
                        value = mStationIdObservable;
                    }
                    mStationIdObservable.set(value);
                }
            }
        }
        // The self-reference marker means creation returned null, so callers get null rather than
        // the AtomicReference itself.
        if (value == mStationIdObservable) value = null;
        return (Observable<String>) value;
    }

    public Observable<Optional<ListenAgainEpisode>> getEpisode(Date startDate, Date endDate,
                                                               EpisodeImageUrl episodeImageUrl)
    {
        // A one-entry map keyed by startDate makes getAllEpisodes keep only episodes aired at
        // exactly startDate; the first match is wrapped, otherwise an empty Optional is emitted.
        return getAllEpisodes(startDate, endDate, MapsKt.mapOf(new Pair<>(startDate, episodeImageUrl)))
                .map(episodes -> Optional.ofNullable(
                        !episodes.isEmpty() ? episodes.get(0) : null));
    }

    public Observable<List<ListenAgainEpisode>> getAllEpisodes(Date startDate, Date endDate,
                                                               final Map<Date, EpisodeImageUrl> episodeImageUrls)
    {
        // combineLatest waits until all four sources have emitted, then re-evaluates on each new
        // value; for example, enabled=true with an empty file server URL still yields an empty
        // Optional, which becomes a single empty list.
        return Observable.combineLatest(
                RxJavaInterop.toV2Observable(mLocalizationModel.getDetailsObservable())
                        .map(LocalizationDetailsDTO::getFeatures)
                        .map(FeatureListDTO::getListenAgain)
                        .map(ListenAgainFeatureDTO::isEnabled),
                RxJavaInterop.toV2Observable(mLocalizationModel.getDetailsObservable()
                        .map(LocalizationDetailsDTO::getFeatures)
                        .map(FeatureListDTO::getListenAgain)
                        .map(ListenAgainFeatureDTO::getFileServerUrl)),
                mApiObservable,
                getStationIdObservable(),
                (enabled, fileServerUrl, api, stationId) ->
                        Optional.ofNullable(enabled && !fileServerUrl.isEmpty()
                                ? new Triple<>(fileServerUrl, api, stationId)
                                : null))
                .distinctUntilChanged()
                .switchMap(optional -> optional.map((tripple) ->
                {
                    // distinctUntilChanged skips repeated equal settings, and switchMap drops the
                    // previous request when they change, so only results for the latest settings
                    // are emitted.
                    String fileServerUrl = tripple.getFirst();
                    ListenAgainApi api = tripple.getSecond();
                    String stationId = tripple.getThird();

                    // The request is subscribed on the IO scheduler, and both ends of the range
                    // are formatted with the API's own date formatter.
                    return RxJavaInterop.toV2Observable(api.getListenAgain(stationId,
                            ListenAgainApi.DATE_FORMATTER.format(startDate),
                            ListenAgainApi.DATE_FORMATTER.format(endDate)))
                            .subscribeOn(Schedulers.io())
                            .map(ListenAgainEpisodesDTO::getEpisodes)
                            .map(episodes -> CollectionsKt.filter(episodes,
                                    e -> episodeImageUrls.containsKey(e.getAiredStartDate())))
                            .map(episodes -> CollectionsKt.filter(episodes, e ->
                                    e.getAudioAsset() != null && e.getAudioAsset().getAssetFile() != null))
                            .map(episode -> CollectionsKt.map(episode, e ->
                            {
                                // Episodes reaching this point have passed two filters: their
                                // aired start date is a key of episodeImageUrls, and they have an
                                // audio asset with a file, so these lookups are not null.
                                ListenAgainAssetFileDTO assetFile = e.getAudioAsset().getAssetFile();
                                // TimeUtils converts the asset's duration text to milliseconds.
                                long duration = TimeUtils.parseTimeToMs(assetFile.getDuration());
                                // The playback URL is the file server URL followed directly by the
                                // filename, with no separator inserted; for example, "files/" +
                                // "a.mp3" gives "files/a.mp3".
                                return new ListenAgainEpisode(
                                        e.getId(),
                                        e.getShowId(),
                                        e.getScheduleShowId(),
                                        e.getAiredStartDate(),
                                        e.getTitle(),
                                        episodeImageUrls.get(e.getAiredStartDate()),
                                        assetFile.getFilename(),
                                        duration,
                                        assetFile.getLengthInBytes(),
                                        fileServerUrl + assetFile.getFilename(),
                                        mBrand);
                            }));
                })
                .orElse(Observable.just(Collections.emptyList())));
    }


    /**
     * Maps localization details to the listen-again station id. replay(1).refCount() shares one
     * upstream subscription among subscribers and hands late subscribers the last id. It
     * disconnects when the last subscriber leaves.
     */
    private Observable<String> createStationId()
    {
        return RxJavaInterop.toV2Observable(mLocalizationModel.getDetailsObservable())
                .map(LocalizationDetailsDTO::getFeatures)
                .map(FeatureListDTO::getListenAgain)
                .map(ListenAgainFeatureDTO::getStationId)
                .replay(1).refCount();
    }
}
