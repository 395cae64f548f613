/*
 * Dagger factory for the playbar presenter binding. It takes a MyRadioPlaybarPresenter from its
 * provider and passes it through the module method. The result is checked for null before it is
 * returned. create builds a factory, while the proxy method calls the module directly for code
 * that already holds a presenter.
 */
package com.sylerio.guacamole.myradio.injection;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.myradio.presenters.MyRadioPlaybarPresenter;
import com.global.guacamole.playback.playbar.views.IPlaybarView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyRadioForegroundModule_ProvidePlaybarPresenterFactory implements Factory<IPresenter<IPlaybarView>> {
  private final MyRadioForegroundModule module;
  private final Provider<MyRadioPlaybarPresenter> playbarPresenterProvider;

  public MyRadioForegroundModule_ProvidePlaybarPresenterFactory(MyRadioForegroundModule module, Provider<MyRadioPlaybarPresenter> playbarPresenterProvider) {  
    assert module != null;
    this.module = module;
    assert playbarPresenterProvider != null;
    this.playbarPresenterProvider = playbarPresenterProvider;
  }

  @Override
  public IPresenter<IPlaybarView> get() {  
    // Each get asks the provider for a presenter first; a null result from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePlaybarPresenter(playbarPresenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPresenter<IPlaybarView>> create(MyRadioForegroundModule module, Provider<MyRadioPlaybarPresenter> playbarPresenterProvider) {  
    return new MyRadioForegroundModule_ProvidePlaybarPresenterFactory(module, playbarPresenterProvider);
  }

  /**
   * Direct call into the module that skips the provider and the null check.
   */
  public static IPresenter<IPlaybarView> proxyProvidePlaybarPresenter(MyRadioForegroundModule instance, MyRadioPlaybarPresenter playbarPresenter) {  
    return instance.providePlaybarPresenter(playbarPresenter);
  }
}
