/*
 * Runs one small action against a single MutableState, with the variant passed in choosing which.
 * Most of variants 0 to 9 write Booleans into the state, or flip the one already there, and return
 * Unit. Variants 10 and up read a PlaybarState out of the state and return one of its properties
 * or a derived Boolean. A variant therefore works only with a state holding the matching value
 * type; a mismatch throws ClassCastException at the cast.
 */
package com.global.account_access.ui.global_id;

import androidx.compose.runtime.MutableState;

import app.playbar.PlaybarComposables2;

import com.global.choose_audience.ui.view.ManageAudienceContentKt;
import com.global.core.view.refresh.RefreshPageObservable;
import com.global.design_system.text_field.DropdownTextFieldKt;
import com.global.layout.views.page.block.compose.model.BlockContainerParams;
import com.global.playbar.data.ui.PlaybarState;
import com.global.schedules_and_catch_up_block.ui.compose.SchedulesAndCatchUpBlockContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateActionLambda implements Function0 {
    // Selects which action is run against the state
    public final int variant;
    public final MutableState state;

    public StateActionLambda(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                // Unlike its neighbours, this variant returns whatever the helper returns rather
                // than Unit.
                return ManageAudienceContentKt._access$DrawAudienceItem$lambda$28$lambda$23(this.state);
            case 3:
                DropdownTextFieldKt._access$DropdownTextField$lambda$4(this.state, false);
                return Unit.INSTANCE;
            case 4:
                MutableState mutableState = this.state;
                // Flips the stored Boolean, so false becomes true; a null value throws
                // NullPointerException when unboxed.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                RefreshPageObservable.INSTANCE.triggerRefresh();
                return Unit.INSTANCE;
            case 6:
                BlockContainerParams blockContainerParams = SchedulesAndCatchUpBlockContentKt.containerParams;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                BlockContainerParams blockContainerParams2 = SchedulesAndCatchUpBlockContentKt.containerParams;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                // The PlaybarState is read at call time, so each invocation reflects the state's
                // latest value rather than one captured earlier.
                return PlaybarComposables2.isBuffering((PlaybarState) this.state.getValue());
            case 11:
                return ((PlaybarState) this.state.getValue()).getPlaybackButtonState();
            case 12:
                return ((PlaybarState) this.state.getValue()).getUserProgressPosition();
            case 13:
                return ((PlaybarState) this.state.getValue()).getLiveProgressPosition();
            case 14:
                return ((PlaybarState) this.state.getValue()).getArtworkPlaceholderRes();
            case 15:
                return ((PlaybarState) this.state.getValue()).getHeroBackground();
            case 16:
                return ((PlaybarState) this.state.getValue()).getTitle();
            case 17:
                return ((PlaybarState) this.state.getValue()).getArtist();
            case 18:
                return ((PlaybarState) this.state.getValue()).getSubtitle();
            case 19:
                PlaybarState playbarState = (PlaybarState) this.state.getValue();
                // True only when the back-to-live button is visible and playback is not buffering;
                // when isBackToLiveVisible is false, isBuffering is never called.
                return Boolean.valueOf(playbarState.isBackToLiveVisible() && !PlaybarComposables2.isBuffering(playbarState));
            // Reached by variant 20 and by any higher or negative value. The result is true only
            // when the skip button is visible, skip is enabled and playback is not buffering, so
            // visible and enabled but buffering gives false.
            default:
                PlaybarState playbarState2 = (PlaybarState) this.state.getValue();
                return Boolean.valueOf(playbarState2.isSkipSongVisible() && playbarState2.isSkipSongEnabled() && !PlaybarComposables2.isBuffering(playbarState2));
        }
    }
}
