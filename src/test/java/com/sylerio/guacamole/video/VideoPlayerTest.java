/*
 * Drives a real VideoPlayer inside a Robolectric activity, Host, that records each IVideoHost
 * callback as a string in mEvents. The radio is a proxy that adds "radio " plus the called
 * method's name to the same list, so the order of host and radio events can be asserted together.
 * player() injects a real AudioFocusCoordinator and a localization model that serves one parsed
 * JSON object. After setupVideo each test idles the main looper before checking views. Focus
 * changes are driven by calling the listener Robolectric's AudioManager shadow captured.
 */
package com.sylerio.guacamole.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.global.guacamole.data.news.VideoContentDTO;
import com.global.guacamole.data.news.VideoType;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.google.gson.Gson;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.audio.AudioFocusCoordinator;
import com.sylerio.guacamole.audio.AudioFocusCoordinator_Factory;
import com.sylerio.guacamole.audio.IAudioPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;

/**
 * An article's video: the player for its type is set up once; its play control takes the audio
 * focus from the radio and pins the video, losing the focus stops it, and stopping it gives the
 * focus back; a player that can't start shows the video error.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    /**
     * setup() runs the activity through onCreate, so mContainer exists and is hidden before any
     * test starts.
     */
    private final Host mHost = Robolectric.buildActivity(Host.class).setup().get();
    /**
     * The coordinator's only dependency is the host activity.
     */
    private final AudioFocusCoordinator mFocus = AudioFocusCoordinator_Factory.create(() -> mHost).get();

    @Test
    public void pressingAYouTubeVideosPlayPausesTheRadioAndTheVideoStopsWhenItLosesTheFocus() {
        VideoPlayer player = player("{}");
        player.setupVideo(video(VideoType.YOUTUBE));
        // Runs tasks queued on the main looper so the setup's view changes are in place before the
        // asserts.
        ShadowLooper.idleMainLooper();
        // onCreate left the container GONE, so VISIBLE proves setupVideo showed it.
        assertEquals(View.VISIBLE, mHost.mContainer.getVisibility());
        // The radio holds full focus first, so the play click must take it over and pause the
        // radio.
        mFocus.requestFullFocus(radio());

        ((ViewGroup) mHost.findViewById(R.id.video_holder)).getChildAt(0).performClick();
        // The pin comes before the radio pause, and "playing" comes last.
        assertEquals(Arrays.asList("stick true", "radio pause", "playing"), mHost.mEvents);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, mHost.getRequestedOrientation());

        AudioManager audioManager = (AudioManager) mHost.getSystemService(Context.AUDIO_SERVICE);
        // Robolectric's shadow exposes the listener from the latest focus request, here the
        // video's, and a transient loss is fed to it directly.
        shadowOf(audioManager).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        // Losing the focus unpins the video and stops it; false means it did not complete.
        assertEquals("stick false", mHost.mEvents.get(mHost.mEvents.size() - 2));
        assertEquals("stopped false", mHost.mEvents.get(mHost.mEvents.size() - 1));
        // Pinned playback holds the screen in portrait; stopping returns it to the sensor
        // orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, mHost.getRequestedOrientation());
    }

    @Test
    public void aVideoPlayedAfterTheRadioLostTheFocusToAnotherAppGivesTheFocusBackWhenStopped() {
        VideoPlayer player = player("{}");
        player.setupVideo(video(VideoType.YOUTUBE));
        ShadowLooper.idleMainLooper();
        IAudioPlayer radio = radio();
        mFocus.requestFullFocus(radio);
        AudioManager audioManager = (AudioManager) mHost.getSystemService(Context.AUDIO_SERVICE);
        // Kept to compare with the listener abandoned at the end.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audioManager).getLastAudioFocusRequest().listener;
        // another app takes the focus; the live radio reports its stop when its fade-out ends
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        // False is the finished flag for this stop.
        mFocus.dispatchFinished(radio, false);

        View control = ((ViewGroup) mHost.findViewById(R.id.video_holder)).getChildAt(0);
        // The first click starts the video and the second stops it.
        control.performClick();
        control.performClick();
        // "radio pause" comes before the first click's events, so it came from the focus loss, and
        // starting the video records no second pause.
        assertEquals(Arrays.asList("radio pause", "stick true", "playing", "stick false", "stopped false"), mHost.mEvents);
        // Giving the focus back abandons the very listener the radio's request registered.
        assertSame(focus, shadowOf(audioManager).getLastAbandonedAudioFocusListener());
    }

    @Test
    public void ooyalaVideoWithoutAProviderCodeShowsTheVideoError() {
        // Gson parses single-quoted JSON leniently; the ooyala object has no provider code.
        VideoPlayer player = player("{'config':{'ooyala':{}}}");
        player.setupVideo(video(VideoType.OOYALA));
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, mHost.mContainer.getVisibility());
        // The container still shows, now with its error view visible.
        assertEquals(View.VISIBLE, mHost.mContainer.mErrorView.getVisibility());
    }

    private VideoPlayer player(String localizationJson) {
        // "{}" yields a details object whose fields all keep their defaults.
        LocalizationDetailsDTO details = new Gson().fromJson(localizationJson, LocalizationDetailsDTO.class);
        ILocalizationModel localizationModel = new ILocalizationModel() {
            @Override
            public Observable<LocalizationDetailsDTO> getDetailsObservable() {
                // Emits the one parsed object, then completes.
                return Observable.just(details);
            }

            @Override
            public void setLocalizationId(int id) {
            }

            @Override
            public Observable<Integer> getCurrentLocalizationIdObservable() {
                // Both ID streams complete without a value.
                return Observable.empty();
            }

            @Override
            public Observable<Integer> getBrandId() {
                return Observable.empty();
            }
        };
        VideoPlayer player = new VideoPlayer(mHost);
        VideoPlayer_MembersInjector.create(NativeVideoFactory::new, () -> mFocus,
                () -> null, () -> localizationModel).injectMembers(player);
        return player;
    }

    private IAudioPlayer radio() {
        // Every method call is recorded by name, so the tests see which calls the coordinator
        // makes on the radio.
        return (IAudioPlayer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{IAudioPlayer.class}, (radio, method, args) -> mHost.mEvents.add("radio " + method.getName()));
    }

    /**
     * A 16:9 video with a fixed id; only the type changes between tests.
     */
    private static VideoContentDTO video(VideoType type) {
        VideoContentDTO video = new VideoContentDTO();
        video.setId("video-1");
        video.setType(type);
        video.setAspectWidth(16);
        video.setAspectHeight(9);
        return video;
    }

    /**
     * Activity host whose callbacks only record events; it returns itself as the activity.
     */
    public static class Host extends FragmentActivity implements IVideoHost {
        final List<String> mEvents = new ArrayList<>();
        VideoContainer mContainer;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mContainer = new VideoContainer(this);
            // Starting hidden makes the visibility check after setupVideo meaningful.
            mContainer.setVisibility(View.GONE);
            setContentView(mContainer);
        }

        @Override
        public void onVideoPlaying() {
            mEvents.add("playing");
        }

        @Override
        public void onVideoStopped(String title, boolean completed) {
            // Only the completed flag is recorded; the title is dropped.
            mEvents.add("stopped " + completed);
        }

        @Override
        public void stickVideoToTheTop(boolean stick) {
            mEvents.add("stick " + stick);
        }

        @Override
        public VideoContainer getVideoContainer() {
            return mContainer;
        }

        @Override
        public Activity getActivity() {
            return this;
        }
    }
}
