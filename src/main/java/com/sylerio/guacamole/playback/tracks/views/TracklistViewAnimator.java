/*
 * Item animator for the tracklist recycler in which adds slide in from the right, removals slide
 * out to the left and moves glide from their old spot, all only after setCanAnimate(true), while
 * change animations stay off. A hero add that comes from upcoming instead grows out of a small
 * image. During one layout pass the add and move holders and two hero flags are collected, and
 * runPendingAnimations uses them to hold adds and moves back by the remove duration when an old
 * hero leaves as an upcoming one becomes hero.
 */
package com.sylerio.guacamole.playback.tracks.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.ViewPropertyAnimator;

import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.playback.tracks.adapters.TracklistAdapter;
import com.sylerio.guacamole.views.recycler.ViewPropertyItemAnimator;

import java.util.HashSet;
import java.util.Set;

import java8.lang.Iterables;

class TracklistViewAnimator extends ViewPropertyItemAnimator {

	private static final Logger LOG = Logger.FACTORY.create(TracklistViewAnimator.class);

	private final Set<ViewHolder> mAdding = new HashSet<>();
	private final Set<ViewHolder> mMoving = new HashSet<>();
	/**
	 * Size of the shrunk hero at the start of an upcoming-to-hero add, read from the upcoming
	 * tracks height.
	 */
	private final float mSmallImageSize;

	private boolean mCanAnimate = false;
	private boolean mHasRemoveHeroAnimation = false;
	private boolean mHasUpcomingHeroAnimation = false;

	TracklistViewAnimator(Context context) {
		mSmallImageSize = context.getResources().getDimension(R.dimen.upcoming_tracks_height);
		setSupportsChangeAnimations(false);
	}

	public void setCanAnimate(boolean canAnimate) {
		mCanAnimate = canAnimate;
	}

	@Override
	public boolean canAnimateRemove(ViewHolder holder) {
		return mCanAnimate;
	}

	@Override
	public ViewPropertyAnimator animateRemoveView(ViewHolder holder) {
		ViewPropertyAnimator anim = null;
		if (isViewHolderHeroType(holder)) {
			mHasRemoveHeroAnimation = true;
		}
		// The view slides left by its own width; only a hero removal sets the flag that
		// runPendingAnimations checks.
		anim = holder.itemView.animate().translationX(-holder.itemView.getWidth());
		return anim;
	}

	@Override
	public boolean canAnimateAdd(ViewHolder holder) {
		return mCanAnimate;
	}

	@Override
	public ViewPropertyAnimator animateAddView(ViewHolder holder) {
		mAdding.add(holder);
		ViewPropertyAnimator anim = null;
		TracklistAdapter.ViewHolder vh = (TracklistAdapter.ViewHolder) holder;
		if (isViewHolderHeroType(vh)) {
			TracklistAdapter.HeroViewHolder hvh = (TracklistAdapter.HeroViewHolder) holder;
			if (hvh.isFromUpcoming()) {
				mHasUpcomingHeroAnimation = true;
				// Example: width 1000 and small size 200 give scale 0.2; with the default centre
				// pivot the shrunk view is 200 wide, translationX of -400 puts its left edge at
				// the view's left edge, and translationY of 0.6 times the height puts its top at
				// the view's original bottom.
				float scaleValue = mSmallImageSize / vh.itemView.getWidth();
				vh.itemView.setTranslationY(vh.itemView.getHeight() * (1 + scaleValue) * .5f);
				vh.itemView.setTranslationX(-vh.itemView.getWidth() * (1 - scaleValue) * .5f);
				vh.itemView.setScaleX(scaleValue);
				vh.itemView.setScaleY(scaleValue);
				// Details stay hidden during the grow and are handed back to the holder by
				// updateDetailsVisibility in onAddFinished.
				hvh.setDetailsAlpha(0);
				anim = vh.itemView.animate()
						.translationY(0)
						.translationX(0)
						.scaleX(1).scaleY(1);
			} else {
				vh.itemView.setTranslationX(vh.itemView.getWidth());
				anim = vh.itemView.animate().translationX(0);
			}
		} else {
			// Non-hero adds start one width to the right and fully transparent, then slide in
			// while fading in.
			vh.itemView.setTranslationX(vh.itemView.getWidth());
			vh.itemView.setAlpha(0f);
			anim = vh.itemView.animate()
					.alpha(1)
					.translationX(0);
		}
		return anim;
	}

	@Override
	public boolean canAnimateMove(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
		return mCanAnimate;
	}

	@Override
	public ViewPropertyAnimator animateMoveView(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
		mMoving.add(holder);
		// Example: fromX 0 and toX 300 with translationX 50 left from an interrupted move give
		// deltaX 250, so the view is set to -250 and still appears at 50 before gliding to its new
		// place.
		final int deltaX = toX - (int) (fromX + holder.itemView.getTranslationX());
		final int deltaY = toY - (int) (fromY + holder.itemView.getTranslationY());
		holder.itemView.setTranslationX(-deltaX);
		holder.itemView.setTranslationY(-deltaY);
		return holder.itemView.animate()
				.translationX(0)
				.translationY(0);
	}

	@Override
	public boolean canAnimateChange(ViewHolder oldHolder, ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
		return false;
	}

	@Override
	public ViewPropertyAnimator animateChangeOldView(ViewHolder oldHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
		return null;
	}

	@Override
	public ViewPropertyAnimator animateChangeNewView(ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
		return null;
	}

	@Override
	public void runPendingAnimations() {
		if (mHasRemoveHeroAnimation && mHasUpcomingHeroAnimation) {
			// View.animate returns the same animator for a view, so these delays reach the
			// animations already set up for the collected holders before super starts them.
			Iterables.forEach(mAdding, h -> h.itemView.animate().setStartDelay(getRemoveDuration()));
			Iterables.forEach(mMoving, h -> h.itemView.animate().setStartDelay(getRemoveDuration()));
		}
		// Clearing here limits the flags and sets to a single pass.
		clear();
		super.runPendingAnimations();
	}

	@Override
	public void onAnimationFinished(ViewHolder viewHolder) {
		super.onAnimationFinished(viewHolder);
		// Once nothing runs any more, collected holders are let go.
		if (!isRunning()) {
			clear();
		}
	}

	@Override
	public void onAddFinished(ViewHolder item) {
		if (isViewHolderHeroType(item)) {
			((TracklistAdapter.HeroViewHolder) item).updateDetailsVisibility();
		}
	}

	@Override
	public void onMoveFinished(ViewHolder item) {
		if (isViewHolderUpcomingType(item)) {
			((TracklistAdapter.UpcomingTrackViewHolder) item).updateUpNextVisibility();
		}
	}

	@Override
	protected void resetViewAnimationState(ViewHolder holder) {
		// Undoes every property an animation here touches, so a recycled or cancelled holder keeps
		// no offset, fade or shrink.
		holder.itemView.setTranslationX(0f);
		holder.itemView.setTranslationY(0f);
		holder.itemView.setAlpha(1f);

		holder.itemView.setScaleX(1f);
		holder.itemView.setScaleY(1f);
	}

	/**
	 * The live and My Radio upcoming types are both upcoming items; the My Radio one is the
	 * one-column type in TracklistView.
	 */
	private boolean isViewHolderHeroType(ViewHolder holder) {
		// Matches only the hero type, which add, remove and add-finished handling use to pick hero
		// behaviour.
		return holder.getItemViewType() == TracklistAdapter.HERO_VIEW_TYPE;
	}

	private boolean isViewHolderUpcomingType(ViewHolder holder) {
		return holder.getItemViewType() == TracklistAdapter.LIVE_UPCOMING_VIEW_TYPE
				|| holder.getItemViewType() == TracklistAdapter.MYRADIO_UPCOMING_VIEW_TYPE;
	}

	private void clear() {
		mHasRemoveHeroAnimation = false;
		mHasUpcomingHeroAnimation = false;
		mAdding.clear();
		mMoving.clear();
	}
}
