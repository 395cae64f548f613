/*
 * The two row taps of the downloads screen; the presenter answers them with openShow and
 * openEpisode on the view.
 */
package com.sylerio.guacamole.mydownloads.main.views;

import com.sylerio.guacamole.mydownloads.models.DownloadedShow;
import com.sylerio.guacamole.mydownloads.models.FeaturedEpisode;

/**
 * Taps on the downloads screen.
 */
public interface MyDownloadsViewListener {
    void onDownloadedShowClicked(DownloadedShow show);
    void onFeaturedEpisodeClicked(FeaturedEpisode episode);
}
