/*
 * Function2 capturing two click callbacks, colors, an elevation, text and a flags int, and on each
 * invoke drawing PlaybarComposables2.ActionButton with them on the given composer.
 */
package app.playbar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledButtonContent implements Function2 {
    public final Function0 onClick;
    public final h0.d_2 colors;
    public final float elevation;
    public final String text;
    public final Function0 onIconClick;
    public final int changedFlags;

    public TitledButtonContent(Function0 onClick, h0.d_2 colors, float elevation, String text, Function0 onIconClick, int changedFlags) {
        this.onClick = onClick;
        this.colors = colors;
        this.elevation = elevation;
        this.text = text;
        this.onIconClick = onIconClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing with 1 always sets bit 0 before r_2.H; for example, stored flags of 8 become 9.
        int changed = androidx.compose.runtime.r_2.H(this.changedFlags | 1);
        Function0 onClick = this.onClick;
        h0.d_2 colors = this.colors;
        float elevation = this.elevation;
        String text = this.text;
        Function0 onIconClick = this.onIconClick;
        // Arguments keep constructor order: onClick first and onIconClick last, both Function0, so
        // swapping them compiles without error.
        PlaybarComposables2.ActionButton(onClick, colors, elevation, text, onIconClick, composer, changed);
        return Unit.INSTANCE;
    }
}
