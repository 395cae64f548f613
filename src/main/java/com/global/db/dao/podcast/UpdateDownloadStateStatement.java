package com.global.db.dao.podcast;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Sets the download state of the episode with the given download manager id.
 */
class UpdateDownloadStateStatement extends SharedSQLiteStatement {
    public UpdateDownloadStateStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // The state binds first, then the manager id. Every episode with that manager id is
        // updated.
        return "UPDATE episodes SET DOWNLOAD_STATE = ? WHERE DOWNLOAD_MANAGER_ID == ?";
    }
}
