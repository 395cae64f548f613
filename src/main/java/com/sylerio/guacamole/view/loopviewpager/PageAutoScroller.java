/*
 * Moves a pager to its next page every ten seconds until stopped, using one scheduler thread
 * shared by every instance.
 */
package com.sylerio.guacamole.view.loopviewpager;

import android.os.Handler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class PageAutoScroller {
    private static final long PLAY_INTERVAL = 10000L;
    public static final ScheduledExecutorService SCHEDULER =
            Executors.newScheduledThreadPool(1);
    /**
     * A Handler built without arguments ties to the Looper of the constructing thread, so the
     * scroller must be created on a thread that has one.
     */
    public final Handler handler = new Handler();
    public final IScrollablePager pagerView;
    public ScheduledFuture scheduledTask;

    public PageAutoScroller(IScrollablePager pagerView) {
        this.pagerView = pagerView;
    }

    public void start() {
        // Cancelling first keeps repeated start calls from running two schedules at once; the
        // first tick comes a full interval after start.
        stop();
        // Each tick moves the pager on the thread this scroller was made on.
        Runnable runnable = () -> handler.post(pagerView::goToNextPage);
        scheduledTask = SCHEDULER.scheduleAtFixedRate(runnable, PLAY_INTERVAL, PLAY_INTERVAL, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        if (scheduledTask != null) {
            // cancel(false) lets a tick already running finish, and a page change already posted
            // to the handler still runs.
            scheduledTask.cancel(false);
            scheduledTask = null;
        }
    }
}
