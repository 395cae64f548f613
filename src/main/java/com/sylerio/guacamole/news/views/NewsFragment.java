/*
 * Runs the news screen. It inflates the layout, injects the presenter and brand, and builds a
 * header view. It puts that header at the top of the list adapter in a child feed fragment. Taps
 * on list items go to every registered NewsViewListener. The presenter calls back through
 * INewsView to set the list title, show an error screen or open an item's details. onViewCreated
 * adds a new header behavior each time it runs, and onDestroyView removes it again.
 */
package com.sylerio.guacamole.news.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.fragment.BehaviorFragment;
import com.sylerio.guacamole.behavioral.fragment.IBehaviorFragment;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.AttachableViewBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.error.FullscreenErrorView;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.news.adapters.NewsListAdapter;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.news.injection.NewsComponent;
import com.sylerio.guacamole.news.injection.NewsModule;
import com.sylerio.guacamole.news.presenters.NewsPresenter;

import java.util.LinkedList;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public class NewsFragment extends BehaviorFragment implements INewsView
{
    private static final String FEED_FRAGMENT_TAG = "feedFragment";
    private static final Logger LOG = Logger.FACTORY.create(NewsFragment.class);
    /**
     * Listeners are kept in insertion order and may repeat; remove drops only the first matching
     * entry.
     */
    private final List<NewsViewListener> mListeners = new LinkedList<>();
    @BindView(R.id.error_screen) FullscreenErrorView mErrorView;
    @Inject NewsPresenter mPresenter;
    @Inject Brand mBrand;

    private NewsFeedFragment mFeedFragment;
    private NewsHeaderContentView mHeader;
    private AttachableViewBehavior<IBehaviorFragment> mHeaderViewBehavior;

    /**
     * The supplier reads mPresenter only when it is called, so the behavior can be registered here
     * even though the field is injected later, in onViewCreated.
     */
    public NewsFragment()
    {
        addBehavior(new PresenterBehavior(this, () -> mPresenter));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.news_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // A fresh news component is built each time the view is created. It fills this fragment's
        // fields and, after the header exists, the header's filmstrips view.
        NewsComponent newsComponent = InjectorProvider.getActivityBrandInjector().createNewsComponent(new NewsModule());
        newsComponent.inject(this);
        ButterKnife.bind(this, view);
        mHeader = new NewsHeaderContentView(getActivity());
        // mFilmstripsView is already non-null here because the header binds its child views in its
        // constructor.
        newsComponent.inject(mHeader.mFilmstripsView);
        mHeaderViewBehavior = new AttachableViewBehavior<>(mHeader);
        addBehavior(mHeaderViewBehavior);

        // After a restore, the child fragment manager gives back the feed fragment under its tag.
        // Reusing it keeps a second copy from being added to feed_container.
        mFeedFragment = ((NewsFeedFragment) getChildFragmentManager().findFragmentByTag(FEED_FRAGMENT_TAG));
        if (mFeedFragment == null)
        {
            mFeedFragment = new NewsFeedFragment();
            getChildFragmentManager().beginTransaction().replace(R.id.feed_container, mFeedFragment, FEED_FRAGMENT_TAG).commit();
        }

        // The listener list is read at click time, so listeners added after this point still get
        // clicks.
        NewsListAdapter newsListAdapter = new NewsListAdapter(getContext(), (item, imageProvider) -> StreamSupport.stream(mListeners)
                .forEach(listener -> listener.onListItemClicked(item, imageProvider)));

        mFeedFragment.setAdapter(newsListAdapter);
        newsListAdapter.addHeader(mHeader);

        // The presenter is started only on first creation, not when the view is rebuilt from saved
        // state.
        if (savedInstanceState == null)
        {
            mPresenter.onCreate();
        }
    }

    @Override
    public void onDestroyView()
    {
        // Removing the behavior here, before the view goes, keeps one header behavior per view,
        // since onViewCreated adds a new one every time.
        removeBehavior(mHeaderViewBehavior);
        super.onDestroyView();
    }

    @Override
    public void addListener(NewsViewListener listener)
    {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(NewsViewListener listener)
    {
        mListeners.remove(listener);
    }

    @Override
    public void openDetailsView(NewsContentItemDTO itemDTO, ISharedAnimationProvider imageProvider)
    {
        // The request goes through the host activity, so the result comes back to the activity's
        // onActivityResult, not to this fragment.
        getActivity().startActivityForResult(NewsContentItemHelper.createIntent(getContext(), itemDTO, mBrand), 45, null);
    }

    @Override
    public void setNewsListTitle(String title)
    {
        mHeader.setNewsListTitle(title);
        // Any error screen is hidden once a title arrives, since that means the data loaded.
        mErrorView.hide();
    }

    @Override
    public void onNetworkError()
    {
        mErrorView.show(R.string.error_network_title, R.string.error_network_description);
    }

    @Override
    public void onDataError()
    {
        mErrorView.show(R.string.error_data_title, R.string.error_data_description);
    }
}
