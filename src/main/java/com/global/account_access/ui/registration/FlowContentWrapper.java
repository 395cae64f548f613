/*
 * Stores four untyped values, saved change flags and a kind. When invoked with a Composer, it
 * casts the values to the parameter types of one of six composables and calls it. Kinds 0 to 4
 * select finishing-up, the sign-in form, the favourite brands sheet, the track list and the social
 * block. Every other value, including the 5 set by the video constructor, selects the video player
 * section. The casts are checked only when invoke runs, so a value of the wrong type for its kind
 * throws ClassCastException then, not at construction.
 */
package com.global.account_access.ui.registration;

import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.i3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.global.account_access.ui.account_gate.AccountGateState;
import com.global.account_access.ui.signin.SignInState;
import com.global.account_access.ui.signin.SigninFormKt;
import com.global.core.SignInGateOrigin;
import com.global.favourite_brands.ui.FavouriteBrandsContentKt;
import com.global.on_air_block.ui.compose.NextAndPreviousTracksSectionKt;
import com.global.social_block.ui.content.SocialBlockContentKt;
import com.global.social_block.ui.view_model.SocialBlockState;
import com.global.videos.domain.Video;
import com.global.videos.ui.block_view_player.BlockVideoPlayer;
import com.global.videos.ui.video_detail.VideoDetailScreenKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Restart lambda for composables taking four values, chosen by {@code kind}.
 */
public final class FlowContentWrapper implements Function2 {
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final int kind;
    public final int changed;

    /**
     * Takes its arguments in the order first, second, fourth, third, so the third parameter lands
     * in the field fourth and the fourth in third. Callers must pass them in that order for the
     * casts in invoke to match.
     */
    public FlowContentWrapper(Object first, Object second, Object fourth, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes kind at 5, which reaches the default branch. It puts the modifier in fourth and the
     * callback in third, the positions VideoPlayerSection reads them from.
     */
    public FlowContentWrapper(Video video, BlockVideoPlayer blockVideoPlayer, Function1 function1, Modifier modifier, int changed) {
        this.kind = 5;
        this.first = video;
        this.second = blockVideoPlayer;
        this.third = function1;
        this.fourth = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int $dirty = this.changed;
        int $dirty2 = this.kind;
        Composer composer = (Composer) p0;
        // The flags are forced odd before updateChangedFlags, so 8 becomes 9.
        $dirty = RecomposeScopeImplKt.updateChangedFlags($dirty | 1);
        switch ($dirty2) {
            case 0:
                FinishingUpScreenKt.FinishingUpScreen((AccountGateState) this.first, (RegistrationState.FinishingUp) this.second, (MutableState) this.fourth, (Function1) this.third, composer, $dirty);
                return Unit.INSTANCE;
            case 1:
                SigninFormKt.SignInFormContent((AccountGateState) this.first, (SignInState) this.second, (SignInGateOrigin) this.fourth, (Function1) this.third, composer, $dirty);
                return Unit.INSTANCE;
            case 2:
                FavouriteBrandsContentKt.FavouriteBrandsSheet((State) this.first, (i3_2) this.second, (CoroutineScope) this.fourth, (Function1) this.third, composer, $dirty);
                return Unit.INSTANCE;
            case 3:
                // Here third is cast to Drawable rather than to a callback as in the other
                // branches, and first must be the caller's RowScope.
                NextAndPreviousTracksSectionKt.Tracks((RowScope) this.first, (String) this.second, (Pair) this.fourth, (Drawable) this.third, composer, $dirty);
                return Unit.INSTANCE;
            case 4:
                SocialBlockContentKt.SocialBlockSection((String) this.first, (String) this.second, (SocialBlockState) this.fourth, (Function1) this.third, composer, $dirty);
                return Unit.INSTANCE;
            default:
                VideoDetailScreenKt.VideoPlayerSection((Video) this.first, (BlockVideoPlayer) this.second, (Function1) this.third, (Modifier) this.fourth, composer, $dirty);
                return Unit.INSTANCE;
        }
    }
}
