/*
 * Loads bitmaps into the image view with Glide, using placeholder, fade-in and scale settings
 * taken from attributes or the theme. A plain URL is requested at once. An IImageUrl needs the
 * measured width to choose its size, so before measurement it is stored and fetched by a one-shot
 * pre-draw listener. Each non-null loaded bitmap is passed to the optional success listener and
 * then set on the view.
 */
package com.sylerio.guacamole.view.universalimageview;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.global.guacamole.playback.tracks.data.IImageUrl;
import com.global.guacamole.types.Logger;
import com.global.guacamole.types.SuccessListener;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.utils.VersionUtils;

class ImageViewRequestHelper {

    /**
     * Fixed override size used only when a view with a transition name has zero width at request
     * time.
     */
    private static final int UNKNOWN_REASON_SIZE_FOR_TRANSITION = 256;

    private static final Logger LOG = Logger.FACTORY.create(ImageViewRequestHelper.class);

    private final ImageView mView;
    private IImageUrl mImageUrl;
    private Drawable mPlaceholder;
    private float mScaleFactor = 1;
    private SuccessListener<Bitmap> mSuccessListener = null;
    private boolean mFadeIn = false;

    /**
     * Fetches the latest stored IImageUrl, clears it and then unregisters itself, so it runs at
     * most once per registration.
     */
    private final ViewTreeObserver.OnPreDrawListener mFetchOnPreDraw = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (mImageUrl != null) {
                fetchBitmapScaled(mImageUrl);
                mImageUrl = null;
            }
            mView.getViewTreeObserver().removeOnPreDrawListener(this);
            return true;
        }
    };

    ImageViewRequestHelper(final ImageView imageView) {
        mView = imageView;
    }

    void loadFromAttributes(AttributeSet attrs, int defStyle) {
        TypedArray a = mView.getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.UniversalImageView,
                defStyle, 0);
        int placeholderId = 0;

        if (a != null) {
            placeholderId = a.getResourceId(R.styleable.UniversalImageView_placeholder, 0);
            mFadeIn = a.getBoolean(R.styleable.UniversalImageView_fadeIn, false);
            // Multiplies the measured width when asking an IImageUrl for its URL; the default of 1
            // keeps the width unchanged.
            mScaleFactor = a.getFloat(R.styleable.UniversalImageView_scaleFactor, 1);
            a.recycle();
        }

        // A placeholder given on the view wins; otherwise the theme's artworkPlaceholder attribute
        // is used.
        if (placeholderId != 0) {
            mPlaceholder = ContextCompat.getDrawable(mView.getContext(), placeholderId);
        } else {
            loadPlaceholderFromTheme();
        }

        // In the layout editor no request runs, so the placeholder is shown as a preview.
        if (mView.isInEditMode()) {
            mView.setImageDrawable(mPlaceholder);
        }

        // Registered even when no URL is pending; in that case the listener only removes itself on
        // the first frame.
        mView.getViewTreeObserver().addOnPreDrawListener(mFetchOnPreDraw);
    }

    void fetchBitmap(IImageUrl imageUrl) {
        // A second call before measurement replaces the stored URL, so only the last one is
        // fetched.
        if (mView.getMeasuredWidth() > 0) { // the scaled url needs the measured width
            fetchBitmapScaled(imageUrl);
        } else {
            mImageUrl = imageUrl;
            mView.getViewTreeObserver().addOnPreDrawListener(mFetchOnPreDraw);
        }
    }

    void fetchBitmap(String url) {
        // The same placeholder shows while loading and on failure; DiskCacheStrategy.SOURCE caches
        // the downloaded source data.
        BitmapRequestBuilder<String, Bitmap> requestBuilder = Glide.with(mView.getContext())
                .load(url)
                .asBitmap()
                .placeholder(mPlaceholder)
                .error(mPlaceholder)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE);
        if (!mFadeIn) {
            requestBuilder.dontAnimate();
        }
        // getTransitionName exists only from Lollipop on, hence the version check before reading
        // it.
        if (VersionUtils.isLollipop()) {
            if (mView.getTransitionName() != null && mView.getWidth() == 0) {
                requestBuilder.override(UNKNOWN_REASON_SIZE_FOR_TRANSITION, UNKNOWN_REASON_SIZE_FOR_TRANSITION);
            }
        }
        requestBuilder
                .into(new BitmapImageViewTarget(mView) {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        super.onResourceReady(resource, glideAnimation);
                        // The listener gets the bitmap before it is set on the view; a null bitmap
                        // is set without notifying.
                        if (mSuccessListener != null && resource != null) {
                            mSuccessListener.onRequestSuccess(resource);
                        }
                        mView.setImageBitmap(resource);
                    }
                });
    }

    void setSuccessListener(SuccessListener<Bitmap> listener) {
        mSuccessListener = listener;
    }

    private void loadPlaceholderFromTheme() {
        TypedArray themeTypedArray = mView.getContext().obtainStyledAttributes(new int[]{R.attr.artworkPlaceholder});
        if (themeTypedArray != null) {
            mPlaceholder = themeTypedArray.getDrawable(0);
            themeTypedArray.recycle();
        }
    }

    private void fetchBitmapScaled(IImageUrl imageUrl) {
        // Example: measured width 401 and scale factor 0.5 give 200.5, truncated by the int cast
        // to 200.
        fetchBitmap(imageUrl.getImageUrl((int) (mView.getMeasuredWidth() * mScaleFactor)));
    }
}
