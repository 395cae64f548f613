/*
 * Restart lambda for Compose that re-calls one of two row composables with the title, checked flag
 * and click callback it captured. The constructor overload fixes the target. The (String, boolean,
 * ...) form sets kind 0 for AudienceRow, and the (boolean, String, ...) form sets kind 1 for
 * playStreamButton.
 */
package com.global.choose_audience.ui.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.on_air_block.ui.compose.EGPSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AudienceSectionRenderer implements Function2 {
    public final int kind;
    public final String title;
    public final boolean checked;
    public final Function1 onClick;
    public final int changedFlags;

    public AudienceSectionRenderer(String title, boolean checked, Function1 onClick, int changed) {
        this.kind = 0;
        this.title = title;
        this.checked = checked;
        this.onClick = onClick;
        this.changedFlags = changed;
    }

    public AudienceSectionRenderer(boolean checked, String title, Function1 onClick, int changed) {
        this.kind = 1;
        this.checked = checked;
        this.title = title;
        this.onClick = onClick;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int flags = 0;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                 // OR-ing in 1 sets the lowest changed bit before updateChangedFlags adjusts the
                 // mask. For example, a captured 6 becomes 7 here.
                 flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                 ManageAudienceContentKt.AudienceRow(this.title, this.checked, this.onClick, composer, flags);
                 return Unit.INSTANCE;
            default:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                boolean checked = this.checked;
                EGPSectionKt.playStreamButton(this.title, checked, this.onClick, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
