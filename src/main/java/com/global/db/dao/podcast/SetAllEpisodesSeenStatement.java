package com.global.db.dao.podcast;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Marks all episodes of the given show as seen.
 */
class SetAllEpisodesSeenStatement extends SharedSQLiteStatement {
    public SetAllEpisodesSeenStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // The match is on FK_SHOW_ID, so the bound value must be the show's PK_SHOW_ID key.
        return "\n        UPDATE episodes SET SEEN = 1\n        WHERE FK_SHOW_ID == ?\n    ";
    }
}
