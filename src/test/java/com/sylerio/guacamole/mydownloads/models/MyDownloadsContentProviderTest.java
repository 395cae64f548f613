/*
 * Tests the content provider through the application's ContentResolver, using raw column names and
 * the provider's URI constants. insert() writes one download row with the start time reused as its
 * id. column() reads a single column as strings in the provider's own order. The tests cover
 * per-show grouping and newest-first ordering, updates, rejection of a repeated airing and of an
 * episodes URI without a show id, removal of old downloads when the provider starts, and single
 * subscriptions per show.
 */
package com.sylerio.guacamole.mydownloads.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.schedule.models.EpisodeImageUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The downloads and subscriptions tables behind the provider that the manifest declares.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyDownloadsContentProviderTest {
    private final ContentResolver mResolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * The start value also serves as DOWNLOAD_ID and DOWNLOAD_TIME, so an update can pick a row by
     * its start, for example DOWNLOAD_ID=3000 for episode c.
     */
    private void insert(int scheduleShowId, String episodeId, long start, String filepath) {
        final ContentValues values = new ContentValues();
        values.put("DOWNLOAD_ID", start);
        values.put("SCHEDULE_SHOW_ID", scheduleShowId);
        values.put("LISTEN_AGAIN_SHOW_ID", "show" + scheduleShowId);
        values.put("LISTEN_AGAIN_EPISODE_ID", episodeId);
        values.put("START", start);
        values.put("TITLE", "Show " + scheduleShowId);
        values.put("IMAGE_ID", "square");
        values.put("WIDE_IMAGE_ID", "wide");
        values.put("BRAND", Brand.LBC.name());
        values.put("FILEPATH", filepath);
        values.put("REMOTE_URL", "https://files.example/" + episodeId);
        values.put("DOWNLOAD_TIME", start);
        mResolver.insert(MyDownloadsContentProvider.DOWNLOAD_CONTENT_URI, values);
    }

    /**
     * Passes no selection arguments and no sort order, so the order is whatever the provider
     * returns. Integer columns come back as decimal text, for example COMPLETED as "1" or "0".
     */
    private List<String> column(Uri uri, String[] projection, String selection, String column) {
        final List<String> values = new ArrayList<>();
        try (Cursor cursor = mResolver.query(uri, projection, selection, null, null)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(cursor.getColumnIndex(column)));
            }
        }
        return values;
    }

    @Test
    public void downloadsAreListedPerShowAndPerEpisodeNewestFirst() {
        insert(1, "a", 1000, "/a");
        insert(1, "b", 2000, "/b");
        insert(2, "c", 3000, "/c");

        // one row per show, with its number of episodes
        final String[] counted = {"SCHEDULE_SHOW_ID", "COUNT(*) AS CO"};
        // Show 2, whose only episode starts at 3000, comes before show 1, whose newest episode
        // starts at 2000. The CO counts line up with that order: 1 for show 2 and 2 for show 1.
        assertEquals(Arrays.asList("2", "1"), column(MyDownloadsContentProvider.SHOWS_CONTENT_URI, counted, null, "SCHEDULE_SHOW_ID"));
        assertEquals(Arrays.asList("1", "2"), column(MyDownloadsContentProvider.SHOWS_CONTENT_URI, counted, null, "CO"));
        // The show id is appended as a path segment, and show 1's episodes come back as b (2000)
        // then a (1000).
        assertEquals(Arrays.asList("b", "a"), column(MyDownloadsContentProvider.EPISODES_CONTENT_URI.buildUpon().appendPath("1").build(),
                null, null, "LISTEN_AGAIN_EPISODE_ID"));

        final ContentValues completed = new ContentValues();
        completed.put("COMPLETED", true);
        // Exactly one row matches. It is listed first because the downloads URI also puts the
        // latest start first, and the true value reads back as "1".
        assertEquals(1, mResolver.update(MyDownloadsContentProvider.DOWNLOAD_CONTENT_URI, completed, "DOWNLOAD_ID=3000", null));
        assertEquals(Arrays.asList("1", "0", "0"), column(MyDownloadsContentProvider.DOWNLOAD_CONTENT_URI, null, null, "COMPLETED"));
    }

    @Test
    public void anAiringIsStoredOnceAndOnlyKnownAddressesAreServed() {
        insert(1, "a", 1000, "/a");
        try {
            // The same show, episode and start are inserted again, and the resolver is expected to
            // throw SQLException.
            insert(1, "a", 1000, "/a");
            throw new AssertionError("a second row for the same airing was stored");
        } catch (SQLException expected) {
        }
        try {
            // Without a show id segment, the episodes URI is expected to throw
            // IllegalArgumentException.
            mResolver.query(MyDownloadsContentProvider.EPISODES_CONTENT_URI, null, null, null, null);
            throw new AssertionError("a query without a show id was answered");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void downloadsStartedOverAWeekAgoAreRemovedWithTheirFileWhenTheDatabaseOpens() throws IOException {
        final File file = File.createTempFile("episode", ".mp3");
        // The first row is 8 days old and the second 6 days old, placing them on either side of
        // the one-week limit.
        insert(1, "old", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8), file.getPath());
        insert(2, "new", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6), "/new");

        // Creates a new provider instance under that authority. Opening its database is expected
        // to delete the old row and its file.
        Robolectric.setupContentProvider(MyDownloadsContentProvider.class, "com.sylerio.player.lbc.MyDownloads");

        assertEquals(Collections.singletonList("new"),
                column(MyDownloadsContentProvider.DOWNLOAD_CONTENT_URI, null, null, "LISTEN_AGAIN_EPISODE_ID"));
        assertFalse(file.exists());
    }

    @Test
    public void aShowIsSubscribedToOnce() {
        final ShowSubscriptionsDatabaseModel subscriptions = new ShowSubscriptionsDatabaseModel(RuntimeEnvironment.getApplication());
        subscriptions.subscribe("show1", 1, Brand.HEART, "Breakfast", new EpisodeImageUrl("square", "wide"));

        final ShowSubscriptionDAO show = subscriptions.getShow("show1").get();
        assertEquals(Brand.HEART, show.getBrand());
        assertEquals("wide", show.getEpisodeImageUrl().getWideImageId());
        // The observable's first emission already holds the subscription.
        assertTrue(subscriptions.getShowObservable("show1").blockingFirst().isPresent());
        try {
            // A second subscribe for the same show is expected to throw SQLException.
            subscriptions.subscribe("show1", 1, Brand.HEART, "Breakfast", new EpisodeImageUrl("square", "wide"));
            throw new AssertionError("subscribed twice");
        } catch (SQLException expected) {
        }

        subscriptions.unsubscribe("show1");
        assertFalse(subscriptions.getShow("show1").isPresent());
    }
}
