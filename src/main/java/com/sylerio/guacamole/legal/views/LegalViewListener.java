package com.sylerio.guacamole.legal.views;

import com.sylerio.guacamole.webpage.data.WebPageAsset;

/**
 * Interface representing a Legal view listener
 */

public interface LegalViewListener {
    /**
     * Receives the asset of the tapped link, once per registration.
     */
    void linkClicked(final WebPageAsset asset);
}
