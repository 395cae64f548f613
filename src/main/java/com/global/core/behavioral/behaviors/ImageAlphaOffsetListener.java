/*
 * Turns app bar scroll offsets into an image alpha: it takes the collapsed fraction of the scroll
 * range and shapes it with the behavior's interpolator.
 */
package com.global.core.behavioral.behaviors;

import android.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;

public final class ImageAlphaOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ImageView image;
    public final CollapsingToolbarBehavior behavior;

    public ImageAlphaOffsetListener(ImageView imageView, CollapsingToolbarBehavior collapsingToolbarBehavior) {
        this.image = imageView;
        this.behavior = collapsingToolbarBehavior;
    }

    // Fades the image out as the app bar collapses.
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout reports offsets from 0 downward, so abs gives the collapsed distance. For
        // example, offset -150 over a range of 300 is 0.5, and alpha becomes one minus the
        // interpolator's output for 0.5.
        this.image.setAlpha(1.0f - this.behavior.interpolator.getInterpolation(Math.abs((float) verticalOffset / ((float) appBarLayout.getTotalScrollRange()))));
    }
}
