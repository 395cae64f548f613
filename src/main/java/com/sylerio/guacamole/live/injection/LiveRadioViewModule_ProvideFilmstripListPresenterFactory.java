/*
 * Lets Dagger obtain IPresenter<IFilmstripListView> by calling
 * LiveRadioViewModule.provideFilmstripListPresenter, which returns the
 * LiveRadioFilmstripListPresenter it receives unchanged. get() resolves that presenter from its
 * provider on each call and rejects a null. Because get() keeps no instance, the one-per-scope
 * reuse declared on the module method must come from whatever wraps this factory.
 */
package com.sylerio.guacamole.live.injection;

import com.global.guacamole.mvp.IPresenter;
import com.sylerio.guacamole.live.presenters.LiveRadioFilmstripListPresenter;
import com.sylerio.guacamole.news.filmstrip.views.IFilmstripListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveRadioViewModule_ProvideFilmstripListPresenterFactory implements Factory<IPresenter<IFilmstripListView>> {
  private final LiveRadioViewModule module;
  private final Provider<LiveRadioFilmstripListPresenter> liveRadioFilmstripListPresenterProvider;

  public LiveRadioViewModule_ProvideFilmstripListPresenterFactory(
      LiveRadioViewModule module, Provider<LiveRadioFilmstripListPresenter> liveRadioFilmstripListPresenterProvider) {  
    assert module != null;
    this.module = module;
    assert liveRadioFilmstripListPresenterProvider != null;
    this.liveRadioFilmstripListPresenterProvider = liveRadioFilmstripListPresenterProvider;
  }

  @Override
  public IPresenter<IFilmstripListView> get() {  
    // The module returns its argument as is, so a null reaching this check can only come from the
    // presenter provider.
    return Preconditions.checkNotNull(
        module.provideFilmstripListPresenter(liveRadioFilmstripListPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPresenter<IFilmstripListView>> create(
      LiveRadioViewModule module, Provider<LiveRadioFilmstripListPresenter> liveRadioFilmstripListPresenterProvider) {  
    return new LiveRadioViewModule_ProvideFilmstripListPresenterFactory(module, liveRadioFilmstripListPresenterProvider);
  }

  /**
   * Calls the module method directly with a ready presenter, bypassing both the provider and the
   * null check.
   */
  public static IPresenter<IFilmstripListView> proxyProvideFilmstripListPresenter(
      LiveRadioViewModule instance, LiveRadioFilmstripListPresenter liveRadioFilmstripListPresenter) {
    return instance.provideFilmstripListPresenter(liveRadioFilmstripListPresenter);
  }
}
