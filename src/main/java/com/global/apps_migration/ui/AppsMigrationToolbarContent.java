/*
 * Serves as a Compose recompose callback that redraws one of five composables, each taking a
 * single Function0 callback. The branch fixed at construction selects the target. Each invoke sets
 * bit 0 of the stored flags and passes them through RecomposeScopeImplKt.updateChangedFlags.
 */
package com.global.apps_migration.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.settings.text_size.ui.TextSizePopupMenuKt;
import com.global.ui_components.appbar.TopAppBarWithRightButtonKt;
import com.global.ui_components.compose.LifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.playbar.PlaybarComposables2;

public final class AppsMigrationToolbarContent implements Function2 {
    public final int branch;
    /**
     * Handed as is to every target, including the lifecycle and loading composables, not only to
     * button-like ones.
     */
    public final Function0 onBack;
    /**
     * Stored change flags. These, not the changed argument of invoke, are passed on each time.
     */
    public final int flags;

    /**
     * Parameter order is flags, branch, callback, which differs from the field order, so swapping
     * the two ints silently picks another composable.
     */
    public AppsMigrationToolbarContent(int flags, int branch, Function0 onBack) {
        this.branch = branch;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        int branch = this.branch;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).intValue();
        // Recomposes the composable selected by branch with updated change flags
        switch (branch) {
            case 0:
                {
                    // Example: flags 2 become 2 | 1 = 3 before updateChangedFlags.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    AppsMigrationScreenKt.AppsMigrationButton(onBack, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    TextSizePopupMenuKt.TextSizePopupMenu(onBack, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    TopAppBarWithRightButtonKt.TopAppBarWithRightButton(onBack, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    LifecycleKt.OnLifecycleResume(onBack, composer, changed);
                    return Unit.INSTANCE;
                }
            // Any branch outside 0 to 3, negatives included, reaches the playbar LoadingIndicator.
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    PlaybarComposables2.LoadingIndicator(onBack, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
