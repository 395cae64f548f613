/*
 * Fills ScheduleDayActivity's injected fields from two providers. The BrandPresenter field
 * inherited from BrandActivity is filled through BrandActivity's injector, and mPresenter is
 * filled from the ScheduleDayPresenter provider. create and the constructor only store the
 * providers, and get is called on them each time injectMembers runs.
 */
package com.sylerio.guacamole.schedule.views;

import com.sylerio.guacamole.brand.BrandActivity_MembersInjector;
import com.sylerio.guacamole.brand.host.presenters.BrandPresenter;
import com.sylerio.guacamole.schedule.presenters.ScheduleDayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDayActivity_MembersInjector implements MembersInjector<ScheduleDayActivity> {
  private final Provider<BrandPresenter> brandPresenterProvider;

  private final Provider<ScheduleDayPresenter> scheduleDayPresenterProvider;

  public ScheduleDayActivity_MembersInjector(
      Provider<BrandPresenter> brandPresenterProvider,
      Provider<ScheduleDayPresenter> scheduleDayPresenterProvider) {
    // These asserts only take effect when assertions are enabled; otherwise a null provider is
    // stored and fails later at injectMembers.
    assert brandPresenterProvider != null;
    this.brandPresenterProvider = brandPresenterProvider;
    assert scheduleDayPresenterProvider != null;
    this.scheduleDayPresenterProvider = scheduleDayPresenterProvider;
  }

  public static MembersInjector<ScheduleDayActivity> create(
      Provider<BrandPresenter> brandPresenterProvider,
      Provider<ScheduleDayPresenter> scheduleDayPresenterProvider) {
    return new ScheduleDayActivity_MembersInjector(brandPresenterProvider, scheduleDayPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleDayActivity instance) {
    // Rejects a null activity before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is filled first, then this class's field, on each call.
    BrandActivity_MembersInjector.injectMPresenter(instance, brandPresenterProvider);
    instance.mPresenter = scheduleDayPresenterProvider.get();
  }

  public static void injectMPresenter(ScheduleDayActivity instance,
      Provider<ScheduleDayPresenter> scheduleDayPresenterProvider) {
    // Lets mPresenter alone be set without touching the brand presenter.
    instance.mPresenter = scheduleDayPresenterProvider.get();
  }
}
