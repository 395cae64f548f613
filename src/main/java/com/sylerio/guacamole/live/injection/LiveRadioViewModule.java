/*
 * Binds the filmstrip list presenter interface to LiveRadioFilmstripListPresenter within
 * LiveRadioViewScope, so a scoped component hands out one shared instance.
 */
package com.sylerio.guacamole.live.injection;

import com.global.guacamole.mvp.IPresenter;
import com.sylerio.guacamole.live.presenters.LiveRadioFilmstripListPresenter;
import com.sylerio.guacamole.news.filmstrip.views.IFilmstripListView;

import dagger.Provides;

@dagger.Module
public class LiveRadioViewModule {
    @Provides
    @LiveRadioViewScope
    IPresenter<IFilmstripListView> provideFilmstripListPresenter(LiveRadioFilmstripListPresenter presenter) {
        return presenter;
    }
}
