package com.sylerio.guacamole.analytics.swrve;

import android.content.Context;
import android.os.Bundle;

import com.global.guacamole.data.news.NewsType;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.analytics.data.ArticleTrackingBuilder;
import com.sylerio.guacamole.utils.AnnotationUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Named app events, each with a bundle of parameters. A content selection is the "select_content"
 * event with content_type and item_id.
 */
@Singleton
public class Analytics {

    private static final Logger LOG = Logger.FACTORY.create(Analytics.class);

    /**
     * The kinds of content a selection reports.
     */
    public enum ContentType {
        TOOLBAR("toolbar"),
        MOODS("moods"),
        MOOD_STATION("mood_station"),
        LOCALIZATION("localization");

        public final String value;

        ContentType(final String value) {
            this.value = value;
        }
    }

    @Inject
    public Analytics(final Context context) {
    }

    public void send(final ContentType contentType, final String itemId) {
        final Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType.value);
        bundle.putString("item_id", itemId);
        logEvent("select_content", bundle);
    }

    public void logEvent(final String event, final Bundle parameters) {
        LOG.d(event + " " + parameters);
    }

    /**
     * An article event carries its url and its news type as the API names it; an article opened
     * by a link comes with no type, and its event carries none.
     */
    public ArticleTrackingBuilder createArticleAggregator(final String url, final NewsType newsType) {
        final ArticleTrackingBuilder builder = new ArticleTrackingBuilder().setUrl(url);
        return newsType != null ? builder.setType(AnnotationUtils.getSerializedName(newsType)) : builder;
    }

    /**
     * A permission the app needed was refused where it was asked for.
     */
    public void logPermissionNotGranted(final String where, final String permission) {
        final Bundle bundle = new Bundle();
        bundle.putString("screen", where);
        bundle.putString("permission", permission);
        logEvent("permission_not_granted", bundle);
    }

    /**
     * Reports a fault the app carries on after: it is logged.
     */
    public static void logException(final Throwable throwable) {
        LOG.e("Non-fatal exception", throwable);
    }

    public Bundle topUpWithBrand(final Bundle bundle, final Brand brand) {
        bundle.putString("brand", brand.name);
        return bundle;
    }
}
