/*
 * Callbacks the article screen sends to each registered listener: related-article taps, successful
 * shares, and video playback starting and stopping.
 */
package com.sylerio.guacamole.news.article.views;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;

public interface ArticleViewListener
{
    void onRelatedArticleClicked(NewsContentItemDTO item, ISharedAnimationProvider imageProvider);

    void onArticleShared();

    void onVideoPlaying();

    void onVideoStopped(String title, boolean completed);
}
