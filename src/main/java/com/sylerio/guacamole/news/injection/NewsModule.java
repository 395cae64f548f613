/*
 * Dagger module for the news scope that binds the filmstrip list presenter interface to the
 * injected FilmstripListPresenter, shared within one scope instance.
 */
package com.sylerio.guacamole.news.injection;

import com.global.guacamole.mvp.IPresenter;
import com.sylerio.guacamole.news.filmstrip.presenters.FilmstripListPresenter;
import com.sylerio.guacamole.news.filmstrip.views.IFilmstripListView;

import dagger.Provides;

@dagger.Module
public class NewsModule {

	@NewsScope
	@Provides
	IPresenter<IFilmstripListView> provideFilmstripListPresenter(FilmstripListPresenter filmstripListPresenter) {
		return filmstripListPresenter;
	}

}
