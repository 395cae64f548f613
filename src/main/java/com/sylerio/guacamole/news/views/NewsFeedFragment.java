/*
 * Shows the news feed list by plugging a FeedPresenter into the generic FeedFragment. The
 * presenter is built from the injected view model, retry handler and error handler. The behaviors
 * added in the constructor read the presenter and the view model through lambdas, so they see the
 * values injected later in onViewCreated rather than the nulls present at construction. The view
 * model is also handed to a behavior that saves instance state.
 */
package com.sylerio.guacamole.news.views;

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
import com.sylerio.guacamole.news.adapters.NewsListAdapter;
import com.sylerio.guacamole.news.feed.presenters.FeedPresenter;
import com.sylerio.guacamole.news.feed.views.FeedFragment;
import com.sylerio.guacamole.news.feed.views.IFeedView;
import com.sylerio.guacamole.news.models.NewsFeedViewModel;

import java.util.List;

import javax.inject.Inject;

public class NewsFeedFragment extends FeedFragment<List<NewsContentItemDTO>, NewsListAdapter> {

    @Inject
    NewsFeedViewModel mNewsFeedViewModel;

    @Inject IRetryHandler mRetryHandler;
    @Inject ErrorHandler mErrorHandler;
    private IPresenter<IFeedView<List<NewsContentItemDTO>>> mPresenter;

    public NewsFeedFragment() {
        // The lambda reads mPresenter only when the behavior needs it. At this point the field is
        // still null; it is set later, when init runs during injection.
        addBehavior(new PresenterBehavior(this, () -> mPresenter));
        addBehavior(new SaveInstanceStateBehavior(() -> mNewsFeedViewModel));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // Besides setting the fields, this injection also runs init, which creates mPresenter for
        // the presenter behavior to use.
        InjectorProvider.getActivityBrandInjector().inject(this);

        //NOTE: All fields must be injected before calling the superclass implementation
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Runs after the three fields are injected, so the FeedPresenter receives real dependencies.
     * Each injection of the fragment builds a new presenter.
     */
    @Inject
    void init() {
        mPresenter = new FeedPresenter<>(mNewsFeedViewModel, mRetryHandler, mErrorHandler);
    }

}
