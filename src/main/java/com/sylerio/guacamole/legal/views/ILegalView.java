package com.sylerio.guacamole.legal.views;

import com.global.guacamole.mvp.IListenableView;
import com.sylerio.guacamole.error.IFullscreenErrorView;
import com.sylerio.guacamole.webpage.data.WebPageAsset;

import java.util.List;

/**
 * Interface representing a Legal view
 */

public interface ILegalView extends IListenableView<LegalViewListener>, IFullscreenErrorView {
    /**
     * Replaces the shown list of links with the given assets.
     */
    void setLegalLinks(List<WebPageAsset> links);

    /**
     * isLocal (the page is one of the app's assets) is passed through unchanged to the page screen.
     */
    void openWebPage(String title, String url, boolean isLocal);
}
