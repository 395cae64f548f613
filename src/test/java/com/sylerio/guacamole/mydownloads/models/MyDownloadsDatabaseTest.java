/*
 * Checks MyDownloadsDatabaseModel against Robolectric's shadowed Android services. Episodes stored
 * through putEpisodeToDownloads must read back by schedule show and start time, by listen-again
 * show and episode id, and by download id. Each store must also leave an expiry alarm in the
 * shadow AlarmManager. The last test sets final statuses on two requests in the shadow
 * DownloadManager, hands completion broadcasts straight to DownloadStatusReceiver, and checks that
 * the database follows each outcome.
 */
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

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.schedule.models.EpisodeImageUrl;
import com.global.guacamole.schedule.utils.EpisodeUtils;
import com.sylerio.guacamole.mydownloads.services.MyDownloadsExpireEpisodeBroadcastReceiver;
import com.sylerio.guacamole.storage.DownloadStatusReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.Arrays;
import java.util.Date;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

/**
 * Downloads kept by the model, and how their download ended, as the DownloadManager reports it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyDownloadsDatabaseTest {
    /**
     * The model and the system services the tests inspect share this one application context, so
     * alarms and downloads the model starts are visible through shadowOf.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();
    private final MyDownloadsDatabaseModel mDatabase = new MyDownloadsDatabaseModel(mContext);

    /**
     * Builds an incomplete episode whose listen-again show id is "show" plus the schedule show id,
     * so episode(7, 1, "e1", ...) is found both as (1, from) and as ("show1", "e1"). It is
     * package-visible so that PushMessageTest can reuse it.
     */
    static DownloadEpisodeDAO episode(long downloadId, int scheduleShowId, String episodeId, Date from, String filepath) {
        return DownloadEpisodeDAO.builder().downloadId(downloadId).brand(Brand.LBC).scheduleShowId(scheduleShowId)
                .listenAgainShowId("show" + scheduleShowId).listenAgainEpisodeId(episodeId).from(from)
                .title("Show " + scheduleShowId).episodeImageUrl(new EpisodeImageUrl("square", "wide"))
                .filepath(filepath).duration(3600000).lengthInBytes(1000).remoteFileUrl("https://files.example/" + episodeId)
                .completed(false).build();
    }

    @Test
    public void storedDownloadReadsBackAndExpiresAWeekAfterItsStart() {
        // The start lies two hours back, and this same Date is the lookup key for the reads below.
        final Date from = new Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2));
        final DownloadEpisodeDAO stored = episode(7, 1, "e1", from, "/downloads/e1.mp3");
        mDatabase.putEpisodeToDownloads(stored);

        // The same stored row is reached three ways: by schedule show id with start, by
        // listen-again ids, and through the observable, whose first emission is taken by blocking.
        assertEquals(stored, mDatabase.getDownload(1, from).get());
        assertEquals(stored, mDatabase.getDownload("show1", "e1").get());
        assertEquals(stored, mDatabase.getDownloadObservable(1, from).blockingFirst().get());
        // Only the next scheduled alarm is read, and its trigger time must equal the expiry that
        // EpisodeUtils derives from the start.
        assertEquals(EpisodeUtils.getExpiry(from).getTime(), shadowOf((AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void episodesStartingInTheSameMinuteEachExpire() {
        // Both episodes share one start time, yet each must keep its own alarm rather than the
        // second replacing the first. The alarms are told apart by the episode id extra in each
        // PendingIntent's saved intent.
        final Date from = new Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2));
        mDatabase.putEpisodeToDownloads(episode(7, 1, "e1", from, "/downloads/e1.mp3"));
        mDatabase.putEpisodeToDownloads(episode(8, 2, "e2", from, "/downloads/e2.mp3"));

        // A TreeSet compares the ids without regard to the order in which the alarms were
        // scheduled.
        final Set<String> expiring = new TreeSet<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE))
                .getScheduledAlarms()) {
            expiring.add(shadowOf(alarm.operation).getSavedIntent().getStringExtra(MyDownloadsExpireEpisodeBroadcastReceiver.EPISODE_ID_KEY));
        }
        assertEquals(new TreeSet<>(Arrays.asList("e1", "e2")), expiring);
    }

    @Test
    public void finishedDownloadIsMarkedCompleteAndFailedOneRemoved() {
        final DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        final ShadowDownloadManager shadowDownloadManager = shadowOf(downloadManager);
        // Each enqueue returns a new id from the shadow DownloadManager, and those ids become the
        // episodes' download ids so the receiver can match them.
        final long succeeded = downloadManager.enqueue(new DownloadManager.Request(android.net.Uri.parse("https://files.example/a.mp3")));
        final long failed = downloadManager.enqueue(new DownloadManager.Request(android.net.Uri.parse("https://files.example/b.mp3")));
        // Statuses are set before the broadcasts arrive, because the receiver decides each outcome
        // from what the DownloadManager reports for that id.
        shadowOf(shadowDownloadManager.getRequest(succeeded)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        shadowOf(shadowDownloadManager.getRequest(failed)).setStatus(DownloadManager.STATUS_FAILED);
        mDatabase.putEpisodeToDownloads(episode(succeeded, 1, "a", new Date(), "/downloads/a.mp3"));
        mDatabase.putEpisodeToDownloads(episode(failed, 2, "b", new Date(), "/downloads/b.mp3"));

        final DownloadStatusReceiver receiver = new DownloadStatusReceiver();
        // onReceive is called directly with the completion action and the download id extra, which
        // is the shape the system broadcast takes.
        receiver.onReceive(mContext, new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, succeeded));
        receiver.onReceive(mContext, new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, failed));

        // The successful id keeps its row, now marked completed, while the failed id's row is gone
        // entirely.
        assertTrue(mDatabase.getDownload(succeeded).get().isCompleted());
        assertFalse(mDatabase.getDownload(failed).isPresent());
    }

}
