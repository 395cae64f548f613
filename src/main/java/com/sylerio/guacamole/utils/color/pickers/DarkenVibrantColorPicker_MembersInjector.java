/*
 * Fills DarkenVibrantColorPicker's PaletteCache field from a provider, looking the provider up
 * again on each injection.
 */
package com.sylerio.guacamole.utils.color.pickers;

import com.sylerio.guacamole.utils.color.PaletteCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DarkenVibrantColorPicker_MembersInjector implements MembersInjector<DarkenVibrantColorPicker> {
  private final Provider<PaletteCache> mPaletteCacheProvider;

  public DarkenVibrantColorPicker_MembersInjector(Provider<PaletteCache> mPaletteCacheProvider) {  
    // Checked only when Java assertions are enabled.
    assert mPaletteCacheProvider != null;
    this.mPaletteCacheProvider = mPaletteCacheProvider;
  }

  public static MembersInjector<DarkenVibrantColorPicker> create(Provider<PaletteCache> mPaletteCacheProvider) {  
      return new DarkenVibrantColorPicker_MembersInjector(mPaletteCacheProvider);
  }

  @Override
  public void injectMembers(DarkenVibrantColorPicker instance) {  
    // Rejects a null target explicitly; the static injectMPaletteCache below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPaletteCache = mPaletteCacheProvider.get();
  }

  /**
   * Does the same assignment, but with a provider passed per call instead of one held by an
   * instance.
   */
  public static void injectMPaletteCache(DarkenVibrantColorPicker instance, Provider<PaletteCache> mPaletteCacheProvider) {
    instance.mPaletteCache = mPaletteCacheProvider.get();
  }
}
