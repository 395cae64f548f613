/*
 * Replays one piece of station metadata inside a `Composer`. The same `StationMetadata` goes
 * either to the title composable or to the details composable, depending on `kind`. Both branches
 * rebuild the change mask from the stored `changed` value with bit 0 set.
 */
package com.global.stations_selector.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.stations_selector.domain.data.StationMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StationsSelectorContentLambda implements Function2 {
    public final int kind;
    /**
     * This is the same object in both branches. Only the choice of composable changes what is
     * shown from it.
     */
    public final StationMetadata metadata;
    public final int changed;

    public StationsSelectorContentLambda(StationMetadata metadata, int changed, int kind) {
        this.kind = kind;
        this.metadata = metadata;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind 0 selects `StationMetadataTitle`, and any other value selects
        // `StationMetadataDetails`. With changed = 2, either branch passes
        // `updateChangedFlags(3)`.
        switch (this.kind) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StationsSelectorContentKt.StationMetadataTitle(this.metadata, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int detailsChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StationsSelectorContentKt.StationMetadataDetails(this.metadata, composer, detailsChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
