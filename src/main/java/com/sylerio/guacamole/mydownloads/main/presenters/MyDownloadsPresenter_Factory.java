package com.sylerio.guacamole.mydownloads.main.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory that creates MyDownloadsPresenter through its no-argument constructor and then
 * fills its fields through the supplied members injector. Every get() call builds a new instance,
 * so nothing is shared between callers.
 */
public final class MyDownloadsPresenter_Factory implements Factory<MyDownloadsPresenter> {
  private final MembersInjector<MyDownloadsPresenter> myDownloadsPresenterMembersInjector;

  public MyDownloadsPresenter_Factory(
      MembersInjector<MyDownloadsPresenter> myDownloadsPresenterMembersInjector) {
    assert myDownloadsPresenterMembersInjector != null;
    this.myDownloadsPresenterMembersInjector = myDownloadsPresenterMembersInjector;
  }

  @Override
  public MyDownloadsPresenter get() {
    // injectMembers runs the injector on the new presenter and returns that same presenter.
    return MembersInjectors.injectMembers(
        myDownloadsPresenterMembersInjector, new MyDownloadsPresenter());
  }

  public static Factory<MyDownloadsPresenter> create(
      MembersInjector<MyDownloadsPresenter> myDownloadsPresenterMembersInjector) {
    return new MyDownloadsPresenter_Factory(myDownloadsPresenterMembersInjector);
  }
}
