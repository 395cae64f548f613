/*
 * Fills three package-visible fields of an existing ListenAgainModel from Dagger providers. The
 * constructor or create stores the providers once, and injectMembers pulls a value from each
 * provider on every call and writes it straight into the instance, so the providers alone decide
 * whether values are shared or new. The static inject methods each set a single field from a
 * provider the caller passes in, for code that injects one dependency at a time.
 */
package com.sylerio.guacamole.listenagain.models;

import com.global.guacamole.data.listenagain.ListenAgainApi;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ListenAgainModel_MembersInjector implements MembersInjector<ListenAgainModel> {
  private final Provider<ILocalizationModel> mLocalizationModelProvider;

  private final Provider<Observable<ListenAgainApi>> mApiObservableProvider;

  private final Provider<Brand> mBrandProvider;

  public ListenAgainModel_MembersInjector(
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<Observable<ListenAgainApi>> mApiObservableProvider,
      Provider<Brand> mBrandProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at the first get().
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
    assert mApiObservableProvider != null;
    this.mApiObservableProvider = mApiObservableProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
  }

  public static MembersInjector<ListenAgainModel> create(
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<Observable<ListenAgainApi>> mApiObservableProvider,
      Provider<Brand> mBrandProvider) {
    return new ListenAgainModel_MembersInjector(
        mLocalizationModelProvider, mApiObservableProvider, mBrandProvider);
  }

  @Override
  public void injectMembers(ListenAgainModel instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order, so a provider that throws leaves the fields after it
    // unset.
    instance.mLocalizationModel = mLocalizationModelProvider.get();
    instance.mApiObservable = mApiObservableProvider.get();
    instance.mBrand = mBrandProvider.get();
  }

  public static void injectMLocalizationModel(
      ListenAgainModel instance, Provider<ILocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  public static void injectMApiObservable(
      ListenAgainModel instance,
      Provider<Observable<ListenAgainApi>> mApiObservableProvider) {
    instance.mApiObservable = mApiObservableProvider.get();
  }

  public static void injectMBrand(
      ListenAgainModel instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }
}
