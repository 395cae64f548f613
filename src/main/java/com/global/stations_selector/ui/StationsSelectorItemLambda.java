package com.global.stations_selector.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.global.playback.api.domain.PlayState;
import com.global.stations_selector.domain.data.StationScreenSections;
import com.global.ui_components.compose.ContentImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays one of two unrelated composables from a single class, using the untyped fields `first`
 * and `second`. The constructor that is called fixes `kind` and the field types. The station
 * constructor sets kind 0 and stores the `Station` and the `Function1`. The modifier constructor
 * sets kind 1 and stores the `Modifier` and the `PlayState`. `invoke` casts the fields back
 * according to `kind`.
 */
public final class StationsSelectorItemLambda implements Function2 {
    public final int kind;
    /**
     * This holds the `Station` for kind 0 and the `Modifier` for kind 1.
     */
    public final Object first;
    /**
     * This holds the intent callback for kind 0 and the `PlayState` for kind 1. Note that the two
     * constructors assign the fields in different orders.
     */
    public final Object second;
    public final boolean flag;
    public final int changed;

    public StationsSelectorItemLambda(Modifier modifier, PlayState playState, boolean flag, int changed) {
        // Kind 1 is hardcoded here. Because the fields are final, this object always takes the
        // `ContentPlayButton` branch, and the casts in that branch match what was stored.
        this.kind = 1;
        this.first = modifier;
        this.second = playState;
        this.flag = flag;
        this.changed = changed;
    }

    public StationsSelectorItemLambda(StationScreenSections.Station station, boolean flag, Function1 onIntent, int changed) {
        // Kind 0 pairs with the `StationItem` branch. `flag` is passed to either composable as its
        // boolean argument.
        this.kind = 0;
        this.first = station;
        this.flag = flag;
        this.second = onIntent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Any kind other than 0 uses the play-button branch. With this class's constructors that
        // means only 1, and with changed = 8 the mask passed on is `updateChangedFlags(9)`.
        switch (this.kind) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StationsSelectorContentKt.StationItem((StationScreenSections.Station) this.first, this.flag, (Function1) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int buttonChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentImageKt.ContentPlayButton((Modifier) this.first, (PlayState) this.second, this.flag, composer, buttonChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
