/*
 * Callback that receives a page's URL and whether the page is local.
 */
package com.sylerio.guacamole.webpage.views;

public interface WebPageViewListener {
    void onCreate(String url, boolean isLocal);
}
