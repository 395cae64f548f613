/*
 * Builds the launch intent for an article item through NewsContentItemHelper, starts
 * ArticleActivity with it under Robolectric, and reads the title view straight after creation.
 */
package com.sylerio.guacamole.news.article.views;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.global.guacamole.data.news.ContentType;
import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.data.news.NewsType;
import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.news.views.NewsContentItemHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An article opened from a news item shows the item's title at once, before its page loads.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleScreenTest {

    @Test
    public void articleOpensWithTheTitleItWasOpenedWith() {
        // The intent comes from the helper rather than being built by hand, so the test depends on
        // the extra keys the helper writes as well as the ones the activity reads.
        Intent intent = NewsContentItemHelper.createIntent(RuntimeEnvironment.getApplication(),
                new NewsContentItemDTO(ContentType.ARTICLE, NewsType.ARTICLE, "Hello", "articles/hello", null), Brand.HEART);
        // Only create() is driven, with no start or resume, so the title shown can come from the
        // intent alone.
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, intent).create().get();
        assertEquals("Hello", ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }
}
