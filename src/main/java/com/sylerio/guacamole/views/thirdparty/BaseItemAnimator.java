/*
 * Each pending list holds requests until runPendingAnimations, which starts them in the order
 * removals, moves, changes, additions. Every started holder stays in mRunning until its end
 * listener runs. That listener resets alpha and translation, reports the end for that kind, and
 * reports all animations finished once no pending list and no running holder remain. endAnimation
 * and endAnimations end work early and send the same reports, so RecyclerView hears about each
 * queued holder whether or not its animation ran.
 */
package com.sylerio.guacamole.views.thirdparty;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator whose add, remove and change animations come from the subclass as
 * ViewPropertyAnimatorCompat builders; moves slide the item from its old place. Animations are
 * queued by the animate calls and started together in runPendingAnimations.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {

  protected Interpolator mInterpolator = new LinearInterpolator();

  /**
   * Entries here are waiting for runPendingAnimations; each list is emptied there once its
   * animations start, or loses an entry early through endAnimation.
   */
  private final List<RecyclerView.ViewHolder> mPendingRemovals = new ArrayList<>();
  private final List<RecyclerView.ViewHolder> mPendingAdditions = new ArrayList<>();
  private final List<MoveInfo> mPendingMoves = new ArrayList<>();
  private final List<ChangeInfo> mPendingChanges = new ArrayList<>();
  /**
   * Holders whose animator has been started but has not ended; isRunning counts this list, so
   * dispatchAnimationsFinished waits until it drains.
   */
  private final List<RecyclerView.ViewHolder> mRunning = new ArrayList<>();

  /**
   * start() only adds a listener and starts the returned animator, so the subclass sets the target
   * values, the duration and any delay.
   */
  protected abstract ViewPropertyAnimatorCompat buildRemoveAnimator(RecyclerView.ViewHolder holder);

  protected abstract ViewPropertyAnimatorCompat buildAddAnimator(RecyclerView.ViewHolder holder);

  /**
   * Both change builders get the same ChangeInfo. The old-view builder is called only when
   * oldHolder is non-null, and the new-view builder only when newHolder is non-null.
   */
  protected abstract ViewPropertyAnimatorCompat buildOldViewChangeAnimator(ChangeInfo changeInfo);

  protected abstract ViewPropertyAnimatorCompat buildNewViewChangeAnimator(ChangeInfo changeInfo);

  /**
   * Sets the starting look of an item about to be added; nothing by default.
   */
  protected void setAddAnimationPreConditions(RecyclerView.ViewHolder holder) {
  }

  /**
   * Sets the starting look of the new item of a change; nothing by default.
   */
  protected void setNewViewChangeAnimationPreConditions(RecyclerView.ViewHolder holder) {
  }

  /**
   * Items further down the list start their removal a little later, so removals ripple.
   */
  protected long getRemoveDelay(RecyclerView.ViewHolder holder) {
    // Example: with a 120 ms remove duration, the item that was at position 3 waits 3 * 120 / 4 =
    // 90 ms, and position 0 starts at once. Math.abs keeps a negative old position such as
    // RecyclerView.NO_POSITION (-1) from giving a negative delay: it gives 30 ms instead.
    return Math.abs(holder.getOldPosition() * getRemoveDuration() / 4);
  }

  @Override
  public boolean animateRemove(RecyclerView.ViewHolder holder) {
    // Ending first removes this holder from any older pending list and cancels its running
    // animation before it is queued again.
    endAnimation(holder);
    mPendingRemovals.add(holder);
    // Returning true asks RecyclerView to call runPendingAnimations later.
    return true;
  }

  @Override
  public boolean animateAdd(RecyclerView.ViewHolder holder) {
    endAnimation(holder);
    // This runs after endAnimation, because that call may reset alpha to 1 and translation to 0
    // and would undo the starting look the subclass sets.
    setAddAnimationPreConditions(holder);
    mPendingAdditions.add(holder);
    return true;
  }

  @Override
  public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
    final View view = holder.itemView;
    // A move that interrupts a running slide starts from where the view is drawn now: its layout
    // position plus its current translation.
    fromX += (int) ViewCompat.getTranslationX(view);
    fromY += (int) ViewCompat.getTranslationY(view);
    // The translation is read before this call because endAnimation cancels the animation and
    // resets translation to 0 when the holder had a pending move.
    endAnimation(holder);
    // Example: moving from y = 100 to y = 300 gives deltaY = 200. translationY is then set to
    // -200, so the view still appears at 100 until runPendingAnimations animates it back to 0.
    final int deltaX = toX - fromX;
    final int deltaY = toY - fromY;
    if (deltaX == 0 && deltaY == 0) {
      // With nothing to animate, the move is reported done at once and false is returned, so no
      // runPendingAnimations call is asked for.
      dispatchMoveFinished(holder);
      return false;
    }
    // The item is put back where it was and slides to its new place.
    ViewCompat.setTranslationX(view, -deltaX);
    ViewCompat.setTranslationY(view, -deltaY);
    mPendingMoves.add(new MoveInfo(holder));
    return true;
  }

  @Override
  public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                               int fromLeft, int fromTop, int toLeft, int toTop) {
    // When one holder serves both sides, only its position is animated, as a plain move.
    if (oldHolder == newHolder) {
      return animateMove(oldHolder, fromLeft, fromTop, toLeft, toTop);
    }
    endAnimation(oldHolder);
    if (newHolder != null) {
      endAnimation(newHolder);
      // The new holder's starting look is set after its endAnimation, for the same reason as in
      // animateAdd.
      setNewViewChangeAnimationPreConditions(newHolder);
    }
    // Only the holders are stored; the change positions are not passed on to the subclass
    // builders.
    mPendingChanges.add(new ChangeInfo(oldHolder, newHolder));
    return true;
  }

  @Override
  public void runPendingAnimations() {
    // All kinds start in this one call, so any staggering between kinds comes from delays that the
    // subclass puts on its animators.
    for (final RecyclerView.ViewHolder holder : mPendingRemovals) {
      start(holder, buildRemoveAnimator(holder), Kind.REMOVE, true);
    }
    // Each list is cleared after its loop rather than during it, because removing entries while
    // the for-each runs would throw ConcurrentModificationException.
    mPendingRemovals.clear();
    for (final MoveInfo moveInfo : mPendingMoves) {
      // Moves run from the negative offset set in animateMove back to translation 0 over the move
      // duration.
      start(moveInfo.holder, ViewCompat.animate(moveInfo.holder.itemView).translationX(0).translationY(0)
          .setDuration(getMoveDuration()), Kind.MOVE, true);
    }
    mPendingMoves.clear();
    for (final ChangeInfo changeInfo : mPendingChanges) {
      if (changeInfo.oldHolder != null) {
        // The old holder is reported with oldItem true and the new one with false, which is the
        // flag the change dispatch calls take.
        start(changeInfo.oldHolder, buildOldViewChangeAnimator(changeInfo), Kind.CHANGE, true);
      }
      if (changeInfo.newHolder != null) {
        start(changeInfo.newHolder, buildNewViewChangeAnimator(changeInfo), Kind.CHANGE, false);
      }
    }
    mPendingChanges.clear();
    for (final RecyclerView.ViewHolder holder : mPendingAdditions) {
      start(holder, buildAddAnimator(holder), Kind.ADD, true);
    }
    mPendingAdditions.clear();
  }

  /**
   * Marks the holder as running, then attaches a listener that maps the start and end callbacks to
   * the dispatch calls for kind, and starts the animator.
   */
  private void start(final RecyclerView.ViewHolder holder, final ViewPropertyAnimatorCompat animator,
                     final Kind kind, final boolean oldItem) {
    mRunning.add(holder);
    animator.setListener(new ViewPropertyAnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(View view) {
        switch (kind) {
          case REMOVE: dispatchRemoveStarting(holder); break;
          case ADD: dispatchAddStarting(holder); break;
          case MOVE: dispatchMoveStarting(holder); break;
          // The default branch covers CHANGE, where oldItem tells RecyclerView which side of the
          // change this holder is.
          default: dispatchChangeStarting(holder, oldItem); break;
        }
      }

      @Override
      public void onAnimationEnd(View view) {
        // The listener is detached first because ViewCompat.animate returns the animator tied to
        // the view, and a later animation of the same view would otherwise fire this callback
        // again.
        animator.setListener(null);
        // Restores alpha and translation so a recycled view is not left faded or offset.
        reset(view);
        // The holder is removed before dispatching so that isRunning, checked in
        // dispatchFinishedWhenDone, no longer counts it.
        mRunning.remove(holder);
        switch (kind) {
          case REMOVE: dispatchRemoveFinished(holder); break;
          case ADD: dispatchAddFinished(holder); break;
          case MOVE: dispatchMoveFinished(holder); break;
          default: dispatchChangeFinished(holder, oldItem); break;
        }
        dispatchFinishedWhenDone();
      }
    }).start();
  }

  @Override
  public void endAnimation(RecyclerView.ViewHolder holder) {
    // Cancelling a running animation of the view triggers its end listener, which resets the view
    // and reports the holder.
    ViewCompat.animate(holder.itemView).cancel();
    // A holder still pending never started, so it is reset and reported finished here; otherwise
    // RecyclerView would not hear that its animation ended.
    if (mPendingRemovals.remove(holder)) {
      reset(holder.itemView);
      dispatchRemoveFinished(holder);
    }
    if (mPendingAdditions.remove(holder)) {
      reset(holder.itemView);
      dispatchAddFinished(holder);
    }
    // The list is walked backwards so that removing index i doesn't skip the entry after it.
    for (int i = mPendingMoves.size() - 1; i >= 0; i--) {
      if (mPendingMoves.get(i).holder == holder) {
        mPendingMoves.remove(i);
        reset(holder.itemView);
        dispatchMoveFinished(holder);
      }
    }
    for (int i = mPendingChanges.size() - 1; i >= 0; i--) {
      final ChangeInfo changeInfo = mPendingChanges.get(i);
      // A change is ended as a whole when either of its holders matches, and both sides are reset
      // and reported.
      if (changeInfo.oldHolder == holder || changeInfo.newHolder == holder) {
        mPendingChanges.remove(i);
        if (changeInfo.oldHolder != null) {
          reset(changeInfo.oldHolder.itemView);
          dispatchChangeFinished(changeInfo.oldHolder, true);
        }
        if (changeInfo.newHolder != null) {
          reset(changeInfo.newHolder.itemView);
          dispatchChangeFinished(changeInfo.newHolder, false);
        }
      }
    }
    // This reports all animations finished if the call emptied the last pending or running entry.
    dispatchFinishedWhenDone();
  }

  @Override
  public void endAnimations() {
    // Each loop walks backwards because endAnimation removes the entry at the current index from
    // that list.
    for (int i = mPendingRemovals.size() - 1; i >= 0; i--) {
      endAnimation(mPendingRemovals.get(i));
    }
    for (int i = mPendingAdditions.size() - 1; i >= 0; i--) {
      endAnimation(mPendingAdditions.get(i));
    }
    for (int i = mPendingMoves.size() - 1; i >= 0; i--) {
      endAnimation(mPendingMoves.get(i).holder);
    }
    for (int i = mPendingChanges.size() - 1; i >= 0; i--) {
      final ChangeInfo changeInfo = mPendingChanges.get(i);
      // One call per change is enough, since endAnimation drops and reports the whole ChangeInfo
      // whichever holder matches.
      endAnimation(changeInfo.oldHolder != null ? changeInfo.oldHolder : changeInfo.newHolder);
    }
    // Cancelling a running animation ends it, which removes it from the running list.
    for (int i = mRunning.size() - 1; i >= 0; i--) {
      ViewCompat.animate(mRunning.get(i).itemView).cancel();
    }
    dispatchAnimationsFinished();
  }

  @Override
  public boolean isRunning() {
    // True while any request is queued or any started animation has not ended; RecyclerView polls
    // this, and dispatchFinishedWhenDone relies on it.
    return !mPendingRemovals.isEmpty() || !mPendingAdditions.isEmpty() || !mPendingMoves.isEmpty()
        || !mPendingChanges.isEmpty() || !mRunning.isEmpty();
  }

  private void dispatchFinishedWhenDone() {
    if (!isRunning()) {
      dispatchAnimationsFinished();
    }
  }

  /**
   * Only alpha and X/Y translation are restored; any other property a subclass animates keeps its
   * end value.
   */
  private static void reset(View view) {
    ViewCompat.setAlpha(view, 1);
    ViewCompat.setTranslationX(view, 0);
    ViewCompat.setTranslationY(view, 0);
  }

  /**
   * Selects which dispatch calls the listener in start makes.
   */
  private enum Kind { REMOVE, ADD, MOVE, CHANGE }

  /**
   * Only the holder is kept, because the start offset lives in the view's translation, set by
   * animateMove.
   */
  private static final class MoveInfo {
    final RecyclerView.ViewHolder holder;

    MoveInfo(RecyclerView.ViewHolder holder) {
      this.holder = holder;
    }
  }

  /**
   * The two holders of a change; either may be null.
   */
  protected static class ChangeInfo {
    public final RecyclerView.ViewHolder oldHolder;
    public final RecyclerView.ViewHolder newHolder;

    ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder) {
      this.oldHolder = oldHolder;
      this.newHolder = newHolder;
    }
  }
}
