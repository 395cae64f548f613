/*
 * Runs RecyclerView item animations whose per-view motion comes from subclasses, one hook pair per
 * kind: add, remove, move and change. Each animate call asks the subclass whether to animate. When
 * it does, the call clears any earlier animation on that holder, sets the duration and the start
 * and finish callbacks on the view's animator, and queues the holder in a pending list.
 * runPendingAnimations then starts every queued view and records it as ongoing. isRunning looks
 * only at the ongoing list, and the all-finished callback fires when that list empties or when
 * everything is ended.
 */
package com.sylerio.guacamole.views.recycler;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.ViewPropertyAnimator;

import com.global.guacamole.types.Logger;

import java.util.ArrayList;
import java.util.List;

import java8.lang.Iterables;

/**
 * startAnimating only starts holder.itemView.animate(), so an animator returned by an
 * animate...View hook is started only if it is that same object.
 */
public abstract class ViewPropertyItemAnimator extends SimpleItemAnimator {
    private final static Logger LOG = Logger.FACTORY.create(ViewPropertyItemAnimator.class);

    /**
     * Each pending list holds holders whose animator is configured but not started; a holder
     * leaves it when runPendingAnimations starts it or when a cancel removes it.
     */
    private final List<RecyclerView.ViewHolder> mPendingAddAnimations = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mPendingRemoveAnimations = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mPendingMoveAnimations = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mPendingChangeOldAnimations = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mPendingChangeNewAnimations = new ArrayList<>();
    /**
     * Holders whose animation has started; isRunning depends only on whether this list is empty.
     */
    private final List<RecyclerView.ViewHolder> mOngoingAnimations = new ArrayList<>();

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        LOG.v("Remove " + holder);
        // A declined holder gets its finished callback at once, and false tells RecyclerView it
        // needs no runPendingAnimations for it.
        boolean playingRemove = canAnimateRemove(holder);
        if (!playingRemove) {
            dispatchRemoveFinished(holder);
        } else {
            // Cancels any pending or running animation on this holder and dispatches its finish
            // before the new animator is set up, so the holder is not tracked twice.
            endAnimation(holder);
            animateRemoveView(holder)
                    .setDuration(getRemoveDuration())
                    .withStartAction(() -> dispatchRemoveStarting(holder))
                    .withEndAction(() -> dispatchRemoveFinished(holder));
            mPendingRemoveAnimations.add(holder);
        }

        return playingRemove;
    }

    /**
     * Returning false skips the animation, and the holder is reported finished immediately.
     */
    public abstract boolean canAnimateRemove(RecyclerView.ViewHolder holder);

    /**
     * Must return the configured but unstarted animator; runPendingAnimations starts it later.
     */
    public abstract ViewPropertyAnimator animateRemoveView(RecyclerView.ViewHolder holder);

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        LOG.v("Add " + holder);
        boolean playingAdd = canAnimateAdd(holder);
        if (!playingAdd) {
            dispatchAddFinished(holder);
        } else {
            endAnimation(holder);
            animateAddView(holder)
                    .setDuration(getAddDuration())
                    .withStartAction(() -> dispatchAddStarting(holder))
                    .withEndAction(() -> dispatchAddFinished(holder));
            mPendingAddAnimations.add(holder);
        }

        return playingAdd;
    }

    public abstract boolean canAnimateAdd(RecyclerView.ViewHolder holder);

    public abstract ViewPropertyAnimator animateAddView(RecyclerView.ViewHolder holder);

    @Override
    public boolean animateMove(final RecyclerView.ViewHolder holder, final int fromX, final int fromY, final int
            toX, final int toY) {
        LOG.v("Move " + holder + " " + fromX + " " + fromY + " " + toX + " " + toY);
        boolean playingMove = canAnimateMove(holder, fromX, fromY, toX, toY);
        if (!playingMove) {
            dispatchMoveFinished(holder);
        } else {
            endAnimation(holder);
            animateMoveView(holder, fromX, fromY, toX, toY)
                    .setDuration(getMoveDuration())
                    .withStartAction(() -> dispatchMoveStarting(holder))
                    .withEndAction(() -> dispatchMoveFinished(holder));
            mPendingMoveAnimations.add(holder);
        }

        return playingMove;
    }

    public abstract boolean canAnimateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY);

    public abstract ViewPropertyAnimator animateMoveView(RecyclerView.ViewHolder holder, int fromX, int fromY,
                                                         int toX, int toY);

    @Override
    public boolean animateChange(final RecyclerView.ViewHolder oldHolder, final RecyclerView.ViewHolder newHolder,
                              final int fromLeft, final int fromTop, final int toLeft, final int toTop) {
        LOG.v("Change " + oldHolder + " " + newHolder);

        // When RecyclerView reuses one holder for both sides of a change there is nothing to
        // cross-fade, so it is finished once as the old side and false is returned.
        if (oldHolder == newHolder) {
            dispatchChangeFinished(newHolder, true);
            return false;
        }

        boolean playingChange = canAnimateChange(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
        if (!playingChange) {
            // Both halves still need their finished callback: true marks the old holder, false the
            // new one.
            dispatchChangeFinished(oldHolder, true);
            dispatchChangeFinished(newHolder, false);
        } else {
            // Both holders are cleared first, since either may still be animating from an earlier
            // change, move, add or remove.
            endAnimation(oldHolder);
            endAnimation(newHolder);
            animateChangeOldView(oldHolder, fromLeft, fromTop, toLeft, toTop)
                    .setDuration(getChangeDuration())
                    .withStartAction(() -> dispatchChangeStarting(oldHolder, true))
                    .withEndAction(() -> dispatchChangeFinished(oldHolder, true));
            animateChangeNewView(newHolder, fromLeft, fromTop, toLeft, toTop)
                    .setDuration(getChangeDuration())
                    .withStartAction(() -> dispatchChangeStarting(newHolder, false))
                    .withEndAction(() -> dispatchChangeFinished(newHolder, false));

            // The two halves are queued separately, so endAnimation can cancel one side without
            // the other.
            mPendingChangeOldAnimations.add(oldHolder);
            mPendingChangeNewAnimations.add(newHolder);
        }

        return playingChange;
    }

    public abstract boolean canAnimateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                             int fromLeft, int fromTop, int toLeft, int top);

    public abstract ViewPropertyAnimator animateChangeNewView(RecyclerView.ViewHolder holder, int fromLeft,
                                                              int fromTop, int toLeft, int toTop);

    public abstract ViewPropertyAnimator animateChangeOldView(RecyclerView.ViewHolder holder, int fromLeft,
                                                              int fromTop, int toLeft, int toTop);

    /**
     * Called on every cancel path, pending or running, so it must restore whatever properties the
     * animate...View hooks set up.
     */
    protected abstract void resetViewAnimationState(RecyclerView.ViewHolder holder);

    @Override
    public void runPendingAnimations() {
        // Lists are drained in change, move, remove, add order; each is cleared afterwards because
        // startAnimating does not remove from them.
        Iterables.forEach(mPendingChangeOldAnimations, this::startAnimating);
        mPendingChangeOldAnimations.clear();
        Iterables.forEach(mPendingChangeNewAnimations, this::startAnimating);
        mPendingChangeNewAnimations.clear();
        Iterables.forEach(mPendingMoveAnimations, this::startAnimating);
        mPendingMoveAnimations.clear();
        Iterables.forEach(mPendingRemoveAnimations, this::startAnimating);
        mPendingRemoveAnimations.clear();
        Iterables.forEach(mPendingAddAnimations, this::startAnimating);
        mPendingAddAnimations.clear();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        // A holder can sit in more than one list, so every list is checked and each match gets its
        // own reset and finished callback.
        if (mPendingChangeOldAnimations.remove(item)) {
            cancelPendingChangeOldAnimation(item);
        }
        if (mPendingChangeNewAnimations.remove(item)) {
            cancelPendingChangeNewAnimation(item);
        }
        if (mPendingMoveAnimations.remove(item)) {
            cancelPendingMoveAnimation(item);
        }
        if (mPendingRemoveAnimations.remove(item)) {
            cancelPendingRemoveAnimation(item);
        }
        if (mPendingAddAnimations.remove(item)) {
            cancelPendingAddAnimation(item);
        }
        if (mOngoingAnimations.remove(item)) {
            cancelOngoingAnimation(item);
        }
        // Also fires when animate calls this on a fresh holder with nothing running, so listeners
        // may see the all-finished callback more than once.
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public void endAnimations() {
        // Pending work is cancelled before the running animations, and the all-finished callback
        // is dispatched even if nothing was queued.
        Iterables.forEach(mPendingChangeOldAnimations, this::cancelPendingChangeOldAnimation);
        mPendingChangeOldAnimations.clear();
        Iterables.forEach(mPendingChangeNewAnimations, this::cancelPendingChangeNewAnimation);
        mPendingChangeNewAnimations.clear();
        Iterables.forEach(mPendingMoveAnimations, this::cancelPendingMoveAnimation);
        mPendingMoveAnimations.clear();
        Iterables.forEach(mPendingRemoveAnimations, this::cancelPendingRemoveAnimation);
        mPendingRemoveAnimations.clear();
        Iterables.forEach(mPendingAddAnimations, this::cancelPendingAddAnimation);
        mPendingAddAnimations.clear();
        cancelAllOngoingAnimations();
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        return !mOngoingAnimations.isEmpty();
    }

    @Override
    public void onAnimationFinished(RecyclerView.ViewHolder view) {
        LOG.v("Animations finished " + view);
        // Holders never started, or already removed by a cancel, make remove return false, so they
        // cannot fire the all-finished callback; for example, with two running, the first finish
        // leaves one and dispatches nothing, the second empties the list and dispatches.
        if (mOngoingAnimations.remove(view) && !isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    final void startAnimating(RecyclerView.ViewHolder holder) {
        LOG.v("Animating " + holder);
        // The animator was fully configured by the animate call; starting it runs its start action
        // and later its end action.
        holder.itemView.animate().start();
        mOngoingAnimations.add(holder);
    }

    /**
     * A pending animation never started, so only the view is reset and the change-finished
     * callback sent, with true for the old side.
     */
    final void cancelPendingChangeOldAnimation(RecyclerView.ViewHolder oldHolder) {
        LOG.v("Canceled pending change " + oldHolder);
        resetViewAnimationState(oldHolder);
        dispatchChangeFinished(oldHolder, true);
    }

    /**
     * Same as the old-side cancel, but reports the new side with false.
     */
    final void cancelPendingChangeNewAnimation(RecyclerView.ViewHolder newHolder) {
        LOG.v("Canceled pending change " + newHolder);
        resetViewAnimationState(newHolder);
        dispatchChangeFinished(newHolder, false);
    }

    /**
     * A pending move is dropped by resetting the view and sending its finished callback.
     */
    final void cancelPendingMoveAnimation(RecyclerView.ViewHolder moveHolder) {
        LOG.v("Canceled pending move " + moveHolder);
        resetViewAnimationState(moveHolder);
        dispatchMoveFinished(moveHolder);
    }

    /**
     * A pending remove is dropped by resetting the view and sending its finished callback.
     */
    final void cancelPendingRemoveAnimation(RecyclerView.ViewHolder removeHolder) {
        LOG.v("Canceled pending remove " + removeHolder);
        resetViewAnimationState(removeHolder);
        dispatchRemoveFinished(removeHolder);
    }

    /**
     * A pending add is dropped by resetting the view and sending its finished callback.
     */
    final void cancelPendingAddAnimation(RecyclerView.ViewHolder addHolder) {
        LOG.v("Canceled pending add " + addHolder);
        resetViewAnimationState(addHolder);
        dispatchAddFinished(addHolder);
    }

    private void cancelOngoingAnimation(RecyclerView.ViewHolder item) {
        // ViewPropertyAnimator skips its end action when cancelled, so this path resets the view
        // and dispatches the finish itself.
        item.itemView.animate().cancel();
        LOG.v("Canceled running " + item);
        resetViewAnimationState(item);
        dispatchAnimationFinished(item);
    }

    private void cancelAllOngoingAnimations() {
        // Each cancel reaches onAnimationFinished through dispatchAnimationFinished, which removes
        // that holder from the list; walking from the last index keeps the indices valid while
        // that happens.
        for (int i = mOngoingAnimations.size() - 1; i >= 0; i--) {
            cancelOngoingAnimation(mOngoingAnimations.get(i));
        }
        mOngoingAnimations.clear();
    }
}
