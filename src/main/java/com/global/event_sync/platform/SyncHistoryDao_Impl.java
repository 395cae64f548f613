/*
 * Room DAO implementation for sync history: insert writes one entity through the adapter, and load
 * reads all entities whose TOPIC is in a given list. Both methods return RxJava types whose work
 * is deferred into callables. Nothing touches the database until a subscriber runs them, and the
 * shared RoomDatabase instance is used for both the transaction and the query.
 */
package com.global.event_sync.platform;

import util.DataClassHelper;

import logging.CrashLogger;

import reporting.CrashReportStore;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.android.material.sidesheet.a_2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import M1.f_2;

public final class SyncHistoryDao_Impl implements SyncHistoryDao {
    public final RoomDatabase database;
    /**
     * Built once per DAO and bound to the same database, so inserts reuse its compiled statement
     * logic.
     */
    public final EntityInsertionAdapter insertionAdapter;

    public SyncHistoryDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SyncHistoryDao_Impl$1(database);
    }

    /**
     * No type converters are needed, since every column is a plain string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable insert(final SyncHistoryEntity syncHistoryEntity) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(syncHistoryEntity);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Single<List<SyncHistoryEntity>> load(List<String> list) {
        final StringBuilder stringBuilder = DataClassHelper.newStringBuilder("SELECT * FROM sync_history WHERE TOPIC IN (");
        int size = list.size();
        // Receives the list size, so the number of placeholders in the IN clause is meant to match
        // the number of bind slots below.
        CrashReportStore.appendPlaceholders(size, stringBuilder);
        stringBuilder.append(")");
        final RoomSQLiteQuery query = RoomSQLiteQuery.c(size, stringBuilder.toString());
        // Bind indices start at 1. For example, ["news", null] binds 1 to 'news' and 2 to NULL.
        // SQL's IN never matches NULL, so a null topic finds no rows, and an empty list binds
        // nothing.
        int i = 1;
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String topic = iterator.next();
            if (topic == null) {
                query.bindNull(i);
            } else {
                query.bindString(i, topic);
            }
            ++i;
        }
        return f_2.c(new Callable<List<SyncHistoryEntity>>() {
            @Override
            public final void finalize() {
                query.release();
            }

            @Override
            public List<SyncHistoryEntity> call() {
                final Cursor runQuery = CrashLogger.query(database, query);
                try {
                    // Column indices are looked up by name once, before the loop, instead of once
                    // per row.
                    final int topicIndex = a_2.C(runQuery, "TOPIC");
                    final int syncKeyIndex = a_2.C(runQuery, "SYNC_KEY");
                    final int apiVersionIndex = a_2.C(runQuery, "API_VERSION");
                    // Presized to the cursor's row count, so a result with no rows yields an empty
                    // list rather than null.
                    final ArrayList<SyncHistoryEntity> list = new ArrayList<SyncHistoryEntity>(runQuery.getCount());
                    while (runQuery.moveToNext()) {
                        String topic;
                        if (runQuery.isNull(topicIndex)) {
                            topic = null;
                        } else {
                            topic = runQuery.getString(topicIndex);
                        }
                        String syncKey;
                        if (runQuery.isNull(syncKeyIndex)) {
                            syncKey = null;
                        } else {
                            syncKey = runQuery.getString(syncKeyIndex);
                        }
                        String apiVersion;
                        if (runQuery.isNull(apiVersionIndex)) {
                            apiVersion = null;
                        } else {
                            apiVersion = runQuery.getString(apiVersionIndex);
                        }
                        list.add(new SyncHistoryEntity(topic, syncKey, apiVersion));
                    }
                    return list;
                } finally {
                    // Closing in finally frees the cursor even when reading a row throws.
                    runQuery.close();
                }
            }
        });
    }
}
