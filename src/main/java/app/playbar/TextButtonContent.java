/*
 * Function2 that, on each invoke, calls Z1_2.b with the stored colors and label, a modifier from
 * x0_2.l using the stored width, and the design system's interactive primary default color.
 */
package app.playbar;

import androidx.compose.foundation.layout.x0_2;
import androidx.compose.material.Z1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.g0_2;
import androidx.compose.ui.Modifier;

import com.global.design_system.theme.DesignSystem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextButtonContent implements Function2 {
    public final float width;
    public final h0.d_2 colors;
    public final String label;

    public TextButtonContent(float width, h0.d_2 colors, String label) {
        this.width = width;
        this.colors = colors;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: flags of 2 give 2 & 3 == 2, so if composer.h() is true only composer.C runs;
        // flags of 1 or 3 always draw.
        if (((((Number) obj2).intValue() & 3) != 2) || !composer.h()) {
            g0_2 marker = androidx.compose.runtime.n_2.a;
            // The color is read from DesignSystem with the current composer on every invoke rather
            // than stored in a field.
            long color = DesignSystem.INSTANCE.getColor(composer, 0).getInteractivePrimaryDefault_0d7_KjU();
            Modifier modifier = x0_2.l(androidx.compose.ui.j_2.a, this.width);
            Z1_2.b(this.colors, this.label, modifier, color, composer, 0, 0);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
