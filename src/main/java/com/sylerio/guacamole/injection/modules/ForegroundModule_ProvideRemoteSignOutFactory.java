package com.sylerio.guacamole.injection.modules;

import com.sylerio.guacamole.signin.gigya.GigyaRemoteSignOut;
import com.sylerio.guacamole.signin.models.IRemoteSignOut;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Maps GigyaRemoteSignOut onto IRemoteSignOut via the module and holds no result between calls.
 */
public final class ForegroundModule_ProvideRemoteSignOutFactory implements Factory<IRemoteSignOut> {
  private final ForegroundModule module;
  private final Provider<GigyaRemoteSignOut> gigyaRemoteSignOutProvider;

  public ForegroundModule_ProvideRemoteSignOutFactory(
      ForegroundModule module, Provider<GigyaRemoteSignOut> gigyaRemoteSignOutProvider) {
    // With assertions disabled, a null provider is accepted here and fails on the first get().
    assert module != null;
    this.module = module;
    assert gigyaRemoteSignOutProvider != null;
    this.gigyaRemoteSignOutProvider = gigyaRemoteSignOutProvider;
  }

  @Override
  public IRemoteSignOut get() {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideRemoteSignOut(gigyaRemoteSignOutProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRemoteSignOut> create(
      ForegroundModule module, Provider<GigyaRemoteSignOut> gigyaRemoteSignOutProvider) {
    return new ForegroundModule_ProvideRemoteSignOutFactory(module, gigyaRemoteSignOutProvider);
  }

  /**
   * This method simply does the same as call the {@link
   * ForegroundModule#provideRemoteSignOut(GigyaRemoteSignOut)} method, except keeps the module
   * interface unaware of the Factory object. This allows providing an inlined Factory, without
   * having to make the module public.
   */
  public static IRemoteSignOut proxyProvideRemoteSignOut(
      ForegroundModule instance, GigyaRemoteSignOut gigyaRemoteSignOut) {
    // Returns the module's result unchecked, null included.
    return instance.provideRemoteSignOut(gigyaRemoteSignOut);
  }
}
