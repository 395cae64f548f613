/*
 * Function2 that captures a cancel callback, two floats and a flags int, and on each invoke draws
 * PlaybarComposables2.Subtitle with them on the given composer.
 */
package app.playbar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressContent implements Function2 {
    public final Function0 onCancel;
    public final float start;
    public final float end;
    public final int changedFlags;

    public ProgressContent(Function0 onCancel, float start, float end, int changedFlags) {
        this.onCancel = onCancel;
        this.start = start;
        this.end = end;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags are ORed with 1 before r_2.H, so bit 0 is always set; for example, 4
        // becomes 5.
        int changed = androidx.compose.runtime.r_2.H(this.changedFlags | 1);
        Function0 onCancel = this.onCancel;
        float start = this.start;
        float end = this.end;
        PlaybarComposables2.Subtitle(onCancel, start, end, composer, changed);
        return Unit.INSTANCE;
    }
}
