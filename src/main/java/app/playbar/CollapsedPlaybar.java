/*
 * Draws the collapsed playbar inside DesignSystemTheme, passing PlaybarComposables.previewContent
 * as the theme's content along with null, false, 384 and 3.
 */
package app.playbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.g0_2;

import com.global.design_system.theme.ThemeKt;

import kotlin.jvm.functions.Function2;

import playbar.collapsed.api.CollapsedPlaybarView;

public final class CollapsedPlaybar implements CollapsedPlaybarView {
    @Override
    public final void render(Composer composer) {
        // This composer.K call and the composer.E after the theme call bracket it with this fixed
        // integer key.
        composer.K(-1294668997);
        g0_2 marker = androidx.compose.runtime.n_2.a;
        ThemeKt.DesignSystemTheme(null, false, (Function2) PlaybarComposables.previewContent, composer, 384, 3);
        composer.E();
    }
}
