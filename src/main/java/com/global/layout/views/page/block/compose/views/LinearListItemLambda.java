/*
 * Replays a linear list item with its modifier, item params, play state and click callback.
 * Variant 0 calls LinearListContentKt.LinearListItem and any other value calls
 * RedesignedLinearListItem. Both calls receive the stored values, the flags rebuilt from the
 * changed mask and the defaults mask in the same order.
 */
package com.global.layout.views.page.block.compose.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;

import com.global.layout.views.page.block.compose.model.LinearListItemParams;
import com.global.playback.api.domain.PlayState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda for the linear list item composables; {@code variant} selects which one is re-invoked. */
public final class LinearListItemLambda implements Function2 {
    public final /* synthetic */ int variant;
    public final Modifier modifier;
    public final LinearListItemParams params;
    /**
     * A final field holding the play state given at construction, so every replay passes that same
     * object.
     */
    public final PlayState playState;
    /**
     * A one-argument callback that is forwarded without being called here.
     */
    public final Function1 onClick;
    public final int changed;
    /**
     * Passed unchanged after the flags. Only changed has bit 0 forced before r_2.H.
     */
    public final int defaults;

    public LinearListItemLambda(Modifier modifier, LinearListItemParams linearListItemParams, PlayState playState, Function1 onClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.params = linearListItemParams;
        this.playState = playState;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same flag handling as the redesigned branch, so the two variants differ only in
                // their target.
                int flags = r_2.H(this.changed | 1);
                LinearListContentKt.LinearListItem(this.modifier, this.params, this.playState, this.onClick, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = r_2.H(this.changed | 1);
                RedesignedLinearListContentKt.RedesignedLinearListItem(this.modifier, this.params, this.playState, this.onClick, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
