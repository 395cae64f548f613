/*
 * Runs the whole app under Robolectric. Each test taps visible text with click, and open then
 * builds the activity the tapped screen started, from its recorded intent, after asserting that
 * activity's class. goToStationPicker presses the menu item and hands its result back only when
 * the screen was opened for a result. AppHost.settle runs after every step, and the tests check
 * which screen or fragment shows.
 */
package com.sylerio.guacamole.main.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.schedule.models.EpisodeImageUrl;
import com.sylerio.guacamole.AppHost;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.StartApp;
import com.sylerio.guacamole.brand.host.views.BrandHostActivity;
import com.sylerio.guacamole.brand.main.views.StationPickerFragment;
import com.sylerio.guacamole.live.views.LiveRadioFragment;
import com.sylerio.guacamole.mood.views.MoodPlaybackActivity;
import com.sylerio.guacamole.mood.views.MoodStationSelectionActivity;
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsShowActivity;
import com.sylerio.guacamole.mydownloads.models.DownloadEpisodeDAO;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsDatabaseModel;
import com.sylerio.guacamole.schedule.views.ScheduleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.Date;

/**
 * The all-stations app (mvn -DallStations) from its start on the content server stand-in: the
 * station picker, and the sections that the global configuration's menu names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartApp.SessionService.class, StartApp.SessionController.class})
public class AllStationsAppTest {
    private MainActivity mMain;

    @Before
    public void start() throws Exception {
        AppHost.startContentServer();
        AppHost.bindAudioService();
        // setup takes the activity through create, start and resume.
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.settle();
    }

    @Test
    public void aStationPickedOpensItsHome() throws Exception {
        click(mMain, "Heart");
        // After a station is tapped, its home must carry the brand's name as title and show the
        // live radio fragment in the container.
        final BrandHostActivity home = open(BrandHostActivity.class, mMain);
        assertEquals(Brand.HEART.name, home.getTitle());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LiveRadioFragment);
    }

    @Test
    public void aMoodListsItsStationsAndOnePlays() throws Exception {
        click(mMain, "Moods");
        click(mMain, "CHILL");
        // open reads the next started activity from the screen that started it: first mMain for
        // the mood, then the stations screen for the station.
        final MoodStationSelectionActivity stations = open(MoodStationSelectionActivity.class, mMain);
        click(stations, "Chill Hits");
        final MoodPlaybackActivity playback = open(MoodPlaybackActivity.class, stations);
        // the playbar of the stream playing, this mood's, offers to stop it
        assertEquals(playback.getString(R.string.stop_content_description), playback.findViewById(R.id.playback_button).getContentDescription());
    }

    @Test
    public void myDownloadsListsAStoredDownloadAndOpensItsShow() throws Exception {
        clickSavedShow();
        assertEquals("Nick Ferrari", open(MyDownloadsShowActivity.class, mMain).getTitle());
    }

    @Test
    public void allStationsClosesTheScreensOpenedFromASectionBackToThePicker() throws Exception {
        click(mMain, "Moods");
        click(mMain, "CHILL");
        // peek leaves the launch in place, so open can still take its intent while its requestCode
        // is kept for goToStationPicker.
        final IntentForResult opened = shadowOf(mMain).peekNextStartedActivityForResult();
        final MoodStationSelectionActivity stations = open(MoodStationSelectionActivity.class, mMain);
        // The stations screen must be finishing, and the main screen must be back on the picker
        // fragment.
        goToStationPicker(stations, opened, mMain);
        assertTrue(stations.isFinishing());
        assertTrue(mMain.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof StationPickerFragment);
    }

    @Test
    public void allStationsOnASavedShowReturnsToThePicker() throws Exception {
        clickSavedShow();
        final IntentForResult opened = shadowOf(mMain).peekNextStartedActivityForResult();
        // The saved show's screen is opened from mMain, and its "All stations" result must bring
        // mMain back to the picker.
        goToStationPicker(open(MyDownloadsShowActivity.class, mMain), opened, mMain);
        assertTrue(mMain.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof StationPickerFragment);
    }

    @Test
    public void aSecondPickAfterALinkOpensTheStationsHome() throws Exception {
        // A new main screen is started from a deep link to the schedule. The first pick must open
        // the schedule fragment, and a later pick the live fragment.
        mMain = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("lbc://screen/schedule"))).setup().get();
        AppHost.settle();
        click(mMain, "Heart");
        assertTrue(open(BrandHostActivity.class, mMain).getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ScheduleFragment);
        click(mMain, "Capital");
        assertTrue(open(BrandHostActivity.class, mMain).getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LiveRadioFragment);
    }

    /** Stores a download of an LBC show, and taps the show in My Downloads. */
    private void clickSavedShow() throws Exception {
        // The download is written straight to the database with a local filepath and an empty
        // remote URL. My Downloads then lists it under its title, which the next two taps use.
        new MyDownloadsDatabaseModel(mMain).putEpisodeToDownloads(DownloadEpisodeDAO.builder().downloadId(1).brand(Brand.LBC)
                .scheduleShowId(5).listenAgainShowId("show5").listenAgainEpisodeId("e1").from(new Date()).title("Nick Ferrari")
                .episodeImageUrl(new EpisodeImageUrl("square", "wide")).filepath("/downloads/e1.mp3").remoteFileUrl("").build());
        click(mMain, "My Downloads");
        click(mMain, "Nick Ferrari");
    }

    /** Launches the screen that the given one started last, as the system does. */
    private static <T extends FragmentActivity> T open(final Class<T> type, final Activity from) throws Exception {
        // getNextStartedActivity takes the intent off the recorded queue, so each launch can be
        // opened only once.
        final Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        final T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppHost.settle();
        return activity;
    }

    /**
     * Taps "All stations" on the screen. As the system does, its result goes back to the screen
     * that opened it only when that one asked for a result.
     */
    private static void goToStationPicker(final Activity screen, final IntentForResult opened, final Activity from) throws Exception {
        shadowOf(screen).clickMenuItem(R.id.go_to_station_picker);
        // The screen's result code is read after the menu click, and it is delivered to the opener
        // only for a launch that had a request code.
        if (opened.requestCode >= 0) {
            shadowOf(from).receiveResult(opened.intent, shadowOf(screen).getResultCode(), null);
        }
        AppHost.settle();
    }

    /** Taps the text shown on the screen: the nearest clickable view around it gets the click. */
    private static void click(final Activity activity, final String text) throws Exception {
        View view = find(activity.getWindow().getDecorView(), text);
        // Climbs the parents until one is clickable. The text must be shown, because a null from
        // find fails on the first isClickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.settle();
    }

    private static View find(final View view, final String text) {
        // Matches only a shown TextView whose text equals the string exactly; contentEquals
        // compares against any CharSequence.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        // Depth first in child order, and the first match wins; a view that is not a ViewGroup
        // ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            final View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
