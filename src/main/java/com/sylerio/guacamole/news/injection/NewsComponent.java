/*
 * Dagger subcomponent, built from NewsModule under NewsScope, that injects FilmstripsListView and
 * NewsFragment instances.
 */
package com.sylerio.guacamole.news.injection;

import com.sylerio.guacamole.news.filmstrip.views.FilmstripsListView;
import com.sylerio.guacamole.news.views.NewsFragment;

import dagger.Subcomponent;

@NewsScope
@Subcomponent(modules = {NewsModule.class}) public interface NewsComponent {

	void inject(FilmstripsListView view);
	void inject(NewsFragment view);

}
