/*
 * Receives a WebView's request to show a custom full-screen view, with the callback that ends it,
 * and the request to hide it again.
 */
package com.sylerio.guacamole.news.article;

import android.view.View;
import android.webkit.WebChromeClient;

public interface IWebViewFullscreenHandler {

    void showFullscreenView(View view, WebChromeClient.CustomViewCallback callback);

    void hideFullscreenView();


	/**
	 * EMPTY ignores both calls; WebViewHelper uses it as its default until a handler is set.
	 */
	IWebViewFullscreenHandler EMPTY = new IWebViewFullscreenHandler() {

		@Override
		public void showFullscreenView(View view, WebChromeClient.CustomViewCallback callback) {
		}

		@Override
		public void hideFullscreenView() {
		}
	};

}
