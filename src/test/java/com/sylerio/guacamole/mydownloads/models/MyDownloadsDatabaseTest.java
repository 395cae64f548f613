package com.sylerio.guacamole.mydownloads.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.schedule.models.EpisodeImageUrl;
import com.global.guacamole.schedule.utils.EpisodeUtils;
import com.sylerio.guacamole.storage.DownloadStatusReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The downloads table and the subscriptions table, through the content provider the manifest
 * declares.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyDownloadsDatabaseTest {
    private static final String AUTHORITY = "com.sylerio.player.lbc.MyDownloads";
    private final Context mContext = RuntimeEnvironment.getApplication();
    private final MyDownloadsDatabaseModel mDatabase = new MyDownloadsDatabaseModel(mContext);

    static DownloadEpisodeDAO episode(long downloadId, int scheduleShowId, String episodeId, Date from, String filepath) {
        return DownloadEpisodeDAO.builder().downloadId(downloadId).brand(Brand.LBC).scheduleShowId(scheduleShowId)
                .listenAgainShowId("show" + scheduleShowId).listenAgainEpisodeId(episodeId).from(from)
                .title("Show " + scheduleShowId).episodeImageUrl(new EpisodeImageUrl("square", "wide"))
                .filepath(filepath).duration(3600000).lengthInBytes(1000).remoteFileUrl("https://files.example/" + episodeId)
                .completed(false).build();
    }

    @Test
    public void storedDownloadReadsBackAndExpiresAWeekAfterItsStart() {
        final Date from = new Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2));
        final DownloadEpisodeDAO stored = episode(7, 1, "e1", from, "/downloads/e1.mp3");
        mDatabase.putEpisodeToDownloads(stored);

        assertEquals(stored, mDatabase.getDownload(1, from).get());
        assertEquals(stored, mDatabase.getDownload("show1", "e1").get());
        assertEquals(stored, mDatabase.getDownloadObservable(1, from).blockingFirst().get());
        assertEquals(EpisodeUtils.getExpiry(from).getTime(), shadowOf((AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm().getTriggerAtMs());

        // the same airing of a show is stored once
        try {
            mDatabase.putEpisodeToDownloads(episode(8, 1, "e1", from, "/downloads/e1.mp3"));
            throw new AssertionError("a second row for the same airing was stored");
        } catch (SQLException expected) {
        }
    }

    @Test
    public void finishedDownloadIsMarkedCompleteAndFailedOneRemoved() {
        final DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        final ShadowDownloadManager shadowDownloadManager = shadowOf(downloadManager);
        final long succeeded = downloadManager.enqueue(new DownloadManager.Request(android.net.Uri.parse("https://files.example/a.mp3")));
        final long failed = downloadManager.enqueue(new DownloadManager.Request(android.net.Uri.parse("https://files.example/b.mp3")));
        shadowOf(shadowDownloadManager.getRequest(succeeded)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        shadowOf(shadowDownloadManager.getRequest(failed)).setStatus(DownloadManager.STATUS_FAILED);
        mDatabase.putEpisodeToDownloads(episode(succeeded, 1, "a", new Date(), "/downloads/a.mp3"));
        mDatabase.putEpisodeToDownloads(episode(failed, 2, "b", new Date(), "/downloads/b.mp3"));

        final DownloadStatusReceiver receiver = new DownloadStatusReceiver();
        receiver.onReceive(mContext, new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, succeeded));
        receiver.onReceive(mContext, new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, failed));

        assertTrue(mDatabase.getDownload(succeeded).get().isCompleted());
        assertFalse(mDatabase.getDownload(failed).isPresent());
    }

    @Test
    public void downloadsStartedOverAWeekAgoAreRemovedWithTheirFileWhenTheDatabaseOpens() throws IOException {
        final File file = File.createTempFile("old", ".mp3");
        mDatabase.putEpisodeToDownloads(episode(1, 1, "old", new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)), file.getPath()));
        mDatabase.putEpisodeToDownloads(episode(2, 2, "new", new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6)), "/downloads/new.mp3"));

        Robolectric.setupContentProvider(MyDownloadsContentProvider.class, AUTHORITY);

        assertFalse(mDatabase.getDownload("show1", "old").isPresent());
        assertFalse(file.exists());
        assertTrue(mDatabase.getDownload("show2", "new").isPresent());
    }

    @Test
    public void showsAreGroupedWithTheirEpisodeCountAndListedByShow() {
        mDatabase.putEpisodeToDownloads(episode(1, 1, "a", new Date(1000), "/a"));
        mDatabase.putEpisodeToDownloads(episode(2, 1, "b", new Date(2000), "/b"));
        mDatabase.putEpisodeToDownloads(episode(3, 2, "c", new Date(3000), "/c"));

        final List<DownloadedShow> shows = mDatabase.getDownloadShows().blockingFirst();
        assertEquals(2, shows.size());
        for (DownloadedShow show : shows) {
            assertEquals(show.getScheduleShowId() == 1 ? 2 : 1, show.getEpisodeCount());
            assertEquals(Brand.LBC, show.getBrand());
        }
        final List<DownloadEpisodeDAO> episodes = mDatabase.getEpisodes(1).blockingFirst();
        assertEquals(2, episodes.size());
        // newest airing first
        assertEquals("b", episodes.get(0).getListenAgainEpisodeId());

        try {
            mContext.getContentResolver().query(MyDownloadsContentProvider.EPISODES_CONTENT_URI, null, null, null, null);
            throw new AssertionError("a query without a show id was answered");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void aShowIsSubscribedToOnce() {
        final ShowSubscriptionsDatabaseModel subscriptions = new ShowSubscriptionsDatabaseModel(mContext);
        subscriptions.subscribe("show1", 1, Brand.HEART, "Breakfast", new EpisodeImageUrl("square", "wide"));

        final ShowSubscriptionDAO show = subscriptions.getShow("show1").get();
        assertEquals(Brand.HEART, show.getBrand());
        assertEquals("wide", show.getEpisodeImageUrl().getWideImageId());
        assertTrue(subscriptions.getShowObservable("show1").blockingFirst().isPresent());
        try {
            subscriptions.subscribe("show1", 1, Brand.HEART, "Breakfast", new EpisodeImageUrl("square", "wide"));
            throw new AssertionError("subscribed twice");
        } catch (SQLException expected) {
        }

        subscriptions.unsubscribe("show1");
        assertFalse(subscriptions.getShow("show1").isPresent());
    }
}
