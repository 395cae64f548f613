/*
 * Gives a View; each carousel item click passes one to listeners.
 */
package com.sylerio.guacamole.news.carousel.views;

import android.view.View;

public interface ISharedAnimationProvider {
    View getAnimationSharedView();
}
