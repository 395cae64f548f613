/*
 * Supplies the playbar presenter for Dagger as an IPresenter<IPlaybarView>. Each get call takes a
 * CatchUpPlaybarPresenter from its provider and hands it to the module's
 * providePlaybarPresenter$impl_release method, whose result is returned. The static helper
 * performs the same provision without a factory instance and rejects a null result from the
 * module.
 */
package com.global.catchup.injection;

import com.global.catchup.playback.playbar.CatchUpPlaybarPresenter;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.playbar.view.IPlaybarView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatchUpForegroundModule_ProvidePlaybarPresenter$impl_releaseFactory implements Factory<IPresenter<IPlaybarView>> {
  private final CatchUpForegroundModule module;

  private final Provider<CatchUpPlaybarPresenter> catchUpPlaybarPresenterProvider;

  public CatchUpForegroundModule_ProvidePlaybarPresenter$impl_releaseFactory(
      CatchUpForegroundModule module,
      Provider<CatchUpPlaybarPresenter> catchUpPlaybarPresenterProvider) {
    this.module = module;
    this.catchUpPlaybarPresenterProvider = catchUpPlaybarPresenterProvider;
  }

  @Override
  public IPresenter<IPlaybarView> get() {
    // The provider is asked on every call, so whether the same presenter comes back each time
    // depends on how that provider is scoped.
    return providePlaybarPresenter$impl_release(module, catchUpPlaybarPresenterProvider.get());
  }

  public static CatchUpForegroundModule_ProvidePlaybarPresenter$impl_releaseFactory create(
      CatchUpForegroundModule module,
      Provider<CatchUpPlaybarPresenter> catchUpPlaybarPresenterProvider) {
    return new CatchUpForegroundModule_ProvidePlaybarPresenter$impl_releaseFactory(module, catchUpPlaybarPresenterProvider);
  }

  public static IPresenter<IPlaybarView> providePlaybarPresenter$impl_release(
      CatchUpForegroundModule instance, CatchUpPlaybarPresenter catchUpPlaybarPresenter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePlaybarPresenter$impl_release(catchUpPlaybarPresenter));
  }
}
