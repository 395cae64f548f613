/*
 * Slide-and-fade item animations for a RecyclerView, plugged into BaseItemAnimator's build and
 * precondition hooks. Added and new changed views start one full item height below their place
 * with alpha 0, then rise to translation 0 and fade in. Removed views drop a quarter of their
 * height while fading out, and old changed views drop a full height. For a 200px item, an add
 * starts at translationY 200, and a removal ends at 50.
 */
package com.sylerio.guacamole.views.recycler;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Interpolator;

import com.sylerio.guacamole.views.thirdparty.BaseItemAnimator;

public class BottomItemAnimator extends BaseItemAnimator {
  /**
   * Start delay for add animations, in milliseconds. It is the same for every holder, unlike
   * removals, which ask getRemoveDelay per holder.
   */
  private long mAddDelay = 0;

  public BottomItemAnimator() {
    setSupportsChangeAnimations(true);
  }

  public BottomItemAnimator(Interpolator interpolator) {
    setSupportsChangeAnimations(true);
    // Replaces the interpolator field inherited from BaseItemAnimator. Every builder here except
    // the old-view change animator passes this field on.
    mInterpolator = interpolator;
  }

  @Override
  protected ViewPropertyAnimatorCompat buildRemoveAnimator(RecyclerView.ViewHolder holder) {
    // Moves the view down by 0.25 of its current height rather than its full height, so removed
    // rows only drift slightly while fading out.
    return ViewCompat.animate(holder.itemView)
                     .translationY(holder.itemView.getHeight() * 0.25f)
                     .alpha(0)
                     .setDuration(getRemoveDuration())
                     .setInterpolator(mInterpolator)
                     .setStartDelay(getRemoveDelay(holder));
  }

  @Override
  protected ViewPropertyAnimatorCompat buildAddAnimator(RecyclerView.ViewHolder holder) {
    return ViewCompat.animate(holder.itemView)
                     .translationY(0)
                     .alpha(1)
                     .setDuration(getAddDuration())
                     .setInterpolator(mInterpolator)
                     .setStartDelay(mAddDelay);
  }

  @Override
  protected void setAddAnimationPreConditions(RecyclerView.ViewHolder holder) {
    // Puts the view at the start state that buildAddAnimator animates back from. Without it, the
    // add animation would have no offset or fade to undo.
    ViewCompat.setTranslationY(holder.itemView, holder.itemView.getHeight());
    ViewCompat.setAlpha(holder.itemView, 0);
  }

  @Override
  protected ViewPropertyAnimatorCompat buildOldViewChangeAnimator(ChangeInfo changeInfo) {
    View view = changeInfo.oldHolder == null ? null : changeInfo.oldHolder.itemView;
    // Sends the outgoing view down by its full height and fades it out. It sets a duration but no
    // interpolator or start delay.
    return ViewCompat.animate(view)
                     .setDuration(getChangeDuration())
                     .translationY(view.getHeight())
                     .alpha(0);
  }

  @Override
  protected void setNewViewChangeAnimationPreConditions(RecyclerView.ViewHolder holder) {
    // Same start state as for added views, so the incoming view of a change rises in the same way.
    ViewCompat.setTranslationY(holder.itemView, holder.itemView.getHeight());
    ViewCompat.setAlpha(holder.itemView, 0);
  }

  @Override
  protected ViewPropertyAnimatorCompat buildNewViewChangeAnimator(ChangeInfo changeInfo) {
    View view = changeInfo.newHolder == null ? null : changeInfo.newHolder.itemView;
    return ViewCompat.animate(view)
                     .translationY(0)
                     .alpha(1)
                     .setDuration(getChangeDuration())
                     .setInterpolator(mInterpolator);
  }

  /**
   * Only add animators built after this call use the new value.
   */
  public void setAddDelay(long ms) {
    mAddDelay = ms;
  }

}
