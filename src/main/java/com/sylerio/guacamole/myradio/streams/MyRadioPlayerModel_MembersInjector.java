/*
 * Fills the six injected fields of an already constructed MyRadioPlayerModel from providers held
 * since construction. injectMembers sets all of them in one pass, while each static inject method
 * sets a single field from a provider the caller passes in. The model's fields are assigned
 * directly, so they must stay visible to this package. The model itself comes from elsewhere, for
 * example MyRadioPlayerModel_Factory, which builds it and then passes it here.
 */
package com.sylerio.guacamole.myradio.streams;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.myradio.models.MyRadioEventModel;
import com.sylerio.guacamole.myradio.models.MyRadioPlaylistModel;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRadioPlayerModel_MembersInjector implements MembersInjector<MyRadioPlayerModel> {
  /**
   * Each provider is stored rather than its value, so every injection calls get again instead of
   * reusing a value captured at construction.
   */
  private final Provider<MyRadioPlaylistModel> mMyRadioPlaylistModelProvider;

  private final Provider<VariableUrlsProvider> mVariableUrlsProvider;

  private final Provider<IRetryHandler> mRetryHandlerProvider;

  private final Provider<IStreamMultiplexer> mStreamMultiplexerProvider;

  private final Provider<Brand> mBrandProvider;

  private final Provider<MyRadioEventModel> mEventModelProvider;

  public MyRadioPlayerModel_MembersInjector(
      Provider<MyRadioPlaylistModel> mMyRadioPlaylistModelProvider,
      Provider<VariableUrlsProvider> mVariableUrlsProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<Brand> mBrandProvider,
      Provider<MyRadioEventModel> mEventModelProvider) {
    // These asserts check the providers only when assertions are enabled; with them off, a null
    // provider is stored and only fails once injectMembers calls it.
    assert mMyRadioPlaylistModelProvider != null;
    this.mMyRadioPlaylistModelProvider = mMyRadioPlaylistModelProvider;
    assert mVariableUrlsProvider != null;
    this.mVariableUrlsProvider = mVariableUrlsProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mStreamMultiplexerProvider != null;
    this.mStreamMultiplexerProvider = mStreamMultiplexerProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
    assert mEventModelProvider != null;
    this.mEventModelProvider = mEventModelProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the injector typed as a
   * MembersInjector.
   */
  public static MembersInjector<MyRadioPlayerModel> create(
      Provider<MyRadioPlaylistModel> mMyRadioPlaylistModelProvider,
      Provider<VariableUrlsProvider> mVariableUrlsProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<Brand> mBrandProvider,
      Provider<MyRadioEventModel> mEventModelProvider) {
    return new MyRadioPlayerModel_MembersInjector(
        mMyRadioPlaylistModelProvider,
        mVariableUrlsProvider,
        mRetryHandlerProvider,
        mStreamMultiplexerProvider,
        mBrandProvider,
        mEventModelProvider);
  }

  @Override
  public void injectMembers(MyRadioPlayerModel instance) {
    // Rejecting null first means no provider is consulted and no dependency is obtained for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, and each provider's get runs exactly once per call; if
    // one provider throws, the fields before it are already set and those after it stay untouched.
    instance.mMyRadioPlaylistModel = mMyRadioPlaylistModelProvider.get();
    instance.mVariableUrlsProvider = mVariableUrlsProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
    instance.mBrand = mBrandProvider.get();
    instance.mEventModel = mEventModelProvider.get();
  }

  /**
   * Sets only the playlist model field, using the provider passed in rather than the stored one;
   * unlike injectMembers it has no null check, so a null instance ends in a NullPointerException.
   */
  public static void injectMMyRadioPlaylistModel(
      MyRadioPlayerModel instance, Provider<MyRadioPlaylistModel> mMyRadioPlaylistModelProvider) {
    instance.mMyRadioPlaylistModel = mMyRadioPlaylistModelProvider.get();
  }

  /**
   * Same single-field pattern for the URL provider field, so one dependency can be replaced
   * without calling the other providers.
   */
  public static void injectMVariableUrlsProvider(
      MyRadioPlayerModel instance, Provider<VariableUrlsProvider> mVariableUrlsProvider) {
    instance.mVariableUrlsProvider = mVariableUrlsProvider.get();
  }

  public static void injectMRetryHandler(
      MyRadioPlayerModel instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMStreamMultiplexer(
      MyRadioPlayerModel instance, Provider<IStreamMultiplexer> mStreamMultiplexerProvider) {
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
  }

  /**
   * Same single-field pattern for the brand; the retry handler, multiplexer and event model
   * setters around it work identically.
   */
  public static void injectMBrand(MyRadioPlayerModel instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }

  public static void injectMEventModel(
      MyRadioPlayerModel instance, Provider<MyRadioEventModel> mEventModelProvider) {
    instance.mEventModel = mEventModelProvider.get();
  }
}
