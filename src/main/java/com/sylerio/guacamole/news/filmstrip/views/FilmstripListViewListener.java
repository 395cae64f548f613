/*
 * Callback that receives a filmstrip heading when its see-all action fires.
 */
package com.sylerio.guacamole.news.filmstrip.views;

public interface FilmstripListViewListener {
    void onSeeAllClicked(String heading);
}
