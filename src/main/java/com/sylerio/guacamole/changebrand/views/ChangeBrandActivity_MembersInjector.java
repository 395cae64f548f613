/*
 * Dagger member injector for ChangeBrandActivity. It holds providers for the superclass's
 * BrandPresenter and for the activity's own ChangeBrandPresenter, and injectMembers fills both
 * fields. The superclass field is set first through BrandActivity_MembersInjector, and then the
 * subclass's mPresenter, which hides the superclass field of the same name. The static
 * injectMPresenter sets only the subclass field.
 */
package com.sylerio.guacamole.changebrand.views;

import com.sylerio.guacamole.brand.BrandActivity_MembersInjector;
import com.sylerio.guacamole.brand.host.presenters.BrandPresenter;
import com.sylerio.guacamole.changebrand.presenters.ChangeBrandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeBrandActivity_MembersInjector implements MembersInjector<ChangeBrandActivity> {
  private final Provider<BrandPresenter> brandPresenterProvider;

  private final Provider<ChangeBrandPresenter> changeBrandPresenterProvider;

  public ChangeBrandActivity_MembersInjector(
      Provider<BrandPresenter> brandPresenterProvider,
      Provider<ChangeBrandPresenter> changeBrandPresenterProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider is stored
    // and fails later, at injection.
    assert brandPresenterProvider != null;
    this.brandPresenterProvider = brandPresenterProvider;
    assert changeBrandPresenterProvider != null;
    this.changeBrandPresenterProvider = changeBrandPresenterProvider;
  }

  public static MembersInjector<ChangeBrandActivity> create(
      Provider<BrandPresenter> brandPresenterProvider,
      Provider<ChangeBrandPresenter> changeBrandPresenterProvider) {
    return new ChangeBrandActivity_MembersInjector(
        brandPresenterProvider, changeBrandPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeBrandActivity instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BrandActivity_MembersInjector.injectMPresenter(instance, brandPresenterProvider);
    // get() is called on every injection, so the provider's scope decides whether instances are
    // shared.
    instance.mPresenter = changeBrandPresenterProvider.get();
  }

  public static void injectMPresenter(
      ChangeBrandActivity instance, Provider<ChangeBrandPresenter> changeBrandPresenterProvider) {
    instance.mPresenter = changeBrandPresenterProvider.get();
  }
}
