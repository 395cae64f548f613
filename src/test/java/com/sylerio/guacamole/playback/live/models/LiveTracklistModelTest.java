/*
 * Tests LiveTracklistModel with its fields set by hand: a stream-status subject, a real
 * IceCastMetadataModel and MetadataModel for the live text, a fixed on-air episode, and track
 * details made up from each track id. The model's tracklist changes source with the stream status.
 * awaitTracklist keeps feeding input until the expected tracklist is the latest one received or
 * five seconds pass. The retry handler delays each error by 10 ms.
 */
package com.sylerio.guacamole.playback.live.models;

import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.data.tracks.TrackDetailsDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.StreamStatus.State;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.data.TrackInfo;
import com.global.guacamole.playback.tracks.models.TrackDetailsModel;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.global.guacamole.schedule.utils.EpisodeTrackInfoFactory;
import com.google.gson.Gson;
import com.sylerio.guacamole.playback.live.utils.MetadataTrackInfoDecoder;
import com.sylerio.guacamole.playback.players.models.IceCastMetadataModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import java8.util.Optional;
import rx.Observable;
import rx.observers.TestSubscriber;
import rx.subjects.BehaviorSubject;

import static com.global.guacamole.playback.streams.StreamType.LIVE;
import static com.sylerio.guacamole.playback.live.models.LiveMetadataTest.track;
import static com.sylerio.guacamole.playback.live.models.LiveMetadataTest.trackInfo;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The live tracklist: the stream's metadata while the brand's live radio plays, its on-air episode
 * otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTracklistModelTest {

    /**
     * Starts at StreamStatus.EMPTY, and tests push new statuses with onNext.
     */
    private final BehaviorSubject<StreamStatus> mStatus = BehaviorSubject.create(StreamStatus.EMPTY);
    private final IceCastMetadataModel mIceCastMetadataModel = new IceCastMetadataModel();
    private final ScheduleEpisode mEpisode = ScheduleEpisode.builder().title("Breakfast").synopsis("Wake up")
            .imageUrl("episode.png").wideImageUrl("episode-wide.png").build();
    /**
     * Read each time the episode provider is called, so a test can set it to empty before
     * subscribing.
     */
    private Optional<ScheduleEpisode> mOnAirEpisode = Optional.of(mEpisode);
    private LiveTracklistModel mModel;

    static TrackDetailsDTO details(String id) {
        // Details derive from the id, e.g. now gives title now, artist now, now.png and
        // now-small.png, so expected tracks can be built the same way.
        return new TrackDetailsDTO("title " + id, "artist " + id, id + ".png", id + "-small.png");
    }

    @Before
    public void setUp() {
        mModel = new LiveTracklistModel();
        mModel.mBrand = Brand.CAPITAL;
        mModel.mMetadataModel = new MetadataModel(mIceCastMetadataModel);
        mModel.mMetadataModel.mMetadataTrackInfoDecoder = new MetadataTrackInfoDecoder();
        mModel.mEpisodeTrackInfoFactory = new EpisodeTrackInfoFactory();
        mModel.mLiveEpisodeObservable = () -> Observable.just(mOnAirEpisode);
        // Every details lookup succeeds with the DTO derived from the id.
        mModel.mTrackDetailsModel = new TrackDetailsModel(Observable.just(id -> Observable.just(details(id))));
        mModel.mStreamObservable = () -> mStatus;
        mModel.mRetryHandler = errors -> errors.delay(10, TimeUnit.MILLISECONDS);
        mModel.mLocalizationModel = new ILocalizationModel() {
            @Override
            public Observable<LocalizationDetailsDTO> getDetailsObservable() {
                // Localization with my_radio enabled. The brand ID is Capital's default.
                return Observable.just(new Gson().fromJson("{features:{my_radio:{enabled:true}}}", LocalizationDetailsDTO.class));
            }

            @Override
            public void setLocalizationId(int id) {
            }

            @Override
            public Observable<Integer> getCurrentLocalizationIdObservable() {
                return Observable.just(1);
            }

            @Override
            public Observable<Integer> getBrandId() {
                return Observable.just(Brand.CAPITAL.defaultId);
            }
        };
    }

    @Test
    public void whileTheBrandsLiveRadioPlaysItsTracksComeFromTheMetadata() {
        TestSubscriber<Tracklist> tracklists = new TestSubscriber<>();
        // Subscribed before the status changes, so the switch to metadata is observed.
        mModel.getTracklist().subscribe(tracklists);
        // The model's own brand is now playing live, which brings the metadata in.
        mStatus.onNext(new StreamStatus(new LiveStreamIdentifier(Brand.CAPITAL), State.PLAYING));
        // Expected: now (status H) as the current track, with next and later as upcoming, all
        // built as LIVE with true.
        Tracklist expected = new Tracklist(new TrackInfo(LIVE, details("now"), true),
                asList(new TrackInfo(LIVE, details("next"), true), new TrackInfo(LIVE, details("later"), true)));
        // the stream repeats its metadata block, as a stream does
        awaitTracklist(tracklists, expected, () -> mIceCastMetadataModel.accept("UTC='20240101T120000.000';track_info="
                + trackInfo(track("now", "H", "10"), track("next", "C", "20"), track("later", "C", "30")) + ";"));
    }

    @Test
    public void otherwiseTheOnAirEpisodeIsTheCurrentTrack() {
        TestSubscriber<Tracklist> tracklists = new TestSubscriber<>();
        mModel.getTracklist().subscribe(tracklists);
        // With no matching stream, the episode is the current track and nothing is upcoming. The
        // feed is empty because no input is needed.
        awaitTracklist(tracklists, new Tracklist(new EpisodeTrackInfoFactory().createLive(mEpisode), Collections.emptyList()), () -> { });

        // another brand's live radio, or this one stopped, does not bring the metadata in
        mStatus.onNext(new StreamStatus(new LiveStreamIdentifier(Brand.HEART), State.PLAYING));
        mStatus.onNext(new StreamStatus(new LiveStreamIdentifier(Brand.CAPITAL), State.STOPPED));
        mIceCastMetadataModel.accept("UTC='20240101T120000.000';track_info=" + trackInfo(track("now", "H", "10")) + ";");
        // No further tracklist is emitted within 500 ms.
        assertFalse(tracklists.awaitValueCount(2, 500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void withNoEpisodeOnAirTheTrackIsEmpty() {
        // Set before subscribing, since the provider reads this field when the model calls it.
        mOnAirEpisode = Optional.empty();
        TestSubscriber<Tracklist> tracklists = new TestSubscriber<>();
        mModel.getTracklist().subscribe(tracklists);
        // With no episode on air, the current track is TrackInfo.EMPTY_LIVE and the upcoming list
        // is empty.
        awaitTracklist(tracklists, new Tracklist(TrackInfo.EMPTY_LIVE, Collections.<ITrackInfo>emptyList()), () -> { });
    }

    private static void awaitTracklist(TestSubscriber<Tracklist> tracklists, Tracklist expected, Runnable feed) {
        // Uses real time because this class has no TestScheduler. The loop gives up after 5 s.
        long end = System.currentTimeMillis() + 5000;
        List<Tracklist> received = tracklists.getOnNextEvents();
        // Each pass runs feed, then waits up to 100 ms for one more emission before checking
        // again.
        while (!received.contains(expected) && System.currentTimeMillis() < end) {
            feed.run();
            tracklists.awaitValueCount(received.size() + 1, 100, TimeUnit.MILLISECONDS);
            received = tracklists.getOnNextEvents();
        }
        // The expected list must be the latest one received, not merely an earlier one. If nothing
        // was received at all, get(-1) throws.
        assertEquals(expected, received.get(received.size() - 1));
    }
}
