/*
 * Supplies MyDownloadsModel instances for Dagger: each get() builds a new model with the
 * no-argument constructor, then hands it to the members injector to fill its storage and database
 * fields.
 */
package com.sylerio.guacamole.mydownloads.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyDownloadsModel_Factory implements Factory<MyDownloadsModel> {
  private final MembersInjector<MyDownloadsModel> myDownloadsModelMembersInjector;

  public MyDownloadsModel_Factory(MembersInjector<MyDownloadsModel> myDownloadsModelMembersInjector) {  
    // This check runs only when Java assertions are enabled.
    assert myDownloadsModelMembersInjector != null;
    this.myDownloadsModelMembersInjector = myDownloadsModelMembersInjector;
  }

  @Override
  public MyDownloadsModel get() {  
    return MembersInjectors.injectMembers(myDownloadsModelMembersInjector, new MyDownloadsModel());
  }

  public static Factory<MyDownloadsModel> create(MembersInjector<MyDownloadsModel> myDownloadsModelMembersInjector) {  
    return new MyDownloadsModel_Factory(myDownloadsModelMembersInjector);
  }
}
