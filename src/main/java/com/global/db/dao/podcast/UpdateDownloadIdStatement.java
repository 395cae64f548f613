package com.global.db.dao.podcast;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Stores the download manager id, download state and download time of an episode.
 */
class UpdateDownloadIdStatement extends SharedSQLiteStatement {
    public UpdateDownloadIdStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // Placeholders bind in this order: manager id, state, time, then the episode id for the
        // WHERE clause.
        return "UPDATE episodes SET DOWNLOAD_MANAGER_ID = ?, DOWNLOAD_STATE = ?, DOWNLOAD_TIME = ? WHERE EPISODE_ID == ?";
    }
}
