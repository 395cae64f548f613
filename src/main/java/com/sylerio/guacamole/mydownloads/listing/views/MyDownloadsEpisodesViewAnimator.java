/*
 * Builds the RecyclerView item animations for the downloads episode list, which the base animator
 * obtains through the build methods and then runs. Removals fade a row out only when its view type
 * is MyDownloadsEpisodeItem.VIEW_TYPE_DOWNLOADED. Adds and the outgoing side of a change get an
 * animator with no target values. Both constructors turn off change animations, and the
 * interpolator field they may set is used by both the remove and new-view change animators.
 */
package com.sylerio.guacamole.mydownloads.listing.views;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.animation.Interpolator;

import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.views.thirdparty.BaseItemAnimator;

/**
 * Item animator for the downloads episode list: only downloaded rows fade on removal, and adds and
 * changes get no fade.
 */
public class MyDownloadsEpisodesViewAnimator extends BaseItemAnimator {
    private static final Logger LOG = Logger.FACTORY.create(MyDownloadsEpisodesViewAnimator.class);

    public MyDownloadsEpisodesViewAnimator() {
        setSupportsChangeAnimations(false);
    }


    public MyDownloadsEpisodesViewAnimator(Interpolator interpolator) {
        setSupportsChangeAnimations(false);
        // mInterpolator is inherited from BaseItemAnimator; the no-arg constructor leaves it at
        // whatever the base class provides.
        mInterpolator = interpolator;
    }

    @Override
    protected ViewPropertyAnimatorCompat buildRemoveAnimator(RecyclerView.ViewHolder holder) {
        if (!isDownloadedViewType(holder)) {
            // An animator with no property set, so rows of other view types leave without fading.
            return ViewCompat.animate(holder.itemView);
        }

        // The fade starts after getRemoveDelay(holder), so the delay can differ from one holder to
        // the next.
        return ViewCompat.animate(holder.itemView)
                .alpha(0)
                .setDuration(getRemoveDuration())
                .setInterpolator(mInterpolator)
                .setStartDelay(getRemoveDelay(holder));
    }

    @Override
    protected ViewPropertyAnimatorCompat buildAddAnimator(RecyclerView.ViewHolder holder) {
        return ViewCompat.animate(holder.itemView);
    }

    @Override
    protected ViewPropertyAnimatorCompat buildOldViewChangeAnimator(ChangeInfo changeInfo) {
        RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
        // A ChangeInfo may carry a null oldHolder, in which case a null view is passed rather than
        // dereferencing it.
        return ViewCompat.animate(oldHolder == null ? null : oldHolder.itemView);
    }

    @Override
    protected ViewPropertyAnimatorCompat buildNewViewChangeAnimator(ChangeInfo changeInfo) {
        RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
        // The incoming view is returned to translationY 0 and full opacity over the change
        // duration.
        return ViewCompat.animate(newHolder != null ? newHolder.itemView : null)
                .translationY(0)
                .alpha(1)
                .setDuration(getChangeDuration())
                .setInterpolator(mInterpolator);
    }

    private boolean isDownloadedViewType(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getItemViewType() == MyDownloadsEpisodeItem.VIEW_TYPE_DOWNLOADED;
    }
}
