// Stand-in for the Ooyala player SDK (not served by any registry): the item a player has loaded.
package com.ooyala.android.item;

public class Video {

    private final String mTitle;

    public Video(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }
}
