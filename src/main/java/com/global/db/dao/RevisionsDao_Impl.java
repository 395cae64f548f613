/*
 * Implements the revisions DAO over a revisions table of TYPE and VALUE string pairs in a Room
 * database. saveRevision upserts one entity synchronously inside a transaction. loadRevision and
 * loadRevisions bind their query when called and map cursor rows to RevisionsEntity inside
 * callables handed to RxRoom.createSingle. loadRevision reports a type with no row as an
 * EmptyResultSetException rather than a null value, while loadRevisions returns whatever rows
 * match.
 */
package com.global.db.dao;

import shared.DataClassHelper;

import dbutil.CrashLogger;

import sqlutil.CrashReportStore;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.global.db.RevisionsEntity;
import com.google.android.material.sidesheet.a_2;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import alvolor.RxRoom;

public final class RevisionsDao_Impl implements RevisionsDao {
    public final RoomDatabase __db;
    /**
     * INSERT OR REPLACE means a row that clashes on a unique constraint is replaced, so a save
     * does not fail on a repeated key.
     */
    public final EntityInsertionAdapter __insertionAdapterOfRevisionsEntity;

    public RevisionsDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRevisionsEntity = new EntityInsertionAdapter<RevisionsEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `revisions` (`TYPE`,`VALUE`) VALUES (?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, RevisionsEntity value) {
                // Both columns accept null and are bound as SQL NULL, which keeps placeholders 1
                // and 2 aligned with the column list.
                if (value.getType() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getType());
                }
                if (value.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getValue());
                }
            }
        };
    }

    @Override // com.global.db.dao.RevisionsDao
    public void saveRevision(RevisionsEntity revisionEntity) {
        // Runs at once on the calling thread; if insert throws before setTransactionSuccessful,
        // endTransaction in finally rolls the write back.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRevisionsEntity.insert(revisionEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.global.db.dao.RevisionsDao
    public Single<RevisionsEntity> loadRevision(String revisionType) {
        // Built and bound now, so the type is fixed at call time. A null type binds NULL, and TYPE
        // == NULL never matches, so the result is the empty-result error.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, "SELECT * FROM revisions WHERE TYPE == ?");
        if (revisionType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, revisionType);
        }
        return RxRoom.createSingle(new Callable<RevisionsEntity>() {
            @Override // java.util.concurrent.Callable
            public RevisionsEntity call() {
                RevisionsEntity _result = null;
                Cursor _cursor = CrashLogger.query(RevisionsDao_Impl.this.__db, _statement);
                try {
                    int _cursorIndexOfType = a_2.C(_cursor, "TYPE");
                    int _cursorIndexOfValue = a_2.C(_cursor, "VALUE");
                    // Only the first matching row is mapped; further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new RevisionsEntity(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType), _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue));
                    }
                    // An RxJava Single cannot emit null, so the no-match case becomes an
                    // EmptyResultSetException that reaches the subscriber as an error.
                    if (_result != null) {
                        return _result;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + _statement.a());
                } finally {
                    // Closed in finally, so the throw above does not leak the cursor.
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                _statement.d();
            }
        });
    }

    @Override // com.global.db.dao.RevisionsDao
    public Single<List<RevisionsEntity>> loadRevisions(List<String> types) {
        StringBuilder _stringBuilder = DataClassHelper.newStringBuilder("SELECT * FROM revisions WHERE TYPE IN (");
        // One argument per type, bound at indexes 1 to _inputSize; three types bind 1, 2 and 3.
        int _inputSize = types.size();
        CrashReportStore.appendPlaceholders(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_inputSize, _stringBuilder.toString());
        int _argIndex = 1;
        for (String _item : types) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final RoomSQLiteQuery _statementFinal = _statement;
        return RxRoom.createSingle(new Callable<List<RevisionsEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<RevisionsEntity> call() {
                Cursor _cursor = CrashLogger.query(RevisionsDao_Impl.this.__db, _statementFinal);
                try {
                    int _cursorIndexOfType = a_2.C(_cursor, "TYPE");
                    int _cursorIndexOfValue = a_2.C(_cursor, "VALUE");
                    // No matches give an empty list rather than an error, unlike loadRevision. A
                    // type listed twice still yields its row once, and rows come back in database
                    // order.
                    List<RevisionsEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        RevisionsEntity _item2 = new RevisionsEntity(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType), _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue));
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

    /**
     * Empty because both columns map straight to String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
