/*
 * Function2 capturing two callbacks, two floats and a flags int, and on each invoke drawing
 * PlaybarComposables2.Title with them, in constructor order, on the given composer.
 */
package app.playbar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RangeContent implements Function2 {
    public final Function0 onStart;
    public final Function0 onEnd;
    public final float startValue;
    public final float endValue;
    public final int changedFlags;

    public RangeContent(Function0 onStart, Function0 onEnd, float startValue, float endValue, int changedFlags) {
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.startValue = startValue;
        this.endValue = endValue;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Stored flags ORed with 1 go to r_2.H; for example, 0 becomes 1 and 6 becomes 7, so bit 0
        // is always set.
        int changed = androidx.compose.runtime.r_2.H(this.changedFlags | 1);
        Function0 onStart = this.onStart;
        Function0 onEnd = this.onEnd;
        float startValue = this.startValue;
        float endValue = this.endValue;
        PlaybarComposables2.Title(onStart, onEnd, startValue, endValue, composer, changed);
        return Unit.INSTANCE;
    }
}
