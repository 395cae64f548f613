/*
 * Supplies the playbar presenter as IPresenter<IPlaybarView> by asking
 * LiveForegroundModule.providePlaybarPresenter to expose a LivePlaybarPresenter under that
 * interface. get() resolves the concrete presenter from its provider on each call and rejects a
 * null return. The static proxy calls the module directly with a presenter the caller passes in.
 */
package com.sylerio.guacamole.live.injection;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.playbar.views.IPlaybarView;
import com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveForegroundModule_ProvidePlaybarPresenterFactory implements Factory<IPresenter<IPlaybarView>> {
  private final LiveForegroundModule module;
  private final Provider<LivePlaybarPresenter> livePlaybarPresenterProvider;

  public LiveForegroundModule_ProvidePlaybarPresenterFactory(
      LiveForegroundModule module, Provider<LivePlaybarPresenter> livePlaybarPresenterProvider) {  
    assert module != null;
    this.module = module;
    assert livePlaybarPresenterProvider != null;
    this.livePlaybarPresenterProvider = livePlaybarPresenterProvider;
  }

  @Override
  public IPresenter<IPlaybarView> get() {  
    // The module result is checked here, so a null presenter fails at lookup rather than later in
    // whatever code binds a view to it.
    return Preconditions.checkNotNull(
        module.providePlaybarPresenter(livePlaybarPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPresenter<IPlaybarView>> create(
      LiveForegroundModule module, Provider<LivePlaybarPresenter> livePlaybarPresenterProvider) {  
    return new LiveForegroundModule_ProvidePlaybarPresenterFactory(module, livePlaybarPresenterProvider);
  }

  public static IPresenter<IPlaybarView> proxyProvidePlaybarPresenter(
      LiveForegroundModule instance, LivePlaybarPresenter livePlaybarPresenter) {
    return instance.providePlaybarPresenter(livePlaybarPresenter);
  }
}
