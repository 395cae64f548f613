package com.global.db.dao.podcast;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes the episode with the given episode id.
 */
class DeleteEpisodeStatement extends SharedSQLiteStatement {
    public DeleteEpisodeStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // A NULL episode id deletes nothing, because == NULL is never true in SQL.
        return "DELETE FROM episodes WHERE EPISODE_ID == ?";
    }
}
