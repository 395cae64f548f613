/*
 * Insertion adapter for the `sync_history` table, used by SyncHistoryDao_Impl to write
 * SyncHistoryEntity rows. The superclass takes the SQL from createQuery and calls bind once per
 * entity to fill the three placeholders, so the order of bind calls must match the column list.
 */
package com.global.event_sync.platform;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class SyncHistoryDao_Impl$1 extends EntityInsertionAdapter {
    public SyncHistoryDao_Impl$1(RoomDatabase database) {
        super(database);
    }
    
    @Override
    public String createQuery() {
        // A row that conflicts with an existing key replaces it instead of failing, so inserting
        // the same entity twice leaves one row.
        return "INSERT OR REPLACE INTO `sync_history` (`TOPIC`,`SYNC_KEY`,`API_VERSION`) VALUES (?,?,?)";
    }
    
    /**
     * Binds topic, sync key and API version to placeholders 1 to 3, which are 1-based. Each null
     * field is bound explicitly as SQL NULL instead of being passed to bindString.
     */
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final SyncHistoryEntity syncHistoryEntity) {
        if (syncHistoryEntity.getTopic() == null) {
            supportSQLiteStatement.bindNull(1);
        }
        else {
            supportSQLiteStatement.bindString(1, syncHistoryEntity.getTopic());
        }
        if (syncHistoryEntity.getSyncKey() == null) {
            supportSQLiteStatement.bindNull(2);
        }
        else {
            supportSQLiteStatement.bindString(2, syncHistoryEntity.getSyncKey());
        }
        if (syncHistoryEntity.getApiVersion() == null) {
            supportSQLiteStatement.bindNull(3);
        }
        else {
            supportSQLiteStatement.bindString(3, syncHistoryEntity.getApiVersion());
        }
    }
    
    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        this.bind(supportSQLiteStatement, (SyncHistoryEntity)o);
    }
}
