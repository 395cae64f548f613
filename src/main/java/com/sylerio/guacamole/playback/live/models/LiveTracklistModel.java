/*
 * Builds one shared live tracklist for the injected brand. While this brand's live stream is
 * playing and not stopped, the current track comes from the metadata entry marked HAPPENING and
 * the upcoming list from the entries marked COMMITTED, each looked up through the track-details
 * model. Otherwise the tracklist holds only the on-air episode and an empty upcoming list. Whether
 * tracks are skippable comes from the localization's MyRadio feature flag. getTracklist builds the
 * observable on first call and then hands back that same instance.
 */
package com.sylerio.guacamole.playback.live.models;

import com.global.guacamole.data.services.FeatureListDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.data.services.MyRadioFeatureDTO;
import com.global.guacamole.injection.scope.BrandBackgroundScope;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.data.TrackInfo;
import com.global.guacamole.playback.tracks.models.TrackDetailsModel;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.global.guacamole.schedule.utils.EpisodeTrackInfoFactory;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.playback.live.data.MetadataTrackDTO;
import com.sylerio.guacamole.playback.live.data.MetadataTrackDTO.MetadataTrackStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

import static com.global.guacamole.playback.streams.StreamStatus.State.STOPPED;
import static com.global.guacamole.playback.streams.StreamType.LIVE;
import static com.global.guacamole.utils.rx.ObservablesKt.zip;
import static com.global.guacamole.utils.rx.RxMappersKt.mapOptional;
import static com.global.guacamole.utils.rx.RxMappersKt.orElse;
import static rx.Observable.combineLatest;
import static rx.Observable.concat;
import static rx.Observable.error;
import static rx.Observable.just;

@BrandBackgroundScope
public class LiveTracklistModel implements ITracklistObservable {

    private static final Logger LOG = Logger.FACTORY.create(LiveTracklistModel.class);

    @Inject
    Brand mBrand;

    @Inject
    MetadataModel mMetadataModel;

    @Inject
    EpisodeTrackInfoFactory mEpisodeTrackInfoFactory;

    @Inject
    ILiveEpisodeObservable mLiveEpisodeObservable;

    @Inject
    TrackDetailsModel mTrackDetailsModel;

    @Inject
    IStreamObservable mStreamObservable;

    @Inject
    IRetryHandler mRetryHandler;

    @Inject
    ILocalizationModel mLocalizationModel;

    /**
     * Null until the first build; after that it holds either the built observable or the reference
     * object itself, which marks a build that returned null.
     */
    private final AtomicReference<Object> mTracklist = new AtomicReference<>();

    @Inject
    LiveTracklistModel() {
    }

    @Override
    public Observable<Tracklist> getTracklist() {
        // Double-checked locking: the unlocked read covers the common cached case, and the re-read
        // inside the lock stops two racing threads from both building the observable.
        Object value = mTracklist.get();
        if (value == null) {
            synchronized (mTracklist) {
                value = mTracklist.get();
                if (value == null) {
                    Object actualValue = createTracklistObservable();
                    // the reference itself marks a cached null result
                    if (actualValue == null) actualValue = mTracklist;
                    mTracklist.set(actualValue);
                    value = actualValue;
                }
            }
        }
        //noinspection unchecked
        return (Observable<Tracklist>) (value == mTracklist ? null : value);
    }

    private Observable<Tracklist> createTracklistObservable() {

        // ofNullable turns a missing features list into an empty Optional, and orElse(false)
        // supplies the value in that case, so the skip flag defaults to not skippable.
        final Observable<Boolean> isSkipEnabledObservable = mLocalizationModel.getDetailsObservable()
                .map(LocalizationDetailsDTO::getFeatures)
                .map(Optional::ofNullable)
                .map(mapOptional(FeatureListDTO::getMyRadio))
                .map(mapOptional(MyRadioFeatureDTO::isEnabled))
                .map(orElse(false));

        // With no episode on air this falls back to TrackInfo.EMPTY_LIVE. The cast types the
        // result as ITrackInfo so it can serve as the fallback inside the metadata switchMap
        // below.
        Observable<ITrackInfo> currentEpisodeObservable = mLiveEpisodeObservable.getOnAirEpisode()
                .map(mapOptional(mEpisodeTrackInfoFactory::createLive))
                .map(orElse(TrackInfo.EMPTY_LIVE))
                .cast(ITrackInfo.class);

        // combineLatest re-emits whenever either the metadata or the skip flag changes, and
        // switchMap drops the previous details lookup. findAny takes one HAPPENING entry; if there
        // is none, the on-air episode is used instead. distinctUntilChanged suppresses repeats of
        // an equal track.
        Observable<ITrackInfo> metadataCurrentTrackObservable = Observable
                .combineLatest(mMetadataModel.getMetadataObservable(),
                               isSkipEnabledObservable,
                               MetadataSkipAvailability::new)
                .observeOn(Schedulers.computation())
                .switchMap(metadataSkipAvailability -> StreamSupport
                        .stream(metadataSkipAvailability.metadata)
                        .filter(mdt -> mdt.getStatus() == MetadataTrackStatus.HAPPENING)
                        .findAny()
                        .map(MetadataTrackDTO::getId)
                        .map(id -> getTrackInfo(id, metadataSkipAvailability.isSkippable))
                        .orElse(currentEpisodeObservable))
                .distinctUntilChanged();

        // COMMITTED entries become a list of per-track lookups, and zip waits until every lookup
        // has emitted. defaultIfEmpty turns a zip that emits nothing into an empty list. On error
        // an empty list is emitted first and the error is then rethrown, so retryWhen can
        // resubscribe while subscribers already see no upcoming tracks.
        Observable<List<ITrackInfo>> metadataUpcomingTracksObservable = Observable
                .combineLatest(mMetadataModel.getMetadataObservable(),
                               isSkipEnabledObservable,
                               MetadataSkipAvailability::new)
                .observeOn(Schedulers.computation())
                .map(metadataSkipAvailability -> StreamSupport
                        .stream(metadataSkipAvailability.metadata)
                        .filter(mdt -> mdt.getStatus() == MetadataTrackStatus.COMMITTED)
                        .map(MetadataTrackDTO::getId)
                        .map(id -> getTrackInfo(id, metadataSkipAvailability.isSkippable))
                        .collect(Collectors.toList()))
                .distinctUntilChanged()
                .switchMap(upcomingTrackDownloaders ->
                        zip(upcomingTrackDownloaders)
                                .defaultIfEmpty(new ArrayList<>()))
                .onErrorResumeNext(error -> concat(just(new ArrayList<>()), error(error)))
                .retryWhen(mRetryHandler);

        // Maps each stream status to whether this brand's live stream is active. For example, a
        // status for another brand's stream gives false, and the tracklist becomes the current
        // episode with an empty list. replay(1).refCount() shares one upstream subscription and
        // gives late subscribers the latest tracklist.
        return mStreamObservable
                .getStreamStatus()
                .map(status ->
                     LiveStreamIdentifier.matches(status.getStreamIdentifier(), mBrand)
                             && status.getState() != STOPPED)
                .distinctUntilChanged()
                .switchMap(isPlayingThisStream ->
                        isPlayingThisStream
                                ? combineLatest(metadataCurrentTrackObservable,
                                                metadataUpcomingTracksObservable,
                                                Tracklist::new)
                                : currentEpisodeObservable.map(currentEpisode -> new Tracklist(currentEpisode,
                                                                                               new ArrayList<>())))
                .replay(1)
                .refCount();
    }

    /**
     * Turns a metadata track id into a LIVE TrackInfo that carries the current skip flag.
     */
    private Observable<ITrackInfo> getTrackInfo(String metadataTrackId, boolean isSkippable) {
        return mTrackDetailsModel
                .getTrackDetails(metadataTrackId)
                .map(details -> new TrackInfo(LIVE, details, isSkippable))
                .cast(ITrackInfo.class);
    }

    /**
     * Pairs the latest metadata list with the skip flag so that both values pass together through
     * combineLatest.
     */
    class MetadataSkipAvailability {
        final List<MetadataTrackDTO> metadata;
        final boolean isSkippable;

        public MetadataSkipAvailability(List<MetadataTrackDTO> metadata, boolean isSkippable) {
            this.metadata = metadata;
            this.isSkippable = isSkippable;
        }
    }
}
