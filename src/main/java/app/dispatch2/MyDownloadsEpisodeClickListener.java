/*
 * Click handler for an episode row in the downloads list that turns a click into an (action, item)
 * pair pushed onto one of the adapter's streams. The constructor chosen decides the stream: the
 * (adapter, item) order sets mode 0, which sends PLAY on playClicks, and the (item, adapter) order
 * sets mode 1, which sends a delete action on deleteClicks.
 */
package app.dispatch2;

import android.view.View;

import com.global.db.DownloadState;
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsEpisodeActionClicked;
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsEpisodeItem;
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsEpisodeListAdapter;

import kotlin.Pair;

public final class MyDownloadsEpisodeClickListener implements View.OnClickListener {
    // 0 plays the episode, 1 asks to delete it
    public final int mode;
    public final MyDownloadsEpisodeItem item;
    public final MyDownloadsEpisodeListAdapter adapter;

    /**
     * Argument order alone decides the mode, so swapping the arguments at a call site turns a
     * delete handler into a play handler.
     */
    public MyDownloadsEpisodeClickListener(MyDownloadsEpisodeItem item, MyDownloadsEpisodeListAdapter adapter) {
        this.mode = 1;
        this.item = item;
        this.adapter = adapter;
    }

    public MyDownloadsEpisodeClickListener(MyDownloadsEpisodeListAdapter adapter, MyDownloadsEpisodeItem item) {
        this.mode = 0;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyDownloadsEpisodeListAdapter adapter = this.adapter;
        MyDownloadsEpisodeItem item = this.item;
        switch (this.mode) {
            case 0: {
                int stable = MyDownloadsEpisodeListAdapter.DownloadCompleteViewHolder.$stable;
                adapter.playClicks.onNext(new Pair(MyDownloadsEpisodeActionClicked.PLAY, item));
                return;
            }
            default: {
                int stable = MyDownloadsEpisodeListAdapter.ViewHolder.$stable;
                // A fully downloaded episode asks for confirmation through a dialog first, while
                // an episode in any other download state is sent for deletion straight away.
                if (item.getDownloadState() == DownloadState.DONE) {
                    adapter.deleteClicks.onNext(new Pair(MyDownloadsEpisodeActionClicked.SHOW_DELETE_DIALOG, item));
                } else {
                    adapter.deleteClicks.onNext(new Pair(MyDownloadsEpisodeActionClicked.DELETE, item));
                }
                return;
            }
        }
    }
}
