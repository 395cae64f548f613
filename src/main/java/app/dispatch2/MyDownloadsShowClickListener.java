/*
 * Click handler for the downloads show screen that forwards a click as an event on one of the
 * activity's streams, chosen by mode.
 */
package app.dispatch2;

import android.view.View;

import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsShowActivity;

public final class MyDownloadsShowClickListener implements View.OnClickListener {
    public final int mode;
    public final MyDownloadsShowActivity activity;

    public MyDownloadsShowClickListener(MyDownloadsShowActivity myDownloadsShowActivity, int mode) {
        this.mode = mode;
        this.activity = myDownloadsShowActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MyDownloadsShowActivity myDownloadsShowActivity = this.activity;
                // Emits whatever option the activity holds when the click happens, not when the
                // listener was built.
                myDownloadsShowActivity.optionClicks.onNext(myDownloadsShowActivity.currentOption);
                return;
            }
            default: {
                MyDownloadsShowActivity myDownloadsShowActivity = this.activity;
                // Any mode other than 0 emits the show id, with getShow() read at click time.
                myDownloadsShowActivity.showIdClicks.onNext(myDownloadsShowActivity.getShow().getShowId());
                return;
            }
        }
    }
}
