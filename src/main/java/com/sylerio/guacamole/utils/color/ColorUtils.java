/*
 * Static helpers that change a color's HSV brightness, mix two ARGB colors channel by channel, and
 * read a color from the current theme.
 */
package com.sylerio.guacamole.utils.color;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;

import com.sylerio.guacamole.R;

public class ColorUtils {

    private static final int HSV_V_INDEX = 2;

    /**
     * Scales brightness by (1 - amount), so amount 0.2 turns V 0.5 into 0.4. Hue and saturation
     * are kept, and HSVToColor returns an opaque color.
     */
    public static int darken (int colorToDarken, float amount) {
        float[] hsv = new float[3];
        Color.colorToHSV(colorToDarken, hsv);
        hsv[HSV_V_INDEX] *= (1.0 - amount);

        return Color.HSVToColor(hsv);
    }

    /**
     * Scales brightness by amount itself, so amounts above 1 raise it: V 0.5 with 1.2 gives 0.6.
     * HSVToColor pins values above 1.
     */
    public static int lighten (int colorToLighten, float amount) {
        final float[] hsv = new float[3];
        Color.colorToHSV(colorToLighten, hsv);
        hsv[HSV_V_INDEX] = hsv[HSV_V_INDEX] * amount;
        colorToLighten = Color.HSVToColor(hsv);
        return colorToLighten;
    }

    /**
     * Weights color1 by ratio and color2 by the rest: red 200 and 100 at ratio 0.25 give 50 + 75 =
     * 125.
     */
    public static int blend(int color1, int color2, float ratio) {
        final int a = Math.round(Color.alpha(color1) * ratio + Color.alpha(color2) * (1 - ratio));
        final int r = Math.round(Color.red(color1) * ratio + Color.red(color2) * (1 - ratio));
        final int g = Math.round(Color.green(color1) * ratio + Color.green(color2) * (1 - ratio));
        final int b = Math.round(Color.blue(color1) * ratio + Color.blue(color2) * (1 - ratio));
        return Color.argb(a, r, g, b);
    }

    /**
     * Reads only the first attribute and yields 0 when it does not resolve. The array is recycled
     * before returning.
     */
    public static int getColorFromTheme(Context context, int... attributes) {
        TypedValue typedvalueattr = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(typedvalueattr.data, attributes);
        int color = a.getColor(0, 0);
        a.recycle();

        return color;
    }

    public static int getPrimaryColor(Context context) {
        return getColorFromTheme(context, R.attr.colorPrimary);
    }
}
