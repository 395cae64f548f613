/*
 * The contract the presenter drives: it pushes both lists in as they change and calls the open
 * methods from its tap listener, which it registers through the add and remove methods of
 * IListenableView.
 */
package com.sylerio.guacamole.mydownloads.main.views;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IListenableView;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.sylerio.guacamole.mydownloads.models.DownloadedShow;
import com.sylerio.guacamole.mydownloads.models.FeaturedEpisode;

import java.util.List;

/**
 * The downloads screen: the shows with downloaded episodes, and the featured episodes.
 */
public interface IMyDownloadsView extends IListenableView<MyDownloadsViewListener> {
    void setDownloadedShows(List<DownloadedShow> shows);
    void setFeaturedEpisodes(List<FeaturedEpisode> episodes);
    void openShow(DownloadedShow show);
    void openEpisode(ScheduleEpisode episode, Brand brand);
}
