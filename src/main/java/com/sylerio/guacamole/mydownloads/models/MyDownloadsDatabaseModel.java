/*
 * Stores downloaded episodes as rows behind a content provider and reads them back. Reads are
 * either one-shot through the plain ContentResolver or SqlBrite Observables that re-run their
 * query when the URI is notified. A row is found either by schedule show id plus start time in
 * epoch milliseconds, or by the listen-again show and episode ids. Inserting a row also sets an
 * alarm that later broadcasts to the expiry receiver for that episode. Every cursor reader closes
 * the cursor it consumes.
 */
package com.sylerio.guacamole.mydownloads.models;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.schedule.models.EpisodeImageUrl;
import com.global.guacamole.schedule.utils.EpisodeUtils;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.RxMappersKt;
import com.squareup.sqlbrite2.BriteContentResolver;
import com.squareup.sqlbrite2.SqlBrite;
import com.sylerio.guacamole.mydownloads.services.MyDownloadsExpireEpisodeBroadcastReceiver;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import java8.util.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MyDownloadsDatabaseModel {
    private static final Logger LOG = Logger.FACTORY.create(MyDownloadsDatabaseModel.class);

    /**
     * Alias given to the COUNT(*) column in getDownloadShows so the count can be looked up by name
     * from the cursor.
     */
    private static final String COUNT_COLUMN_NAME = "CO";

    private final Context mContext;
    /**
     * Observable wrapper around the app's ContentResolver; queries made through it run on the io
     * scheduler and emit again when their URI is notified.
     */
    private final BriteContentResolver mMyDownloadsContentResolver;

    /**
     * Divisor that turns an epoch-millisecond start time into whole minutes for the alarm's
     * request code.
     */
    private static final long MS_IN_MINUTE = 60*1000;

    @Inject
    public MyDownloadsDatabaseModel(Context context) {
        mContext = context;

        SqlBrite sqlBrite = new SqlBrite.Builder().build();
        // The plain resolver is still kept in mContext for one-shot reads and writes; only the
        // observable queries go through this wrapper.
        mMyDownloadsContentResolver = sqlBrite.wrapContentProvider(context.getContentResolver(), Schedulers.io());
    }

    /**
     * Writes the item's fields as one row and stamps DOWNLOAD_TIME with the current clock, which
     * getDownloadShows sorts by. Brand is stored by its enum name so Brand.valueOf can restore it.
     * The expiry alarm is set right after the insert, keyed to the episode's start time.
     */
    public void putEpisodeToDownloads(DownloadEpisodeDAO item) {
        ContentValues values = new ContentValues();
        values.put("DOWNLOAD_ID", item.getDownloadId());
        values.put("SCHEDULE_SHOW_ID", item.getScheduleShowId());
        values.put("LISTEN_AGAIN_SHOW_ID", item.getListenAgainShowId());
        values.put("LISTEN_AGAIN_EPISODE_ID", item.getListenAgainEpisodeId());
        values.put("START", item.getFrom().getTime());
        values.put("TITLE", item.getTitle());
        values.put("IMAGE_ID", item.getEpisodeImageUrl().getImageId());
        values.put("WIDE_IMAGE_ID", item.getEpisodeImageUrl().getWideImageId());
        values.put("BRAND", item.getBrand().name());
        values.put("SIZE", item.getLengthInBytes());
        values.put("FILEPATH", item.getFilepath());
        values.put("REMOTE_URL", item.getRemoteFileUrl());
        values.put("DURATION", item.getDuration());
        values.put("DOWNLOAD_TIME", new Date().getTime());
        // Stored as false or true here; completeDownload later sets it to true by download id.
        values.put("COMPLETED", item.isCompleted());

        mContext.getContentResolver().insert(MyDownloadsContentProvider.DOWNLOAD_CONTENT_URI, values);

        scheduleExpiry(item.getFrom(), item.getListenAgainShowId(), item.getListenAgainEpisodeId(), item.getFilepath());
    }

    /**
     * Live form of getDownload(int, Date): emits the first matching row, or empty, at subscription
     * and again on each change notification for the download URI. START is compared as epoch
     * milliseconds, so the Date must match the stored one to the millisecond.
     */
    public Observable<Optional<DownloadEpisodeDAO>> getDownloadObservable(int scheduleShowId, Date start) {
        return mMyDownloadsContentResolver.createQuery(MyDownloadsContentProvider.DOWNLOAD_CONTENT_URI, null, "SCHEDULE_SHOW_ID=" + (scheduleShowId) + " AND " +
                        "START=" + (start.getTime()),
                null, null, false).map(query ->
                        readFirst(query.run()) // SqlBrite query can return null
        );
    }

    /**
     * One-shot lookup by the download id stored in putEpisodeToDownloads; empty when no row has
     * that id.
     */
    public Optional<DownloadEpisodeDAO> getDownload(long downloadId) {
        return readFirst(mContext.getContentResolver().query(MyDownloadsContentProvider.DOWNLOAD_CONTENT_URI, null,
                "DOWNLOAD_ID=" + (downloadId),
                null, null));
    }

    public Optional<DownloadEpisodeDAO> getDownload(int scheduleShowId, Date start) {
        return readFirst(mContext.getContentResolver().query(MyDownloadsContentProvider.DOWNLOAD_CONTENT_URI, null,
                "SCHEDULE_SHOW_ID=" + (scheduleShowId) + " AND " +
                        "START=" + (start.getTime()),
                null, null));
    }

    /**
     * Both ids are passed as selection arguments and bound to the two placeholders in order.
     */
    public Optional<DownloadEpisodeDAO> getDownload(String listenAgainShowId, String listenAgainEpisodeId) {
        return readFirst(mContext.getContentResolver().query(MyDownloadsContentProvider.DOWNLOAD_CONTENT_URI, null,
                "LISTEN_AGAIN_SHOW_ID=? AND " +
                        "LISTEN_AGAIN_EPISODE_ID=?",
                new String[] { listenAgainShowId,  listenAgainEpisodeId }, null));
    }

    /**
     * Turns a cursor into at most one DAO. A null cursor or one with no rows gives empty;
     * otherwise only the first row is read and any further rows are ignored. The cursor is closed
     * in every case, including when building the DAO throws.
     */
    private static Optional<DownloadEpisodeDAO> readFirst(Cursor cursor) {
        if (cursor == null) {
            return Optional.empty();
        }
        try {
            return cursor.moveToNext() ? Optional.of(new DownloadEpisodeDAO(cursor)) : Optional.<DownloadEpisodeDAO>empty();
        } finally {
            cursor.close();
        }
    }

    /**
     * Emits every downloaded episode of one show. The show id is appended as the last path segment
     * of the episodes URI, e.g. 42 gives .../42. A null cursor becomes an empty list rather than
     * an error.
     */
    public Observable<List<DownloadEpisodeDAO>> getEpisodes(int scheduleShowId) {
        return mMyDownloadsContentResolver.createQuery(MyDownloadsContentProvider.EPISODES_CONTENT_URI.buildUpon().appendPath(scheduleShowId + "").build(), null, null, null, null, false)
                .map(query ->
                        Optional.ofNullable(query.run()) // SqlBrite query can return null
                                .map(cursor -> {
                                    try {
                                        List<DownloadEpisodeDAO> downloads = new LinkedList<>();
                                        while (cursor.moveToNext()) {
                                            downloads.add(new DownloadEpisodeDAO(cursor));
                                        }
                                        return downloads;
                                    } finally {
                                        cursor.close();
                                    }
                                })
                                .orElse(Collections.emptyList())
                );
    }

    /**
     * Emits one DownloadedShow per row of the shows URI, ordered by DOWNLOAD_TIME newest first.
     * The episode count is read from the COUNT(*) alias. A null cursor maps to an empty list.
     */
    public Observable<List<DownloadedShow>> getDownloadShows() {
        String[] columns = new String[]{
                "SCHEDULE_SHOW_ID",
                "TITLE",
                "BRAND",
                "IMAGE_ID",
                "WIDE_IMAGE_ID",
                "COUNT(*) AS " + COUNT_COLUMN_NAME,
                "MAX(DOWNLOAD_TIME) AS MX"
        };

        String order = "DOWNLOAD_TIME DESC ";

        return mMyDownloadsContentResolver.createQuery(MyDownloadsContentProvider.SHOWS_CONTENT_URI, columns, null, null, order, false)
                .map(query ->  Optional.ofNullable(query.run()))
                .map(RxMappersKt.mapOptional2(cursor -> {
                  try {
                    List<DownloadedShow> downloads = new LinkedList<>();
                    while (cursor.moveToNext()) {
                        int scheduleShowId = cursor.getInt(cursor.getColumnIndex("SCHEDULE_SHOW_ID"));
                        String title = cursor.getString(cursor.getColumnIndex("TITLE"));
                        // Brand.valueOf throws IllegalArgumentException if the stored string is
                        // not one of the enum's constant names.
                        Brand brand = Brand.valueOf(cursor.getString(cursor.getColumnIndex("BRAND")));
                        EpisodeImageUrl imageUrl = new EpisodeImageUrl(
                                cursor.getString(cursor.getColumnIndex("IMAGE_ID")),
                                cursor.getString(cursor.getColumnIndex("WIDE_IMAGE_ID")));
                        int episodeCount = cursor.getInt(cursor.getColumnIndex(COUNT_COLUMN_NAME));

                        downloads.add(new DownloadedShow(scheduleShowId, title, brand, imageUrl, episodeCount));
                    }
                    return downloads;
                  } finally {
                    cursor.close();
                  }
                }))
                .map(RxMappersKt.orElse2(Collections.emptyList()));
    }

    /**
     * Flags an existing row as finished; an id that matches no row changes nothing.
     */
    public void completeDownload(long downloadId) {
        ContentValues values = new ContentValues();
        values.put("COMPLETED", true);

        mContext.getContentResolver().update(MyDownloadsContentProvider.DOWNLOAD_CONTENT_URI, values,
                "DOWNLOAD_ID=" + (downloadId),
                null);
    }

    /**
     * A failed download is removed outright rather than flagged.
     */
    public void failDownload(long downloadId) {
        mContext.getContentResolver().delete(MyDownloadsContentProvider.DOWNLOAD_CONTENT_URI,
                "DOWNLOAD_ID=" + (downloadId),
                null);
    }

    /**
     * Deletes by the same show id and millisecond start key that getDownload(int, Date) reads by.
     */
    public void remove(int scheduleShowId, Date start) {
        mContext.getContentResolver().delete(MyDownloadsContentProvider.DOWNLOAD_CONTENT_URI,
                "SCHEDULE_SHOW_ID=" + (scheduleShowId) + " AND " +
                        "START=" + (start.getTime()), null);
    }

    public void remove(String listenAgainShowId, String listenAgainEpisodeId) {
        mContext.getContentResolver().delete(MyDownloadsContentProvider.DOWNLOAD_CONTENT_URI,
                "LISTEN_AGAIN_SHOW_ID=? AND " +
                        "LISTEN_AGAIN_EPISODE_ID=?",
                new String[] { listenAgainShowId,  listenAgainEpisodeId });
    }

    /**
     * Sets a wall-clock alarm that broadcasts the show id, episode id and file name to the expiry
     * receiver at the time EpisodeUtils.getExpiry derives from the start time.
     */
    private void scheduleExpiry(Date startTime, String showId, String episodeId, String filename) {
        Intent intent = new Intent(mContext, MyDownloadsExpireEpisodeBroadcastReceiver.class);
        intent.putExtra("showid", showId);
        intent.putExtra("episodeid", episodeId);
        intent.putExtra("filename", filename);
        // Per-episode data keeps pending intents for episodes starting in the same minute distinct.
        intent.setData(Uri.fromParts("expiry", showId + "/" + episodeId + "/" + filename, null));

        // Request code is the start time in whole minutes since the epoch, truncated by integer
        // division; e.g. a start of 150000 ms gives 2.
        int pendingIntentId = (int)(startTime.getTime() / MS_IN_MINUTE);
        PendingIntent broadcast = PendingIntent.getBroadcast(mContext, pendingIntentId, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // RTC fires by wall-clock time without waking the device. Setting an alarm for a matching
        // PendingIntent replaces the earlier one, so storing the same episode again moves its
        // alarm rather than adding a second.
        alarmManager.set(AlarmManager.RTC, EpisodeUtils.getExpiry(startTime).getTime(), broadcast);
    }
}
