/*
 * Callbacks raised by the show screen's episode list, each carrying the MyDownloadsEpisodeItem
 * concerned: a swipe-out, undoing or confirming a deletion, and taps on rows in the downloaded,
 * downloading or playing state.
 */
package com.sylerio.guacamole.mydownloads.listing.views;

public interface MyDownloadsShowViewListener {
    void onEpisodeItemSwipedOut(MyDownloadsEpisodeItem episodeItem);

    void onDeleteEpisodeUndo(MyDownloadsEpisodeItem episodeItem);

    void onDeleteEpisodeConfirmed(MyDownloadsEpisodeItem episodeItem);

    void onDownloadedItemClicked(MyDownloadsEpisodeItem episodeItem);

    void onDownloadingItemClicked(MyDownloadsEpisodeItem episodeItem);

    void onPlayingItemClicked(MyDownloadsEpisodeItem episodeItem);
}
