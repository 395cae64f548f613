/*
 * Image view that hands three jobs to helpers: URL loading through the request helper, drawable
 * scrolling through the parallax helper and measuring to a fixed aspect ratio. The three-argument
 * constructor feeds the XML attributes to each helper, and the two-argument one passes defStyle 0
 * to it. The one-argument constructor reads no attributes, so no pre-draw listeners are registered
 * and the aspect ratio stays 0 until setAspectRatio is called.
 */
package com.sylerio.guacamole.view.universalimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.global.guacamole.playback.tracks.data.IImageUrl;
import com.global.guacamole.types.Logger;
import com.global.guacamole.types.SuccessListener;

public class UniversalImageView extends AppCompatImageView {

    private static final Logger LOG = Logger.FACTORY.create(UniversalImageView.class);

    private final ImageViewRequestHelper mImageViewRequestHelper = new ImageViewRequestHelper(this);
    private final ImageViewParallaxHelper mImageViewParallaxHelper = new ImageViewParallaxHelper(this);
    private final ImageViewAspectRatioHelper mImageViewAspectRatioHelper = new ImageViewAspectRatioHelper(this);

    public UniversalImageView(Context context) {
        super(context);
    }

    public UniversalImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UniversalImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Request attributes load first so the placeholder is ready; each helper reads its own
        // styleable set from the same attrs.
        mImageViewRequestHelper.loadFromAttributes(attrs, defStyle);
        mImageViewParallaxHelper.loadFromAttributes(attrs, defStyle);
        mImageViewAspectRatioHelper.loadFromAttributes(attrs, defStyle);
    }

    public void setSuccessListener(SuccessListener<Bitmap> callback) {
        mImageViewRequestHelper.setSuccessListener(callback);
    }

    public void setUrl(final String url) {
        mImageViewRequestHelper.fetchBitmap(url);
    }

    public void setUrl(final IImageUrl imageUrl) {
        mImageViewRequestHelper.fetchBitmap(imageUrl);
    }

    public void setAspectRatio(int aWidth, int aHeight) {
        mImageViewAspectRatioHelper.setAspectRatio(aWidth, aHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper returns false when no ratio is set or both modes are EXACTLY or both
        // UNSPECIFIED, and then the original specs pass through. On true, the specs are read right
        // away from the helper's one shared MeasureSpecWH, which the next measure overwrites.
        if (mImageViewAspectRatioHelper.onMeasure(widthMeasureSpec, heightMeasureSpec)) {
            super.onMeasure(
                    mImageViewAspectRatioHelper.getMeasureSpec().widthMeasureSpec,
                    mImageViewAspectRatioHelper.getMeasureSpec().heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
