// Stand-in for the Ooyala player SDK (not served by any registry): the layout a player draws into.
// The stand-in player decodes nothing, so it shows only the control its layout controller adds.
package com.ooyala.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OoyalaPlayerLayout extends FrameLayout {

    public OoyalaPlayerLayout(Context context) {
        super(context);
    }

    public OoyalaPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
