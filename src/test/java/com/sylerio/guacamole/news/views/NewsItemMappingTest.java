/*
 * Checks two static mappings. NewsProviders gives each news type its badge drawable.
 * NewsContentItemHelper builds an intent whose target screen follows the item's content type, and
 * whose extras carry the item's path, news type and brand.
 */
package com.sylerio.guacamole.news.views;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.global.guacamole.data.news.ContentType;
import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.data.news.NewsType;
import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.news.article.views.ArticleActivity;
import com.sylerio.guacamole.news.gallery.views.GalleryActivity;
import com.sylerio.guacamole.news.models.NewsProviders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each news type has its badge, and each content type opens its own screen with the item's details.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsItemMappingTest {

    @Test
    public void newsTypesHaveBadgesAndContentTypesOpenTheirScreens() {
        assertEquals(R.drawable.ic_badge_gallery, NewsProviders.getBadgeResource(NewsType.GALLERY));
        assertEquals(R.drawable.ic_play, NewsProviders.getBadgeResource(NewsType.VIDEO));

        // Content type ARTICLE with news type VIDEO: the target screen follows the content type,
        // while the news type travels only as an extra.
        Intent article = NewsContentItemHelper.createIntent(RuntimeEnvironment.getApplication(),
                new NewsContentItemDTO(ContentType.ARTICLE, NewsType.VIDEO, "Title", "/news/a", null), Brand.LBC);
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        // The path is passed unchanged, leading slash included. The news type and brand go as
        // serializable extras under the keys type and brand.
        assertEquals("/news/a", article.getStringExtra(NewsContentItemHelper.URL_KEY));
        assertEquals(NewsType.VIDEO, article.getSerializableExtra("type"));
        assertEquals(Brand.LBC, article.getSerializableExtra("brand"));

        Intent gallery = NewsContentItemHelper.createIntent(RuntimeEnvironment.getApplication(),
                new NewsContentItemDTO(ContentType.GALLERY, NewsType.GALLERY, "Pictures", "/galleries/g", null), Brand.LBC);
        // GALLERY content opens GalleryActivity.
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
    }
}
