/*
 * Holds a float and saved changed flags and, when invoked with a Composer, calls
 * ProgressBarContainer for variant 0, or ProgressBarContainerPreview for any other variant, with
 * that same float.
 */
package com.global.account_access.ui.container;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContainerContentLambda implements Function2 {
    // Selects which composable this restart lambda calls again
    public final int variant;
    public final float progress;
    /**
     * These are the changed flags from the first call; invoke sets bit 0 on them, which Compose
     * reads as a forced call, so a saved 4 reaches updateChangedFlags as 5.
     */
    public final int changed;

    public ContainerContentLambda(float progress, int changed, int variant) {
        this.variant = variant;
        this.progress = progress;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        float progress = this.progress;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ContainerKt.ProgressBarContainer(progress, composer, flags);
                return Unit.INSTANCE;
            // Negative variants and any value above 0 all land here and run the preview.
            default:
                int previewFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ContainerKt.ProgressBarContainerPreview(progress, composer, previewFlags);
                return Unit.INSTANCE;
        }
    }
}
