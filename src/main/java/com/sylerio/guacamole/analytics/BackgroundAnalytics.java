/*
 * Turns the player's stream status changes into analytics events. Two pipelines read the same
 * status stream on one single-thread scheduler. One records the start time when playback begins
 * and reports the start through mKrux. The other pairs each status with the previous one to find
 * when a stream ended, works out how long it played, and fans that out to per-type builders that
 * log a stopped event through Analytics, plus mKrux stop or pause calls. The start time is the
 * only state the two share, and startTracking must run before stopTracking.
 */
package com.sylerio.guacamole.analytics;

import android.os.Bundle;

import com.global.guacamole.injection.scope.AudioScope;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.services.StationsModel;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.BrandStreamIdentifier;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.time.TimeProxy;
import com.sylerio.guacamole.analytics.data.StreamTrackingBuilder;
import com.sylerio.guacamole.analytics.swrve.Analytics;
import com.sylerio.guacamole.error.rx.RetryHandler;
import com.sylerio.guacamole.mood.models.MoodsModel;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainStreamIdentifier;
import com.sylerio.guacamole.playback.mood.models.MoodStreamIdentifier;
import com.sylerio.guacamole.playback.service.BrandedServiceObservables;
import com.sylerio.guacamole.playback.service.BrandedServiceObservablesProvider;

import java.util.concurrent.Executors;

import java8.util.Optional;

import javax.inject.Inject;

import kotlin.Pair;

import lombok.Value;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

@AudioScope
public class BackgroundAnalytics implements IBackgroundAnalytics {

    private static final Logger LOG = Logger.FACTORY.create(BackgroundAnalytics.class);

    /**
     * Sentinel for mStartTimeMs meaning no play is being timed; the start pipeline only records a
     * new start while it holds this value, and the stop pipeline resets to it once a duration is
     * taken.
     */
    private static final int PLAY_NOT_STARTED = -1;

    /**
     * A stop counts only if more than this many ms passed since the start: started at 10,000 and
     * stopped at 10,800 gives 800, which is dropped, while stopped at 11,500 gives 1,500, which is
     * logged.
     */
    private static final int DEFAULT_EVENT_DEBOUNCE_MS = 1000;

    @Inject
    IStreamObservable mStreamObservable;

    @Inject
    Analytics mAnalytics;

    @Inject
    MoodsModel mMoodsModel;

    @Inject
    RetryHandler mRetryHandler;

    @Inject
    BrandedServiceObservablesProvider mBrandedServiceObservablesProvider;

    @Inject
    Krux mKrux;

    @Inject
    StationsModel mStationsModel;
    /**
     * Created in startTracking and holds all five subscriptions so stopTracking can end them
     * together.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * Wall-clock time from TimeProxy when the current play began; read and written only by work
     * running on mAnalyticsScheduler.
     */
    private long mStartTimeMs = PLAY_NOT_STARTED;
    /**
     * One thread for all pipeline work, so the start and stop pipelines never touch mStartTimeMs
     * at the same time and statuses are handled in arrival order.
     */
    private final Scheduler mAnalyticsScheduler = Schedulers.from(Executors.newSingleThreadExecutor());
    /**
     * Chooses catch_up_local or catch_up_remote for listen-again events; read when each stop event
     * is built, not when tracking starts.
     */
    private boolean mIsCatchupLocal = false;

    @Inject
    public BackgroundAnalytics() {}

    // TODO: Split this large method into smaller blocks responsible for one event type (moods, myradio etc)
    @Override
    public void startTracking() {

        // Seeded with EMPTY because withLatestFrom drops values until its other source has
        // emitted; without the seed the very first status would be lost.
        BehaviorSubject<StreamStatus> latestStreamStatus = BehaviorSubject.create(StreamStatus.EMPTY);

        // Maps every ended stream state to a value of TrackedStreamInfo that contains the length of time the stream was playing for
        Observable<TrackedStreamInfo> playbackObservable = mStreamObservable.getStreamStatus()
                .observeOn(mAnalyticsScheduler)
                .onBackpressureBuffer()
                // Keep track of the latest status
                .withLatestFrom(latestStreamStatus, (newStatus, oldStatus) -> new Pair<StreamStatus, StreamStatus>(newStatus, oldStatus))
                .doOnNext(newLatestStatusPair -> latestStreamStatus.onNext(newLatestStatusPair.getFirst()))

                // Emit the previous status when the stream changed, the new one when the same stream stopped or paused
                .map(newLatestStatusPair -> {
                    StreamStatus newStatus = newLatestStatusPair.getFirst();
                    StreamStatus oldStatus = newLatestStatusPair.getSecond();
                    // Same stream: only a stop or pause ends it, and any other state returns null,
                    // which the filter removes. Different stream: the old one has ended, so the
                    // old status is reported, e.g. switching from a live stream to a mood stream
                    // reports the live one.
                    if (oldStatus.getStreamIdentifier().equals(newStatus.getStreamIdentifier())) {
                        if (newStatus.getState() == StreamStatus.State.STOPPED || newStatus.getState() == StreamStatus.State.PAUSED) {
                            return newStatus;
                        }
                        return null;
                    }
                    return oldStatus;
                }).filter(streamStatus -> (streamStatus != null) && (mStartTimeMs != PLAY_NOT_STARTED) && (TimeProxy.currentTimeMillis() - mStartTimeMs) > DEFAULT_EVENT_DEBOUNCE_MS)
                .flatMap(streamStatus -> {
                    // Duration since the start, e.g. start 10,000 and now 25,400 gives 15,400 ms;
                    // resetting the start here lets the next PLAYING status begin a new timing.
                    long durationMs = TimeProxy.currentTimeMillis() - mStartTimeMs;
                    // Clear the start time now we've used it
                    mStartTimeMs = PLAY_NOT_STARTED;
                    return Observable.just(durationMs);
                }, (streamStatus, durationMs) -> new TrackedStreamInfo(streamStatus, durationMs))
                .share();
        // The share() above makes the four stop subscribers below use one upstream, so the
        // start-time reset and the latest-status update run once per ended stream; unshared, the
        // first subscriber would reset the start time and the others would drop the event in their
        // filter.
        mSubscriptions = new CompositeSubscription(
                mStreamObservable
                        .getStreamStatus()
                        .observeOn(mAnalyticsScheduler)
                        .onBackpressureBuffer()
                        .filter(status -> status.getState() == StreamStatus.State.PLAYING && mStartTimeMs == PLAY_NOT_STARTED)
                        .subscribe(status -> {
                            // Only reached while no start time is held, so repeated PLAYING
                            // statuses keep the first start time.
                            mStartTimeMs = TimeProxy.currentTimeMillis();
                            logStreamStart(status.getStreamIdentifier());
                        }),

                playbackObservable
                        .filter(trackingInfoData -> trackingInfoData.getStreamStatus().getStreamIdentifier().getStreamType() == StreamType.MOOD)
                        .flatMap(trackedStreamInfo -> createMoodStopEvent(trackedStreamInfo))
                        .map(streamTrackingBuilder -> streamTrackingBuilder.build())
                        .subscribe(bundle -> mAnalytics.logEvent("mood_track_stopped", bundle)),

                playbackObservable
                        .filter(trackingInfoData -> trackingInfoData.getStreamStatus().getStreamIdentifier().getStreamType() == StreamType.LISTEN_AGAIN)
                        .flatMap(trackedStreamInfo -> createListenAgainStreamStopEvent(trackedStreamInfo), (trackedStreamInfo, streamTrackingBuilder) -> new Pair(trackedStreamInfo, streamTrackingBuilder))
                        .subscribe(pair -> sendBrandedStreamStopEvent(pair)),

                playbackObservable
                        .filter(trackingInfoData -> trackingInfoData.getStreamStatus().getStreamIdentifier().getStreamType() == StreamType.LIVE || trackingInfoData.getStreamStatus().getStreamIdentifier().getStreamType() == StreamType.MYRADIO)
                        .flatMap(trackedStreamInfo -> createBrandedStreamStopEvent(trackedStreamInfo), (trackedStreamInfo, streamTrackingBuilder) -> new Pair(trackedStreamInfo, streamTrackingBuilder))
                        .subscribe(pair -> sendBrandedStreamStopEvent(pair)),

                playbackObservable
                        .map(trackedStreamInfo -> trackedStreamInfo.getStreamStatus())
                        .map(streamStatus -> streamStatus.getStreamIdentifier())
                        .subscribe(streamIdentifier -> logStreamStopOrPause(streamIdentifier))
        );
    }

    /**
     * Requires startTracking first, since mSubscriptions is null until then; mStartTimeMs is left
     * as it is.
     */
    @Override
    public void stopTracking() {
        mSubscriptions.unsubscribe();
    }

    /**
     * Affects listen-again stop events built after this call, through toStreamTypeFieldValue.
     */
    public void setCatchupLocal(final boolean catchupLocal) {
        mIsCatchupLocal = catchupLocal;
    }

    /**
     * Looks up the mood station by the id in the identifier, maps its theme to a Brand, falls back
     * to GLOBAL when no brand matches, and retries that whole lookup chain through mRetryHandler.
     * Brand id is always 0 for moods; duration becomes whole seconds by integer division, so 2,999
     * ms gives 2.
     */
    final Observable<StreamTrackingBuilder> createMoodStopEvent(final TrackedStreamInfo trackedStreamInfo) {
        StreamStatus streamStatus = trackedStreamInfo.getStreamStatus();
        int moodStationId = MoodStreamIdentifier.getMoodStationId(streamStatus.getStreamIdentifier());
        return mMoodsModel.getMoodStation(moodStationId)
                .map(moodServiceDTO -> moodServiceDTO.getTheme())
                .map(themeName -> Brand.getBrandByThemeName(themeName))
                .map(brand -> Optional.ofNullable(brand).orElse(Brand.GLOBAL))
                .retryWhen(mRetryHandler)
                .map(brand -> new StreamTrackingBuilder(toStreamTypeFieldValue(streamStatus.getStreamIdentifier()))
                        .setBrandId(0)
                        .setBrandName(brand.name)
                        .setStationId(moodStationId)
                        .setAudioPlayedFor(Math.round(trackedStreamInfo.getDuration() / 1000L)));
    }

    /**
     * Logs under the event name plus _stopped, e.g. listen_again_stopped or live_radio_stopped;
     * the stream type field inside the bundle comes from toStreamTypeFieldValue, so for
     * listen-again it differs from the name.
     */
    final void sendBrandedStreamStopEvent(Pair<TrackedStreamInfo, StreamTrackingBuilder> pair) {
        StreamStatus streamStatus = pair.getFirst().getStreamStatus();
        StreamTrackingBuilder streamTrackingBuilder = pair.getSecond();
        mAnalytics.logEvent(toStreamEventName(streamStatus.getStreamIdentifier()) + "_stopped", streamTrackingBuilder.build());
    }

    /**
     * Reports a notification action as a select_content event with content_type notification and
     * the action as item_id; it does not depend on the tracking pipelines.
     */
    @Override
    public void logNotificationAction(final String action) {
        final Bundle bundle = new Bundle();
        bundle.putString("content_type", "notification");
        bundle.putString("item_id", action);
        mAnalytics.logEvent("select_content", bundle);
    }

    /**
     * Sends a start to mKrux for every type except LISTEN_AGAIN and MOOD, including unknown types,
     * taking the brand from a brand identifier.
     */
    private void logStreamStart(final StreamIdentifier streamIdentifier) {
        String streamType = toStreamEventName(streamIdentifier);
        switch (streamIdentifier.getStreamType()) {
            case LISTEN_AGAIN:
            case MOOD:
                break;
            default:
                mKrux.trackStreamStart(streamType, BrandStreamIdentifier.getBrand(streamIdentifier));
                break;
        }
    }

    /**
     * Takes the brand from the episode inside the listen-again identifier rather than from a brand
     * identifier.
     */
    final Observable<StreamTrackingBuilder> createListenAgainStreamStopEvent(TrackedStreamInfo trackedStreamInfo) {
        StreamStatus streamStatus = trackedStreamInfo.getStreamStatus();
        return createStreamStopEvent(streamStatus.getStreamIdentifier(), ListenAgainStreamIdentifier.getListenAgainIdentifier(streamStatus.getStreamIdentifier()).getEpisode().getBrand(), trackedStreamInfo.getDuration());
    }

    /**
     * Used for LIVE and MYRADIO streams, whose identifiers carry the brand directly.
     */
    final Observable<StreamTrackingBuilder> createBrandedStreamStopEvent(TrackedStreamInfo trackedStreamInfo) {
        StreamStatus streamStatus = trackedStreamInfo.getStreamStatus();
        return createStreamStopEvent(streamStatus.getStreamIdentifier(), BrandStreamIdentifier.getBrand(streamStatus.getStreamIdentifier()), trackedStreamInfo.getDuration());
    }

    /**
     * Reads the brand id and the current station id from the brand's localization model; the casts
     * to Integer throw if either source emits another type. Duration is truncated to seconds as in
     * the mood event.
     */
    private Observable<StreamTrackingBuilder> createStreamStopEvent(StreamIdentifier streamType, Brand brand, long duration) {
        BrandedServiceObservables brandedServiceObservables = mBrandedServiceObservablesProvider.getBrandedServiceObservable(brand);

        // combineLatest emits once both sources have emitted, and only that first pair is
        // used. Only the brand ID lookup is retried.
        return Observable.combineLatest(
                brandedServiceObservables.getLocalizationModel().getBrandId().retryWhen(mRetryHandler),
                brandedServiceObservables.getLocalizationModel().getCurrentLocalizationIdObservable(),
                (brandId, stationId) -> new Pair(brandId, stationId))
                .take(1)
                .map(brandIdStationIdPair -> new StreamTrackingBuilder(toStreamTypeFieldValue(streamType))
                        .setAudioPlayedFor(Math.round(duration / 1000L))
                        .setBrandName(brand.name)
                        .setBrandId((Integer) brandIdStationIdPair.getFirst())
                        .setStationId((Integer) brandIdStationIdPair.getSecond()));
    }

    /**
     * MYRADIO ends as a pause and LIVE as a stop in mKrux; every other type sends nothing,
     * matching the types logStreamStart reports apart from unknown ones.
     */
    final void logStreamStopOrPause(final StreamIdentifier streamIdentifier) {
        String streamType = toStreamEventName(streamIdentifier);
        switch (streamIdentifier.getStreamType()) {
            case MYRADIO:
                mKrux.trackStreamPause(streamType, BrandStreamIdentifier.getBrand(streamIdentifier));
                break;
            case LIVE:
                mKrux.trackStreamStop(streamType, BrandStreamIdentifier.getBrand(streamIdentifier));
                break;
        }
    }

    /**
     * Value for the stream type field inside event bundles; LISTEN_AGAIN depends on
     * mIsCatchupLocal, e.g. true gives catch_up_local.
     */
    private String toStreamTypeFieldValue(final StreamIdentifier streamIdentifier) {
        String streamType;
        switch (streamIdentifier.getStreamType()) {
            case MOOD:
                streamType = "mood_radio";
                break;
            case LISTEN_AGAIN:
                streamType = mIsCatchupLocal ? "catch_up_local" : "catch_up_remote";
                break;
            case MYRADIO:
                streamType = "my_radio";
                break;
            case LIVE:
                streamType = "live_radio";
                break;
            default:
                streamType = "unknown";
                break;
        }
        return streamType;
    }

    /**
     * Same mapping as toStreamTypeFieldValue except that LISTEN_AGAIN gives listen_again; used for
     * event names and mKrux labels.
     */
    private String toStreamEventName(final StreamIdentifier streamIdentifier) {
        String streamType;
        switch (streamIdentifier.getStreamType()) {
            case MOOD:
                streamType = "mood_radio";
                break;
            case LISTEN_AGAIN:
                streamType = "listen_again";
                break;
            case MYRADIO:
                streamType = "my_radio";
                break;
            case LIVE:
                streamType = "live_radio";
                break;
            default:
                streamType = "unknown";
                break;
        }
        return streamType;
    }

    @Value
    final class TrackedStreamInfo {
        private StreamStatus streamStatus;
        private long duration;
    }
}
