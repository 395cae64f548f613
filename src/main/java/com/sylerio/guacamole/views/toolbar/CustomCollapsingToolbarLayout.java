package com.sylerio.guacamole.views.toolbar;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;

/**
 * A CollapsingToolbarLayout that tells a listener when its content scrim starts animating in or
 * out.
 */
public class CustomCollapsingToolbarLayout extends CollapsingToolbarLayout {

  private ScrimListener mScrimListener;
  private boolean mScrimsShown;

  public CustomCollapsingToolbarLayout(Context context) {
    super(context);
  }

  public CustomCollapsingToolbarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setScrimListener(ScrimListener scrimListener) {
    mScrimListener = scrimListener;
  }

  @Override
  public void setScrimsShown(boolean shown, boolean animate) {
    // Only a change of state that animates is reported, once per change.
    if (mScrimsShown != shown && animate && mScrimListener != null) {
      mScrimListener.onContentScrimAnimationStarted(shown);
    }
    mScrimsShown = shown;
    super.setScrimsShown(shown, animate);
  }

  public interface ScrimListener {
    void onContentScrimAnimationStarted(boolean showing);
  }
}
