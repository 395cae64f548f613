/*
 * The presenter reads getShow once on attach to pick the show's episodes, then pushes filtered
 * rows, undo prompts and the download-in-progress notice.
 */
package com.sylerio.guacamole.mydownloads.listing.views;

import com.global.guacamole.mvp.IListenableView;
import com.sylerio.guacamole.mydownloads.models.DownloadedShow;

import java.util.List;

/**
 * The downloaded episodes of one show.
 */
public interface IMyDownloadsShowView extends IListenableView<MyDownloadsShowViewListener> {
    DownloadedShow getShow();
    void setEpisodes(List<MyDownloadsEpisodeItem> episodes);
    void showDeleteUndo(MyDownloadsEpisodeItem episodeItem);
    void showDownloadInProgress();
}
