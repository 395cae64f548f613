/*
 * Wraps another drawable, scales it to cover its bounds while keeping the aspect ratio, and draws
 * it shifted by a fraction of a travel distance, so it slides as the parallax ratios change.
 * onBoundsChange computes the scaled size and the travel distances. parallaxTo stores the ratios
 * and invalidates. draw multiplies ratios by distances and translates the canvas. In within-bounds
 * mode the image only slides across its overflow past mWidth/mHeight; otherwise it travels from
 * fully beyond one edge to fully beyond the other. State, alpha, filter, opacity and padding calls
 * pass through to the wrapped drawable, while intrinsic size reports the constructor's width and
 * height.
 */
package com.sylerio.guacamole.view.universalimageview.parallax;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class ParallaxableDrawable extends Drawable {

    private Drawable mWrappedDrawable;
    private int mWidth;
    private int mHeight;
    /**
     * Ratios set by parallaxTo and multiplied by the distances in draw; both start at 0, which
     * draws the image at its origin.
     */
    private float mHorizontalParallax, mVerticalParallax;
    /**
     * Travel in pixels, computed in onBoundsChange and 0 until bounds are first set, so draw
     * applies no shift before then.
     */
    private float mHorizontalParallaxDistance, mVerticalParallaxDistance;

    /**
     * Boxed, so it is unboxed at each check in draw and onBoundsChange.
     */
    private Boolean mParallaxWithinBounds;

    public ParallaxableDrawable(Drawable wrappedDrawable, int width, int height, boolean parallaxWithinBounds) {
        mWrappedDrawable = wrappedDrawable;
        mWidth = width;
        mHeight = height;
        mHorizontalParallax = 0;
        mVerticalParallax = 0;

        mParallaxWithinBounds = parallaxWithinBounds;
    }

    @Override
    public void draw(Canvas canvas) {
        float x, y;
        if (mParallaxWithinBounds) {
        	// Example: ratio 0.5 with a distance of 200 gives x = 100, and the translate below
        	// shifts the image 100 pixels left.
        	x = (mHorizontalParallax * mHorizontalParallaxDistance);
        	y = (mVerticalParallax * mVerticalParallaxDistance);
        } else {
        	// Example: mWidth 300, scaled width 400, distance 700. Ratio 0 gives x = -300, placing
        	// the image just past the right edge. Ratio 1 gives x = 400, placing it just past the
        	// left edge.
        	x = (mHorizontalParallax * mHorizontalParallaxDistance - mWidth);
        	y = (mVerticalParallax * mVerticalParallaxDistance - mHeight);
        }

        // save/restore keeps the translation from affecting anything drawn on this canvas
        // afterwards.
        canvas.save();
        canvas.translate(-x, -y);
        mWrappedDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        mWrappedDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mWrappedDrawable.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return mWrappedDrawable.getOpacity();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The wrapped drawable's minimum size serves as its natural size for the scale
        // calculation.
        float intrinsicWidth = mWrappedDrawable.getMinimumWidth();
        float intrinsicHeight = mWrappedDrawable.getMinimumHeight();
        float scaleWidth = bounds.width() / intrinsicWidth;
        float scaleHeight = bounds.height() / intrinsicHeight;
        // The larger factor makes the image cover both dimensions. Example: bounds 300x300 and
        // natural size 100x200 give factors 3 and 1.5; 3 wins, so the image becomes 300x600 with
        // 300 pixels of vertical overflow.
        float scale = scaleWidth > scaleHeight ? scaleWidth : scaleHeight;

        float scaledWidth = scale * intrinsicWidth;
        float scaledHeight = scale * intrinsicHeight;

        // The image is anchored at the origin; draw's translation does all the positioning.
        mWrappedDrawable.setBounds(0, 0, (int)scaledWidth, (int)scaledHeight);

        if (mParallaxWithinBounds) {
        	// Overflow is measured against the constructor's size, not against the new bounds.
        	mHorizontalParallaxDistance = scaledWidth - mWidth;
        	mVerticalParallaxDistance = scaledHeight - mHeight;
        } else {
        	mHorizontalParallaxDistance = mWidth + scaledWidth;
        	mVerticalParallaxDistance = mHeight + scaledHeight;
        }
    }

    @Override
    public boolean setState(int[] stateSet) {
        // super keeps this drawable's own state array in step, but the return value reports
        // whether the wrapped drawable changed.
        super.setState(stateSet);
        return mWrappedDrawable.setState(stateSet);
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        // The constant state belongs to the wrapped drawable, so drawables created from it carry
        // no parallax wrapper.
        return mWrappedDrawable.getConstantState();
    }

    @Override
    public boolean isStateful() {
        return mWrappedDrawable.isStateful();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void jumpToCurrentState() {
        mWrappedDrawable.jumpToCurrentState();
    }

    @Override
    public int[] getState() {
        return mWrappedDrawable.getState();
    }

    @Override
    public Drawable mutate() {
        // Returning this keeps callers holding the wrapper rather than the wrapped drawable.
        mWrappedDrawable.mutate();
        return this;
    }

    @Override
    public int getIntrinsicHeight() {
        return mHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return mWidth;
    }

    @Override
    public int getMinimumWidth() {
        return 0;
    }

    @Override
    public int getMinimumHeight() {
        return 0;
    }

    @Override
    public boolean getPadding(Rect padding) {
        return mWrappedDrawable.getPadding(padding);
    }

    public void parallaxTo(float x, float y) {
        // Invalidates only when a ratio actually changes, which avoids redundant redraws on
        // repeated calls.
        if (mHorizontalParallax != x || mVerticalParallax != y) {
            mHorizontalParallax = x;
            mVerticalParallax = y;

            invalidateSelf();
        }
    }

    public void onAttachedToImageView() {
        // Relays through this drawable's callback at the time of each event. An invalidation first
        // reaches the host for the wrapped drawable, and invalidateSelf then repeats it for this
        // wrapper.
        mWrappedDrawable.setCallback(new Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                getCallback().invalidateDrawable(who);
                invalidateSelf();
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                getCallback().scheduleDrawable(who, what, when);
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                getCallback().unscheduleDrawable(who, what);
            }
        });
    }
}
