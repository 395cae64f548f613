/*
 * Stores one podcast show as a Room row, with a local key that Room generates next to the show's
 * string showId, plus a subscription flag and optional categories.
 */
package com.global.db.dao.podcast

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.global.guacamole.download.CategoryItem
import com.global.guacamole.download.ShowType

@Entity
data class PodcastShowsEntity(
    @PrimaryKey(autoGenerate = true) val pkId: Long = 0,
    val scheduleShowId: Int = 0,
    val showId: String,
    val href: String? = null,
    val title: String,
    val author: String? = null,
    val showType: ShowType,
    var episodeImage: String,
    val description: String? = null,
    @ColumnInfo val categories: List<CategoryItem>? = null,
    val isSubscribed: Boolean = false
)
