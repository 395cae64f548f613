/*
 * Declares a Dagger subcomponent in LiveRadioViewScope that uses LiveRadioViewModule to inject a
 * LiveRadioFragment or a FilmstripsListView.
 */
package com.sylerio.guacamole.live.injection;

import com.sylerio.guacamole.live.views.LiveRadioFragment;
import com.sylerio.guacamole.news.filmstrip.views.FilmstripsListView;

import dagger.Subcomponent;

@LiveRadioViewScope
@Subcomponent(modules = LiveRadioViewModule.class)
public interface LiveRadioViewComponent {
    void inject(LiveRadioFragment liveRadioFragment);
    void inject(FilmstripsListView filmstripsListView);
}
