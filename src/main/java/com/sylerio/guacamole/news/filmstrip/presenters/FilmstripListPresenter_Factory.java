/*
 * Creates FilmstripListPresenter instances for Dagger: every get call builds a fresh presenter
 * with its empty constructor, then hands it to the members injector to fill its four injected
 * fields.
 */
package com.sylerio.guacamole.news.filmstrip.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FilmstripListPresenter_Factory implements Factory<FilmstripListPresenter> {
  private final MembersInjector<FilmstripListPresenter> filmstripListPresenterMembersInjector;

  public FilmstripListPresenter_Factory(MembersInjector<FilmstripListPresenter> filmstripListPresenterMembersInjector) {  
    // This check runs only when Java assertions are enabled.
    assert filmstripListPresenterMembersInjector != null;
    this.filmstripListPresenterMembersInjector = filmstripListPresenterMembersInjector;
  }

  @Override
  public FilmstripListPresenter get() {  
    // Injection happens after construction, so the fields are null inside the constructor.
    return MembersInjectors.injectMembers(filmstripListPresenterMembersInjector, new FilmstripListPresenter());
  }

  public static Factory<FilmstripListPresenter> create(MembersInjector<FilmstripListPresenter> filmstripListPresenterMembersInjector) {  
    return new FilmstripListPresenter_Factory(filmstripListPresenterMembersInjector);
  }
}
