/*
 * Fades a view in step with a collapsing toolbar's content scrim. It fades out when the scrim
 * shows and back in when the scrim hides, using the toolbar's own scrim duration.
 */
package com.sylerio.guacamole.views.toolbar;

import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;

public class ScrimImageFader implements CustomCollapsingToolbarLayout.ScrimListener {

  private final View mView;
  private final CollapsingToolbarLayout mCollapsingToolbarLayout;

  public ScrimImageFader(CollapsingToolbarLayout collapsingToolbarLayout, View view) {
    mView = view;
    mCollapsingToolbarLayout = collapsingToolbarLayout;
  }

  @Override
  public void onContentScrimAnimationStarted(boolean showing) {
    // A showing scrim sends alpha to 0, and a hiding scrim sends it to 1. Reading the duration on
    // each call keeps the fade matched to the current scrim animation length.
    mView.animate()
         .alpha(showing ? 0f : 1f)
         .setDuration(mCollapsingToolbarLayout.getScrimAnimationDuration())
         .start();
  }

}
