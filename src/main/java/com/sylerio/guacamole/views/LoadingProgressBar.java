/*
 * Sets visibility at the animation boundaries. The bar becomes VISIBLE before the fade-in starts
 * and GONE only after the fade-out finishes.
 */
package com.sylerio.guacamole.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Progress bar which fades in when shown and fades out when hidden.
 */
public class LoadingProgressBar extends TestableProgressBar
{
  public LoadingProgressBar(final Context context)
  {
    super(context);
  }

  public LoadingProgressBar(final Context context, final AttributeSet attrs)
  {
    super(context, attrs);
  }

  public LoadingProgressBar(final Context context, final AttributeSet attrs, final int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  public void animateShow()
  {
    animate()
        .alpha(1)
        .withStartAction(() -> setVisibility(VISIBLE))
        .start();
  }

  public void animateHide()
  {
    // An end action runs only when the animation ends normally, so calling animateShow during a
    // fade-out keeps the bar from being set to GONE.
    animate()
        .alpha(0)
        .withEndAction(() -> setVisibility(GONE))
        .start();
  }
}
