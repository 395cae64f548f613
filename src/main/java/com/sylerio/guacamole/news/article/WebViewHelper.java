/*
 * Configures a given WebView and installs its own client classes, which forward load progress,
 * page-finished and full-screen events to handlers that can be swapped in later. Both handlers
 * start as EMPTY, so events that arrive before a setter is called are ignored. Link navigation is
 * intercepted: URLs beginning with "http" open through an external ACTION_VIEW intent, and nothing
 * is ever loaded in place. None of this takes effect until initWebView is called.
 */
package com.sylerio.guacamole.news.article;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.global.guacamole.types.Logger;

public class WebViewHelper {

	private static final Logger LOG = Logger.FACTORY.create(WebViewHelper.class);

	private final WebView mWebView;
	private IWebViewFullscreenHandler mWebViewFullscreenHandler = IWebViewFullscreenHandler.EMPTY;
	private IWebViewProgressHandler mWebViewProgressHandler = IWebViewProgressHandler.EMPTY;

	public WebViewHelper(WebView webView){
		this.mWebView = webView;
	}

	@SuppressLint("SetJavaScriptEnabled")
	public void initWebView()
	{
		WebSettings webSettings = mWebView.getSettings();

		// make sure we are using Javascript
		webSettings.setJavaScriptEnabled(true);

		// always load images
		webSettings.setLoadsImagesAutomatically(true);

		// fit content to window
		webSettings.setUseWideViewPort(false);
		// With the wide viewport and overview mode both off, the page is not zoomed out to fit its
		// full width.
		webSettings.setLoadWithOverviewMode(false);

		// location access
		webSettings.setGeolocationEnabled(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

		// cache the page (don't make multiple requests for any resource)
		webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

		// make sure DOM storage works
		webSettings.setAppCacheEnabled(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setDomStorageEnabled(true);

		// set path where the HTML5 app cache should be stored
		webSettings.setAppCachePath(mWebView.getContext().getDir("appcache", Context.MODE_PRIVATE).getPath());

		// File access is turned off, both for the view itself and for scripts on file URLs.
		webSettings.setAllowFileAccess(false);
		webSettings.setAllowFileAccessFromFileURLs(false);
		webSettings.setAllowUniversalAccessFromFileURLs(false);


		mWebView.setLongClickable(true);
		mWebView.setScrollContainer(false);
		mWebView.setHorizontalScrollBarEnabled(false);
		mWebView.setVerticalScrollBarEnabled(false);
		// The client classes are inner classes that read the handler fields when each event fires,
		// so handlers set after this call still receive events.
		mWebView.setWebViewClient(new WebViewClientHandler());
		mWebView.setWebChromeClient(new WebChromeClientHandler());

	}

	/**
	 * Only events that arrive after this call reach the new handler.
	 */
	public void setFullscreenHandler(IWebViewFullscreenHandler fullscreenHandler){
		this.mWebViewFullscreenHandler = fullscreenHandler;
	}

	public void setProgressHandler(IWebViewProgressHandler progressHandler){
		this.mWebViewProgressHandler = progressHandler;
	}

	private final class WebViewClientHandler extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			// open link in browser
			if (url.startsWith("http"))
			{
				// open link in intent
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				// The external activity is started from the WebView's own context.
				view.getContext().startActivity(intent);
			}

			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			mWebViewProgressHandler.onLoadingFinished();
		}
	}

	private final class WebChromeClientHandler extends WebChromeClient {
		@Override
		public boolean onConsoleMessage(ConsoleMessage cm) {
			LOG.d(cm.message());
			// Returning true marks the console message as handled once it has been logged at debug
			// level.
			return true;
		}

		@Override
		public void onProgressChanged(WebView view, int progress) {
			mWebViewProgressHandler.onProgressChanged(progress);
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			super.onShowCustomView(view, callback);
			// The callback is passed on so the handler can end full-screen mode itself.
			mWebViewFullscreenHandler.showFullscreenView(view, callback);
		}

		@Override
		public void onHideCustomView() {
			super.onHideCustomView();
			mWebViewFullscreenHandler.hideFullscreenView();
		}
	}
}
