/*
 * Receives page-load progress values and a load-finished signal; its EMPTY instance ignores both
 * and is WebViewHelper's default.
 */
package com.sylerio.guacamole.news.article;

public interface IWebViewProgressHandler {

	void onProgressChanged(int progress);
	void onLoadingFinished();


	IWebViewProgressHandler EMPTY = new IWebViewProgressHandler() {
		@Override
		public void onProgressChanged(int progress) {
		}

		@Override
		public void onLoadingFinished() {
		}
	};

}
