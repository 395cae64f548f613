/*
 * Turns news data from NewsModel into paged feed batches, each pairing a content list with the
 * more-URI that names the next page.
 */
package com.sylerio.guacamole.news.models;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.news.feed.models.FeedBatch;
import com.sylerio.guacamole.news.feed.models.FeedViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@BrandScope
public class NewsFeedViewModel extends FeedViewModel<List<NewsContentItemDTO>> {

    private static final String INITIAL_PATH = "initialPath";

    @Inject
    NewsModel mNewsModel;

    @Inject
    public NewsFeedViewModel() {
    }

    /**
     * Hands the INITIAL_PATH marker on, so that getBatchFrom, given this marker, reads the first
     * page from getList().
     */
    public void setInitialPath() {
        setInitialPath(INITIAL_PATH);
    }

    @Override
    protected Observable<FeedBatch<List<NewsContentItemDTO>>> getBatchFrom(String path) {

        if (path == INITIAL_PATH) {
            // When the headlines hold no LIST item, the Optional is empty and the batch gets an
            // empty more-URI and an empty content list.
            return mNewsModel.getList().map(newsItemDTO -> newsItemDTO
                    .map(item -> new FeedBatch<>(item.getMoreUri(), item.getContent()))
                    .orElse(new FeedBatch<>("", new ArrayList<>())));
        } else {
            return mNewsModel.getMoreNews(path).map(item -> new FeedBatch<>(item.getMoreUri(), item.getContent()));
        }


    }

}
