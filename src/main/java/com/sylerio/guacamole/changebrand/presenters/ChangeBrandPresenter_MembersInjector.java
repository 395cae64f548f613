/*
 * Dagger members injector that sets each @Inject field of ChangeBrandPresenter from its own
 * provider. The factory calls injectMembers right after construction. The static inject methods
 * each set a single field from a provider passed in.
 */
package com.sylerio.guacamole.changebrand.presenters;

import android.content.Context;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.services.StationsModel;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.error.rx.RetryHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeBrandPresenter_MembersInjector implements MembersInjector<ChangeBrandPresenter> {
  private final Provider<StationsModel> mStationsModelProvider;
  private final Provider<RetryHandler> mRetryHandlerProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Brand> mBrandProvider;

  /**
   * These assert checks run only when Java assertions are enabled; otherwise a null provider is
   * first noticed as a NullPointerException in injectMembers.
   */
  public ChangeBrandPresenter_MembersInjector(Provider<StationsModel> mStationsModelProvider, Provider<RetryHandler> mRetryHandlerProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<Context> mContextProvider, Provider<Brand> mBrandProvider) {  
    assert mStationsModelProvider != null;
    this.mStationsModelProvider = mStationsModelProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mErrorHandlerProvider != null;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
  }

  public static MembersInjector<ChangeBrandPresenter> create(Provider<StationsModel> mStationsModelProvider, Provider<RetryHandler> mRetryHandlerProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<Context> mContextProvider, Provider<Brand> mBrandProvider) {
      return new ChangeBrandPresenter_MembersInjector(mStationsModelProvider, mRetryHandlerProvider, mErrorHandlerProvider, mContextProvider, mBrandProvider);
  }

  @Override
  public void injectMembers(ChangeBrandPresenter instance) {
    // Rejects a null target before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per injection, so a provider that creates new objects gives
    // each presenter its own instance.
    instance.mStationsModel = mStationsModelProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mBrand = mBrandProvider.get();
  }

  /**
   * Like the other static setters, this fills one field and skips the null check that
   * injectMembers makes.
   */
  public static void injectMStationsModel(ChangeBrandPresenter instance, Provider<StationsModel> mStationsModelProvider) {
    instance.mStationsModel = mStationsModelProvider.get();
  }

  public static void injectMRetryHandler(ChangeBrandPresenter instance, Provider<RetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMErrorHandler(ChangeBrandPresenter instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMContext(ChangeBrandPresenter instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMBrand(ChangeBrandPresenter instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }
}
