/*
 * Stores downloaded episodes and show subscriptions in a local SQLite database and exposes them
 * through a ContentProvider. A UriMatcher maps each incoming URI to one of four codes, and query,
 * insert, update, delete and getType each switch on that code to pick a table and projection map,
 * throwing IllegalArgumentException for any URI they don't handle. The DatabaseHelper created in
 * onCreate owns the schema, rebuilds version 1 databases, and purges week-old downloads with their
 * files when a writable connection opens. Writes notify observers of the URI they were given, and
 * query registers its cursor on that URI so later changes reach it.
 */
package com.sylerio.guacamole.mydownloads.models;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.analytics.swrve.Analytics;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MyDownloadsContentProvider extends ContentProvider {

    private static final Logger LOG = null;

    private static final String AUTHORITY = "com.sylerio.player.lbc.MyDownloads";

    public static final Uri CONTENT_URI =
            Uri.parse("content://" + AUTHORITY + "/");

    public static final String DOWNLOADS_TABLE_NAME = "downloads";
    public static final Uri DOWNLOAD_CONTENT_URI =
            Uri.parse("content://" + AUTHORITY + "/" + DOWNLOADS_TABLE_NAME);

    public static final Uri SHOWS_CONTENT_URI =
            Uri.parse("content://" + AUTHORITY + "/" + DOWNLOADS_TABLE_NAME
                    + "/shows");

    /**
     * The matcher accepts this path only with a numeric show id appended, as in
     * downloads/episodes/123. The bare constant matches no pattern, so callers must append the id
     * before querying.
     */
    public static final Uri EPISODES_CONTENT_URI =
            Uri.parse("content://" + AUTHORITY + "/" + DOWNLOADS_TABLE_NAME
                    + "/episodes");

    public static final Uri SUBSCRIPTIONS_CONTENT_URI =
            Uri.parse("content://" + AUTHORITY + "/" + "subscriptions/");

    /**
     * These names serve both as SQL column identifiers in the schema and as keys in the projection
     * maps. Renaming one changes the stored column name, which existing databases will not have
     * until the schema is rebuilt.
     */
    public static final String SCHEDULE_SHOW_ID = "SCHEDULE_SHOW_ID";
    public static final String LISTEN_AGAIN_SHOW_ID = "LISTEN_AGAIN_SHOW_ID";
    public static final String LISTEN_AGAIN_EPISODE_ID = "LISTEN_AGAIN_EPISODE_ID";
    public static final String START = "START";
    public static final String BRAND = "BRAND";
    public static final String TITLE = "TITLE";
    public static final String COMPLETED = "COMPLETED";
    public static final String DOWNLOAD_ID = "DOWNLOAD_ID";
    public static final String IMAGE_ID = "IMAGE_ID";
    public static final String WIDE_IMAGE_ID = "WIDE_IMAGE_ID";
    public static final String SIZE = "SIZE";
    public static final String DURATION = "DURATION";
    public static final String FILEPATH = "FILEPATH";
    public static final String REMOTE_URL = "REMOTE_URL";
    public static final String DOWNLOAD_TIME = "DOWNLOAD_TIME";

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the old number. onUpgrade only
     * migrates from 1, so a new version also needs its own case there.
     */
    private static final int DATABASE_VERSION = 2;

    private static final String DATABASE_NAME = "globalplayer";

    public static final String SUBSCRIPTIONS_TABLE_NAME = "subscriptions";

    /**
     * The switches below dispatch on these values. An unmatched URI yields UriMatcher.NO_MATCH and
     * lands in each switch's default branch, which throws.
     */
    private static final int DOWNLOADS_URI_CODE = 1;
    private static final int SHOWS_URI_CODE = 3;
    private static final int EPISODES_URI_CODE = 4;
    private static final int SUBSCRIPTIONS_URI_CODE = 5;

    /**
     * Newest air start first; used when the caller passes no sort order for a downloads-table
     * query.
     */
    private static final String DEFAULT_SORT_ORDER = START + " DESC";

    private static final UriMatcher URI_MATCHER;
    private static final Map<String, String> DOWNLOADS_PROJECTION_MAP;
    private static final Map<String, String> SUBSCRIPTIONS_PROJECTION_MAP;

    static {
        URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        URI_MATCHER.addURI(AUTHORITY, DOWNLOADS_TABLE_NAME, DOWNLOADS_URI_CODE);
        URI_MATCHER.addURI(AUTHORITY, DOWNLOADS_TABLE_NAME + "/shows", SHOWS_URI_CODE);
        // The # wildcard matches only digits, so the id later read from path segment 2 is numeric
        // by the time it is concatenated into the WHERE clause.
        URI_MATCHER.addURI(AUTHORITY, DOWNLOADS_TABLE_NAME + "/episodes/#", EPISODES_URI_CODE);
        URI_MATCHER.addURI(AUTHORITY, SUBSCRIPTIONS_TABLE_NAME, SUBSCRIPTIONS_URI_CODE);

        // Identity mappings. SQLiteQueryBuilder expands a null projection to every mapped column
        // and rejects a plain requested column name that is missing from the map with
        // IllegalArgumentException.
        DOWNLOADS_PROJECTION_MAP = new HashMap<String, String>() {{
            put(SCHEDULE_SHOW_ID, SCHEDULE_SHOW_ID);
            put(LISTEN_AGAIN_SHOW_ID, LISTEN_AGAIN_SHOW_ID);
            put(LISTEN_AGAIN_EPISODE_ID, LISTEN_AGAIN_EPISODE_ID);
            put(START, START);
            put(BRAND, BRAND);
            put(TITLE, TITLE);
            put(COMPLETED, COMPLETED);
            put(DOWNLOAD_ID, DOWNLOAD_ID);
            put(IMAGE_ID, IMAGE_ID);
            put(WIDE_IMAGE_ID, WIDE_IMAGE_ID);
            put(SIZE, SIZE);
            put(DURATION, DURATION);
            put(FILEPATH, FILEPATH);
            put(REMOTE_URL, REMOTE_URL);
            put(DOWNLOAD_TIME, DOWNLOAD_TIME);
        }};

        // Lists only the six columns the subscriptions table has, so download-only columns can't
        // be requested against it.
        SUBSCRIPTIONS_PROJECTION_MAP = new HashMap<String, String>() {{
            put(LISTEN_AGAIN_SHOW_ID, LISTEN_AGAIN_SHOW_ID);
            put(SCHEDULE_SHOW_ID, SCHEDULE_SHOW_ID);
            put(BRAND, BRAND);
            put(TITLE, TITLE);
            put(IMAGE_ID, IMAGE_ID);
            put(WIDE_IMAGE_ID, WIDE_IMAGE_ID);
        }};
    }

    private DatabaseHelper mDatabaseHelper;

    @Override
    public boolean onCreate() {
        // No database is opened here: SQLiteOpenHelper creates or upgrades the file on the first
        // getReadableDatabase or getWritableDatabase call.
        mDatabaseHelper = new DatabaseHelper(getContext());

        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull final Uri uri, @Nullable final String[] projection,
                        @Nullable final String selection, @Nullable final String[] selectionArgs,
                        @Nullable final String sortOrder) {
        // Constructs a new query builder
        final SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        String groupBy = null;
        // An empty string counts as no sort order, so the START DESC default applies to it too.
        String sort = (sortOrder == null || sortOrder.isEmpty()) ? DEFAULT_SORT_ORDER : sortOrder;

        switch (URI_MATCHER.match(uri)) {
            case DOWNLOADS_URI_CODE:
                queryBuilder.setTables(DOWNLOADS_TABLE_NAME);
                queryBuilder.setProjectionMap(DOWNLOADS_PROJECTION_MAP);

                break;
            case SHOWS_URI_CODE:
                queryBuilder.setTables(DOWNLOADS_TABLE_NAME);
                queryBuilder.setProjectionMap(DOWNLOADS_PROJECTION_MAP);

                // GROUP BY collapses all downloads of one show into a single row, giving one entry
                // per show; SQLite picks which episode supplies the other columns.
                groupBy = SCHEDULE_SHOW_ID;
                break;
            case EPISODES_URI_CODE:
                queryBuilder.setTables(DOWNLOADS_TABLE_NAME);
                queryBuilder.setProjectionMap(DOWNLOADS_PROJECTION_MAP);

                // For downloads/episodes/42 the path segments are downloads, episodes and 42, so
                // index 2 gives 42 and the filter becomes SCHEDULE_SHOW_ID=42. SQLiteQueryBuilder
                // ANDs this with any caller selection.
                queryBuilder.appendWhere(
                        SCHEDULE_SHOW_ID + "=" + uri.getPathSegments().get(2));
                break;
            case SUBSCRIPTIONS_URI_CODE:
                queryBuilder.setTables(SUBSCRIPTIONS_TABLE_NAME);
                queryBuilder.setProjectionMap(SUBSCRIPTIONS_PROJECTION_MAP);
                // the subscriptions table has no START column to sort by
                sort = null;
                break;
            default:
                throw new IllegalArgumentException("Could not match uri " + uri);
        }

        // If this is the first open, onOpen runs the expired-download purge before the query reads
        // any rows.
        final SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();

        /*
         * Get the database and run the query
         */
        final Cursor cursor =
                queryBuilder.query(db, projection, selection, selectionArgs,
                        groupBy, null, sort);

        /*
         * Tell the cursor what URI to watch, so it knows when its source data changes
         */
        if (cursor != null) {
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }

        return cursor;
    }

    @Nullable
    @Override
    public String getType(@NonNull final Uri uri) {
        // Only the two base table URIs have a MIME type; the shows and episodes URIs can be
        // queried, but getType throws for them.
        String contentType;

        switch (URI_MATCHER.match(uri)) {
            case DOWNLOADS_URI_CODE:
                contentType = ContentResolver.CURSOR_DIR_BASE_TYPE + "/"
                        + DOWNLOADS_TABLE_NAME;
                break;
            case SUBSCRIPTIONS_URI_CODE:
                contentType = ContentResolver.CURSOR_DIR_BASE_TYPE + "/"
                        + SUBSCRIPTIONS_TABLE_NAME;
                break;
            default:
                throw new IllegalArgumentException("Could not match uri " + uri);
        }

        return contentType;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull final Uri uri, @Nullable final ContentValues values) {
        // Inserts go only to the two base table URIs; the grouped shows view and the filtered
        // episodes view can't be written.
        String tableName;

        switch (URI_MATCHER.match(uri)) {
            case DOWNLOADS_URI_CODE:
                tableName = DOWNLOADS_TABLE_NAME;
                break;
            case SUBSCRIPTIONS_URI_CODE:
                tableName = SUBSCRIPTIONS_TABLE_NAME;
                break;
            default:
                throw new IllegalArgumentException("Uri not matched " + uri);
        }

        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();

        // SQLiteDatabase.insert returns -1 on a constraint failure instead of throwing. A
        // duplicate key, such as the same SCHEDULE_SHOW_ID and START or an existing
        // LISTEN_AGAIN_SHOW_ID, therefore ends in the SQLException below.
        final long rowId = db.insert(tableName, null, values);

        // If the insert succeeded, the rowId exists.
        if (rowId > 0) {
            // Notifies observers registered against this provider that the data changed.
            getContext().getContentResolver().notifyChange(uri, null);

            // Returns the incoming table URI unchanged rather than one with the new row id
            // appended.
            return uri;
        }

        throw new SQLException("Failed to insert row into " + uri);
    }

    @Override
    public int delete(@NonNull final Uri uri, @Nullable final String selection,
                      @Nullable final String[] selectionArgs) {
        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();

        int count;

        // A null selection deletes every row of the chosen table. Observers are notified
        // afterwards even when no row matched and count is 0.
        switch (URI_MATCHER.match(uri)) {
            case DOWNLOADS_URI_CODE:
                count = db.delete(DOWNLOADS_TABLE_NAME, selection,
                        selectionArgs);
                break;
            case SUBSCRIPTIONS_URI_CODE:
                count = db.delete(SUBSCRIPTIONS_TABLE_NAME, selection,
                        selectionArgs);

                break;
            default:
                throw new IllegalArgumentException("Could not match uri " + uri);
        }

        /*
         * Gets a handle to the content resolver object for the current context, and notifies it
         * that the incoming URI changed. The object passes this along to the resolver framework,
         * and observers that have registered themselves for the provider are notified.
         */
        getContext().getContentResolver().notifyChange(uri, null);

        return count;
    }

    @Override
    public int update(@NonNull final Uri uri, @Nullable final ContentValues values,
                      @Nullable final String selection,
                      @Nullable final String[] selectionArgs) {
        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();

        int rowsUpdated = 0;

        // Only the downloads table accepts updates; any other URI, subscriptions included, throws.
        switch (URI_MATCHER.match(uri)) {
            case DOWNLOADS_URI_CODE:
                rowsUpdated = db.update(DOWNLOADS_TABLE_NAME, values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);

                break;

            default:
                throw new IllegalArgumentException("Could not match uri " + uri);
        }

        return rowsUpdated;
    }

    /**
     * Owns the database file: it creates both tables, migrates old versions and purges expired
     * downloads each time a writable connection opens.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(final SQLiteDatabase db) {
            // Downloads are keyed by show and air start together, so one show can hold many
            // episodes, but inserting the same episode twice fails. SIZE, DURATION, COMPLETED and
            // DOWNLOAD_ID default to 0 when omitted; every other column must be supplied.
            db.execSQL(
                    "CREATE TABLE "
                            + DOWNLOADS_TABLE_NAME + " ("
                            + SCHEDULE_SHOW_ID + " INTEGER NOT NULL,"
                            + LISTEN_AGAIN_SHOW_ID + " TEXT NOT NULL,"
                            + LISTEN_AGAIN_EPISODE_ID + " TEXT NOT NULL,"
                            + START + " INTEGER NOT NULL,"
                            + BRAND + " TEXT NOT NULL,"
                            + TITLE + " TEXT NOT NULL,"
                            + SIZE + " LONG NOT NULL DEFAULT 0,"
                            + DURATION + " LONG NOT NULL DEFAULT 0,"
                            + COMPLETED + " BOOLEAN NOT NULL DEFAULT 0,"
                            + DOWNLOAD_TIME + " INTEGER NOT NULL,"
                            + DOWNLOAD_ID + " LONG NOT NULL DEFAULT 0,"
                            + IMAGE_ID + " STRING NOT NULL,"
                            + WIDE_IMAGE_ID + " STRING NOT NULL,"
                            + FILEPATH + " TEXT NOT NULL,"
                            + REMOTE_URL + " TEXT NOT NULL,"
                            + "PRIMARY KEY (" + SCHEDULE_SHOW_ID + ","
                            + START + "));"
            );

            // One row per LISTEN_AGAIN_SHOW_ID, so a second subscription for the same show is
            // rejected.
            db.execSQL("CREATE TABLE "
                    + SUBSCRIPTIONS_TABLE_NAME + " ("
                    + LISTEN_AGAIN_SHOW_ID + " TEXT NOT NULL,"
                    + SCHEDULE_SHOW_ID + " INTEGER NOT NULL,"
                    + BRAND + " TEXT NOT NULL,"
                    + TITLE + " TEXT NOT NULL,"
                    + IMAGE_ID + " STRING NOT NULL,"
                    + WIDE_IMAGE_ID + " STRING NOT NULL,"
                    + "PRIMARY KEY (" + LISTEN_AGAIN_SHOW_ID + ")"
                    + ");");
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            // From version 1 there is no migration: both tables are dropped and rebuilt empty, so
            // all stored downloads and subscriptions rows are lost.
            switch (oldVersion) {
                case DATABASE_VERSION:
                    // current, no change
                    break;
                case 1:
                    // recreate both tables from scratch
                    dropTable(db, DOWNLOADS_TABLE_NAME);
                    dropTable(db, SUBSCRIPTIONS_TABLE_NAME);

                    onCreate(db);

                    break;
                default:
                    // Any other old version leaves the schema untouched and only reports the
                    // mismatch through Analytics.
                    Analytics.logException(new Throwable("Dunno how to upgrade between "
                            + oldVersion + " " + newVersion));
                    break;
            }
        }

        @Override
        public void onOpen(final SQLiteDatabase db) {
            super.onOpen(db);

            // The purge deletes rows and files, so it is skipped when the database was opened
            // read-only.
            if (!db.isReadOnly()) {
                removeExpiredEpisodes(db);
            }
        }

        // Deletes downloads (and their files) whose start is more than a week ago
        private void removeExpiredEpisodes(final SQLiteDatabase db) {
            // 7*24*60*60*1000 = 604800000 ms, one week, which fits in an int. With START in epoch
            // milliseconds, a show that started 8 days ago has START plus 7 days still before now
            // and matches; one from 6 days ago does not.
            final String where = START + " + " + (7*24*60*60*1000) + " < " + new Date().getTime();

            Cursor cursor = db.query(
                    DOWNLOADS_TABLE_NAME,
                    new String[]{FILEPATH, START},
                    where,
                    null,
                    null,
                    null,
                    null);

            // Files are deleted before their rows because the paths can only be read from those
            // rows. The same where string is reused for the row delete, with now fixed when it was
            // built, so both steps select the same rows.
            while (cursor.moveToNext()) {
                final String filePath = cursor.getString(cursor.getColumnIndex(FILEPATH));
                if (filePath != null) {
                    final File file = new File(filePath);
                    file.delete();
                }
            }
            cursor.close();

            db.delete(DOWNLOADS_TABLE_NAME, where, null);
        }
    }

    /**
     * IF EXISTS keeps the upgrade from failing when either table is missing.
     */
    private static void dropTable(final SQLiteDatabase db, final String tableName) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
    }
}
