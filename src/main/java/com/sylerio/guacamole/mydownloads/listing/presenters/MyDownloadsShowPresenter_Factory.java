/*
 * Builds MyDownloadsShowPresenter instances for Dagger. Each get call constructs a new presenter
 * with its no-argument constructor and then passes it to the stored MembersInjector, which fills
 * its injected fields.
 */
package com.sylerio.guacamole.mydownloads.listing.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyDownloadsShowPresenter_Factory implements Factory<MyDownloadsShowPresenter> {
  private final MembersInjector<MyDownloadsShowPresenter> myDownloadsShowPresenterMembersInjector;

  public MyDownloadsShowPresenter_Factory(MembersInjector<MyDownloadsShowPresenter> myDownloadsShowPresenterMembersInjector) {  
    assert myDownloadsShowPresenterMembersInjector != null;
    this.myDownloadsShowPresenterMembersInjector = myDownloadsShowPresenterMembersInjector;
  }

  @Override
  public MyDownloadsShowPresenter get() {  
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance, so the caller receives a fully injected presenter.
    return MembersInjectors.injectMembers(myDownloadsShowPresenterMembersInjector, new MyDownloadsShowPresenter());
  }

  public static Factory<MyDownloadsShowPresenter> create(MembersInjector<MyDownloadsShowPresenter> myDownloadsShowPresenterMembersInjector) {  
    return new MyDownloadsShowPresenter_Factory(myDownloadsShowPresenterMembersInjector);
  }
}
