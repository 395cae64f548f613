/*
 * Activity behavior that links a collapsing toolbar's scrim to an image view once the content view
 * exists. On Lollipop and later, it waits for the shared-element enter transition to end and then
 * installs a ScrimImageFader on the toolbar layout. On older versions, no listener is installed.
 */
package com.sylerio.guacamole.views.toolbar;

import android.view.View;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.IActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.IBehaviorActivity;
import com.sylerio.guacamole.behavioral.activity.behaviors.AbstractActivityBehavior;
import com.sylerio.guacamole.utils.VersionUtils;
import com.sylerio.guacamole.views.transitions.TransitionEndAdapter;

public class CollapsingToolbarBehavior extends AbstractActivityBehavior implements IActivityBehavior {

  private final int mCollapsingToolbarLayoutId;
  private final int mImageId;

  public CollapsingToolbarBehavior() {
    // Default view ids for the toolbar layout and the image.
    this(R.id.collapsing_toolbar, R.id.image);
  }

  public CollapsingToolbarBehavior(int collapsingToolbarLayoutId, int imageId) {
    mCollapsingToolbarLayoutId = collapsingToolbarLayoutId;
    mImageId = imageId;
  }

  @Override
  public void onContentViewAvailable(final IBehaviorActivity activity) {
    super.onContentViewAvailable(activity);
    // The view found under this id must be a CustomCollapsingToolbarLayout, or the cast throws.
    final CustomCollapsingToolbarLayout collapsingToolbarLayout = (CustomCollapsingToolbarLayout) activity.findViewById(mCollapsingToolbarLayoutId);
    final View imageView = activity.findViewById(mImageId);
    if (VersionUtils.isLollipop()) {
      // The listener is attached only after the enter transition ends, so scrim-driven fading does
      // not affect the image during the shared-element animation. The lambda keeps the two
      // looked-up views until then.
      activity.getWindow()
              .getSharedElementEnterTransition()
              .addListener(new TransitionEndAdapter(transition -> collapsingToolbarLayout.setScrimListener(
                  new ScrimImageFader(collapsingToolbarLayout, imageView))));
    }
  }
}
