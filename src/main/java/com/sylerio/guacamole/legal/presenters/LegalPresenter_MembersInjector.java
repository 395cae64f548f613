/*
 * Fills the four injected fields of a LegalPresenter from Dagger providers. The instance injector
 * keeps one provider per field and, in injectMembers, pulls a value from each provider and assigns
 * it straight into the presenter's fields. The static inject methods do the same for a single
 * field, using a provider the caller passes in. Nothing is cached here, so every injection asks
 * each provider again.
 */
package com.sylerio.guacamole.legal.presenters;

import com.global.guacamole.models.localization.ILocalizationModel;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.error.rx.RetryHandler;
import com.sylerio.guacamole.utils.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalPresenter_MembersInjector implements MembersInjector<LegalPresenter> {
  private final Provider<ILocalizationModel> mLocalizationModelProvider;

  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<RetryHandler> mRetryHandlerProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public LegalPresenter_MembersInjector(
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<RetryHandler> mRetryHandlerProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    // These asserts reject a null provider only when Java assertions are enabled; otherwise the
    // null is stored and the failure shows up as a NullPointerException at the first get().
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
    assert mResourceProvider != null;
    this.mResourceProvider = mResourceProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mErrorHandlerProvider != null;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<LegalPresenter> create(
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<RetryHandler> mRetryHandlerProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new LegalPresenter_MembersInjector(
        mLocalizationModelProvider,
        mResourceProvider,
        mRetryHandlerProvider,
        mErrorHandlerProvider);
  }

  /**
   * The four assignments do not depend on each other. Each get() runs once per call, so two
   * presenters injected in turn receive whatever the providers hand out on two separate requests.
   */
  @Override
  public void injectMembers(LegalPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLocalizationModel = mLocalizationModelProvider.get();
    instance.mResourceProvider = mResourceProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not check instance for null, so a null instance
   * throws NullPointerException on the field write.
   */
  public static void injectMLocalizationModel(
      LegalPresenter instance, Provider<ILocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  public static void injectMResourceProvider(
      LegalPresenter instance, Provider<ResourceProvider> mResourceProvider) {
    instance.mResourceProvider = mResourceProvider.get();
  }

  public static void injectMRetryHandler(
      LegalPresenter instance, Provider<RetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMErrorHandler(
      LegalPresenter instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
