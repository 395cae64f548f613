/*
 * Contract for foreground analytics, implemented by ForegroundAnalytics. It covers clicks,
 * navigation and localization, article and gallery views and shares, Activity lifecycle callbacks,
 * audio seek and download events, and a video start/stop handle. Callers depend on this interface
 * rather than on the Swrve, Krux and Analytics collaborators behind it.
 */
package com.sylerio.guacamole.analytics;

import android.app.Activity;
import android.content.Intent;

import com.global.guacamole.data.news.NewsType;
import com.global.guacamole.data.news.VideoContentDTO;
import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.analytics.data.StartStopEvents;
import com.sylerio.guacamole.analytics.swrve.Analytics;
import com.sylerio.guacamole.brand.host.menu.models.MenuLink;

public interface IForegroundAnalytics {

    void logToolbarTap(Class clazz);

    void logNotificationContentTapped();

    void logSelectedMood(String mood);

    void logClick(Analytics.ContentType contentType, String itemId);

    void logNavigatedTo(MenuLink link, Brand brand);

    void logLocalizationSelected(int newId);

    void logArticleView(String url, NewsType type, Brand brand);

    void logGalleryView(String url, Brand brand);

    void logSeeAll(String selected, Brand brand);

    void logSocialButtonTapped(String event, Brand brand);

    void logSocialButtonTappedInMood(String event, Integer moodId);

    void logArticleShare(String articleUrl, NewsType newsType, Brand brand);

    void logGalleryShare(String cleanLink, Brand brand);

    /**
     * Lifecycle methods take the Activity or Intent from the matching Activity callback; onPause
     * takes neither.
     */
    void onCreate(Activity activity);

    void onResume(Activity activity);

    void onNewIntent(Intent intent);

    void onPause();

    void onDestroy(Activity activity);

    void setPushNotification(boolean registerForPush);

    void onTextShow(Brand brand);

    void onCallShow(Brand brand);

    void seekListenAgainForward(Brand brand);

    void seekListenAgainBackward(Brand brand);

    void seekListenAgain(Brand brand);


    void logFileDownload(Brand brand, int id, String title);

    void logFileDownloadCancelledOrRemoved(Brand brand, int id, String title);

    void logMyDownloadsEpisodeListingPlay();

    /**
     * Call start on the returned handle before its stop, because the implementation measures
     * played time from the last start and drops stops under one second.
     */
    StartStopEvents.IVideoStartStop logVideoEvents(String referrerUrl, VideoContentDTO contentDTO, Brand brand);

}
