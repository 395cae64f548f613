/*
 * Implements the episode-position DAO over the radio_positions table of a Room database, where
 * each row holds an episode id with its position, duration and last-listened time in milliseconds.
 * The constructor builds three reusable write statements that later calls share: an upsert, a
 * delete by id and a position update. insert and updatePosition wrap their writes in Completables
 * that do nothing until subscribed, while delete writes at once on the calling thread. Reads bind
 * their query when called and map cursor rows to EpisodePositionEntity inside a callable, returned
 * as a Maybe, a Single, or an Observable built over the radio_positions table name.
 */
package com.global.db.dao;

import shared.DataClassHelper;

import dbutil.CrashLogger;

import sqlutil.CrashReportStore;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.global.db.EpisodePositionEntity;
import com.google.android.material.sidesheet.a_2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import alvolor.RxRoom;

public final class EpisodePositionsDao_Impl implements EpisodePositionsDao {
    public final RoomDatabase __db;
    /**
     * INSERT OR REPLACE means a row that clashes on a unique constraint is replaced, instead of
     * making the insert fail.
     */
    public final EntityInsertionAdapter __insertionAdapterOfEpisodePositionEntity;
    /**
     * Matches rows on EPISODE_ID alone; the position, duration and time of the entity passed in
     * play no part in the delete.
     */
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfEpisodePositionEntity;
    /**
     * Changes position and last-listened time but never duration. It touches no row when the id is
     * absent, so it cannot create a missing entry.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdatePosition;

    public EpisodePositionsDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfEpisodePositionEntity = new EntityInsertionAdapter<EpisodePositionEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `radio_positions` (`EPISODE_ID`,`EPISODE_POSITION`,`EPISODE_DURATION`,`LAST_TIME_LISTENED`) VALUES (?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, EpisodePositionEntity value) {
                // A null id is bound as SQL NULL rather than skipped, which keeps placeholders 1
                // to 4 aligned with the column list.
                if (value.getEpisodeId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getEpisodeId());
                }
                // Long columns are bound in the same order as the INSERT column list: position,
                // duration, last time.
                statement.bindLong(2, value.getEpisodePositionMs());
                statement.bindLong(3, value.getEpisodeDurationMs());
                statement.bindLong(4, value.getLastTimeMs());
            }
        };
        this.__deletionAdapterOfEpisodePositionEntity = new EntityDeletionOrUpdateAdapter<EpisodePositionEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `radio_positions` WHERE `EPISODE_ID` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, EpisodePositionEntity value) {
                // Only the id is bound, so deleting an entity with a null id binds NULL; since
                // EPISODE_ID = NULL is never true in SQL, no row is removed.
                if (value.getEpisodeId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getEpisodeId());
                }
            }
        };
        this.__preparedStmtOfUpdatePosition = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE radio_positions SET EPISODE_POSITION = ?, LAST_TIME_LISTENED = ? WHERE EPISODE_ID ==?";
            }
        };
    }

    @Override // com.global.db.dao.EpisodePositionsDao
    public Completable insert(final EpisodePositionEntity position) {
        // fromCallable defers the work, so nothing is written until subscription, and each new
        // subscription repeats the insert.
        return Completable.fromCallable(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() {
                // endTransaction in finally commits only if setTransactionSuccessful was reached.
                // If insert throws, the transaction is rolled back and the error reaches the
                // subscriber.
                EpisodePositionsDao_Impl.this.__db.beginTransaction();
                try {
                    EpisodePositionsDao_Impl.this.__insertionAdapterOfEpisodePositionEntity.insert(position);
                    EpisodePositionsDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    EpisodePositionsDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override // com.global.db.dao.EpisodePositionsDao
    public void delete(EpisodePositionEntity position) {
        // Unlike insert and updatePosition, this runs synchronously on the caller's thread with no
        // Rx wrapper.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfEpisodePositionEntity.handle(position);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.global.db.dao.EpisodePositionsDao
    public Completable updatePosition(final String episodeId, final long positionMs, final long lastTimeListenedMillis) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() {
                // The shared statement is acquired per call and released in finally after
                // endTransaction, so it goes back for reuse even when execution throws.
                SupportSQLiteStatement statement = EpisodePositionsDao_Impl.this.__preparedStmtOfUpdatePosition.acquire();
                // Bind order follows the UPDATE text: position at 1, last-listened time at 2,
                // episode id at 3.
                statement.bindLong(1, positionMs);
                statement.bindLong(2, lastTimeListenedMillis);
                String str = episodeId;
                // A null id is bound as NULL, and EPISODE_ID == NULL matches nothing, so the
                // update then changes no row.
                if (str == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str);
                }
                EpisodePositionsDao_Impl.this.__db.beginTransaction();
                try {
                    statement.Y();
                    EpisodePositionsDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    EpisodePositionsDao_Impl.this.__db.endTransaction();
                    EpisodePositionsDao_Impl.this.__preparedStmtOfUpdatePosition.release(statement);
                }
            }
        });
    }

    @Override // com.global.db.dao.EpisodePositionsDao
    public Maybe<EpisodePositionEntity> getPositionByEpisodeId(String episodeId) {
        // The query is built and bound now, not on subscription, so the episode id is fixed when
        // this method is called.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, "SELECT * FROM radio_positions WHERE EPISODE_ID ==?");
        if (episodeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, episodeId);
        }
        return Maybe.fromCallable(new Callable<EpisodePositionEntity>() {
            @Override // java.util.concurrent.Callable
            public EpisodePositionEntity call() {
                // Stays null when no row matches; Maybe.fromCallable then completes without a
                // value instead of emitting.
                EpisodePositionEntity _result = null;
                Cursor _cursor = CrashLogger.query(EpisodePositionsDao_Impl.this.__db, _statement);
                try {
                    int _cursorIndexOfEpisodeId = a_2.C(_cursor, "EPISODE_ID");
                    int _cursorIndexOfEpisodePositionMs = a_2.C(_cursor, "EPISODE_POSITION");
                    int _cursorIndexOfEpisodeDurationMs = a_2.C(_cursor, "EPISODE_DURATION");
                    int _cursorIndexOfLastTimeMs = a_2.C(_cursor, "LAST_TIME_LISTENED");
                    // Only the first row is mapped; any further matching rows are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new EpisodePositionEntity(_cursor.isNull(_cursorIndexOfEpisodeId) ? null : _cursor.getString(_cursorIndexOfEpisodeId), _cursor.getLong(_cursorIndexOfEpisodePositionMs), _cursor.getLong(_cursorIndexOfEpisodeDurationMs), _cursor.getLong(_cursorIndexOfLastTimeMs));
                    }
                    return _result;
                } finally {
                    // Closed in finally so that a failure while mapping does not leak the cursor.
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                _statement.d();
            }
        });
    }

    @Override // com.global.db.dao.EpisodePositionsDao
    public Maybe<List<EpisodePositionEntity>> getPositionsByEpisodeIds(List<String> episodeIds) {
        StringBuilder _stringBuilder = DataClassHelper.newStringBuilder("SELECT * FROM radio_positions WHERE EPISODE_ID IN (");
        // The query is created for _inputSize arguments, and the loop binds indexes 1 to
        // _inputSize; with three ids the indexes are 1, 2 and 3.
        int _inputSize = episodeIds.size();
        CrashReportStore.appendPlaceholders(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_inputSize, _stringBuilder.toString());
        int _argIndex = 1;
        for (String _item : episodeIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final RoomSQLiteQuery _statementFinal = _statement;
        return Maybe.fromCallable(new Callable<List<EpisodePositionEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<EpisodePositionEntity> call() {
                // Runs on whichever thread subscribes, while the arguments were bound earlier on
                // the calling thread.
                Cursor _cursor = CrashLogger.query(EpisodePositionsDao_Impl.this.__db, _statementFinal);
                try {
                    int _cursorIndexOfEpisodeId = a_2.C(_cursor, "EPISODE_ID");
                    int _cursorIndexOfEpisodePositionMs = a_2.C(_cursor, "EPISODE_POSITION");
                    int _cursorIndexOfEpisodeDurationMs = a_2.C(_cursor, "EPISODE_DURATION");
                    int _cursorIndexOfLastTimeMs = a_2.C(_cursor, "LAST_TIME_LISTENED");
                    // Presized from the row count. No matches give an empty list, which the Maybe
                    // emits as a value rather than completing empty.
                    List<EpisodePositionEntity> _result = new ArrayList<>(_cursor.getCount());
                    // Rows come back in database order, not the order of episodeIds. An id listed
                    // twice still yields its row only once, because IN matches rows, not
                    // arguments.
                    while (_cursor.moveToNext()) {
                        EpisodePositionEntity _item2 = new EpisodePositionEntity(_cursor.isNull(_cursorIndexOfEpisodeId) ? null : _cursor.getString(_cursorIndexOfEpisodeId), _cursor.getLong(_cursorIndexOfEpisodePositionMs), _cursor.getLong(_cursorIndexOfEpisodeDurationMs), _cursor.getLong(_cursorIndexOfLastTimeMs));
                        _result.add(_item2);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                _statementFinal.d();
            }
        });
    }

    @Override // com.global.db.dao.EpisodePositionsDao
    public Single<List<EpisodePositionEntity>> loadUnfinishedEpisodes(double skippedComplete) {
        // Multiplying by 1.0 forces real division: 30000 of 60000 ms gives 0.5, which passes a
        // threshold of 0.9, whereas integer division would give 0 for any position below its
        // duration. A zero duration makes the ratio NULL in SQLite, so such rows are left out. At
        // most the 4 most recently listened rows are returned.
        final String _sql = "\n            SELECT radio_positions.EPISODE_ID, radio_positions.EPISODE_POSITION, radio_positions.EPISODE_DURATION, radio_positions.LAST_TIME_LISTENED\n            FROM radio_positions\n            WHERE radio_positions.EPISODE_POSITION * 1.0 / radio_positions.EPISODE_DURATION < ?\n            ORDER BY LAST_TIME_LISTENED DESC LIMIT 4\n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
        _statement.i1(skippedComplete, 1);
        return RxRoom.createSingle(new Callable<List<EpisodePositionEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<EpisodePositionEntity> call() {
                // The ratio filter and the 4-row limit both run in SQLite, so only those rows
                // reach the cursor.
                Cursor _cursor = CrashLogger.query(EpisodePositionsDao_Impl.this.__db, _statement);
                try {
                    List<EpisodePositionEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Columns are read by position 0 to 3, which relies on the order of the
                        // explicit SELECT list rather than looking columns up by name.
                        EpisodePositionEntity _item = new EpisodePositionEntity(_cursor.isNull(0) ? null : _cursor.getString(0), _cursor.getLong(1), _cursor.getLong(2), _cursor.getLong(3));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                _statement.d();
            }
        });
    }

    @Override // com.global.db.dao.EpisodePositionsDao
    public Observable<List<EpisodePositionEntity>> loadPositionByEpisodeId(String episodeId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, "SELECT * FROM radio_positions WHERE EPISODE_ID ==?");
        if (episodeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, episodeId);
        }
        // Unlike getPositionByEpisodeId, every matching row is returned as a list, and an empty
        // list when none match.
        return RxRoom.createObservable(this.__db, new String[]{"radio_positions"}, new Callable<List<EpisodePositionEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<EpisodePositionEntity> call() {
                Cursor _cursor = CrashLogger.query(EpisodePositionsDao_Impl.this.__db, _statement);
                try {
                    int _cursorIndexOfEpisodeId = a_2.C(_cursor, "EPISODE_ID");
                    int _cursorIndexOfEpisodePositionMs = a_2.C(_cursor, "EPISODE_POSITION");
                    int _cursorIndexOfEpisodeDurationMs = a_2.C(_cursor, "EPISODE_DURATION");
                    int _cursorIndexOfLastTimeMs = a_2.C(_cursor, "LAST_TIME_LISTENED");
                    List<EpisodePositionEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        EpisodePositionEntity _item = new EpisodePositionEntity(_cursor.isNull(_cursorIndexOfEpisodeId) ? null : _cursor.getString(_cursorIndexOfEpisodeId), _cursor.getLong(_cursorIndexOfEpisodePositionMs), _cursor.getLong(_cursorIndexOfEpisodeDurationMs), _cursor.getLong(_cursorIndexOfLastTimeMs));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                _statement.d();
            }
        });
    }

    /**
     * Returns an empty list because every mapped column is a String or a long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
