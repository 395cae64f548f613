/*
 * Stores one podcast episode as a Room row, combining the feed's metadata with the local download
 * state for that episode. Room assigns pkEpisodeId when the row is inserted, while episodeId keeps
 * the string id from the feed and fkShowId holds a show's numeric id. The companion's NONE
 * instance is a ready-made placeholder for the case where no episode is available.
 */
package com.global.db.dao.podcast

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.global.db.DownloadState
import com.global.guacamole.data.bff.navigation.LinkType
import java.util.Date

/**
 * Optional text fields default to null, but filePath defaults to an empty string. downloadTime
 * defaults to the moment the object is built, not the moment a download finishes. episodeImage and
 * universalLink are var, so they can change after the object is built.
 */
@Entity
data class PodcastEpisodesEntity(
    // id's
    @PrimaryKey(autoGenerate = true) val pkEpisodeId: Long = 0,
    val fkShowId: Long,
    val episodeId: String,

    // meta data
    val href: String? = null,
    val airtime: Date,
    val title: String,
    val author: String? = null,
    val description: String? = null,
    val isExplicit: Boolean = false,
    val size: Long = 0,
    val duration: Long = 0,
    val pubDate: String? = null,
    val extPubDate: String? = null,

    // download state
    val remoteUrl: String,
    val downloadManagerId: Long = 0,
    val downloadState: DownloadState = DownloadState.NONE,
    val downloadTime: Date = Date(),
    val filePath: String = "",
    var episodeImage: String,
    var universalLink: String,
    val shareUrl: String,
    val seen: Boolean = false,
    val nextContentLinkHref: String? = null,
    val nextContentLinkType: LinkType = LinkType.EPISODE,
    val autoDownload: Boolean = false
) {
    companion object {
        /**
         * Ids, size, duration and downloadManagerId are -1 rather than the 0 default, so NONE
         * cannot be mistaken for a new, not-yet-inserted row. nextContentLinkHref is "" here
         * instead of null. Both dates are set once, when the companion object is first loaded.
         */
        val NONE = PodcastEpisodesEntity(
            pkEpisodeId = -1,
            fkShowId = -1,
            episodeId = "",
            airtime = Date(),
            title = "",
            size = -1,
            duration = -1,
            href = null,
            author = null,
            description = null,
            pubDate = null,
            extPubDate = null,
            remoteUrl = "",
            downloadManagerId = -1,
            downloadState = DownloadState.NONE,
            downloadTime = Date(),
            filePath = "",
            episodeImage = "",
            shareUrl = "",
            universalLink = "",
            seen = false,
            nextContentLinkType = LinkType.EPISODE,
            nextContentLinkHref = "",
            autoDownload = false
        )
    }
}
