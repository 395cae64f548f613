/*
 * Builds the download helper in two steps. get passes a Context from its provider to the
 * constructor, which looks up the DownloadManager at once, then runs the members injector to set
 * the preferences field. get itself keeps no instance, so each call makes a new helper.
 */
package com.sylerio.guacamole.storage;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DownloadManagerHelper_Factory implements Factory<DownloadManagerHelper> {
  private final MembersInjector<DownloadManagerHelper> downloadManagerHelperMembersInjector;

  private final Provider<Context> contextProvider;

  public DownloadManagerHelper_Factory(
      MembersInjector<DownloadManagerHelper> downloadManagerHelperMembersInjector,
      Provider<Context> contextProvider) {
    assert downloadManagerHelperMembersInjector != null;
    this.downloadManagerHelperMembersInjector = downloadManagerHelperMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManagerHelper get() {
    // Injection comes second because the field can only be set on an instance that already exists.
    return MembersInjectors.injectMembers(
        downloadManagerHelperMembersInjector, new DownloadManagerHelper(contextProvider.get()));
  }

  public static Factory<DownloadManagerHelper> create(
      MembersInjector<DownloadManagerHelper> downloadManagerHelperMembersInjector,
      Provider<Context> contextProvider) {
    return new DownloadManagerHelper_Factory(downloadManagerHelperMembersInjector, contextProvider);
  }
}
