/*
 * Stores and reads catch-up shows in the catchup_shows table of the Room database given to the
 * constructor, and can mark every episode of one show as seen in catchup_episodes. The constructor
 * builds one insert adapter, one update adapter and three shared UPDATE statements, all bound to
 * that database. Each write wraps its statement in a transaction: begin, run, mark successful,
 * then end in a finally block. Some reads run at once on the calling thread, while others wrap the
 * query and its cursor-to-object mapping in a Callable handed to RxRoom or Single.fromCallable.
 * When rows are mapped back, 0/1 integer columns become booleans and NULL text columns become null
 * strings.
 */
package com.global.db.dao.catchup;

import alvolor.RxRoom;

import dbquery.CrashLogger;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.material.sidesheet.a_2;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Works as a CatchupShowsDao over the RoomDatabase passed in. Apart from the adapters and
 * statements built once in the constructor, it keeps no state between calls.
 */
public final class CatchupShowsDao_Impl implements CatchupShowsDao {
    /**
     * All queries and transactions in this class go through this database. The constructor also
     * hands it to each adapter and shared statement.
     */
    public final RoomDatabase __db;
    /**
     * Builds and binds the INSERT OR REPLACE used by insertShow; it writes all twelve
     * catchup_shows columns from one entity.
     */
    public final EntityInsertionAdapter<CatchupShowEntity> __insertionAdapterOfCatchupShowEntity;
    /**
     * Shared UPDATE used by setSubscribedShowsAutodownload; its only parameter is the new
     * AUTODOWNLOAD value.
     */
    public final SharedSQLiteStatement __preparedStmtOfSetAllAutodownload;
    /**
     * Shared UPDATE used by setAllEpisodesAsSeen. Unlike the other statements it writes
     * catchup_episodes, not catchup_shows.
     */
    public final SharedSQLiteStatement __preparedStmtOfSetAllEpisodesAsSeen;
    /**
     * Shared UPDATE used by setSubscribedShowAutodownload. Its WHERE clause matches on SHOW_ID
     * alone.
     */
    public final SharedSQLiteStatement __preparedStmtOfSetSubscribedShowAutodownload;
    /**
     * Builds and binds the UPDATE OR ABORT that updateShow and updateShowList run, one execution
     * per entity.
     */
    public final EntityDeletionOrUpdateAdapter<CatchupShowEntity> __updateAdapterOfCatchupShowEntity;

    /**
     * Only objects are created here; the SQL text of each one comes from its createQuery override.
     */
    public CatchupShowsDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfCatchupShowEntity = new EntityInsertionAdapter<CatchupShowEntity>(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // If the new row clashes with a UNIQUE or PRIMARY KEY constraint, SQLite's REPLACE
                // deletes the clashing row before inserting. The twelve placeholders follow the
                // column list, so bind below must fill positions 1 to 12 in the same order.
                return "INSERT OR REPLACE INTO `catchup_shows` (`SHOW_ID`,`TITLE`,`DESCRIPTION`,`IMAGE_URL`,`IMAGE_WITH_BACKGROUND_URL`,`BRAND_ID`,`BRAND_NAME`,`THEME`,`STATION_ID`,`STATION_NAME`,`IS_SUBSCRIBED`,`AUTODOWNLOAD`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, CatchupShowEntity value) {
                // Each nullable text field is checked before binding: null goes in as SQL NULL and
                // anything else as a string. The read methods map NULL back to null.
                if (value.getShowId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getShowId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImageUrl());
                }
                if (value.getImageWithBackgroundUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImageWithBackgroundUrl());
                }
                // The brand id is widened to long for bindLong. Brand and station ids are
                // primitives here, so they get no null check.
                stmt.bindLong(6, (long) value.getBrandId());
                if (value.getBrandName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBrandName());
                }
                if (value.getTheme() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTheme());
                }
                stmt.bindLong(9, value.getStationId());
                if (value.getStationName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getStationName());
                }
                // Booleans are stored as 1 or 0. The read methods treat any non-zero value as
                // true.
                stmt.bindLong(11, value.isSubscribed() ? 1 : 0);
                stmt.bindLong(12, value.getAutoDownload() ? 1 : 0);
            }
        };
        this.__updateAdapterOfCatchupShowEntity = new EntityDeletionOrUpdateAdapter<CatchupShowEntity>(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR ABORT makes SQLite undo just this statement and raise an error if the update
                // breaks a constraint. The 13th placeholder is the WHERE key, separate from the
                // twelve SET values.
                return "UPDATE OR ABORT `catchup_shows` SET `SHOW_ID` = ?,`TITLE` = ?,`DESCRIPTION` = ?,`IMAGE_URL` = ?,`IMAGE_WITH_BACKGROUND_URL` = ?,`BRAND_ID` = ?,`BRAND_NAME` = ?,`THEME` = ?,`STATION_ID` = ?,`STATION_NAME` = ?,`IS_SUBSCRIBED` = ?,`AUTODOWNLOAD` = ? WHERE `SHOW_ID` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement stmt, CatchupShowEntity value) {
                // Positions 1 to 12 are bound exactly as in the insert adapter, so a column added
                // to one adapter must be added to the other in the same position.
                if (value.getShowId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getShowId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImageUrl());
                }
                if (value.getImageWithBackgroundUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImageWithBackgroundUrl());
                }
                stmt.bindLong(6, (long) value.getBrandId());
                if (value.getBrandName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBrandName());
                }
                if (value.getTheme() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTheme());
                }
                stmt.bindLong(9, value.getStationId());
                if (value.getStationName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getStationName());
                }
                stmt.bindLong(11, value.isSubscribed() ? 1 : 0);
                stmt.bindLong(12, value.getAutoDownload() ? 1 : 0);
                // Position 13 gets the same show id as position 1, so the row is found by its
                // SHOW_ID and that column is rewritten to its own value. With a null id, SHOW_ID =
                // NULL matches no row and nothing is updated.
                if (value.getShowId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getShowId());
                }
            }
        };
        this.__preparedStmtOfSetAllEpisodesAsSeen = new SharedSQLiteStatement(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Sets SEEN to 1 on every catchup_episodes row of the given show. A null show id
                // matches no row, because a comparison with NULL is never true in SQLite.
                return "\n        UPDATE catchup_episodes SET SEEN = 1\n        WHERE SHOW_ID == ?\n    ";
            }
        };
        // Example: with autodownload true, all rows with IS_SUBSCRIBED 1 get AUTODOWNLOAD 1, and
        // rows with IS_SUBSCRIBED 0 keep their value.
        this.__preparedStmtOfSetAllAutodownload = new SharedSQLiteStatement(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // This statement sets AUTODOWNLOAD only on rows in catchup_shows whose
                // IS_SUBSCRIBED is 1.
                return "UPDATE catchup_shows SET AUTODOWNLOAD = ? WHERE IS_SUBSCRIBED == 1";
            }
        };
        this.__preparedStmtOfSetSubscribedShowAutodownload = new SharedSQLiteStatement(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Parameter 1 is the new AUTODOWNLOAD value as 0 or 1, and parameter 2 is the
                // SHOW_ID to match.
                return "\n        UPDATE catchup_shows SET AUTODOWNLOAD = ?\n        WHERE SHOW_ID == ?\n    ";
            }
        };
    }

    /**
     * Returns an empty list because no type converters are named for this DAO; every bound and
     * read value is a string, a number or a 0/1 flag.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.global.db.dao.catchup.CatchupShowsDao
    public void insertOrUpdate(CatchupShowEntity show) {
        // Delegates to the interface's default implementation
        CatchupShowsDao.DefaultImpls.insertOrUpdate(this, show);
    }

    @Override // com.global.db.dao.catchup.CatchupShowsDao
    public long insertShow(CatchupShowEntity show) {
        // This Room check runs before blocking database work in the synchronous methods of this
        // class.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the INSERT OR REPLACE built above and returns the SQLite rowid of the row
            // written.
            long id = this.__insertionAdapterOfCatchupShowEntity.insertAndReturnId(show);
            // Success is marked only after the insert returns. If the insert throws,
            // endTransaction in finally runs without it and the transaction is rolled back.
            this.__db.setTransactionSuccessful();
            return id;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.global.db.dao.catchup.CatchupShowsDao
    public int updateShow(CatchupShowEntity show) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds the entity and runs the UPDATE OR ABORT once. The adding of 0 leaves
            // the count unchanged.
            int result = this.__updateAdapterOfCatchupShowEntity.handle(show) + 0;
            this.__db.setTransactionSuccessful();
            return result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.global.db.dao.catchup.CatchupShowsDao
    public void setAllEpisodesAsSeen(String showId) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction begins. It is released in
        // finally, after the transaction ends, so it can be reused by later calls.
        SupportSQLiteStatement stmt = this.__preparedStmtOfSetAllEpisodesAsSeen.acquire();
        if (showId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, showId);
        }
        this.__db.beginTransaction();
        try {
            // The count of changed rows that executeUpdateDelete returns is not used, so callers
            // cannot tell whether any episode matched.
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfSetAllEpisodesAsSeen.release(stmt);
        }
    }

    @Override // com.global.db.dao.catchup.CatchupShowsDao
    public CatchupShowEntity getShowById(String showId) {
        // The query has one placeholder, bound below as NULL or as the show id string.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, "SELECT * from catchup_shows WHERE SHOW_ID == ?");
        if (showId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, showId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = CrashLogger.query(this.__db, _statement);
        try {
            // Each column index comes from a call to a_2.C with the column name, not from a fixed
            // position, because the query selects all columns.
            int _cursorIndexOfShowId = a_2.C(_cursor, "SHOW_ID");
            int _cursorIndexOfTitle = a_2.C(_cursor, "TITLE");
            int _cursorIndexOfDescription = a_2.C(_cursor, "DESCRIPTION");
            int _cursorIndexOfImageUrl = a_2.C(_cursor, "IMAGE_URL");
            int _cursorIndexOfImageWithBackgroundUrl = a_2.C(_cursor, "IMAGE_WITH_BACKGROUND_URL");
            int _cursorIndexOfBrandId = a_2.C(_cursor, "BRAND_ID");
            int _cursorIndexOfBrandName = a_2.C(_cursor, "BRAND_NAME");
            int _cursorIndexOfTheme = a_2.C(_cursor, "THEME");
            int _cursorIndexOfStationId = a_2.C(_cursor, "STATION_ID");
            int _cursorIndexOfStationName = a_2.C(_cursor, "STATION_NAME");
            int _cursorIndexOfIsSubscribed = a_2.C(_cursor, "IS_SUBSCRIBED");
            int _cursorIndexOfAutoDownload = a_2.C(_cursor, "AUTODOWNLOAD");
            CatchupShowEntity _result = null;
            // Only the first row is read; any further rows with the same SHOW_ID are ignored.
            if (_cursor.moveToFirst()) {
                String _tmpShowId = _cursor.isNull(_cursorIndexOfShowId) ? null : _cursor.getString(_cursorIndexOfShowId);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                String _tmpImageWithBackgroundUrl = _cursor.isNull(_cursorIndexOfImageWithBackgroundUrl) ? null : _cursor.getString(_cursorIndexOfImageWithBackgroundUrl);
                // Brand and station ids are read as primitives without a null check, while the
                // text columns check isNull first.
                int _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                String _tmpBrandName = _cursor.isNull(_cursorIndexOfBrandName) ? null : _cursor.getString(_cursorIndexOfBrandName);
                String _tmpTheme = _cursor.isNull(_cursorIndexOfTheme) ? null : _cursor.getString(_cursorIndexOfTheme);
                long _tmpStationId = _cursor.getLong(_cursorIndexOfStationId);
                String _tmpStationName = _cursor.isNull(_cursorIndexOfStationName) ? null : _cursor.getString(_cursorIndexOfStationName);
                // Any non-zero IS_SUBSCRIBED or AUTODOWNLOAD value maps to true. For example, 1
                // maps to true and 0 to false.
                boolean _tmpIsSubscribed = _cursor.getInt(_cursorIndexOfIsSubscribed) != 0;
                CatchupShowEntity _item = new CatchupShowEntity(_tmpShowId, _tmpTitle, _tmpDescription, _tmpImageUrl, _tmpImageWithBackgroundUrl, _tmpBrandId, _tmpBrandName, _tmpTheme, _tmpStationId, _tmpStationName, _tmpIsSubscribed, _cursor.getInt(_cursorIndexOfAutoDownload) != 0);
                _result = _item;
            }
            return _result;
        } finally {
            // The cursor and the query object are both released in finally, so they are freed even
            // when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.global.db.dao.catchup.CatchupShowsDao
    public Flowable<List<CatchupShowSummary>> loadMyLibraryShowsAsFlowable(int days) {
        // The inner UNION has three parts. The first gives each show's count of unseen episodes
        // whose START_DATE, in milliseconds, plus `days` days is still in the future. The second
        // gives 0 for each show with any such episode, seen or not. The third gives 0 for each
        // subscribed show. The outer GROUP BY with MAX keeps one row per show, with its largest
        // count. Example, days 7: a subscribed show whose two unseen episodes began 3 days ago
        // yields 2, 0 and 0, so its count is 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(2, "\n            SELECT SHOW_ID, TITLE, DESCRIPTION, IMAGE_URL, IMAGE_WITH_BACKGROUND_URL, BRAND_ID, BRAND_NAME, THEME, STATION_NAME, IS_SUBSCRIBED, AUTODOWNLOAD, MAX(EPISODES_COUNT) AS EPISODES_COUNT FROM\n            (\n                SELECT catchup_shows.SHOW_ID, catchup_shows.TITLE, catchup_shows.DESCRIPTION, catchup_shows.IMAGE_URL, catchup_shows.IMAGE_WITH_BACKGROUND_URL, catchup_shows.BRAND_ID, catchup_shows.BRAND_NAME, catchup_shows.THEME, catchup_shows.STATION_NAME, catchup_shows.IS_SUBSCRIBED, catchup_shows.AUTODOWNLOAD, COUNT(*) AS EPISODES_COUNT\n                FROM catchup_episodes\n                INNER JOIN catchup_shows ON catchup_shows.SHOW_ID=catchup_episodes.SHOW_ID\n                WHERE catchup_episodes.SEEN = 0 AND datetime('now') < datetime(catchup_episodes.START_DATE/1000, 'unixepoch', '+' || ? || ' day')\n                GROUP BY catchup_shows.SHOW_ID\n           UNION\n                SELECT catchup_shows.SHOW_ID, catchup_shows.TITLE, catchup_shows.DESCRIPTION, catchup_shows.IMAGE_URL, catchup_shows.IMAGE_WITH_BACKGROUND_URL, catchup_shows.BRAND_ID, catchup_shows.BRAND_NAME, catchup_shows.THEME, catchup_shows.STATION_NAME, catchup_shows.IS_SUBSCRIBED, catchup_shows.AUTODOWNLOAD, 0 AS EPISODES_COUNT\n                FROM catchup_episodes\n                INNER JOIN catchup_shows ON catchup_shows.SHOW_ID=catchup_episodes.SHOW_ID\n                WHERE datetime('now') < datetime(catchup_episodes.START_DATE/1000, 'unixepoch', '+' || ? || ' day')\n                GROUP BY catchup_shows.SHOW_ID\n           UNION\n                SELECT catchup_shows.SHOW_ID, catchup_shows.TITLE, catchup_shows.DESCRIPTION, catchup_shows.IMAGE_URL, catchup_shows.IMAGE_WITH_BACKGROUND_URL, catchup_shows.BRAND_ID, catchup_shows.BRAND_NAME, catchup_shows.THEME, catchup_shows.STATION_NAME, catchup_shows.IS_SUBSCRIBED, catchup_shows.AUTODOWNLOAD, 0 AS EPISODES_COUNT\n                FROM catchup_shows\n                WHERE IS_SUBSCRIBED == 1\n            )\n        GROUP BY SHOW_ID\n        ORDER BY TITLE\n    ");
        // The `days` value makes modifiers such as '+7 day' in the SQL. It is bound to both
        // placeholders because the first two parts of the UNION each hold one.
        long daysValue = (long) days;
        _statement.bindLong(1, daysValue);
        _statement.bindLong(2, daysValue);
        // The callable is passed together with the names of both tables it reads, catchup_episodes
        // and catchup_shows.
        return RxRoom.createFlowable(this.__db, new String[]{"catchup_episodes", "catchup_shows"}, new Callable<List<CatchupShowSummary>>() {

            @Override // java.util.concurrent.Callable
            public List<CatchupShowSummary> call() {
                // The query object is not released after each run, so the same bound query can run
                // again on later calls of this callable. It is released only in finalize.
                Cursor _cursor = CrashLogger.query(CatchupShowsDao_Impl.this.__db, _statement);
                try {
                    // The indices are fixed positions 0 to 11 that follow the outer SELECT list.
                    // Reordering or adding columns in the SQL requires changing these numbers too.
                    int _cursorIndexOfShowId = 0;
                    int _cursorIndexOfTitle = 1;
                    int _cursorIndexOfDescription = 2;
                    int _cursorIndexOfImageUrl = 3;
                    int _cursorIndexOfImageWithBackgroundUrl = 4;
                    int _cursorIndexOfBrandId = 5;
                    int _cursorIndexOfBrandName = 6;
                    int _cursorIndexOfTheme = 7;
                    int _cursorIndexOfStationName = 8;
                    int _cursorIndexOfIsSubscribed = 9;
                    int _cursorIndexOfAutoDownload = 10;
                    int _cursorIndexOfEpisodesCount = 11;
                    // The list is sized to the cursor's row count before rows are read.
                    List<CatchupShowSummary> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpShowId = _cursor.isNull(_cursorIndexOfShowId) ? null : _cursor.getString(_cursorIndexOfShowId);
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                        String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                        String _tmpImageWithBackgroundUrl = _cursor.isNull(_cursorIndexOfImageWithBackgroundUrl) ? null : _cursor.getString(_cursorIndexOfImageWithBackgroundUrl);
                        int _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                        String _tmpBrandName = _cursor.isNull(_cursorIndexOfBrandName) ? null : _cursor.getString(_cursorIndexOfBrandName);
                        String _tmpTheme = _cursor.isNull(_cursorIndexOfTheme) ? null : _cursor.getString(_cursorIndexOfTheme);
                        String _tmpStationName = _cursor.isNull(_cursorIndexOfStationName) ? null : _cursor.getString(_cursorIndexOfStationName);
                        boolean _tmpIsSubscribed = _cursor.getInt(_cursorIndexOfIsSubscribed) != 0;
                        boolean _tmpAutoDownload = _cursor.getInt(_cursorIndexOfAutoDownload) != 0;
                        // This is the MAX taken by the outer GROUP BY. It is 0 for shows that are
                        // only subscribed or whose recent episodes are all seen.
                        int _tmpEpisodesCount = _cursor.getInt(_cursorIndexOfEpisodesCount);
                        _result.add(new CatchupShowSummary(_tmpShowId, _tmpTitle, _tmpDescription, _tmpImageUrl, _tmpImageWithBackgroundUrl, _tmpBrandId, _tmpBrandName, _tmpTheme, _tmpStationName, _tmpIsSubscribed, _tmpAutoDownload, _tmpEpisodesCount));
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query object stays open for later runs.
                    _cursor.close();
                }
            }

            // Returns the query to the pool once this callable is collected
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.global.db.dao.catchup.CatchupShowsDao
    public Single<List<CatchupShowSummary>> loadMyLibraryShowsAsSingle(int days) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(2, "\n            SELECT SHOW_ID, TITLE, DESCRIPTION, IMAGE_URL, IMAGE_WITH_BACKGROUND_URL, BRAND_ID, BRAND_NAME, THEME, STATION_NAME, IS_SUBSCRIBED, AUTODOWNLOAD, MAX(EPISODES_COUNT) AS EPISODES_COUNT FROM\n            (\n                SELECT catchup_shows.SHOW_ID, catchup_shows.TITLE, catchup_shows.DESCRIPTION, catchup_shows.IMAGE_URL, catchup_shows.IMAGE_WITH_BACKGROUND_URL, catchup_shows.BRAND_ID, catchup_shows.BRAND_NAME, catchup_shows.THEME, catchup_shows.STATION_NAME, catchup_shows.IS_SUBSCRIBED, catchup_shows.AUTODOWNLOAD, COUNT(*) AS EPISODES_COUNT\n                FROM catchup_episodes\n                INNER JOIN catchup_shows ON catchup_shows.SHOW_ID=catchup_episodes.SHOW_ID\n                WHERE catchup_episodes.SEEN = 0 AND datetime('now') < datetime(catchup_episodes.START_DATE/1000, 'unixepoch', '+' || ? || ' day')\n                GROUP BY catchup_shows.SHOW_ID\n           UNION\n                SELECT catchup_shows.SHOW_ID, catchup_shows.TITLE, catchup_shows.DESCRIPTION, catchup_shows.IMAGE_URL, catchup_shows.IMAGE_WITH_BACKGROUND_URL, catchup_shows.BRAND_ID, catchup_shows.BRAND_NAME, catchup_shows.THEME, catchup_shows.STATION_NAME, catchup_shows.IS_SUBSCRIBED, catchup_shows.AUTODOWNLOAD, 0 AS EPISODES_COUNT\n                FROM catchup_episodes\n                INNER JOIN catchup_shows ON catchup_shows.SHOW_ID=catchup_episodes.SHOW_ID\n                WHERE datetime('now') < datetime(catchup_episodes.START_DATE/1000, 'unixepoch', '+' || ? || ' day')\n                GROUP BY catchup_shows.SHOW_ID\n           UNION\n                SELECT catchup_shows.SHOW_ID, catchup_shows.TITLE, catchup_shows.DESCRIPTION, catchup_shows.IMAGE_URL, catchup_shows.IMAGE_WITH_BACKGROUND_URL, catchup_shows.BRAND_ID, catchup_shows.BRAND_NAME, catchup_shows.THEME, catchup_shows.STATION_NAME, catchup_shows.IS_SUBSCRIBED, catchup_shows.AUTODOWNLOAD, 0 AS EPISODES_COUNT\n                FROM catchup_shows\n                WHERE IS_SUBSCRIBED == 1\n            )\n        GROUP BY SHOW_ID\n        ORDER BY TITLE\n    ");
        // As in the Flowable version, one `days` value fills both placeholders, for example 7 for
        // both.
        long daysValue = (long) days;
        _statement.bindLong(1, daysValue);
        _statement.bindLong(2, daysValue);
        return RxRoom.createSingle(new Callable<List<CatchupShowSummary>>() {

            @Override // java.util.concurrent.Callable
            public List<CatchupShowSummary> call() {
                // The fixed column positions below match the same SELECT list as the Flowable
                // version and must change with it.
                Cursor _cursor = CrashLogger.query(CatchupShowsDao_Impl.this.__db, _statement);
                try {
                    int _cursorIndexOfShowId = 0;
                    int _cursorIndexOfTitle = 1;
                    int _cursorIndexOfDescription = 2;
                    int _cursorIndexOfImageUrl = 3;
                    int _cursorIndexOfImageWithBackgroundUrl = 4;
                    int _cursorIndexOfBrandId = 5;
                    int _cursorIndexOfBrandName = 6;
                    int _cursorIndexOfTheme = 7;
                    int _cursorIndexOfStationName = 8;
                    int _cursorIndexOfIsSubscribed = 9;
                    int _cursorIndexOfAutoDownload = 10;
                    int _cursorIndexOfEpisodesCount = 11;
                    List<CatchupShowSummary> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpShowId = _cursor.isNull(_cursorIndexOfShowId) ? null : _cursor.getString(_cursorIndexOfShowId);
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                        String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                        String _tmpImageWithBackgroundUrl = _cursor.isNull(_cursorIndexOfImageWithBackgroundUrl) ? null : _cursor.getString(_cursorIndexOfImageWithBackgroundUrl);
                        int _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                        String _tmpBrandName = _cursor.isNull(_cursorIndexOfBrandName) ? null : _cursor.getString(_cursorIndexOfBrandName);
                        String _tmpTheme = _cursor.isNull(_cursorIndexOfTheme) ? null : _cursor.getString(_cursorIndexOfTheme);
                        String _tmpStationName = _cursor.isNull(_cursorIndexOfStationName) ? null : _cursor.getString(_cursorIndexOfStationName);
                        boolean _tmpIsSubscribed = _cursor.getInt(_cursorIndexOfIsSubscribed) != 0;
                        boolean _tmpAutoDownload = _cursor.getInt(_cursorIndexOfAutoDownload) != 0;
                        int _tmpEpisodesCount = _cursor.getInt(_cursorIndexOfEpisodesCount);
                        _result.add(new CatchupShowSummary(_tmpShowId, _tmpTitle, _tmpDescription, _tmpImageUrl, _tmpImageWithBackgroundUrl, _tmpBrandId, _tmpBrandName, _tmpTheme, _tmpStationName, _tmpIsSubscribed, _tmpAutoDownload, _tmpEpisodesCount));
                    }
                    return _result;
                } finally {
                    // The query object is kept for later calls and released in finalize, as in the
                    // other deferred reads.
                    _cursor.close();
                }
            }

            // Returns the query to the pool once this callable is collected
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.global.db.dao.catchup.CatchupShowsDao
    public Single<CatchupShowEntity> loadShowByEpisodeId(String episodeId) {
        // SELECT * over the join returns columns from both tables, so some column names, such as
        // SHOW_ID, appear twice in the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, "SELECT *\n        FROM catchup_shows\n        INNER JOIN catchup_episodes ON catchup_episodes.SHOW_ID=catchup_shows.SHOW_ID\n        WHERE catchup_episodes.EPISODE_ID == ?");
        // A null episode id is bound as NULL, which matches no row, so that case ends in the
        // exception below.
        if (episodeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, episodeId);
        }
        return RxRoom.createSingle(new Callable<CatchupShowEntity>() {

            @Override // java.util.concurrent.Callable
            public CatchupShowEntity call() {
                Cursor _cursor = CrashLogger.query(CatchupShowsDao_Impl.this.__db, _statement);
                try {
                    int _cursorIndexOfShowId = a_2.C(_cursor, "SHOW_ID");
                    int _cursorIndexOfTitle = a_2.C(_cursor, "TITLE");
                    int _cursorIndexOfDescription = a_2.C(_cursor, "DESCRIPTION");
                    int _cursorIndexOfImageUrl = a_2.C(_cursor, "IMAGE_URL");
                    int _cursorIndexOfImageWithBackgroundUrl = a_2.C(_cursor, "IMAGE_WITH_BACKGROUND_URL");
                    int _cursorIndexOfBrandId = a_2.C(_cursor, "BRAND_ID");
                    int _cursorIndexOfBrandName = a_2.C(_cursor, "BRAND_NAME");
                    int _cursorIndexOfTheme = a_2.C(_cursor, "THEME");
                    int _cursorIndexOfStationId = a_2.C(_cursor, "STATION_ID");
                    int _cursorIndexOfStationName = a_2.C(_cursor, "STATION_NAME");
                    int _cursorIndexOfIsSubscribed = a_2.C(_cursor, "IS_SUBSCRIBED");
                    int _cursorIndexOfAutoDownload = a_2.C(_cursor, "AUTODOWNLOAD");
                    CatchupShowEntity _result = null;
                    // Only the first joined row is used. An episode id found more than once would
                    // still yield one show.
                    if (_cursor.moveToFirst()) {
                        String _tmpShowId = _cursor.isNull(_cursorIndexOfShowId) ? null : _cursor.getString(_cursorIndexOfShowId);
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                        String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                        String _tmpImageWithBackgroundUrl = _cursor.isNull(_cursorIndexOfImageWithBackgroundUrl) ? null : _cursor.getString(_cursorIndexOfImageWithBackgroundUrl);
                        int _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                        String _tmpBrandName = _cursor.isNull(_cursorIndexOfBrandName) ? null : _cursor.getString(_cursorIndexOfBrandName);
                        String _tmpTheme = _cursor.isNull(_cursorIndexOfTheme) ? null : _cursor.getString(_cursorIndexOfTheme);
                        long _tmpStationId = _cursor.getLong(_cursorIndexOfStationId);
                        String _tmpStationName = _cursor.isNull(_cursorIndexOfStationName) ? null : _cursor.getString(_cursorIndexOfStationName);
                        // AUTODOWNLOAD starts true and is set false only when the column reads 0.
                        // This gives the same result as the != 0 test used elsewhere.
                        boolean _tmpAutoDownload = true;
                        boolean _tmpIsSubscribed = _cursor.getInt(_cursorIndexOfIsSubscribed) != 0;
                        if (_cursor.getInt(_cursorIndexOfAutoDownload) == 0) {
                            _tmpAutoDownload = false;
                        }
                        _result = new CatchupShowEntity(_tmpShowId, _tmpTitle, _tmpDescription, _tmpImageUrl, _tmpImageWithBackgroundUrl, _tmpBrandId, _tmpBrandName, _tmpTheme, _tmpStationId, _tmpStationName, _tmpIsSubscribed, _tmpAutoDownload);
                    }
                    // Without a row, an EmptyResultSetException carrying the SQL text is thrown
                    // instead of returning null.
                    if (_result != null) {
                        return _result;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: ".concat(_statement.getSql()));
                } finally {
                    _cursor.close();
                }
            }

            // Returns the query to the pool once this callable is collected
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.global.db.dao.catchup.CatchupShowsDao
    public Single<CatchupShowEntity> loadShowByShowId(String showId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, "SELECT * FROM catchup_shows WHERE SHOW_ID == ?");
        if (showId == null) {
            _statement.bindNull(1);
        } else {
            // The id is bound once, when this method is called. Every later run of the callable
            // uses that same value.
            _statement.bindString(1, showId);
        }
        return RxRoom.createSingle(new Callable<CatchupShowEntity>() {

            @Override // java.util.concurrent.Callable
            public CatchupShowEntity call() {
                Cursor _cursor = CrashLogger.query(CatchupShowsDao_Impl.this.__db, _statement);
                try {
                    int _cursorIndexOfShowId = a_2.C(_cursor, "SHOW_ID");
                    int _cursorIndexOfTitle = a_2.C(_cursor, "TITLE");
                    int _cursorIndexOfDescription = a_2.C(_cursor, "DESCRIPTION");
                    int _cursorIndexOfImageUrl = a_2.C(_cursor, "IMAGE_URL");
                    int _cursorIndexOfImageWithBackgroundUrl = a_2.C(_cursor, "IMAGE_WITH_BACKGROUND_URL");
                    int _cursorIndexOfBrandId = a_2.C(_cursor, "BRAND_ID");
                    int _cursorIndexOfBrandName = a_2.C(_cursor, "BRAND_NAME");
                    int _cursorIndexOfTheme = a_2.C(_cursor, "THEME");
                    int _cursorIndexOfStationId = a_2.C(_cursor, "STATION_ID");
                    int _cursorIndexOfStationName = a_2.C(_cursor, "STATION_NAME");
                    int _cursorIndexOfIsSubscribed = a_2.C(_cursor, "IS_SUBSCRIBED");
                    int _cursorIndexOfAutoDownload = a_2.C(_cursor, "AUTODOWNLOAD");
                    CatchupShowEntity _result = null;
                    // Only the first row is mapped. Its columns are found by name, because the
                    // query selects all columns of catchup_shows.
                    if (_cursor.moveToFirst()) {
                        String _tmpShowId = _cursor.isNull(_cursorIndexOfShowId) ? null : _cursor.getString(_cursorIndexOfShowId);
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                        String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                        String _tmpImageWithBackgroundUrl = _cursor.isNull(_cursorIndexOfImageWithBackgroundUrl) ? null : _cursor.getString(_cursorIndexOfImageWithBackgroundUrl);
                        int _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                        String _tmpBrandName = _cursor.isNull(_cursorIndexOfBrandName) ? null : _cursor.getString(_cursorIndexOfBrandName);
                        String _tmpTheme = _cursor.isNull(_cursorIndexOfTheme) ? null : _cursor.getString(_cursorIndexOfTheme);
                        long _tmpStationId = _cursor.getLong(_cursorIndexOfStationId);
                        String _tmpStationName = _cursor.isNull(_cursorIndexOfStationName) ? null : _cursor.getString(_cursorIndexOfStationName);
                        boolean _tmpAutoDownload = true;
                        boolean _tmpIsSubscribed = _cursor.getInt(_cursorIndexOfIsSubscribed) != 0;
                        if (_cursor.getInt(_cursorIndexOfAutoDownload) == 0) {
                            _tmpAutoDownload = false;
                        }
                        _result = new CatchupShowEntity(_tmpShowId, _tmpTitle, _tmpDescription, _tmpImageUrl, _tmpImageWithBackgroundUrl, _tmpBrandId, _tmpBrandName, _tmpTheme, _tmpStationId, _tmpStationName, _tmpIsSubscribed, _tmpAutoDownload);
                    }
                    if (_result != null) {
                        return _result;
                    }
                    // The exception text ends with the SQL from getSql, which helps tell apart
                    // failures from this method and loadShowByEpisodeId.
                    throw new EmptyResultSetException("Query returned empty result set: ".concat(_statement.getSql()));
                } finally {
                    _cursor.close();
                }
            }

            // Returns the query to the pool once this callable is collected
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.global.db.dao.catchup.CatchupShowsDao
    public Flowable<CatchupShowEntity> loadShowByShowIdAsFlowable(String showId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, "SELECT * FROM catchup_shows WHERE SHOW_ID == ?");
        if (showId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, showId);
        }
        return RxRoom.createFlowable(this.__db, new String[]{"catchup_shows"}, new Callable<CatchupShowEntity>() {

            @Override // java.util.concurrent.Callable
            public CatchupShowEntity call() {
                Cursor _cursor = CrashLogger.query(CatchupShowsDao_Impl.this.__db, _statement);
                // The mapping here follows loadShowByShowId; the two differ only in what happens
                // when no row is found.
                try {
                    int _cursorIndexOfShowId = a_2.C(_cursor, "SHOW_ID");
                    int _cursorIndexOfTitle = a_2.C(_cursor, "TITLE");
                    int _cursorIndexOfDescription = a_2.C(_cursor, "DESCRIPTION");
                    int _cursorIndexOfImageUrl = a_2.C(_cursor, "IMAGE_URL");
                    int _cursorIndexOfImageWithBackgroundUrl = a_2.C(_cursor, "IMAGE_WITH_BACKGROUND_URL");
                    int _cursorIndexOfBrandId = a_2.C(_cursor, "BRAND_ID");
                    int _cursorIndexOfBrandName = a_2.C(_cursor, "BRAND_NAME");
                    int _cursorIndexOfTheme = a_2.C(_cursor, "THEME");
                    int _cursorIndexOfStationId = a_2.C(_cursor, "STATION_ID");
                    int _cursorIndexOfStationName = a_2.C(_cursor, "STATION_NAME");
                    int _cursorIndexOfIsSubscribed = a_2.C(_cursor, "IS_SUBSCRIBED");
                    int _cursorIndexOfAutoDownload = a_2.C(_cursor, "AUTODOWNLOAD");
                    CatchupShowEntity _result = null;
                    if (_cursor.moveToFirst()) {
                        String _tmpShowId = _cursor.isNull(_cursorIndexOfShowId) ? null : _cursor.getString(_cursorIndexOfShowId);
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                        String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                        String _tmpImageWithBackgroundUrl = _cursor.isNull(_cursorIndexOfImageWithBackgroundUrl) ? null : _cursor.getString(_cursorIndexOfImageWithBackgroundUrl);
                        int _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                        String _tmpBrandName = _cursor.isNull(_cursorIndexOfBrandName) ? null : _cursor.getString(_cursorIndexOfBrandName);
                        String _tmpTheme = _cursor.isNull(_cursorIndexOfTheme) ? null : _cursor.getString(_cursorIndexOfTheme);
                        long _tmpStationId = _cursor.getLong(_cursorIndexOfStationId);
                        String _tmpStationName = _cursor.isNull(_cursorIndexOfStationName) ? null : _cursor.getString(_cursorIndexOfStationName);
                        boolean _tmpAutoDownload = true;
                        boolean _tmpIsSubscribed = _cursor.getInt(_cursorIndexOfIsSubscribed) != 0;
                        if (_cursor.getInt(_cursorIndexOfAutoDownload) == 0) {
                            _tmpAutoDownload = false;
                        }
                        _result = new CatchupShowEntity(_tmpShowId, _tmpTitle, _tmpDescription, _tmpImageUrl, _tmpImageWithBackgroundUrl, _tmpBrandId, _tmpBrandName, _tmpTheme, _tmpStationId, _tmpStationName, _tmpIsSubscribed, _tmpAutoDownload);
                    }
                    // When the cursor is empty this returns null, where loadShowByShowId throws at
                    // this point.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the query to the pool once this callable is collected
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.global.db.dao.catchup.CatchupShowsDao
    public Flowable<List<CatchupShowSummary>> loadSubscribedShowsAsFlowable() {
        // EPISODES_COUNT is always the constant 0, kept so that rows fit the same twelve-column
        // CatchupShowSummary shape as the library query. GROUP BY SHOW_ID folds any rows that
        // share an id into one.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, "\n        SELECT catchup_shows.SHOW_ID, catchup_shows.TITLE, catchup_shows.DESCRIPTION, catchup_shows.IMAGE_URL, catchup_shows.IMAGE_WITH_BACKGROUND_URL, catchup_shows.BRAND_ID, catchup_shows.BRAND_NAME, catchup_shows.THEME, catchup_shows.STATION_NAME, catchup_shows.IS_SUBSCRIBED, catchup_shows.AUTODOWNLOAD, 0 AS EPISODES_COUNT\n        FROM catchup_shows\n        WHERE IS_SUBSCRIBED == 1\n        GROUP BY SHOW_ID\n        ORDER BY TITLE\n    ");
        // Only the catchup_shows table is named here, because the query does not read episodes.
        return RxRoom.createFlowable(this.__db, new String[]{"catchup_shows"}, new Callable<List<CatchupShowSummary>>() {

            @Override // java.util.concurrent.Callable
            public List<CatchupShowSummary> call() {
                Cursor _cursor = CrashLogger.query(CatchupShowsDao_Impl.this.__db, _statement);
                try {
                    int _cursorIndexOfShowId = 0;
                    int _cursorIndexOfTitle = 1;
                    int _cursorIndexOfDescription = 2;
                    int _cursorIndexOfImageUrl = 3;
                    int _cursorIndexOfImageWithBackgroundUrl = 4;
                    int _cursorIndexOfBrandId = 5;
                    int _cursorIndexOfBrandName = 6;
                    int _cursorIndexOfTheme = 7;
                    int _cursorIndexOfStationName = 8;
                    int _cursorIndexOfIsSubscribed = 9;
                    int _cursorIndexOfAutoDownload = 10;
                    int _cursorIndexOfEpisodesCount = 11;
                    // The fixed positions 0 to 11 follow this query's SELECT list, which matches
                    // the library query's column order.
                    List<CatchupShowSummary> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpShowId = _cursor.isNull(_cursorIndexOfShowId) ? null : _cursor.getString(_cursorIndexOfShowId);
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                        String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                        String _tmpImageWithBackgroundUrl = _cursor.isNull(_cursorIndexOfImageWithBackgroundUrl) ? null : _cursor.getString(_cursorIndexOfImageWithBackgroundUrl);
                        int _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                        String _tmpBrandName = _cursor.isNull(_cursorIndexOfBrandName) ? null : _cursor.getString(_cursorIndexOfBrandName);
                        String _tmpTheme = _cursor.isNull(_cursorIndexOfTheme) ? null : _cursor.getString(_cursorIndexOfTheme);
                        String _tmpStationName = _cursor.isNull(_cursorIndexOfStationName) ? null : _cursor.getString(_cursorIndexOfStationName);
                        boolean _tmpIsSubscribed = _cursor.getInt(_cursorIndexOfIsSubscribed) != 0;
                        boolean _tmpAutoDownload = _cursor.getInt(_cursorIndexOfAutoDownload) != 0;
                        int _tmpEpisodesCount = _cursor.getInt(_cursorIndexOfEpisodesCount);
                        _result.add(new CatchupShowSummary(_tmpShowId, _tmpTitle, _tmpDescription, _tmpImageUrl, _tmpImageWithBackgroundUrl, _tmpBrandId, _tmpBrandName, _tmpTheme, _tmpStationName, _tmpIsSubscribed, _tmpAutoDownload, _tmpEpisodesCount));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the query to the pool once this callable is collected
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.global.db.dao.catchup.CatchupShowsDao
    public List<CatchupAutodownloadSummary> loadAutodownloadsShowsSummary() {
        // No ORDER BY is given, so the order of the two entries in the mixed case is not fixed by
        // the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, "\n        SELECT AUTODOWNLOAD\n        FROM catchup_shows\n        WHERE IS_SUBSCRIBED == 1\n        GROUP BY AUTODOWNLOAD\n    ");
        // Unlike the deferred reads, this query runs at once on the calling thread and is released
        // in finally below.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = CrashLogger.query(this.__db, _statement);
        try {
            List<CatchupAutodownloadSummary> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // AUTODOWNLOAD is the only selected column, so index 0 is read, and any non-zero
                // value becomes true.
                _result.add(new CatchupAutodownloadSummary(_cursor.getInt(0) != 0));
            }
            return _result;
        } finally {
            _cursor.close();
            // Closing the cursor and releasing the query in finally frees both even when reading a
            // row throws.
            _statement.release();
        }
    }

    @Override // com.global.db.dao.catchup.CatchupShowsDao
    public void saveSubscriptions(List<CatchupShowEntity> shows) {
        // Delegates to the interface's default implementation
        CatchupShowsDao.DefaultImpls.saveSubscriptions(this, shows);
    }

    @Override // com.global.db.dao.catchup.CatchupShowsDao
    public Single<Integer> setSubscribedShowAutodownload(final String showId, final boolean autodownload) {
        // Single.fromCallable defers the work until subscription, and each new subscription runs
        // the update again with the same captured arguments.
        return Single.fromCallable(new Callable<Integer>() {

            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                Integer _result;
                SupportSQLiteStatement _stmt = CatchupShowsDao_Impl.this.__preparedStmtOfSetSubscribedShowAutodownload.acquire();
                // Position 1 takes the flag as 1 or 0, and position 2 takes the show id. A null id
                // is bound as NULL and matches no row.
                _stmt.bindLong(1, autodownload ? 1 : 0);
                String _tmpShowId = showId;
                if (_tmpShowId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, _tmpShowId);
                }
                // The transaction begins only after binding, so a binding step never leaves a
                // transaction open.
                CatchupShowsDao_Impl.this.__db.beginTransaction();
                try {
                    _result = Integer.valueOf(_stmt.executeUpdateDelete());
                    CatchupShowsDao_Impl.this.__db.setTransactionSuccessful();
                    return _result;
                } finally {
                    CatchupShowsDao_Impl.this.__db.endTransaction();
                    // The shared statement is released after endTransaction in finally, whether
                    // the update succeeded or threw.
                    CatchupShowsDao_Impl.this.__preparedStmtOfSetSubscribedShowAutodownload.release(_stmt);
                }
            }
        });
    }

    @Override // com.global.db.dao.catchup.CatchupShowsDao
    public Single<Integer> setSubscribedShowsAutodownload(final boolean autodownload) {
        return Single.fromCallable(new Callable<Integer>() {

            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                Integer _result;
                // The count returned is the number of subscribed shows, because the shared
                // statement it uses updates only subscribed rows.
                SupportSQLiteStatement _stmt = CatchupShowsDao_Impl.this.__preparedStmtOfSetAllAutodownload.acquire();
                // The flag is the single parameter. For example, false is bound as 0, and all
                // subscribed rows then read back as not auto-downloading.
                _stmt.bindLong(1, autodownload ? 1 : 0);
                // If executeUpdateDelete throws, success is never marked, so endTransaction in
                // finally rolls the update back.
                CatchupShowsDao_Impl.this.__db.beginTransaction();
                try {
                    _result = Integer.valueOf(_stmt.executeUpdateDelete());
                    CatchupShowsDao_Impl.this.__db.setTransactionSuccessful();
                    return _result;
                } finally {
                    CatchupShowsDao_Impl.this.__db.endTransaction();
                    CatchupShowsDao_Impl.this.__preparedStmtOfSetAllAutodownload.release(_stmt);
                }
            }
        });
    }

    @Override // com.global.db.dao.catchup.CatchupShowsDao
    public int updateShowList(List<CatchupShowEntity> shows) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the update once per entity and adds up the counts. For example,
            // a list of three shows where two ids exist returns 2. If any single update throws,
            // none of the list's changes are kept.
            int result = this.__updateAdapterOfCatchupShowEntity.handleMultiple((Iterable) shows) + 0;
            this.__db.setTransactionSuccessful();
            return result;
        } finally {
            this.__db.endTransaction();
        }
    }
}
