/*
 * Stateless Function2 shared through instance that draws PlaybarComposables2.PlaybarHost with null
 * arguments, or calls only composer.C when the flags and composer allow.
 */
package app.playbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollapsedPlaybarPreview implements Function2 {
    public static final CollapsedPlaybarPreview instance = new CollapsedPlaybarPreview();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Example: flags of 2 give 2 & 3 == 2, so composer.h() decides; flags of 0, 1 or 3 always
        // draw the host.
        if (((((Number) o1).intValue() & 3) != 2) || !composer.h()) {
            g0_2 marker = androidx.compose.runtime.n_2.a;
            PlaybarComposables2.PlaybarHost(null, null, composer, 0);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
