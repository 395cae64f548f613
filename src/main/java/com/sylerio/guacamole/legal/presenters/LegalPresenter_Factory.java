/*
 * Creates a LegalPresenter with its no-argument constructor, then fills its @Inject fields and
 * methods through the given MembersInjector; every get() makes a new presenter.
 */
package com.sylerio.guacamole.legal.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LegalPresenter_Factory implements Factory<LegalPresenter> {
  private final MembersInjector<LegalPresenter> membersInjector;

  public LegalPresenter_Factory(MembersInjector<LegalPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LegalPresenter get() {
    // Fields are set only after construction, so the constructor must not rely on them.
    return MembersInjectors.injectMembers(membersInjector, new LegalPresenter());
  }

  public static Factory<LegalPresenter> create(MembersInjector<LegalPresenter> membersInjector) {
    return new LegalPresenter_Factory(membersInjector);
  }
}
