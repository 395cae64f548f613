/*
 * Screen contract that takes WebPageViewListener callbacks, shows fullscreen errors, and renders
 * HTML through setBody against a base URL.
 */
package com.sylerio.guacamole.webpage.views;

import com.global.guacamole.mvp.IListenableView;
import com.sylerio.guacamole.error.IFullscreenErrorView;

public interface IWebPageView extends IListenableView<WebPageViewListener>, IFullscreenErrorView {

    void setBody(String url, String html);
}
