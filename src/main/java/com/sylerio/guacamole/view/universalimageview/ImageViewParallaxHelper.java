/*
 * Reads parallax settings from styled attributes and, when they enable it, registers a pre-draw
 * callback that runs before every frame. On each pre-draw with a shown view that has a non-zero
 * size, it finds a reference view once (by id from the root view, or else the parent), builds the
 * effect for the configured type once, wraps the image's drawable in a ParallaxableDrawable and
 * moves it by the effect's ratios, scaled and offset by the attribute values. Nothing moves unless
 * loadFromAttributes has run with parallaxEnabled set.
 */
package com.sylerio.guacamole.view.universalimageview;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.view.universalimageview.parallax.ParallaxableDrawable;
import com.sylerio.guacamole.view.universalimageview.parallax.effects.AbstractParallaxEffect;
import com.sylerio.guacamole.view.universalimageview.parallax.effects.CenterParallaxEffect;
import com.sylerio.guacamole.view.universalimageview.parallax.effects.ParallaxEffectType;
import com.sylerio.guacamole.view.universalimageview.parallax.effects.TopParallaxEffect;

class ImageViewParallaxHelper {

    private static final Logger LOG = Logger.FACTORY.create(ImageViewParallaxHelper.class);

    private final ImageView mView;
    private boolean  mEnabled   = false;
    private int      mReferenceId = 0;
    private float    mHorizontalRatio = 0;
    private float    mHorizontalOffset = 0;
    private float    mVerticalRatio = 0;
    private float    mVerticalOffset = 0;
    private AbstractParallaxEffect mEffect   = null;
    private View mReferenceView;
    private ParallaxableDrawable mParallaxDrawable;
    private ParallaxEffectType mParallaxType = ParallaxEffectType.CENTER;

    public ImageViewParallaxHelper(final ImageView view) {
        mView = view;
    }

    void loadFromAttributes(AttributeSet attrs, int defStyle) {
        TypedArray a = mView.getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.ImageViewParallaxHelper, defStyle, 0);
        if (a != null) {
            mEnabled = a.getBoolean(R.styleable.ImageViewParallaxHelper_parallaxEnabled, false);
            mReferenceId = a.getResourceId(R.styleable.ImageViewParallaxHelper_parallaxReference, 0);
            mHorizontalRatio = a.getFloat(R.styleable.ImageViewParallaxHelper_parallaxHorizontalRatio, 0);
            mHorizontalOffset = a.getFloat(R.styleable.ImageViewParallaxHelper_parallaxHorizontalOffset, 0);
            mVerticalRatio = a.getFloat(R.styleable.ImageViewParallaxHelper_parallaxVerticalRatio, 0);
            mVerticalOffset = a.getFloat(R.styleable.ImageViewParallaxHelper_parallaxVerticalOffset, 0);
            // The stored int indexes ParallaxEffectType.values(), so the attribute values must
            // follow the enum's declaration order; when the attribute is absent the index is
            // CENTER's ordinal.
            mParallaxType = ParallaxEffectType.values()[a.getInt(R.styleable.ImageViewParallaxHelper_parallaxType, mParallaxType.ordinal())];
            a.recycle();
        }
        if (mEnabled) {
            // The listener is added only when parallax is enabled, and nothing here removes it.
            mView.getViewTreeObserver().addOnPreDrawListener(this::preDraw);
        }
    }

    /**
     * Returns true on every path, so the pending frame is always drawn.
     */
    final boolean preDraw() {
        // check visibility and exists
        if (!(mView.isShown() && mView.getWidth() != 0 && mView.getHeight() != 0)) {
            return true;
        }

        if (mReferenceView == null) {
            // If the id lookup finds nothing, the field stays null and the lookup is retried on
            // the next pre-draw.
            mReferenceView = mReferenceId != 0 ? mView.getRootView().findViewById(mReferenceId) : (View) mView.getParent();
            // The effect is created once and then reused, even if the reference view is looked up
            // again later.
            if (mReferenceView != null && mEffect == null) {
                mEffect = createParallaxEffect();
            }
        }

        Drawable currentDrawable = mView.getDrawable();
        if (currentDrawable == null) {
            mParallaxDrawable = null;
            return true;
        }

        // After setImageDrawable, getDrawable returns the wrapper, so later frames skip
        // re-wrapping; only a drawable set by other code causes a new wrapper. The wrapper keeps
        // the view size from the moment it was created.
        if (mParallaxDrawable == null || mParallaxDrawable != currentDrawable) {
            // wrap the current drawable so it can be moved
            mParallaxDrawable = new ParallaxableDrawable(mView.getDrawable(),
                    mView.getWidth(),
                    mView.getHeight(),
                    false);
            mView.setImageDrawable(mParallaxDrawable);
            mParallaxDrawable.onAttachedToImageView();
        }
        if (mEffect != null && mParallaxDrawable != null) {
            mEffect.invalidate();
            // Position per axis is effect ratio times attribute ratio plus offset plus .5; for
            // example, an x ratio of 0.2, horizontal ratio 0.5 and offset 0 give 0.2*0.5+0+.5 =
            // 0.6, and all zeros give .5.
            mParallaxDrawable.parallaxTo(mEffect.getXRatio() * mHorizontalRatio + mHorizontalOffset + .5f, mEffect.getYRatio() * mVerticalRatio + mVerticalOffset + .5f);
        }
        return true;
    }

    private AbstractParallaxEffect createParallaxEffect() {
        AbstractParallaxEffect newEffect = null;
        // TOP needs only the image view, while CENTER also uses the reference view; any other type
        // returns null, so the drawable is wrapped but never moved.
        switch (mParallaxType) {
            case TOP:
                newEffect = new TopParallaxEffect(mView);
                break;
            case CENTER:
                newEffect = new CenterParallaxEffect(mView, mReferenceView);
                break;
            default: break;
        }
        return newEffect;
    }
}
