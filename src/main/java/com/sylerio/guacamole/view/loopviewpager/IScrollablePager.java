package com.sylerio.guacamole.view.loopviewpager;

/**
 * Implemented by pagers that can be moved forward one page from code.
 */
public interface IScrollablePager {
    /**
     * Scroll to next page
     */
    void goToNextPage();
}
