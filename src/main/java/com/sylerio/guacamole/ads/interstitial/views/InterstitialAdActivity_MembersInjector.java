/*
 * Fills the activity's presenter field from a Provider, calling get() once per injection. The
 * instance method rejects a null target with a NullPointerException. The static create and
 * injectMPresenter forms build an injector or inject directly with a given provider. The
 * constructor's null check on the provider runs only when Java assertions are enabled.
 */
package com.sylerio.guacamole.ads.interstitial.views;

import com.sylerio.guacamole.ads.interstitial.presenters.InterstitialAdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterstitialAdActivity_MembersInjector implements MembersInjector<InterstitialAdActivity> {
  private final Provider<InterstitialAdPresenter> mPresenterProvider;

  public InterstitialAdActivity_MembersInjector(Provider<InterstitialAdPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(InterstitialAdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<InterstitialAdActivity> create(Provider<InterstitialAdPresenter> mPresenterProvider) {
      return new InterstitialAdActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance, using the supplied
   * {@code mPresenterProvider}.
   */
  public static void injectMPresenter(InterstitialAdActivity instance, Provider<InterstitialAdPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
