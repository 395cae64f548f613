/*
 * Fills the two injected fields of a MyDownloadsModel from providers given at construction.
 * injectMembers sets both fields from fresh provider calls each time it runs, while the static
 * helpers each set one field for callers that already hold an instance and a provider.
 */
package com.sylerio.guacamole.mydownloads.models;

import com.sylerio.guacamole.storage.StorageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDownloadsModel_MembersInjector implements MembersInjector<MyDownloadsModel> {
  private final Provider<StorageModel> mStorageModelProvider;

  private final Provider<MyDownloadsDatabaseModel> mMyDownloadsDatabaseModelProvider;

  public MyDownloadsModel_MembersInjector(
      Provider<StorageModel> mStorageModelProvider, 
      Provider<MyDownloadsDatabaseModel> mMyDownloadsDatabaseModelProvider) {  
    assert mStorageModelProvider != null;
    this.mStorageModelProvider = mStorageModelProvider;
    assert mMyDownloadsDatabaseModelProvider != null;
    this.mMyDownloadsDatabaseModelProvider = mMyDownloadsDatabaseModelProvider;
  }

  public static MembersInjector<MyDownloadsModel> create(
      Provider<StorageModel> mStorageModelProvider, 
      Provider<MyDownloadsDatabaseModel> mMyDownloadsDatabaseModelProvider) {  
      return new MyDownloadsModel_MembersInjector(
          mStorageModelProvider, mMyDownloadsDatabaseModelProvider);
  }

  @Override
  public void injectMembers(MyDownloadsModel instance) {  
    // A null instance fails with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mStorageModel = mStorageModelProvider.get();
    instance.mMyDownloadsDatabaseModel = mMyDownloadsDatabaseModelProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance for null, so a null one fails
   * with a NullPointerException on the field write.
   */
  public static void injectMStorageModel(
      MyDownloadsModel instance, Provider<StorageModel> mStorageModelProvider) {  
    instance.mStorageModel = mStorageModelProvider.get();
  }

  public static void injectMMyDownloadsDatabaseModel(
      MyDownloadsModel instance, Provider<MyDownloadsDatabaseModel> mMyDownloadsDatabaseModelProvider) {  
    instance.mMyDownloadsDatabaseModel = mMyDownloadsDatabaseModelProvider.get();
  }
}
