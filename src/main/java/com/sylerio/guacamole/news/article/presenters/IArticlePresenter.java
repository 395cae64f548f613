/*
 * Declares one operation that links an article address to a view.
 */
package com.sylerio.guacamole.news.article.presenters;

import com.sylerio.guacamole.news.article.views.IArticleView;

public interface IArticlePresenter {
    void setUrl(IArticleView view, String articleURL);
}
