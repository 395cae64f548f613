/*
 * Screen showing the content items of one news item. startActivityForResult packs the NewsItemDTO
 * and Brand into the intent; onCreate injects, reads the item, creates or reuses the feed fragment
 * and fills it. Item clicks flow from the adapter to every registered AllNewsViewListener.
 * AllNewsPresenter registers one that calls back onNewsItemClicked, which opens the item with
 * shared-element transitions. Behaviors added in the constructor cover the back toolbar, the
 * presenter and sign-in.
 */
package com.sylerio.guacamole.news.allnews.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.data.news.NewsItemDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.behaviors.BackToolbarActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.CanBackActivityBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.news.adapters.AllNewsAdapter;
import com.sylerio.guacamole.news.allnews.presenters.AllNewsPresenter;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.news.views.NewsContentItemHelper;
import com.sylerio.guacamole.signin.behaviors.SignInBehavior;
import com.sylerio.guacamole.types.OnViewHolderClickListener;

import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;
import java8.util.function.Consumer;

import javax.inject.Inject;
import javax.inject.Provider;

public class AllNewsActivity extends BrandActivity implements IAllNewsView
{
    private static final Logger LOG = Logger.FACTORY.create(AllNewsActivity.class);

    /**
     * Intent extra key shared by startActivityForResult and onCreate; both must use it for the
     * item to be found.
     */
    static final String NEWS_ITEM_KEY = "news_item";

    public static void startActivityForResult(Activity activity, NewsItemDTO newsItemDTO, Brand brand, int requestCode)
    {
        final Intent intent = new Intent(activity, AllNewsActivity.class);
        intent.putExtra(NEWS_ITEM_KEY, newsItemDTO);
        intent.putExtra("brand", brand);

        activity.startActivityForResult(intent, requestCode);
    }

    @Inject
    AllNewsPresenter mPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private static final String FEED_FRAGMENT_TAG = "feedFragment";

    private AllNewsFeedFragment mFeedFragment;
    private AllNewsAdapter mAdapter;

    /**
     * Holds the listeners the presenter adds; the adapter's click callback walks this list on each
     * click.
     */
    private final List<AllNewsViewListener> mListeners = new LinkedList<>();

    public AllNewsActivity()
    {
        addBehavior(new BackToolbarActivityBehavior());
        addBehavior(new CanBackActivityBehavior());

        // The provider defers reading mPresenter, which is still null in the constructor and is
        // only set by injection in onCreate.
        addBehavior(new PresenterBehavior<>(this, new Provider<IPresenter<IAllNewsView>>() {
            @Override
            public IPresenter<IAllNewsView> get() {
                return mPresenter;
            }
        }));

        addBehavior(new SignInBehavior());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before mPresenter is used in setFeedUrl at the end of this method.
        getInjector().inject(this);

        // Expects extras holding a NewsItemDTO under NEWS_ITEM_KEY; without them getExtras or
        // getHeading throws NullPointerException.
        final NewsItemDTO item = (NewsItemDTO) getIntent().getExtras().getSerializable(NEWS_ITEM_KEY);
        setTitle(item.getHeading());

        setContentView(R.layout.all_news_activity);
        ButterKnife.bind(this);

        // After recreation the fragment manager restores the fragment under this tag, so it is
        // reused instead of a second one being added.
        mFeedFragment = (AllNewsFeedFragment) getSupportFragmentManager().findFragmentByTag(FEED_FRAGMENT_TAG);

        if (mFeedFragment == null) {
            // create a new feedfragment
            mFeedFragment = new AllNewsFeedFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.feed_container, mFeedFragment, FEED_FRAGMENT_TAG).commit();
        }

        // Runs whether the fragment was just created or found by tag, so it always receives this
        // activity's decoration and adapter.
        mFeedFragment.setItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));

        mAdapter = new AllNewsAdapter(this, new OnViewHolderClickListener<NewsContentItemDTO, ISharedAnimationProvider>() {
            @Override
            public void onItemClick(NewsContentItemDTO contentItem, ISharedAnimationProvider sharedViewProvider) {
                // Each click goes to every listener registered at that moment; with none
                // registered, the click does nothing.
                Iterables.forEach(mListeners, new Consumer<AllNewsViewListener>() {
                    @Override
                    public void accept(AllNewsViewListener listener) {
                        listener.onItemClicked(contentItem, sharedViewProvider);
                    }
                });
            }
        });

        mFeedFragment.setAdapter(mAdapter);

        // Only on a first start; on recreation the initial content is not added again and the feed
        // URL is not set again.
        if (savedInstanceState == null) {
            mFeedFragment.addData(item.getContent());
            mPresenter.setFeedUrl(item.getMoreUri());
        }
    }

    @Override
    public void addListener(AllNewsViewListener listener)
    {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(AllNewsViewListener listener)
    {
        mListeners.remove(listener);
    }

    @Override
    public void onNewsItemClicked(NewsContentItemDTO itemDTO, ISharedAnimationProvider imageProvider)
    {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                Pair.create((View) mToolbar, getString(R.string.toolbar_transition_name)),
                Pair.create(imageProvider.getAnimationSharedView(), getString(R.string.content_image_transition_name)));

        // Opens the clicked item with request code 45, carrying the toolbar and the item's shared
        // view into the next screen under the two transition names.
        startActivityForResult(NewsContentItemHelper.createIntent(this, itemDTO, getBrand()), 45, options.toBundle());
    }
}
