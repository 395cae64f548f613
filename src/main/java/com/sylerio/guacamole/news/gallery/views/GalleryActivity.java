/*
 * Shows a gallery as a scrolling feed hosted in a GalleryFeedFragment and keeps the toolbar title
 * in step with the first visible item. onCreate injects the presenter, binds the toolbar, and
 * reuses or adds the tagged fragment. It then gives the fragment a new GalleryAdapter and on a
 * fresh start passes the extras URL to the presenter. Toolbar and item clicks are forwarded to
 * every registered GalleryViewListener. showPageDetails opens GalleryDescriptionActivity with a
 * shared-element transition.
 */
package com.sylerio.guacamole.news.gallery.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.global.guacamole.data.news.GalleryPageDTO;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.behaviors.BackToolbarActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.CanBackActivityBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.news.feed.views.FeedViewListener;
import com.sylerio.guacamole.news.gallery.adapters.GalleryAdapter;
import com.sylerio.guacamole.news.gallery.models.GalleryImageUrlProvider;
import com.sylerio.guacamole.news.gallery.presenters.GalleryPresenter;
import com.sylerio.guacamole.news.views.NewsContentItemHelper;
import com.sylerio.guacamole.signin.behaviors.SignInBehavior;

import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

public class GalleryActivity extends BrandActivity implements IGalleryView {
    private static final Logger
            LOG = Logger.FACTORY.create(GalleryActivity.class);

    /**
     * onCreate finds the fragment the FragmentManager restored after recreation by this tag,
     * instead of adding a second one.
     */
    private static final String FEED_FRAGMENT_TAG = "feedFragment";

    /**
     * Created in onCreate and read by isEmpty and updateCurrentTitle, so scroll callbacks must not
     * arrive before onCreate has run.
     */
    private GalleryAdapter mGalleryAdapter;

    /**
     * Set by getInjector().inject(this) in onCreate. PresenterBehavior reads it through the lambda
     * in the constructor, so the read happens after injection and not at construction, when the
     * field is still null.
     */
    @Inject GalleryPresenter mPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private final NewsContentItemHelper mNewsContentItemHelper
            = new NewsContentItemHelper(this);

    private GalleryFeedFragment mFeedFragment;

    /**
     * Kept in registration order, and callbacks go through it in that order. add does not check
     * for duplicates, so a listener added twice is called twice, and remove drops only its first
     * occurrence.
     */
    private final List<GalleryViewListener> mListeners = new LinkedList<>();

    /**
     * Behaviors are registered in the constructor, so they are in place before onCreate or any
     * other lifecycle callback runs.
     */
    public GalleryActivity() {
        super();
        addBehavior(new BackToolbarActivityBehavior());
        addBehavior(new CanBackActivityBehavior());
        addBehavior(new PresenterBehavior(this, ()->mPresenter));
        addBehavior(new SignInBehavior());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setFeedPath at the end of onCreate, which uses mPresenter.
        getInjector().inject(this);
        setContentView(R.layout.gallery_activity);

        // Must follow setContentView, because binding looks up R.id.toolbar in the inflated layout
        // and fails if it is missing.
        ButterKnife.bind(this);

        // After recreation the FragmentManager restores the tagged fragment, which is reused here.
        // A new fragment, with its loading text, is made and added only when none is found.
        this.mFeedFragment =
                (GalleryFeedFragment) getSupportFragmentManager()
                        .findFragmentByTag(FEED_FRAGMENT_TAG);

        if (this.mFeedFragment == null) {
            this.mFeedFragment = new GalleryFeedFragment();
            mFeedFragment.setLoadingText(R.string.gallery_load_text);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.feed_container, this.mFeedFragment, FEED_FRAGMENT_TAG)
                    .commit();
        }

        // Use title from the extras if it is given.
        String title = mNewsContentItemHelper.getTitleFromExtras();
        // With no title in the extras, the activity keeps its default title.
        if (title != null) {
            setTitle(title);
        }

        // The adapter's click callback receives the tapped ImageView and page DTO and passes both
        // to each listener in turn.
        this.mGalleryAdapter =
                new GalleryAdapter(
                        this, (imageView, galleryPageDTO) ->
                        Iterables.forEach(
                                this.mListeners,
                                listener -> listener.onGalleryItemClicked(
                                        imageView,
                                        galleryPageDTO)));

        // Run on every onCreate, including when the fragment was reused, because the adapter and
        // this activity are new each time.
        this.mFeedFragment.setAdapter(this.mGalleryAdapter);
        this.mFeedFragment.addListener(mFeedViewListener);

        // A non-null savedInstanceState means a restore, and then setFeedPath is not called again.
        if (savedInstanceState == null) {
            // We have not restored. Set the url requested (from the extras).
            String url = mNewsContentItemHelper.getUrlFromExtras();
            mPresenter.setFeedPath(url);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the scroll listener added in onCreate, so the fragment stops calling
        // updateCurrentTitle on this activity once it is destroyed.
        this.mFeedFragment.removeListener(this.mFeedViewListener);
        super.onDestroy();
    }

    /**
     * Called through the toolbar click listener installed by GalleryActivity_ViewBinding.
     */
    @OnClick(R.id.toolbar)
    public void onToolbarClicked() {
        Iterables.forEach(
                this.mListeners,
                GalleryViewListener::onToolbarClicked);
    }

    @Override
    public void addListener(GalleryViewListener listener) {
        this.mListeners.add(listener);
    }

    @Override
    public void removeListener(GalleryViewListener listener) {
        this.mListeners.remove(listener);
    }

    @Override
    public void showPageDetails(
            ISharedAnimationProvider contentImageProvider,
            String baseUrl,
            String path,
            GalleryPageDTO galleryPageDTO) {

        // This view is the image's shared element; the toolbar is the other one.
        View contentImageView = contentImageProvider.getAnimationSharedView();
        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this,
                        // The toolbar is part of the shared transition.
                        Pair.create(
                                (View) mToolbar,
                                this.getString(R.string.toolbar_transition_name)),
                        Pair.create(
                                contentImageView,
                                this.getString(R.string.content_image_transition_name)));

        // The extras keys are the constants GalleryDescriptionActivity reads back in its onCreate.
        Intent intent = new Intent(this, GalleryDescriptionActivity.class);
        intent.putExtra("brand",
                getBrand());
        intent.putExtra(GalleryDescriptionActivity.
                        TITLE_EXTRA_KEY,
                galleryPageDTO.getTitle());
        intent.putExtra(GalleryDescriptionActivity.
                        DESCRIPTION_EXTRA_KEY,
                galleryPageDTO.getDescription());
        // The raw image URL is passed through GalleryImageUrlProvider with this context before
        // being handed to the description screen.
        intent.putExtra(GalleryDescriptionActivity.
                        IMAGE_URL_EXTRA_KEY,
                GalleryImageUrlProvider.getUrl(
                        this,
                        galleryPageDTO.getImageUrl()));
        intent.putExtra(GalleryDescriptionActivity.
                        PAGE_URL_BASE_EXTRA_KEY,
                baseUrl);
        intent.putExtra(GalleryDescriptionActivity.
                        PAGE_URL_PATH_EXTRA_KEY,
                path);

        // options.toBundle() carries the two shared-element pairs built above into the launch.
        startActivityForResult(
                intent,
                45,
                options.toBundle());
    }

    /**
     * Does nothing when the adapter is empty, so it never asks the fragment for a position that
     * has no item.
     */
    private void updateCurrentTitle() {
        if (!isEmpty()) {
            int titlePosition = mFeedFragment.findFirstVisibleItemPosition();
            // With no item visible the title is left unchanged.
            if (titlePosition != RecyclerView.NO_POSITION) {
                setTitle(mGalleryAdapter.getGallery(titlePosition).getTitle());
            }
        }
    }

    private boolean isEmpty() {
        return mGalleryAdapter.getCount() == 0;
    }

    /**
     * Held in a field so onDestroy can remove the same instance that onCreate added.
     */
    private final FeedViewListener mFeedViewListener = new FeedViewListener() {
        @Override
        public void onListLoaderDisplayed() {
            // Do nothing
        }

        @Override
        public void onScroll() {
            // Each scroll event recomputes the title from the current first visible item.
            updateCurrentTitle();
        }
    };
}
