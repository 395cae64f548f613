/*
 * Drives the episode screen through one subscribe click and one unsubscribe click, and checks the
 * show subscriptions store after each. The test starts the AppHost services and grants storage
 * write permission. It then builds EpisodeActivity from an intent that carries Brand.LBC and a
 * ScheduleEpisode that started yesterday at 06:00 UTC and ran four hours. A separate
 * ShowSubscriptionsDatabaseModel on the same application is queried by the episode's int id
 * written as the string "3001".
 */
package com.sylerio.guacamole.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.sylerio.guacamole.AppHost;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.mydownloads.models.ShowSubscriptionsDatabaseModel;
import com.sylerio.guacamole.schedule.views.EpisodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Date;

/**
 * On the screen of an episode that can be listened to again, the listener subscribes to its show
 * (the show is stored, for the pushes of its new episodes) and unsubscribes.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeScreenTest {

    @Test
    public void subscribingStoresTheShowAndUnsubscribingDropsIt() throws Exception {
        AppHost.startContentServer();
        AppHost.createProviders();
        AppHost.bindAudioService();
        final Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // yesterday's breakfast show, as the schedule stand-in lists it
        final long start = LocalDate.now(ZoneOffset.UTC).minusDays(1).atTime(6, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
        final Intent intent = new Intent(application, EpisodeActivity.class).putExtra(BrandActivity.BRAND_EXTRA_KEY, Brand.LBC)
                .putExtra("episode", new ScheduleEpisode(3001, "LBC Breakfast", "", new Date(start), new Date(start + 4 * 3600_000L), "square", "wide", "", ""));
        final Activity screen = Robolectric.buildActivity(EpisodeActivity.class, intent).setup().get();
        AppHost.settle();
        // This model is built after the screen settles and is used only to read the store, so it
        // sees what the clicks on the screen wrote.
        final ShowSubscriptionsDatabaseModel subscriptions = new ShowSubscriptionsDatabaseModel(application);

        screen.findViewById(R.id.subscribe_button).performClick();
        AppHost.settle();
        // The lookup key is the episode's showId 3001 as text, so the click must store the show
        // under that id.
        assertTrue(subscriptions.getShow("3001").isPresent());
        // Subscribing also swaps the controls: the unsubscribe button becomes visible, and the
        // next click goes to it.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.unsubscribe_button).getVisibility());

        screen.findViewById(R.id.unsubscribe_button).performClick();
        AppHost.settle();
        // After unsubscribing, the same query finds nothing, so the show was removed from the
        // store and not just hidden on the screen.
        assertFalse(subscriptions.getShow("3001").isPresent());
    }
}
