/*
 * Dagger factory that builds a WebPagePresenter with its no-argument constructor and then fills
 * its @Inject fields through the supplied members injector.
 */
package com.sylerio.guacamole.webpage.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WebPagePresenter_Factory implements Factory<WebPagePresenter> {

  private final MembersInjector<WebPagePresenter> webPagePresenterMembersInjector;

  public WebPagePresenter_Factory(
      MembersInjector<WebPagePresenter> webPagePresenterMembersInjector) {
    assert webPagePresenterMembersInjector != null;
    this.webPagePresenterMembersInjector = webPagePresenterMembersInjector;
  }

  @Override
  public WebPagePresenter get() {
    // The constructor sets no fields, so the presenter's dependencies only exist after
    // injectMembers runs here.
    return MembersInjectors.injectMembers(
        webPagePresenterMembersInjector, new WebPagePresenter());
  }

  /**
   * Static entry point that wraps the members injector in a new factory.
   */
  public static Factory<WebPagePresenter> create(
      MembersInjector<WebPagePresenter> webPagePresenterMembersInjector) {
    return new WebPagePresenter_Factory(webPagePresenterMembersInjector);
  }
}
