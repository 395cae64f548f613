/*
 * Builds ShowSubscriptionsModel for Dagger in two steps: the no-argument constructor, then field
 * injection through the supplied MembersInjector. The returned instance therefore already has its
 * database model set, and each get() call makes a fresh object.
 */
package com.sylerio.guacamole.mydownloads.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShowSubscriptionsModel_Factory implements Factory<ShowSubscriptionsModel> {
  private final MembersInjector<ShowSubscriptionsModel> showSubscriptionsModelMembersInjector;

  public ShowSubscriptionsModel_Factory(
      MembersInjector<ShowSubscriptionsModel> showSubscriptionsModelMembersInjector) {
    assert showSubscriptionsModelMembersInjector != null;
    this.showSubscriptionsModelMembersInjector = showSubscriptionsModelMembersInjector;
  }

  @Override
  public ShowSubscriptionsModel get() {
    // injectMembers fills the fields and hands back the same instance it was given.
    return MembersInjectors.injectMembers(
        showSubscriptionsModelMembersInjector, new ShowSubscriptionsModel());
  }

  public static Factory<ShowSubscriptionsModel> create(
      MembersInjector<ShowSubscriptionsModel> showSubscriptionsModelMembersInjector) {
    return new ShowSubscriptionsModel_Factory(showSubscriptionsModelMembersInjector);
  }
}
