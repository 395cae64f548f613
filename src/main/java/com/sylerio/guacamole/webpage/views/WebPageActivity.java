/*
 * Shows one web page in a WebView; the page is opened through start, which puts a brand, title,
 * URL and local flag into the intent extras. The constructor registers behaviors, including one
 * that reaches the injected presenter. onCreate injects, inflates the layout, binds views and sets
 * up the WebView, then passes the URL and local flag to every registered listener. addListener
 * also hands them to each new listener right away. Content arrives through setBody, which loads
 * the HTML and hides the error screen, while onNetworkError and onDataError show that screen with
 * matching texts.
 */
package com.sylerio.guacamole.webpage.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.behaviors.BackToolbarActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.CanBackActivityBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.error.FullscreenErrorView;
import com.sylerio.guacamole.error.IFullscreenErrorView;
import com.sylerio.guacamole.news.article.IWebViewProgressHandler;
import com.sylerio.guacamole.news.article.WebViewHelper;
import com.sylerio.guacamole.signin.behaviors.SignInBehavior;
import com.sylerio.guacamole.signin.behaviors.SignOutBehavior;
import com.sylerio.guacamole.views.LoadingProgressBar;
import com.sylerio.guacamole.webpage.presenters.WebPagePresenter;

import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

public class WebPageActivity extends BrandActivity implements IWebPageView, IWebViewProgressHandler, IFullscreenErrorView {
    private static final String URL_EXTRA_KEY = "url";
    private static final String TITLE_EXTRA_KEY = "title";
    private static final String IS_LOCAL_KEY = "local";

    @Inject
    WebPagePresenter mPresenter;


    @BindView(R.id.webview)
    WebView mWebView;

    @BindView(R.id.progressbar)
    LoadingProgressBar mProgressBar;

    @BindView(R.id.error_screen)
    FullscreenErrorView mFullscreenErrorView;


    private final List<WebPageViewListener> mListeners = new LinkedList<>();

    /**
     * Defaults canGoStationPicker to true.
     */
    public static void start(Activity activity, Brand brand, String title, String url, boolean isLocal) {
        start(activity, brand, title, url, isLocal, true);
    }

    /**
     * The brand and can_go_station_picker extras are stored under literal keys rather than the
     * constants, so any code reading them must use the same strings.
     */
    public static void start(Activity activity, Brand brand, String title, String url, boolean isLocal, boolean canGoStationPicker) {

        Intent intent = new Intent(activity, WebPageActivity.class);
        intent.putExtra("brand", brand);
        intent.putExtra(TITLE_EXTRA_KEY, title);
        intent.putExtra(URL_EXTRA_KEY, url);
        intent.putExtra(IS_LOCAL_KEY, isLocal);
        intent.putExtra("can_go_station_picker", canGoStationPicker);
        // Because the activity is started for a result, the calling activity receives it under
        // request code 50.
        activity.startActivityForResult(intent, 50);
    }

    public WebPageActivity() {
        addBehavior(new CanBackActivityBehavior());
        addBehavior(new BackToolbarActivityBehavior());
        // The presenter is passed as a supplier because mPresenter is still null while the
        // constructor runs; inject in onCreate sets it later.
        addBehavior(new PresenterBehavior(this, () -> mPresenter));
        addBehavior(new SignOutBehavior());
        addBehavior(new SignInBehavior());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the view setup and the listener calls below, so mPresenter is set
        // by the time anything uses it.
        getInjector().inject(this);

        setContentView(R.layout.web_page_activity);

        // Binding must follow setContentView, because the views are looked up in that layout;
        // mWebView is null until then.
        ButterKnife.bind(this);
        WebViewHelper webViewHelper = new WebViewHelper(mWebView);

        webViewHelper.initWebView();
        webViewHelper.setProgressHandler(this);

        Bundle extras = getIntent().getExtras();

        // Without extras, no listener is called and the title is left unchanged; with extras but
        // no url key, the activity fails at once with a NullPointerException.
        if (extras != null) {

            if (!extras.containsKey(URL_EXTRA_KEY)) {
                throw new NullPointerException("No url provided in extras");
            }
            setTitle(extras.getString(TITLE_EXTRA_KEY));
            // getBoolean returns false when the local flag is absent, so the page is treated as
            // not local by default.
            Iterables.forEach(mListeners, listener -> listener.onCreate(extras.getString(URL_EXTRA_KEY), extras.getBoolean(IS_LOCAL_KEY)));
        }
    }

    @Override
    public void addListener(WebPageViewListener listener) {
        mListeners.add(listener);
        // Only onCreate checks for the url key, so here getString returns null if the url extra is
        // missing.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            listener.onCreate(extras.getString(URL_EXTRA_KEY), extras.getBoolean(IS_LOCAL_KEY));
        }
    }

    @Override
    public void removeListener(WebPageViewListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    public void onLoadingFinished() {
        // The progress bar changes only when loading finishes, because onProgressChanged leaves it
        // alone.
        mProgressBar.animateHide();
    }

    @Override
    public void setBody(String url, String data) {
        // The URL serves as the base for resolving relative links in the HTML; no history URL is
        // given.
        mWebView.loadDataWithBaseURL(url, data, "text/html", "utf-8", null);
        mFullscreenErrorView.hide();
    }

    @Override
    public void onNetworkError() {
        mFullscreenErrorView.show(R.string.error_network_title, R.string.error_network_description);
    }

    @Override
    public void onDataError() {
        mFullscreenErrorView.show(R.string.error_data_title, R.string.error_data_description);
    }
}
