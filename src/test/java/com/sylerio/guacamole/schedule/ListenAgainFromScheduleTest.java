/*
 * Walks from the Brand.LBC brand home to yesterday's schedule day, opens the first row marked as
 * available to listen again, starts its playback and then inspects the home playbar. Robolectric
 * does not launch the activities itself. Each started intent is taken from the previous activity's
 * shadow and built by hand, so the order home, day, episode matters. The session service and
 * controller are replaced by the StartApp shadows named in @Config. The home activity stays built
 * throughout, which lets the last check read its playbar after playback began on the episode
 * screen.
 */
package com.sylerio.guacamole.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.utils.DateUtils;
import com.sylerio.guacamole.AppHost;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.StartApp;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.brand.host.views.BrandHostActivity;
import com.sylerio.guacamole.schedule.views.EpisodeActivity;
import com.sylerio.guacamole.schedule.views.ScheduleDayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

/**
 * Yesterday's schedule marks the episodes the listen again service has; one of them plays from
 * its episode screen, and its playbar offers no skip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartApp.SessionService.class, StartApp.SessionController.class})
public class ListenAgainFromScheduleTest {

    @Test
    public void aRecordedEpisodeOfYesterdayShowsListenAgainAndPlaysWithoutSkip() throws Exception {
        AppHost.startContentServer();
        AppHost.bindAudioService();
        final Activity home = Robolectric.buildActivity(BrandHostActivity.class,
                new Intent().putExtra(BrandActivity.BRAND_EXTRA_KEY, Brand.LBC)).setup().get();
        // The day passed is now minus one day, truncated by DateUtils.truncateDate to that day's
        // start, with the home activity as the caller that receives the result.
        ScheduleDayActivity.startActivityForResult(home, DateUtils.truncateDate(DateUtils.getNowAdded(-1, TimeUnit.DAYS)), Brand.LBC, 1, null);
        // getNextStartedActivity returns the intent that startActivityForResult recorded on the
        // home shadow, and that intent builds the day screen.
        final Activity day = Robolectric.buildActivity(ScheduleDayActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        AppHost.settle();

        final RecyclerView shows = day.findViewById(R.id.schedule_shows);
        View recorded = null;
        // The search stops at the first row whose listen_again_available badge is VISIBLE. It
        // looks only at rows the RecyclerView has laid out as children, not at every adapter item.
        for (int i = 0; i < shows.getChildCount() && recorded == null; i++) {
            if (shows.getChildAt(i).findViewById(R.id.listen_again_available).getVisibility() == View.VISIBLE) {
                recorded = shows.getChildAt(i);
            }
        }
        assertNotNull("no row says Listen again", recorded);

        recorded.performClick();
        // Clicking the row must start an activity; the intent is read from the day screen's shadow
        // and then used to build the episode screen.
        final Intent episodeIntent = shadowOf(day).getNextStartedActivity();
        assertSame(EpisodeActivity.class.getName(), episodeIntent.getComponent().getClassName());
        final Activity episode = Robolectric.buildActivity(EpisodeActivity.class, episodeIntent).setup().get();
        AppHost.settle();
        episode.findViewById(R.id.playback_button).performClick();
        AppHost.settle();

        // back on the brand home, the playbar is the episode's
        final View playbar = home.findViewById(R.id.playbar_container);
        // The skip view must exist inside the playbar but be GONE while this episode plays.
        assertNotNull(playbar.findViewById(R.id.skip));
        assertEquals(View.GONE, playbar.findViewById(R.id.skip).getVisibility());
    }
}
