/*
 * Shows one news article. On create it reads the title, URL, type and image from the launching
 * intent and hands the URL and type to the injected ArticlePresenter. The loaded article, related
 * items, share URL and errors then come back through the IArticleView methods. Back navigation,
 * the collapsing toolbar, video playback and sign-in are attached as behaviors in the constructor;
 * sharing is attached only once a share URL arrives. Related-article clicks, completed shares and
 * video start and stop are passed on to every registered ArticleViewListener, and the WebView
 * showing the body follows the activity lifecycle.
 */
package com.sylerio.guacamole.news.article.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.data.news.ArticleDTO;
import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.time.TimeUtils;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.IActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.BackToolbarActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.CanBackActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.ShareableActivityBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.error.FullscreenErrorView;
import com.sylerio.guacamole.news.article.IWebViewFullscreenHandler;
import com.sylerio.guacamole.news.article.IWebViewProgressHandler;
import com.sylerio.guacamole.news.article.WebViewHelper;
import com.sylerio.guacamole.news.article.adapters.RelatedArticlesAdapter;
import com.sylerio.guacamole.news.article.presenters.ArticlePresenter;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.news.views.NewsContentItemHelper;
import com.sylerio.guacamole.signin.behaviors.SignInBehavior;
import com.sylerio.guacamole.video.IVideoHost;
import com.sylerio.guacamole.video.VideoContainer;
import com.sylerio.guacamole.video.VideoPlayer;
import com.sylerio.guacamole.view.AdapterLinearLayout;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;
import com.sylerio.guacamole.views.LoadingProgressBar;
import com.sylerio.guacamole.views.toolbar.CollapsingToolbarBehavior;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

public class ArticleActivity extends BrandActivity implements IArticleView, IWebViewFullscreenHandler, IWebViewProgressHandler, IVideoHost
{
    @SuppressWarnings("unused")
    private final static Logger LOG = Logger.FACTORY.create(ArticleActivity.class);

    @BindView(R.id.title)
    TextView mTitleView;

    @BindView(R.id.time)
    TextView mTime;

    @BindView(R.id.stand_first)
    TextView mStandFirst;

    @BindView(R.id.webview)
    WebView mWebView;

    @BindView(R.id.fullscreenContainer)
    FrameLayout mFullscreenContainer;

    @BindView(R.id.progressbar)
    LoadingProgressBar mProgressBar;

    @BindView(R.id.image)
    UniversalImageView mImage;

    @BindView(R.id.collapsing_toolbar)
    View mToolbar;

    @BindView(R.id.related_articles)
    AdapterLinearLayout mRelatedArticles;

    @BindView(R.id.related_articles_header)
    TextView mRelatedArticlesHeader;

    @BindView(R.id.video_container)
    VideoContainer mVideoHolder;

    @BindView(R.id.error_screen)
    FullscreenErrorView mFullscreenErrorView;

    @Inject
    ArticlePresenter mPresenter;

    /**
     * Built at field initialisation, which runs before the constructor body, so it already exists
     * when the constructor registers it as a behavior; its own members are injected in onCreate.
     */
    private final VideoPlayer mVideoPlayer = new VideoPlayer(this);
    private final NewsContentItemHelper mNewsContentItemHelper = new NewsContentItemHelper(this);
    /**
     * Listeners in registration order; duplicates are kept and each copy receives every event, and
     * remove drops only the first match.
     */
    private final List<ArticleViewListener> mListeners = new LinkedList<>();

    /**
     * Starts empty rather than null and holds the latest title, which setShareUrl reads when it
     * builds the share behavior.
     */
    private String mTitle = "";
    /**
     * Set by setShareUrl so onDestroy can detach it; stays null if no share URL was ever
     * delivered.
     */
    private IActivityBehavior mShareBehavior;

    public ArticleActivity()
    {
        addBehavior(new CanBackActivityBehavior());
        addBehavior(new BackToolbarActivityBehavior());
        // The presenter is passed as a supplier because mPresenter is still null at this point; it
        // is only injected in onCreate.
        addBehavior(new PresenterBehavior(this, () -> mPresenter));
        addBehavior(new CollapsingToolbarBehavior());
        addBehavior(mVideoPlayer);
        addBehavior(new SignInBehavior());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Injection must come before any use of mPresenter below.
        getInjector().inject(mVideoPlayer);
        getInjector().inject(this);

        setContentView(R.layout.article_activity);
        // Binding must come before setArticleTitle and the image and WebView setup, which all use
        // bound views.
        ButterKnife.bind(this);

        // A title from the intent is shown at once, before the presenter delivers the article;
        // setArticle later overwrites it.
        String title = mNewsContentItemHelper.getTitleFromExtras();
        if(title != null)
            setArticleTitle(title);

        mPresenter.setArticle(this,
                mNewsContentItemHelper.getUrlFromExtras(),
                mNewsContentItemHelper.getArticleTypeFromExtras());

        // An image passed in the intent wins; setArticle falls back to the article's handheld
        // image only when this one is absent.
        if(mNewsContentItemHelper.getImageFromExtras() != null)
            mImage.setUrl(mNewsContentItemHelper.getImageFromExtras().getFilmstripImageUrl());

        WebViewHelper webViewHelper = new WebViewHelper(mWebView);
        webViewHelper.initWebView();
        webViewHelper.setFullscreenHandler(this);
        webViewHelper.setProgressHandler(this);

    }

    @Override
    public void addListener(ArticleViewListener listener)
    {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(ArticleViewListener listener)
    {
        mListeners.remove(listener);
    }

    @Override
    public void openRelatedArticle(NewsContentItemDTO item, ISharedAnimationProvider imageProvider)
    {
        // Opens the item in a new instance of this screen for the current brand; onActivityResult
        // does not act on this request code, so its result only reaches super.
        startActivityForResult(NewsContentItemHelper.createIntent(this, item, getBrand()), 45, null);
    }

    @Override
    public void onRelatedArticleClicked(NewsContentItemDTO item, ISharedAnimationProvider imageProvider)
    {
        Iterables.forEach(mListeners, listener -> listener.onRelatedArticleClicked(item, imageProvider));
    }

    @Override
    public void setArticle(ArticleDTO articleDTO, String domainUrl)
    {
        setArticleTitle(articleDTO.getTitle());
        if(mNewsContentItemHelper.getImageFromExtras() == null)
        {
            if (articleDTO.getImages() != null && articleDTO.getImages().getHandheld() != null)
            {
                mImage.setUrl(articleDTO.getImages().getHandheld());
            }
        }

        // The publish date is shown relative to the current UTC time, not as an absolute date.
        mTime.setText(TimeUtils.toHumanReadableDateDifference(new Date(TimeUtils.getUtcTimestamp()), articleDTO.getPublishDate()));
        mStandFirst.setText(articleDTO.getDescription());
        // The body HTML is loaded with domainUrl as its base, so relative links and resources in
        // the article resolve against that domain; no history URL is recorded.
        mWebView.loadDataWithBaseURL(domainUrl, articleDTO.getBody(), "text/html", "utf-8", null);

        // A successful load clears any error screen left by an earlier onNetworkError or
        // onDataError.
        mFullscreenErrorView.hide();

        if (articleDTO.getVideo() != null)
            mVideoPlayer.setupVideo(articleDTO.getVideo());
    }

    @Override
    public void setRelatedArticles(Iterable<NewsContentItemDTO> articles)
    {
        // The header stays hidden until related items arrive; each call builds a fresh adapter
        // that replaces any earlier one.
        mRelatedArticlesHeader.setVisibility(View.VISIBLE);

        RelatedArticlesAdapter adapter = new RelatedArticlesAdapter(this, this);
        mRelatedArticles.setAdapter(adapter);
        adapter.setData(articles);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // 49 is the share request code
        if (requestCode == 49 && resultCode == RESULT_OK)
        {
            Iterables.forEach(mListeners, listener -> listener.onArticleShared());
        }

        // super is called for every result, after the listeners have been notified.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The WebView resumes after the activity and pauses before it, so its media and animations
        // run only while the screen is active.
        mWebView.onResume();
    }

    @Override
    public void onPause()
    {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        // The share behavior is detached first, then the WebView is destroyed before super tears
        // down the activity.
        if(mShareBehavior != null)
            removeBehavior(mShareBehavior);

        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public void setShareUrl(String url)
    {
        // Captures mTitle at this moment, so a title set later is not passed to this share
        // behavior.
        mShareBehavior = new ShareableActivityBehavior(getString(R.string.share_article_dialog_title), mTitle, url);
        addBehavior(mShareBehavior);
    }

    @Override
    public void showFullscreenView(View view, WebChromeClient.CustomViewCallback callback)
    {
        mFullscreenContainer.addView(view);
    }

    @Override
    public void hideFullscreenView()
    {
        // Removes every child of the container, not only the view that was last added.
        mFullscreenContainer.removeAllViews();
    }

    @Override
    public void onProgressChanged(int newProgress)
    {
        LOG.d("onProgressChanged " + newProgress);
    }

    @Override
    public void onLoadingFinished()
    {
        // Only the finish event hides the progress bar; intermediate progress is just logged.
        mProgressBar.animateHide();
    }

    @Override
    public VideoContainer getVideoContainer()
    {
        return mVideoHolder;
    }

    @Override
    public void stickVideoToTheTop(boolean shouldBeSticked)
    {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mToolbar.getLayoutParams();
        // A flag value of 0 pins the toolbar so the video stays in view; otherwise the toolbar
        // scrolls away until collapsed. The params must be set back for the change to take effect.
        params.setScrollFlags(shouldBeSticked ? 0 : AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        mToolbar.setLayoutParams(params);
    }

    @Override
    public Activity getActivity()
    {
        return this;
    }

    @Override
    public void onVideoPlaying()
    {
        Iterables.forEach(mListeners, listener -> listener.onVideoPlaying());
    }

    @Override
    public void onVideoStopped(String title, boolean completed)
    {
        Iterables.forEach(mListeners, listener -> listener.onVideoStopped(title, completed));
    }

    @Override
    public void onNetworkError()
    {
        mFullscreenErrorView.show(R.string.error_network_title, R.string.error_network_description);
    }

    @Override
    public void onDataError()
    {
        mFullscreenErrorView.show(R.string.error_data_title, R.string.error_data_description);
    }

    /**
     * Keeps the stored title, the activity's window title and the on-screen header in step.
     */
    private void setArticleTitle(String title)
    {
        mTitle = title;
        setTitle(title);
        mTitleView.setText(title);
    }
}
