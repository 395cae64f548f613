/*
 * Dagger members injector for GalleryFeedFragment: it keeps one provider per injected field and,
 * in injectMembers, sets the view model, retry handler and error handler and then calls init().
 * Each static inject method performs just one of those steps on its own.
 */
package com.sylerio.guacamole.news.gallery.views;

import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.news.gallery.models.GalleryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryFeedFragment_MembersInjector
    implements MembersInjector<GalleryFeedFragment> {
  private final Provider<GalleryViewModel> mGalleryViewModelProvider;

  private final Provider<IRetryHandler> mRetryHandlerProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public GalleryFeedFragment_MembersInjector(
      Provider<GalleryViewModel> mGalleryViewModelProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    // The asserts guard against null providers only when assertions are enabled.
    assert mGalleryViewModelProvider != null;
    this.mGalleryViewModelProvider = mGalleryViewModelProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mErrorHandlerProvider != null;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<GalleryFeedFragment> create(
      Provider<GalleryViewModel> mGalleryViewModelProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new GalleryFeedFragment_MembersInjector(
        mGalleryViewModelProvider, mRetryHandlerProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(GalleryFeedFragment instance) {
    // A null fragment is rejected up front instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGalleryViewModel = mGalleryViewModelProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    // init() must run last because it builds the FeedPresenter from the three fields just
    // assigned; on a fresh fragment, calling it earlier would pass nulls.
    instance.init();
  }

  public static void injectMGalleryViewModel(
      GalleryFeedFragment instance, Provider<GalleryViewModel> mGalleryViewModelProvider) {
    instance.mGalleryViewModel = mGalleryViewModelProvider.get();
  }

  public static void injectMRetryHandler(
      GalleryFeedFragment instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMErrorHandler(
      GalleryFeedFragment instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Runs init() alone; a caller must set the three fields first for the presenter to get real
   * dependencies.
   */
  public static void injectInit(GalleryFeedFragment instance) {
    instance.init();
  }
}
