/*
 * Wraps the static KruxEventAggregator: the constructor initializes it and registers a callback
 * that stores the latest comma-separated user segments, which getSegments splits. Page views for
 * menu items, articles and galleries are reported with the brand's Krux name and the URL path
 * broken into numbered segment keys. Stream start, stop and pause fire events whose names come
 * from string resources. Those stream methods rely on mResourceProvider, which is field-injected
 * only after the constructor returns.
 */
package com.sylerio.guacamole.analytics;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.types.Logger;
import com.krux.androidsdk.aggregator.KruxEventAggregator;
import com.krux.androidsdk.aggregator.KruxSegments;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.brand.host.menu.models.MenuLink;
import com.sylerio.guacamole.utils.ResourceProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/*
* Page views and stream events tracked through Krux,
* plus the user segments Krux reports back.
* */
@Singleton
public class Krux {

    private static final Logger LOG = Logger.FACTORY.create(Krux.class);

    private static final String NAVIGATION_EVENT_KEY = "Navigation";
    private static final String ARTICLE_EVENT_KEY = "Article";
    private static final String GALLERY_EVENT_KEY = "Gallery";

    private static final String BRAND_KEY = "brand";
    private static final String STREAM_TYPE_KEY = "radio_type";

    private static final String URL_PATHS_PREFIX = "url_path_";
    /**
     * Prepended to every path so that Uri.parse sees an absolute URL and getPathSegments returns
     * the path parts.
     */
    private static final String FAKE_HOST_NEEDED_TO_PARSE = "http://any_host_needed_to_parse_url/";

    private static final Map<MenuLink, String> MENU_LINK_PATH_MAP = new HashMap<MenuLink, String>() {
        {
            put(MenuLink.MY_RADIO, "/my-radio/");
            put(MenuLink.LIVE_RADIO, "/live/");
            put(MenuLink.SCHEDULE, "/schedule/");
            put(MenuLink.NEWS, "/news/");
            put(MenuLink.LEGAL, "/legal/");
            put(MenuLink.LOCALIZATION, "/change-location/");
        }
    };

    /**
     * Krux brand names. GLOBAL maps to an empty string, and a brand missing from the map gives a
     * null brand value.
     */
    private static final Map<Brand, String> BRAND_NAME_MAP = new HashMap<Brand, String>() {
        {
            put(Brand.CAPITAL, "capital");
            put(Brand.CAPITAL_XTRA, "capitalXtra");
            put(Brand.CLASSIC, "classic");
            put(Brand.GOLD, "gold");
            put(Brand.RADIOX, "radioX");
            put(Brand.HEART, "heart");
            put(Brand.LBC, "lbc");
            put(Brand.SMOOTH, "smooth");
            put(Brand.GLOBAL, "");
        }
    };

    private static final String KRUX_SEGMENTS_SEPARATOR = ",";

    @Inject
    ResourceProvider mResourceProvider;

    private String mSegments;

    @Inject
    public Krux(final Context context) {
        // Set before initialize so that getSegments has a value even if segments never arrive.
        mSegments = "";

        final KruxSegments segmentsCallback = segments -> {
            LOG.d("Segments arrived! " + segments);
            mSegments = segments;
        };

        // The Krux id is read from the Context's resources because mResourceProvider is not yet
        // injected at this point.
        KruxEventAggregator.initialize(context, context.getResources().getString(R.string.krux_id),
                segmentsCallback, false);
    }

    /*
    * user segments last reported by Krux
    * */
    public String[] getSegments() {
        // Splits on commas, so "a,b,c" gives three entries and a value with no comma gives a
        // one-element array.
        return mSegments.split(KRUX_SEGMENTS_SEPARATOR);
    }

    public void logEvent(final String event) {
        KruxEventAggregator.logEvent(event);
    }

    /*
     *  navigation tab selection
     */
    public void trackMenuItem(final Brand brand, final MenuLink menuLink) {
        // Menu links are first mapped to fixed site paths: MY_RADIO becomes "/my-radio/", which
        // yields url_path_1 = "my-radio".
        trackPage(brand, NAVIGATION_EVENT_KEY, parseUrlToPathSegments(MENU_LINK_PATH_MAP.get(menuLink)), null);
    }

    /*
     *  article view
     */
    public void trackArticleUrl(final Brand brand, final String url) {
        trackPage(brand, ARTICLE_EVENT_KEY, parseUrlToPathSegments(url), null);
    }

    /*
     *  image gallery view
     */
    public void trackGalleryUrl(final Brand brand, final String url) {
        trackPage(brand, GALLERY_EVENT_KEY, parseUrlToPathSegments(url), null);
    }

    /*
     *  play start event
     */
    public void trackStreamStart(final String streamType, final Brand brand) {
        final Bundle bundle = addStreamAttributes(brand, streamType);
        // The event name is read from resources at call time, so member injection must have
        // finished first.
        KruxEventAggregator.fireEvent(mResourceProvider.getString(R.string.krux_stream_start), bundle);
    }

    /*
     *  play stop event
     */
    public void trackStreamStop(final String streamType, final Brand brand) {
        final Bundle bundle = addStreamAttributes(brand, streamType);
        KruxEventAggregator.fireEvent(mResourceProvider.getString(R.string.krux_stream_stop), bundle);
    }

    /*
     *  play pause event
     */
    public void trackStreamPause(final String streamType, final Brand brand) {
        final Bundle bundle = addStreamAttributes(brand, streamType);
        KruxEventAggregator.fireEvent(mResourceProvider.getString(R.string.krux_stream_pause), bundle);
    }

    /**
     * A null user bundle is replaced with an empty Bundle. Every caller in this class passes null
     * for it and a fresh segment bundle as extra.
     */
    private void trackPage(final Brand brand, final String path, Bundle extra, Bundle user) {
        if (extra == null) {
            extra = new Bundle();
        }

        // Adds the brand key to the extra bundle in place.
        addPageAttributes(extra, brand);

        KruxEventAggregator.trackPageView(path, extra, user == null ? new Bundle() : user);
    }

    private void addPageAttributes(final Bundle metaData, final Brand brand) {
        metaData.putString(BRAND_KEY, BRAND_NAME_MAP.get(brand));
    }

    private Bundle addStreamAttributes(final Brand brand, final String streamType) {
        final Bundle bundle = new Bundle();
        bundle.putString(BRAND_KEY, BRAND_NAME_MAP.get(brand));
        bundle.putString(STREAM_TYPE_KEY, streamType);
        return bundle;
    }

    private Bundle parseUrlToPathSegments(final String url) {
        final Bundle bundle = new Bundle();

        final Uri uri = Uri.parse(FAKE_HOST_NEEDED_TO_PARSE + url);
        final List<String> result = uri.getPathSegments();
        // Keys are 1-based, so segments ["news", "sport"] become url_path_1 = news and url_path_2
        // = sport.
        for (int i = 1; i <= result.size(); i++) {
            bundle.putString(URL_PATHS_PREFIX + i, result.get(i - 1));
        }

        return bundle;
    }

}
