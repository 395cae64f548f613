/*
 * Feed fragment for the all-news screen. Its three fields are injected in onViewCreated, and then
 * the @Inject method init builds a FeedPresenter from the view model, retry handler and error
 * handler. Two behaviors read through providers: one is handed that presenter, the other the view
 * model as its IRestoreable state.
 */
package com.sylerio.guacamole.news.allnews.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.SaveInstanceStateBehavior;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.news.adapters.AllNewsAdapter;
import com.sylerio.guacamole.news.allnews.models.AllNewsFeedViewModel;
import com.sylerio.guacamole.news.feed.presenters.FeedPresenter;
import com.sylerio.guacamole.news.feed.views.FeedFragment;
import com.sylerio.guacamole.news.feed.views.IFeedView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class AllNewsFeedFragment extends FeedFragment<List<NewsContentItemDTO>, AllNewsAdapter> {

    private IPresenter<IFeedView<List<NewsContentItemDTO>>> mPresenter;

    /**
     * Under javax.inject, fields are injected before methods, so the three fields below are
     * already set when this runs even though they are declared after it.
     */
    @Inject
    void init()
    {
        mPresenter = new FeedPresenter<>(mAllNewsFeedViewModel, mRetryHandler, mErrorHandler);
    }

    @Inject
    AllNewsFeedViewModel mAllNewsFeedViewModel;

    @Inject
    IRetryHandler mRetryHandler;

    @Inject
    ErrorHandler mErrorHandler;

    public AllNewsFeedFragment()
    {
        // Both providers defer their lookups, since mPresenter and mAllNewsFeedViewModel stay null
        // until injection in onViewCreated.
        addBehavior(new PresenterBehavior(this, new Provider<IPresenter<?>>() {
            @Override
            public IPresenter<?> get() {
                return mPresenter;
            }
        }));

        addBehavior(new SaveInstanceStateBehavior(new Provider<SaveInstanceStateBehavior.IRestoreable>() {
            @Override
            public SaveInstanceStateBehavior.IRestoreable get() {
                return mAllNewsFeedViewModel;
            }
        }));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        // Injection happens before super.onViewCreated is called, so mPresenter and the view model
        // are set by the time the superclass method runs.
        InjectorProvider.getActivityBrandInjector().inject(this);

        super.onViewCreated(view, savedInstanceState);
    }
}
