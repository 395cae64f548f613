/*
 * Contract for choosing a color from a bitmap; EMPTY answers empty for every input.
 */
package com.sylerio.guacamole.utils.color.pickers;

import android.graphics.Bitmap;

import java8.util.Optional;

public interface IColorPicker {
    IColorPicker EMPTY = (cacheId, bitmap) -> Optional.empty();

    Optional<Integer> pickColor(String cacheId, Bitmap bitmap);
}
