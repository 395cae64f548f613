/*
 * Picker that ignores the id and bitmap and always returns the color given at construction.
 */
package com.sylerio.guacamole.utils.color.pickers;

import android.graphics.Bitmap;

import java8.util.Optional;

public class SolidColorPicker implements IColorPicker{

    private final int mColor;

    public SolidColorPicker(int color){
        mColor = color;
    }

    @Override
    public Optional<Integer> pickColor(String cacheId, Bitmap bitmap) {
        return Optional.of(mColor);
    }

}
