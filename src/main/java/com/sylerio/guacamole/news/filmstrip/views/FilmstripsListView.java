/*
 * A frame layout that inflates the filmstrip list, gives it a FilmstripListAdapter, and passes its
 * lifecycle to an injected presenter. Data given to setFilmstripsData goes straight to the
 * adapter. The adapter is built with this view as its second argument. The two navigation methods
 * start activities for a result, with request code 44 for the all-news screen and 45 for a single
 * content item. Both mPresenter and mBrand must be injected before onAttach or either navigation
 * method runs. Otherwise those calls fail on null fields.
 */
package com.sylerio.guacamole.news.filmstrip.views;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.lifecycle.IAttachableView;
import com.sylerio.guacamole.news.allnews.views.AllNewsActivity;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.news.filmstrip.adapters.FilmstripListAdapter;
import com.sylerio.guacamole.news.filmstrip.models.FilmstripModel;
import com.sylerio.guacamole.news.views.NewsContentItemHelper;
import com.sylerio.guacamole.view.AdapterLinearLayout;

import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

public class FilmstripsListView extends FrameLayout implements IFilmstripListView, IAttachableView {

    private static final Logger LOG = Logger.FACTORY.create(FilmstripsListView.class);

    @Inject
    IPresenter<IFilmstripListView> mPresenter;

    @Inject
    Brand mBrand;

    @BindView(R.id.filmstrip_list)
    AdapterLinearLayout mList;

    private FilmstripListAdapter mAdapter;

    /**
     * Registered see-all listeners. The same listener can be added twice, and then it is notified
     * twice; remove drops only one occurrence.
     */
    private final List<FilmstripListViewListener> mListeners = new LinkedList<>();
    /**
     * The constructor's context is kept so that it can be cast to Activity and AppCompatActivity
     * on item clicks. This view therefore only works when it is hosted directly in such an
     * activity.
     */
    private final Context mContext;

    public FilmstripsListView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public FilmstripsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public FilmstripsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Inflation must come before ButterKnife.bind, because binding looks up R.id.filmstrip_list
     * among the children just inflated. mList is null until the bind runs, so setAdapter must
     * follow it.
     */
    private void init() {
        inflate(getContext(), R.layout.filmstrip_list, this);
        ButterKnife.bind(this);
        mAdapter = new FilmstripListAdapter(getContext(), this);
        mList.setAdapter(mAdapter);
    }

    @Override
    public void onAttach() {
        mPresenter.onAttach(this);
    }

    @Override
    public void onDetach() {
        mPresenter.onDetach(this);
    }

    @Override
    public void addListener(FilmstripListViewListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(FilmstripListViewListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void setFilmstripsData(List<FilmstripModel> items) {
        mAdapter.setData(items);
    }

    @Override
    public void openAllNewsActivity(FilmstripModel item) {
        // Listeners hear the heading before the activity is launched, so they can act while this
        // screen is still in front.
        Iterables.forEach(mListeners, listener -> listener.onSeeAllClicked(item.getHeading()));
        // getContext() must be an Activity, or this cast throws ClassCastException. Result code 44
        // comes back to that activity.
        AllNewsActivity.startActivityForResult(((Activity) getContext()), item.getOriginal(), mBrand, 44);
    }

    @Override
    public void onFilmstripItemClicked(NewsContentItemDTO itemDTO, ISharedAnimationProvider imageProvider) {
        // This builds a scene transition with two shared elements. The activity's toolbar is
        // paired with one transition name and the provider's image view with another. The target
        // screen must use matching names for the animation to link them.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) mContext),
                Pair.create(((AppCompatActivity) mContext).findViewById(R.id.toolbar), mContext.getString(R.string.toolbar_transition_name)),
                Pair.create(imageProvider.getAnimationSharedView(), mContext.getString(R.string.content_image_transition_name)));
        ((Activity) mContext).startActivityForResult(NewsContentItemHelper.createIntent(getContext(), itemDTO, mBrand), 45, options.toBundle());
    }
}
