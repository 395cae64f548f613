/*
 * Assigns the three injectable fields of a StationPickerPresenter from providers stored at
 * construction. injectMembers sets all three in one pass, calling each provider once. The static
 * inject methods set a single field each, for callers that need only one. A newly constructed
 * presenter has these fields null until it is injected, so injection must happen before onAttach
 * uses the model and error handler.
 */
package com.sylerio.guacamole.brand.main.presenters;

import android.content.Context;

import com.global.guacamole.models.services.StationsModel;
import com.sylerio.guacamole.error.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationPickerPresenter_MembersInjector implements MembersInjector<StationPickerPresenter> {
  private final Provider<StationsModel> mStationsModelProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public StationPickerPresenter_MembersInjector(
      Provider<StationsModel> mStationsModelProvider,
      Provider<Context> mContextProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {  
    // Java assert only runs with assertions enabled, so without them a null provider is kept and
    // fails at injection time.
    assert mStationsModelProvider != null;
    this.mStationsModelProvider = mStationsModelProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mErrorHandlerProvider != null;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<StationPickerPresenter> create(
      Provider<StationsModel> mStationsModelProvider,
      Provider<Context> mContextProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {  
      return new StationPickerPresenter_MembersInjector(mStationsModelProvider, mContextProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(StationPickerPresenter instance) {
    // A null presenter is rejected with an explicit NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; each get() may return a new or a shared object,
    // depending on the provider.
    instance.mStationsModel = mStationsModelProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMStationsModel(StationPickerPresenter instance, Provider<StationsModel> mStationsModelProvider) {
    instance.mStationsModel = mStationsModelProvider.get();
  }

  public static void injectMContext(StationPickerPresenter instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMErrorHandler(StationPickerPresenter instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
