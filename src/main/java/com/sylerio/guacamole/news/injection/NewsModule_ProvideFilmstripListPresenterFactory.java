/*
 * Dagger factory for the NewsModule binding: get() asks the provider for a FilmstripListPresenter,
 * passes it through the module method and returns the result as an IPresenter<IFilmstripListView>.
 */
package com.sylerio.guacamole.news.injection;

import com.global.guacamole.mvp.IPresenter;
import com.sylerio.guacamole.news.filmstrip.presenters.FilmstripListPresenter;
import com.sylerio.guacamole.news.filmstrip.views.IFilmstripListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsModule_ProvideFilmstripListPresenterFactory
    implements Factory<IPresenter<IFilmstripListView>> {
  private final NewsModule module;

  private final Provider<FilmstripListPresenter> filmstripListPresenterProvider;

  public NewsModule_ProvideFilmstripListPresenterFactory(
      NewsModule module,
      Provider<FilmstripListPresenter> filmstripListPresenterProvider) {
    assert module != null;
    this.module = module;
    assert filmstripListPresenterProvider != null;
    this.filmstripListPresenterProvider = filmstripListPresenterProvider;
  }

  @Override
  public IPresenter<IFilmstripListView> get() {
    // A null from the module method becomes a NullPointerException with this message, since the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideFilmstripListPresenter(filmstripListPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPresenter<IFilmstripListView>> create(
      NewsModule module,
      Provider<FilmstripListPresenter> filmstripListPresenterProvider) {
    return new NewsModule_ProvideFilmstripListPresenterFactory(
        module, filmstripListPresenterProvider);
  }

  /**
   * Calls the module method directly with a presenter the caller already holds, without the
   * provider or the null check.
   */
  public static IPresenter<IFilmstripListView> proxyProvideFilmstripListPresenter(
      NewsModule instance,
      FilmstripListPresenter filmstripListPresenter) {
    return instance.provideFilmstripListPresenter(filmstripListPresenter);
  }
}
