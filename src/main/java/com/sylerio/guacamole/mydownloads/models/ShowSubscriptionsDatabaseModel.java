/*
 * Stores and reads show subscriptions through the app's content provider at the subscriptions URI,
 * with one row per subscribe call keyed by the listen-again show id. Inserts, deletes and one-shot
 * reads go straight through the platform content resolver on the caller's thread. The observable
 * read goes through a SqlBrite wrapper, which reruns the query on Schedulers.io whenever the
 * provider reports a change on that URI. Both reads end in readFirst, which turns the first
 * matching row into a DAO and closes the cursor.
 */
package com.sylerio.guacamole.mydownloads.models;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.schedule.models.EpisodeImageUrl;
import com.squareup.sqlbrite2.BriteContentResolver;
import com.squareup.sqlbrite2.SqlBrite;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java8.util.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShowSubscriptionsDatabaseModel {

    private final Context mContext;
    private final BriteContentResolver mSubscriptionsContentResolver;

    @Inject
    public ShowSubscriptionsDatabaseModel(
            Context context) {

        mContext = context;
        // The wrapper is built once per instance, and queries from getShowObservable run on the io
        // scheduler rather than on the subscriber's thread.
        mSubscriptionsContentResolver = new SqlBrite.Builder().build().wrapContentProvider(context.getContentResolver(), Schedulers.io());
    }


    /**
     * Writes one row; the brand is stored by its enum name(), and a null brand or episodeImageUrl
     * throws before anything is inserted.
     */
    public void subscribe(String listenAgainShowId, int scheduleShowId, Brand brand, String title, EpisodeImageUrl episodeImageUrl) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("LISTEN_AGAIN_SHOW_ID", listenAgainShowId);
        contentValues.put("SCHEDULE_SHOW_ID", scheduleShowId);
        contentValues.put("TITLE", title);
        contentValues.put("IMAGE_ID", episodeImageUrl.getImageId());
        contentValues.put("WIDE_IMAGE_ID", episodeImageUrl.getWideImageId());
        contentValues.put("BRAND", brand.name());

        mContext.getContentResolver().insert(MyDownloadsContentProvider.SUBSCRIPTIONS_CONTENT_URI, contentValues);
    }

    /**
     * Removes every row whose show id matches; an unknown id deletes nothing and raises no error.
     */
    public void unsubscribe(String listenAgainShowId) {
        mContext.getContentResolver().delete(MyDownloadsContentProvider.SUBSCRIPTIONS_CONTENT_URI,
                "LISTEN_AGAIN_SHOW_ID=?",
                new String[] { listenAgainShowId });
    }

    /**
     * Blocks the calling thread for the query; the result is empty when no row matches or the
     * resolver returns a null cursor.
     */
    public Optional<ShowSubscriptionDAO> getShow(String listenAgainShowId) {
        return readFirst(mContext.getContentResolver().query(
                MyDownloadsContentProvider.SUBSCRIPTIONS_CONTENT_URI,
                null,
                "LISTEN_AGAIN_SHOW_ID=?",
                new String[] { listenAgainShowId },
                null));
    }

    /**
     * Emits once when subscribed and again after each change notification; the false flag means
     * changes on descendant URIs do not trigger a rerun.
     */
    public Observable<Optional<ShowSubscriptionDAO>> getShowObservable(String listenAgainShowId) {
        return mSubscriptionsContentResolver.createQuery(
                MyDownloadsContentProvider.SUBSCRIPTIONS_CONTENT_URI,
                null,
                "LISTEN_AGAIN_SHOW_ID=?",
                new String[] { listenAgainShowId },
                null,
                false)
                .map(query -> readFirst(query.run()));
    }

    private static Optional<ShowSubscriptionDAO> readFirst(Cursor cursor) {
        if (cursor == null) {
            return Optional.empty();
        }
        try {
            // Only the first row is read: moveToNext from the cursor's start position lands on row
            // 0, and the finally closes the cursor even if the DAO constructor throws.
            return cursor.moveToNext() ? Optional.of(new ShowSubscriptionDAO(cursor)) : Optional.empty();
        } finally {
            cursor.close();
        }
    }
}
