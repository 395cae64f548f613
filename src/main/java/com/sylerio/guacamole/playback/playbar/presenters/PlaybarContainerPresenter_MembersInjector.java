/*
 * Fills a PlaybarContainerPresenter's stream observable, moods model and retry handler from three
 * Dagger providers. The constructor stores the providers. injectMembers reads each once per call
 * and assigns the presenter's fields in that order, while the static injectM methods assign one
 * field from a provider the caller passes.
 */
package com.sylerio.guacamole.playback.playbar.presenters;

import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.mood.models.MoodsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * No per-presenter state is kept, so one injector can fill many presenters. Whether those
 * presenters share a MoodsModel or retry handler is up to the providers.
 */
public final class PlaybarContainerPresenter_MembersInjector 
    implements MembersInjector<PlaybarContainerPresenter> {
  private final Provider<IStreamObservable> mStreamObservableProvider;

  private final Provider<MoodsModel> mMoodsModelProvider;

  private final Provider<IRetryHandler> mRetryHandlerProvider;

  public PlaybarContainerPresenter_MembersInjector(
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<MoodsModel> mMoodsModelProvider,
      Provider<IRetryHandler> mRetryHandlerProvider) {  
    // With assertions disabled these checks do nothing, and a null provider only shows up later as
    // a NullPointerException inside injectMembers.
    assert mStreamObservableProvider != null;
    this.mStreamObservableProvider = mStreamObservableProvider;
    assert mMoodsModelProvider != null;
    this.mMoodsModelProvider = mMoodsModelProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
  }

  public static MembersInjector<PlaybarContainerPresenter> create(
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<MoodsModel> mMoodsModelProvider,
      Provider<IRetryHandler> mRetryHandlerProvider) {  
      return new PlaybarContainerPresenter_MembersInjector(mStreamObservableProvider, mMoodsModelProvider, mRetryHandlerProvider);
  }

  @Override
  public void injectMembers(PlaybarContainerPresenter instance) {
    // A null presenter is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mStreamObservable = mStreamObservableProvider.get();
    instance.mMoodsModel = mMoodsModelProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  /**
   * Like the other single-field injectors, this one skips the null check, so a null presenter
   * throws at the assignment.
   */
  public static void injectMStreamObservable(PlaybarContainerPresenter instance, Provider<IStreamObservable> mStreamObservableProvider) {
    instance.mStreamObservable = mStreamObservableProvider.get();
  }

  public static void injectMMoodsModel(PlaybarContainerPresenter instance, Provider<MoodsModel> mMoodsModelProvider) {
    instance.mMoodsModel = mMoodsModelProvider.get();
  }

  public static void injectMRetryHandler(PlaybarContainerPresenter instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }
}
