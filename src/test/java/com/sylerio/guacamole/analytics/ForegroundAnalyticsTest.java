/*
 * Builds ForegroundAnalytics through its generated members injector, with real Krux and Swrve
 * objects and an Analytics whose logEvent is overridden. The override records each event's name
 * and four bundle values as one string. The tests call the logging methods and compare the
 * recorded strings, where "null" marks a parameter the event did not set.
 */
package com.sylerio.guacamole.analytics;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import com.global.guacamole.data.news.NewsType;
import com.global.guacamole.data.news.VideoContentDTO;
import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.analytics.data.StartStopEvents;
import com.sylerio.guacamole.analytics.swrve.Analytics;
import com.sylerio.guacamole.analytics.swrve.Swrve;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen events reach the analytics as named events with their parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class ForegroundAnalyticsTest {
    private final List<String> mEvents = new ArrayList<>();

    private ForegroundAnalytics create() {
        final Context context = RuntimeEnvironment.getApplication();
        final Analytics analytics = new Analytics(context) {
            @Override
            public void logEvent(final String event, final Bundle parameters) {
                // getString returns null for an absent key, and string concatenation prints it as
                // "null", so missing parameters stay visible in the comparison.
                mEvents.add(event + " " + parameters.getString("type") + " " + parameters.getString("brand")
                        + " " + parameters.getString("content_type") + " " + parameters.getString("item_id"));
            }
        };
        final ForegroundAnalytics foregroundAnalytics = new ForegroundAnalytics();
        ForegroundAnalytics_MembersInjector.create(() -> new Krux(context), () -> new Swrve(context), () -> analytics)
                .injectMembers(foregroundAnalytics);
        return foregroundAnalytics;
    }

    @Test
    public void articlesAndSelectionsAreReportedWithTheirParameters() {
        final ForegroundAnalytics analytics = create();
        // The article view reports the type in lowercase, while logGalleryShare reports "Gallery";
        // the expected strings pin both spellings.
        analytics.logArticleView("/news/uk/story", NewsType.GALLERY, Brand.HEART);
        analytics.logGalleryShare("/pics/1", Brand.CAPITAL);
        // A mood selection carries no type or brand, only content_type "moods" and the mood as
        // item_id.
        analytics.logSelectedMood("calm");
        assertEquals(List.of("article_view gallery Heart null null",
                "article_shared Gallery Capital null null",
                "select_content null null moods calm"), mEvents);
    }

    @Test
    public void aVideoStoppedWithinASecondIsNotReported() {
        final StartStopEvents.IVideoStartStop video = create().logVideoEvents("/news/video", new VideoContentDTO(), Brand.LBC);
        // start and stop run back to back, well inside one second, so nothing is logged.
        video.start();
        video.stop("clip", true);
        assertEquals(List.of(), mEvents);
    }
}
