/*
 * Lets the activity hand an episode action to code that expects a no-argument Kotlin function;
 * invoking it pushes one event into one of the activity's subjects and returns Unit.
 */
package app.dispatch2;

import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsEpisodeActionClicked;
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsEpisodeItem;
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsShowActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MyDownloadsShowActionFunction implements Function0 {
    // 0 sends a delete action for the item, any other value sends the item itself
    public final int mode;
    public final MyDownloadsShowActivity activity;
    public final MyDownloadsEpisodeItem item;

    public MyDownloadsShowActionFunction(MyDownloadsShowActivity myDownloadsShowActivity, MyDownloadsEpisodeItem myDownloadsEpisodeItem, int mode) {
        this.mode = mode;
        this.activity = myDownloadsShowActivity;
        this.item = myDownloadsEpisodeItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The item goes to episodeActions wrapped in a pair with DELETE, with no
                // confirmation step, while the default branch puts the bare item on the separate
                // episodeClicks stream.
                this.activity.episodeActions.onNext(new Pair(MyDownloadsEpisodeActionClicked.DELETE, this.item));
                return Unit.INSTANCE;
            default:
                this.activity.episodeClicks.onNext(this.item);
                return Unit.INSTANCE;
        }
    }
}
