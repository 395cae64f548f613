/*
 * Builds CarouselPresenter instances for the injection graph. get creates a presenter with its
 * no-argument constructor, fills its injected fields through the supplied members injector, and
 * returns it.
 */
package com.sylerio.guacamole.news.carousel.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CarouselPresenter_Factory implements Factory<CarouselPresenter> {
  private final MembersInjector<CarouselPresenter> carouselPresenterMembersInjector;

  public CarouselPresenter_Factory(MembersInjector<CarouselPresenter> carouselPresenterMembersInjector) {  
    assert carouselPresenterMembersInjector != null;
    this.carouselPresenterMembersInjector = carouselPresenterMembersInjector;
  }

  @Override
  public CarouselPresenter get() {  
    // Each call makes a new presenter; nothing here caches it.
    return MembersInjectors.injectMembers(carouselPresenterMembersInjector, new CarouselPresenter());
  }

  public static Factory<CarouselPresenter> create(MembersInjector<CarouselPresenter> carouselPresenterMembersInjector) {  
    return new CarouselPresenter_Factory(carouselPresenterMembersInjector);
  }
}
