/*
 * Turns UI actions in the foreground app into analytics events and sends each one to the Analytics
 * event logger, to Krux page tracking or to Swrve lifecycle hooks. Most methods build an Android
 * Bundle, often seeded with brand keys through topUpWithBrand, add keys for the event and pass it
 * to logEvent under a fixed event name. The three collaborators are field-injected after the empty
 * constructor runs, so no method may be called before injection. Video playback is timed by a
 * small per-call timer, and the caller starts and stops it through the returned StartStopEvents
 * handle.
 */
package com.sylerio.guacamole.analytics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.global.guacamole.data.news.NewsType;
import com.global.guacamole.data.news.VideoContentDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.time.TimeProxy;
import com.google.firebase.iid.FirebaseInstanceId;
import com.sylerio.guacamole.analytics.data.ArticleTrackingBuilder;
import com.sylerio.guacamole.analytics.data.StartStopEvents;
import com.sylerio.guacamole.analytics.swrve.Analytics;
import com.sylerio.guacamole.analytics.swrve.Swrve;
import com.sylerio.guacamole.brand.host.menu.models.MenuLink;
import com.sylerio.guacamole.injection.scope.ForegroundScope;
import com.sylerio.guacamole.utils.AnnotationUtils;

import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

@ForegroundScope
public class ForegroundAnalytics implements IForegroundAnalytics {

    private static final Logger LOG = Logger.FACTORY.create(ForegroundAnalytics.class);

    /**
     * Package-private, not private, so the members injector in this package can assign it. It
     * stays null until injection runs.
     */
    @Inject
    Krux mKrux;

    @Inject
    Swrve mSwrve;

    @Inject
    Analytics mAnalytics;

    /**
     * Empty because every dependency arrives through field injection after the object exists.
     */
    @Inject
    public ForegroundAnalytics() {

    }

    @Override
    public void logToolbarTap(final Class clazz) {
        // Toolbar taps are recorded as TOOLBAR clicks keyed by the fully qualified class name, so
        // class Foo in package a.b is sent as "a.b.Foo".
        logClick(Analytics.ContentType.TOOLBAR, clazz.getName());
    }

    @Override
    public void logSelectedMood(final String mood) {
        mAnalytics.send(Analytics.ContentType.MOODS, mood);
    }

    @Override
    public void logClick(final Analytics.ContentType contentType, final String itemId) {
        mAnalytics.send(contentType, itemId);
    }

    @Override
    public void logNavigatedTo(final MenuLink link, final Brand brand) {
        mKrux.trackMenuItem(brand, link);
    }

    @Override
    public void logLocalizationSelected(final int newId) {
        // The numeric id is sent as its decimal string, so 42 becomes "42".
        mAnalytics.send(Analytics.ContentType.LOCALIZATION, String.valueOf(newId));
    }

    @Override
    public void logArticleView(final String url, final NewsType newsType, final Brand brand) {
        // Analytics builds the article payload from the URL and news type, and the brand name is
        // added before build().
        final ArticleTrackingBuilder aggregatorEvent = mAnalytics.createArticleAggregator(url, newsType).setBrand(brand.name);
        mAnalytics.logEvent("article_view", aggregatorEvent.build());
        // Each article view is reported twice: to the event logger above and as a Krux page view
        // split into URL path segments.
        mKrux.trackArticleUrl(brand, url);
    }


    @Override
    public void logGalleryView(final String url, final Brand brand) {
        // Galleries use their own builder with type "Gallery" but the same "article_view" event
        // name, so only that type value tells them apart from articles.
        final ArticleTrackingBuilder builder = new ArticleTrackingBuilder().setUrl(url)
                .setType("Gallery").setBrand(brand.name);
        mAnalytics.logEvent("article_view", builder.build());
        mKrux.trackGalleryUrl(brand, url);
    }

    @Override
    public void logSeeAll(final String title, final Brand brand) {
        // The bundle returned by topUpWithBrand carries the brand keys, and the title is added to
        // it.
        final Bundle bundle = mAnalytics.topUpWithBrand(new Bundle(), brand);
        bundle.putString("title", title);
        mAnalytics.logEvent("article_seeall", bundle);
    }

    @Override
    public void logSocialButtonTapped(final String event, final Brand brand) {
        final Bundle bundle = new Bundle();
        // Unlike the topUpWithBrand events, only the raw brand name is stored here, under "brand".
        bundle.putString("brand", brand.name);
        mAnalytics.logEvent(event, bundle);
    }

    @Override
    public void logSocialButtonTappedInMood(final String event, final Integer moodId) {
        final Bundle bundle = new Bundle();
        // putInt unboxes moodId, so a null id throws NullPointerException before anything is
        // logged.
        bundle.putInt("mood_id", moodId);
        mAnalytics.logEvent(event, bundle);
    }

    @Override
    public void logArticleShare(final String url, final NewsType newsType, final Brand brand) {
        // Share events extend the article payload with the current wall-clock milliseconds as a
        // string and a fixed platform of "Unknown".
        final ArticleTrackingBuilder aggregatorEvent = mAnalytics.createArticleAggregator(url, newsType)
                .setBrand(brand.name)
                .setSharingTimestamp(String.valueOf(System.currentTimeMillis()))
                .setSharingPlatform("Unknown");
        mAnalytics.logEvent("article_shared", aggregatorEvent.build());
    }

    @Override
    public void logGalleryShare(final String url, final Brand brand) {
        // Mirrors logArticleShare for galleries, building the payload directly with type
        // "Gallery".
        final ArticleTrackingBuilder aggregatorEvent = new ArticleTrackingBuilder().setUrl(url)
                .setType("Gallery").setBrand(brand.name)
                .setSharingTimestamp(String.valueOf(System.currentTimeMillis()))
                .setSharingPlatform("Unknown");
        mAnalytics.logEvent("article_shared", aggregatorEvent.build());

    }

    @Override
    public void onCreate(final Activity activity) {
        // Each lifecycle callback is forwarded one for one to the matching Swrve method.
        mSwrve.onCreate(activity);
    }

    @Override
    public void onResume(final Activity activity) {
        mSwrve.onResume(activity);

        // Only whether a Firebase token exists is logged, never the token value. A null token logs
        // false.
        final String token = FirebaseInstanceId.getInstance().getToken();
        LOG.d("GCM Registration Token available: " + (token != null));
    }

    @Override
    public void onNewIntent(final Intent intent) {
        mSwrve.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        mSwrve.onPause();
    }

    @Override
    public void onDestroy(final Activity activity) {
        mSwrve.onDestroy(activity);
    }

    @Override
    public void setPushNotification(final boolean enabled) {
        mSwrve.setPushNotificationEnabled(enabled);
    }

    @Override
    public void onTextShow(final Brand brand) {
        final Bundle bundle = mAnalytics.topUpWithBrand(new Bundle(), brand);
        mAnalytics.logEvent("text_show", bundle);
    }

    @Override
    public void onCallShow(final Brand brand) {
        final Bundle bundle = mAnalytics.topUpWithBrand(new Bundle(), brand);
        mAnalytics.logEvent("call_show", bundle);
    }

    @Override
    public void seekListenAgainForward(final Brand brand) {
        final Bundle bundle = mAnalytics.topUpWithBrand(new Bundle(), brand);
        mAnalytics.logEvent("listen_again_seek_forward", bundle);

    }

    @Override
    public void seekListenAgainBackward(final Brand brand) {
        final Bundle bundle = mAnalytics.topUpWithBrand(new Bundle(), brand);
        mAnalytics.logEvent("listen_again_seek_backward", bundle);

    }

    @Override
    public void seekListenAgain(final Brand brand) {
        final Bundle bundle = mAnalytics.topUpWithBrand(new Bundle(), brand);
        mAnalytics.logEvent("listen_again_seek_bar_used", bundle);
    }

    @Override
    public void logFileDownload(final Brand brand, final int id, final String title) {
        // Download start and cancel events use the same episode_id and episode_name keys.
        final Bundle bundle = mAnalytics.topUpWithBrand(new Bundle(), brand);
        bundle.putInt("episode_id", id);
        bundle.putString("episode_name", title);
        mAnalytics.logEvent("catchup_file_download_started", bundle);
    }

    @Override
    public void logFileDownloadCancelledOrRemoved(final Brand brand, final int id, final String title) {
        final Bundle bundle = mAnalytics.topUpWithBrand(new Bundle(), brand);
        bundle.putInt("episode_id", id);
        bundle.putString("episode_name", title);
        mAnalytics.logEvent("catchup_file_download_cancelled", bundle);
    }

    @Override
    public void logMyDownloadsEpisodeListingPlay() {
        // Sent with an empty bundle, so the event name alone carries the information.
        mAnalytics.logEvent("mydownloads_episode_listing_play", new Bundle());
    }

    @Override
    public StartStopEvents.IVideoStartStop logVideoEvents(final String articleUrl,
            final VideoContentDTO videoContentDTO,
            final Brand brand) {
        // A fresh timer is made on each call, so each returned handle measures its own playback.
        final ITimedEvent timedEvent = createTimedEvent();
        return StartStopEvents.createVideo(
                timedEvent::start,
                (title, completed) -> {
                    // only report videos watched for at least a second
                    if (timedEvent.getCurrentTime() >= 1000L) {
                        // Worked example: a start at 5000 ms and a stop at 7500 ms give 2500
                        // elapsed, which passes the check, so the bundle gets time_started 5000
                        // and time_played 2500. A stop at 5600 ms (600 elapsed) logs nothing.
                        final Bundle bundle = timedEvent.stop();
                        bundle.putString("article_url", articleUrl);
                        bundle.putString("id", videoContentDTO.getId());
                        bundle.putString("type",
                                AnnotationUtils.getSerializedName(videoContentDTO.getType()));
                        bundle.putString("title", title);
                        bundle.putString("brand", brand.name);
                        bundle.putBoolean("completed", completed);
                        mAnalytics.logEvent("video_stopped", bundle);
                    }
                });
    }

    /**
     * The start time lives in an AtomicLong because the anonymous class can only capture
     * effectively final locals. The AtomicLong is the mutable cell shared by start, stop and
     * getCurrentTime.
     */
    private ITimedEvent createTimedEvent() {
        final AtomicLong timestamp = new AtomicLong();
        return new ITimedEvent() {
            @Override
            public void start() {
                timestamp.set(TimeProxy.currentTimeMillis());
            }

            @Override
            public Bundle stop() {
                final Bundle bundle = new Bundle();
                bundle.putLong("time_started", timestamp.get());
                // stop does not reset the start time, so time_played equals getCurrentTime at this
                // moment.
                bundle.putLong("time_played", getCurrentTime());
                return bundle;
            }

            @Override
            public long getCurrentTime() {
                // Elapsed milliseconds since the last start, read from TimeProxy, the same clock
                // that start uses.
                return TimeProxy.currentTimeMillis() - timestamp.get();
            }
        };
    }

    @Override
    public void logNotificationContentTapped() {
        final Bundle data = new Bundle();
        // Fixed content_type and item_id values identify notification taps under the generic
        // select_content event.
        data.putString("content_type", "notification");
        data.putString("item_id", "content");
        mAnalytics.logEvent("select_content", data);
    }

    /**
     * Package-private timer contract, used in this code only by createTimedEvent and
     * logVideoEvents.
     */
    interface ITimedEvent {

        void start();

        Bundle stop();

        long getCurrentTime();
    }

}
