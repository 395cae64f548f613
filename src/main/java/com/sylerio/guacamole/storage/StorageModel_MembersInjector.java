/*
 * Sets the StorageModel's download helper from a provider; every file download, status poll and
 * delete goes through that field, so a model is usable only after this runs. injectMembers rejects
 * a null model; the static injectMDownloadManagerHelper sets the same field without that check.
 */
package com.sylerio.guacamole.storage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageModel_MembersInjector implements MembersInjector<StorageModel> {
  private final Provider<DownloadManagerHelper> mDownloadManagerHelperProvider;

  public StorageModel_MembersInjector(Provider<DownloadManagerHelper> mDownloadManagerHelperProvider) {
    assert mDownloadManagerHelperProvider != null;
    this.mDownloadManagerHelperProvider = mDownloadManagerHelperProvider;
  }

  public static MembersInjector<StorageModel> create(Provider<DownloadManagerHelper> mDownloadManagerHelperProvider) {
    return new StorageModel_MembersInjector(mDownloadManagerHelperProvider);
  }

  @Override
  public void injectMembers(StorageModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, so whether models share one helper depends on the
    // provider's scope.
    instance.mDownloadManagerHelper = mDownloadManagerHelperProvider.get();
  }

  public static void injectMDownloadManagerHelper(StorageModel instance, Provider<DownloadManagerHelper> mDownloadManagerHelperProvider) {
    instance.mDownloadManagerHelper = mDownloadManagerHelperProvider.get();
  }
}
