/*
 * Tests LivePlayerModel with each collaborator set by hand on its fields before attach. The fake
 * player records play, crossfade and fader calls in mPlayer and reports isPlaying from mPlaying.
 * The fake multiplexer records in mMultiplexer which kind of playback was asked for. mDetails
 * emits the localization's stream URL and query template, and mAdInfo supplies the advertising ID
 * that fills the template. The main-thread scheduler is replaced by an immediate one, so the model
 * reacts inside each call.
 */
package com.sylerio.guacamole.playback.live.models;

import android.net.Uri;

import com.global.android.AndroidSchedulersProxy;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.sylerio.guacamole.analytics.AdvertisingInfo;
import com.sylerio.guacamole.analytics.IAnalyticsInfoProvider;
import com.sylerio.guacamole.hdaudio.models.HdModel;
import com.sylerio.guacamole.playback.players.IStreamPlayer;
import com.sylerio.guacamole.playback.players.models.PlayerTrack;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider_Factory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/**
 * Live radio: the brand's stream URL with its query parameters goes to the player, and a new local
 * station's stream follows while it plays; skipping moves to My Radio.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePlayerModelTest {

    private final List<String> mPlayer = new ArrayList<>();
    private final List<String> mMultiplexer = new ArrayList<>();
    /**
     * Stands in for the player's state. Tests flip it to steer the model between play and
     * crossfade.
     */
    private boolean mPlaying;
    /**
     * A behavior subject, so the model sees the current details at once, and each later onNext
     * acts as a change of local station.
     */
    private final BehaviorSubject<LocalizationDetailsDTO> mDetails = BehaviorSubject.create(details("http://localhost/capital?aac=1",
            "listenerid={{listenerid}}&playerid={{playerid}}"));
    /**
     * Returned each time the provider is asked, so a test can swap it before calling play.
     */
    private Observable<AdvertisingInfo> mAdInfo = Observable.just(new AdvertisingInfo(new AdvertisingIdClient.Info("ad-id", false)));
    private LivePlayerModel mModel;

    @Before
    public void setUp() {
        // Main-thread work runs inline, so results are in place when each call returns.
        AndroidSchedulersProxy.sMainThreadProvider = Schedulers::immediate;
        mModel = new LivePlayerModel();
        mModel.mBrand = Brand.CAPITAL;
        mModel.mHdModel = new HdModel();
        // The real URL provider is used, so tests can read the URL it derives.
        mModel.mVariableUrlsProvider = VariableUrlsProvider_Factory.newVariableUrlsProvider();
        // Errors pass through without retry.
        mModel.mRetryHandler = errors -> errors;
        mModel.mLocalizationModel = new ILocalizationModel() {
            @Override
            public Observable<LocalizationDetailsDTO> getDetailsObservable() {
                return mDetails;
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
                return Observable.just(1);
            }
        };
        mModel.mAnalyticsInfoProvider = new IAnalyticsInfoProvider() {
            @Override
            public Observable<AdvertisingInfo> getAdInfoObservable() {
                return mAdInfo;
            }

            @Override
            public String getDeviceId() {
                return "device";
            }

            @Override
            public String[] getKruxSegments() {
                return new String[0];
            }
        };
        mModel.mStreamMultiplexer = new IStreamMultiplexer() {
            @Override public void playLive(Brand brand) { mMultiplexer.add("live " + brand); }
            @Override public void playMyRadio(Brand brand) { mMultiplexer.add("myradio " + brand); }
            @Override public void playMood(int moodStationId) { mMultiplexer.add("mood " + moodStationId); }
            @Override public void playListenAgain(ListenAgainEpisode episode) { mMultiplexer.add("listen again"); }
            @Override public void resume() { }
            @Override public void pause() { }
            @Override public void stop() { }
            @Override public void seekTo(int ms) { }
            @Override public void skip() { }
        };
        mModel.attach(new IStreamPlayer() {
            @Override public boolean isPlaying() { return mPlaying; }
            @Override public void play(PlayerTrack track) { mPlayer.add("play " + track.getUri()); }
            @Override public void resume() { }
            @Override public void crossfade(PlayerTrack track) { mPlayer.add("crossfade " + track.getUri()); }
            @Override public void enableFader() { mPlayer.add("fader on"); }
            @Override public void disableFader() { mPlayer.add("fader off"); }
            @Override public void clearTrackBuffers() { }
            @Override public void setBufferedTracks(Uri currentTrack, Set<Uri> trackUrls) { }
            @Override public void pause() { }
            @Override public long getCurrentPositionMs() { return 0; }
            @Override public void seekTo(long positionMs) { }
        });
    }

    @Test
    public void playingGivesThePlayerTheStreamWithItsQuery() {
        // The first play, with the player idle, turns the fader on and plays. Once mPlaying is
        // true, a second play crossfades to the same stream.
        mModel.play();
        mPlaying = true;
        mModel.play();

        Uri stream = Uri.parse("http://localhost/capital?aac=1");
        // The player gets the stream URI without the template query. The query is added by the
        // variable URL provider.
        assertEquals(asList("fader on", "play " + stream, "crossfade " + stream), mPlayer);
        // The template's placeholders are filled, listenerid with ad-id and playerid with android,
        // and the result is appended after aac=1 with an ampersand.
        assertEquals("http://localhost/capital?aac=1&listenerid=ad-id&playerid=android",
                mModel.mVariableUrlsProvider.fromUri(stream).get());
    }

    @Test
    public void aNewLocalStationIsCrossfadedToOnlyWhileTheStreamPlays() {
        mModel.play();
        mPlaying = true;
        // The same URL is sent twice, but only one crossfade to it is recorded.
        mDetails.onNext(details("http://localhost/manchester", ""));
        mDetails.onNext(details("http://localhost/manchester", ""));
        // With the stream no longer playing, the new london station is neither played nor
        // crossfaded.
        mPlaying = false;
        mDetails.onNext(details("http://localhost/london", ""));

        assertEquals(asList("fader on", "play http://localhost/capital?aac=1", "crossfade http://localhost/manchester"), mPlayer);
    }

    @Test
    public void withoutTheAdvertisingIdTheStreamPlaysWithoutItsKruxQuery() {
        // Advertising info fails, as it does when Play services are absent, and playback still
        // starts.
        mAdInfo = Observable.error(new IllegalStateException("no Play services"));
        mModel.play();

        Uri stream = Uri.parse("http://localhost/capital?aac=1");
        assertEquals(asList("fader on", "play " + stream), mPlayer);
        // Without the ID, none of the template query is added, and the URL stays exactly as the
        // localization gave it.
        assertEquals("http://localhost/capital?aac=1", mModel.mVariableUrlsProvider.fromUri(stream).get());
    }

    @Test
    public void skippingLiveRadioMovesToMyRadioAndHdRestartsIt() {
        // skip asks the multiplexer for My Radio on the same brand.
        mModel.skip();
        // Enabling HD while attached asks for live playback of the brand.
        mModel.mHdModel.setEnabled(true);
        mModel.detach();
        // After detach, enabling HD again asks for nothing, so only two calls are recorded.
        mModel.mHdModel.setEnabled(true);

        assertEquals(asList("myradio CAPITAL", "live CAPITAL"), mMultiplexer);
    }

    private static LocalizationDetailsDTO details(String streamUrl, String streamQueryTemplate) {
        // Lenient Gson parse of a minimal JSON string with single-quoted values. A quote inside a
        // URL or template would break it, so the test values contain none.
        return new Gson().fromJson("{features:{radio:{stream_url:'" + streamUrl + "',stream_query_template:'" + streamQueryTemplate + "'}}}",
                LocalizationDetailsDTO.class);
    }
}
