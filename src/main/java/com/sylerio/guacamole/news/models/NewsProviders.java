/*
 * Looks up, through two fixed static tables, the badge drawable shown for a news type and the
 * Activity class that opens a content type. Both tables are filled once and then wrapped as
 * unmodifiable, so lookups cannot change them. NewsContentItemHelper.createIntent uses the
 * Activity lookup to choose which screen a tapped item opens in.
 */
package com.sylerio.guacamole.news.models;

import android.app.Activity;
import android.support.annotation.DrawableRes;

import com.global.guacamole.data.news.ContentType;
import com.global.guacamole.data.news.NewsType;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.news.article.views.ArticleActivity;
import com.sylerio.guacamole.news.gallery.views.GalleryActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import java8.util.Maps;

public class NewsProviders {

    //Associates NewsType enum values with the corresponding badge drawable
    private static final Map<NewsType, Integer> NEWSTYPE_BADGE_RESOURCE_MAP =
            Collections.unmodifiableMap(new HashMap<NewsType, Integer>() {{
                put(NewsType.ARTICLE, R.drawable.ic_badge_article);
                put(NewsType.VIDEO, R.drawable.ic_play);
                put(NewsType.GALLERY, R.drawable.ic_badge_gallery);
                put(NewsType.COMPETITION, R.drawable.ic_badge_competition);
                put(NewsType.AUDIO, R.drawable.ic_badge_audio);
            }});

    //Maps a content type to the Activity that displays it
    private static final Map<ContentType, Class<? extends Activity>> CONTENTTYPE_ACTIVITY_MAP =
            Collections.unmodifiableMap(new HashMap<ContentType, Class<? extends Activity>>() {{
                put(ContentType.ARTICLE, ArticleActivity.class);
                put(ContentType.GALLERY, GalleryActivity.class);
            }});


    /**
     * A news type with no entry gets 0 instead of a drawable. For example, NewsType.VIDEO gives
     * R.drawable.ic_play, while any type missing from the table gives 0. Callers must treat 0 as
     * "no badge", because 0 is never a valid Android resource id.
     */
    @DrawableRes
    public static int getBadgeResource(NewsType newsType) {
        return Maps.getOrDefault(NEWSTYPE_BADGE_RESOURCE_MAP, newsType, 0);
    };


    /**
     * Only ARTICLE and GALLERY have entries, so any other content type gives null. Callers must
     * handle that null before building an Intent from the result.
     */
    public static Class<? extends Activity> getActivityClass(ContentType contentType) {

        return CONTENTTYPE_ACTIVITY_MAP.get(contentType);
    }



}
