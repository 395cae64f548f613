/*
 * Function2 capturing a value-change callback, start and end callbacks, two floats and a flags
 * int, and on each invoke drawing PlaybarComposables2.AlbumIcon with them on the given composer.
 */
package app.playbar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderContent implements Function2 {
    public final Function1 onValueChange;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final float start;
    public final float end;
    public final int changedFlags;

    public SliderContent(Function1 onValueChange, Function0 onStart, Function0 onEnd, float start, float end, int changedFlags) {
        this.onValueChange = onValueChange;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.start = start;
        this.end = end;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing with 1 forces bit 0 before r_2.H; for example, stored flags of 2 become 3.
        int changed = androidx.compose.runtime.r_2.H(this.changedFlags | 1);
        Function1 onValueChange = this.onValueChange;
        Function0 onStart = this.onStart;
        Function0 onEnd = this.onEnd;
        float start = this.start;
        float end = this.end;
        // Arguments keep constructor order; the two Function0 and the two float parameters share a
        // type, so swapping them compiles unnoticed.
        PlaybarComposables2.AlbumIcon(onValueChange, onStart, onEnd, start, end, composer, changed);
        return Unit.INSTANCE;
    }
}
