/*
 * Provides the playbar presenter as an IPresenter<IPlaybarView>. get asks the MoodPlaybarPresenter
 * provider for an instance, and the module returns that same instance unchanged. Whatever instance
 * policy that provider has therefore carries through, and this class adds no caching of its own.
 */
package com.sylerio.guacamole.mood.injection;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.playbar.views.IPlaybarView;
import com.sylerio.guacamole.mood.presenters.MoodPlaybarPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoodForegroundModule_ProvidePlaybarPresenterFactory
    implements Factory<IPresenter<IPlaybarView>> {
  private final MoodForegroundModule module;

  private final Provider<MoodPlaybarPresenter> moodPlaybarPresenterProvider;

  public MoodForegroundModule_ProvidePlaybarPresenterFactory(
      MoodForegroundModule module, Provider<MoodPlaybarPresenter> moodPlaybarPresenterProvider) {
    assert module != null;
    this.module = module;
    assert moodPlaybarPresenterProvider != null;
    this.moodPlaybarPresenterProvider = moodPlaybarPresenterProvider;
  }

  @Override
  public IPresenter<IPlaybarView> get() {
    // If the injected provider yields a null presenter, it reaches this check and throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePlaybarPresenter(moodPlaybarPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPresenter<IPlaybarView>> create(
      MoodForegroundModule module,
      Provider<MoodPlaybarPresenter> moodPlaybarPresenterProvider) {
    return new MoodForegroundModule_ProvidePlaybarPresenterFactory(
        module, moodPlaybarPresenterProvider);
  }

  /**
   * Skips both providers and the null check.
   */
  public static IPresenter<IPlaybarView> proxyProvidePlaybarPresenter(
      MoodForegroundModule instance, MoodPlaybarPresenter moodPlaybarPresenter) {
    return instance.providePlaybarPresenter(moodPlaybarPresenter);
  }
}
