/*
 * Hands out a ListenAgainForegroundComponent per brand, built from that brand's injector with a
 * new ListenAgainForegroundModule when the map has no entry for it.
 */
package com.sylerio.guacamole.listenagain.injection;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.utils.data.MapUtilsKt;
import com.sylerio.guacamole.injection.InjectorProvider;

import java.util.HashMap;
import java.util.Map;

public class ListenAgainInjectorProvider {
  /**
   * Static cache keyed by brand, shared by every caller.
   */
  private static final Map<Brand, ListenAgainForegroundComponent> INJECTORS = new HashMap<>();

  public static ListenAgainForegroundComponent getInjector(Brand brand) {
    return MapUtilsKt.putIfAbsent(INJECTORS, brand, () -> InjectorProvider.getBrandInjector(brand)
        .createListenAgainForegroundComponent(new ListenAgainForegroundModule()));
  }
}
