/*
 * Provides the color picker through MoodForegroundModule.provideColorPicker. If the module
 * returned null, get would throw a NullPointerException carrying the message below, but the shown
 * module never returns null.
 */
package com.sylerio.guacamole.mood.injection;

import com.sylerio.guacamole.utils.color.pickers.IColorPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoodForegroundModule_ProvideColorPickerFactory
    implements Factory<IColorPicker> {
  private final MoodForegroundModule module;

  public MoodForegroundModule_ProvideColorPickerFactory(MoodForegroundModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IColorPicker get() {
    // Nothing is cached here, so each call builds a new DarkenVibrantColorPicker through the
    // module.
    return Preconditions
        .checkNotNull(module.provideColorPicker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IColorPicker> create(MoodForegroundModule module) {
    return new MoodForegroundModule_ProvideColorPickerFactory(module);
  }

  /**
   * Calls the module directly and skips the null check.
   */
  public static IColorPicker proxyProvideColorPicker(MoodForegroundModule instance) {
    return instance.provideColorPicker();
  }
}
