package com.sylerio.guacamole.view.universalimageview;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.sylerio.guacamole.R;

/**
 * Computes measure specs that keep a width:height ratio for the wrapped ImageView. A zero in
 * either part turns it off.
 */
class ImageViewAspectRatioHelper {

    private final ImageView mImageView;

    private int mAspectWidth = 0;
    private int mAspectHeight = 0;

    /**
     * A single instance, overwritten by every onMeasure call that returns true, so read it right
     * after that call.
     */
    private final MeasureSpecWH mMeasureSpecWH = new MeasureSpecWH();

    static class MeasureSpecWH {
        public int widthMeasureSpec;
        public int heightMeasureSpec;
    }

    ImageViewAspectRatioHelper(final ImageView imageView) {
        mImageView = imageView;
    }

    void loadFromAttributes(AttributeSet attrs, int defStyle) {
        TypedArray a = mImageView.getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.UniversalImageView,
                defStyle, 0);

        if (a != null) {
            mAspectWidth = a.getInt(R.styleable.UniversalImageView_aspectWidth, 0);
            mAspectHeight = a.getInt(R.styleable.UniversalImageView_aspectHeight, 0);
            a.recycle();
        }

        mImageView.requestLayout();
    }

    void setAspectRatio(int aWidth, int aHeight) {
        mAspectWidth = aWidth;
        mAspectHeight = aHeight;
        // update the layout params
        mImageView.requestLayout();
    }

    boolean onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // no aspect ratio set
        if (mAspectWidth == 0 || mAspectHeight == 0) {
            // false tells the caller to measure with its original specs. This check also keeps the
            // divisions below from dividing by zero.
            return false;
        }

        // keep the aspect ratio
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        // sizes matching the aspect ratio for the given height and width
        int widthAspect = mAspectWidth * heightSize / mAspectHeight;
        int heightAspect = mAspectHeight * widthSize / mAspectWidth;

        if (widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY
                || widthMode == View.MeasureSpec.UNSPECIFIED && heightMode == View.MeasureSpec.UNSPECIFIED) {
            // both dimensions fixed or both free: leave the measure as it is
            return false;
        } else if (widthMode == View.MeasureSpec.EXACTLY || heightMode == View.MeasureSpec.UNSPECIFIED) {
            // the final width is known already
            // use it to compute the height since the scale must be kept
            int newHeight = heightAspect;
            if (heightMode == View.MeasureSpec.AT_MOST) {
                newHeight = Math.min(newHeight, heightSize);
            }

            // the final result
            mMeasureSpecWH.widthMeasureSpec = widthMeasureSpec;
            mMeasureSpecWH.heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    newHeight,
                    View.MeasureSpec.EXACTLY);

            return true;
        } else if (heightMode == View.MeasureSpec.EXACTLY || widthMode == View.MeasureSpec.UNSPECIFIED) {
            // the final height is known already
            // use it to compute the width since the scale must be kept
            int newWidth = widthAspect;
            if (widthMode == View.MeasureSpec.AT_MOST) {
                newWidth = Math.min(newWidth, widthSize);
            }

            // the final result
            mMeasureSpecWH.widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    newWidth,
                    View.MeasureSpec.EXACTLY);
            mMeasureSpecWH.heightMeasureSpec = heightMeasureSpec;

            return true;
        } else {
            // neither the final height nor the final width is known
            // using the most restrictive of the two bounds
            if (widthSize > widthAspect) {
                mMeasureSpecWH.widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        widthAspect,
                        View.MeasureSpec.EXACTLY);
                mMeasureSpecWH.heightMeasureSpec = heightMeasureSpec;
            } else {
                mMeasureSpecWH.widthMeasureSpec = widthMeasureSpec;
                mMeasureSpecWH.heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        heightAspect,
                        View.MeasureSpec.EXACTLY);
            }

            return true;
        }
    }

    MeasureSpecWH getMeasureSpec() {
        return mMeasureSpecWH;
    }
}
