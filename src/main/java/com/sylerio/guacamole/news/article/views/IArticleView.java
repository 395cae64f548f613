/*
 * What the article screen offers its caller. It takes the loaded article, the related items and a
 * share URL, and it opens related articles. Listener registration and full-screen error display
 * come from the parent interfaces.
 */
package com.sylerio.guacamole.news.article.views;

import com.global.guacamole.data.news.ArticleDTO;
import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.mvp.IListenableView;
import com.sylerio.guacamole.error.IFullscreenErrorView;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;

public interface IArticleView extends IListenableView<ArticleViewListener>, IFullscreenErrorView
{
    void setArticle(ArticleDTO article, String url);

    void setRelatedArticles(Iterable<NewsContentItemDTO> articles);

    void setShareUrl(String url);

    void openRelatedArticle(NewsContentItemDTO item, ISharedAnimationProvider imageProvider);

    /**
     * In ArticleActivity this only notifies listeners, while openRelatedArticle is the method that
     * navigates.
     */
    void onRelatedArticleClicked(NewsContentItemDTO item, ISharedAnimationProvider imageProvider);
}
