/*
 * Fragment that shows a feed of gallery items through a FeedPresenter built from an injected view
 * model, retry handler and error handler. Injection happens in onViewCreated, the init step then
 * builds the presenter, and the behaviors added in the constructor reach both objects through
 * lambdas.
 */
package com.sylerio.guacamole.news.gallery.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.SaveInstanceStateBehavior;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.news.feed.presenters.FeedPresenter;
import com.sylerio.guacamole.news.feed.views.FeedFragment;
import com.sylerio.guacamole.news.feed.views.IFeedView;
import com.sylerio.guacamole.news.gallery.adapters.GalleryAdapter;
import com.sylerio.guacamole.news.gallery.adapters.GalleryItem;
import com.sylerio.guacamole.news.gallery.models.GalleryViewModel;

import java.util.List;

import javax.inject.Inject;

public class GalleryFeedFragment extends FeedFragment<List<GalleryItem>, GalleryAdapter> {

    @Inject
    GalleryViewModel mGalleryViewModel;
    @Inject
    IRetryHandler mRetryHandler;
    @Inject
    ErrorHandler mErrorHandler;

    private IPresenter<IFeedView<List<GalleryItem>>> mPresenter;

    public GalleryFeedFragment() {
        // The lambdas defer the reads, because mPresenter and mGalleryViewModel are still null
        // here and are only filled by injection in onViewCreated.
        addBehavior(new PresenterBehavior(this, () -> mPresenter));
        addBehavior(new SaveInstanceStateBehavior(() -> mGalleryViewModel));
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Injects before calling super so that the fields and mPresenter are already set when the
        // superclass code runs.
        InjectorProvider.getActivityBrandInjector().inject(this);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Called by the members injector after all three fields are set, so the presenter gets the
     * injected objects.
     */
    @Inject void init() {
        mPresenter = new FeedPresenter<>(mGalleryViewModel, mRetryHandler, mErrorHandler);
    }
}
