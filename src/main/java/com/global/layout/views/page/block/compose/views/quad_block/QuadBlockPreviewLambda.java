/*
 * Maps an integer kind to one of thirty no-argument composable functions spread across several
 * feature packages, so a single class can stand in for each of them when Compose calls invoke with
 * a Composer. Every branch passes only the Composer and the captured flags, with bit 0 set and run
 * through updateChangedFlags; no other data is stored. Kinds 0 to 28 each have their own case, and
 * every other value, including negatives, falls through to HeaderItemPreview.
 */
package com.global.layout.views.page.block.compose.views.quad_block;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.onboarding.ui.OnboardingScreenKt;
import com.global.schedules_and_catch_up_block.ui.compose.SchedulesAndCatchUpBlockContentKt;
import com.global.search.ui.components.LoadingMaskKt;
import com.global.search.ui.components.MessageKt;
import com.global.search.ui.components.SearchBarKt;
import com.global.search.ui.components.SearchFilterBarKt;
import com.global.search.ui.components.list.SearchListKt;
import com.global.settings.text_size.ui.TextSizePopupMenuKt;
import com.global.settings.ui.linking.IncentiveContentKt;
import com.global.settings.ui.linking.LinkAlexaContentKt;
import com.global.settings.ui.linking.LinkedDevicesContentKt;
import com.global.stack_block.ui.StackBlockContentKt;
import com.global.stack_block.ui.StackHeaderItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuadBlockPreviewLambda implements Function2 {
    public final int kind;
    /**
     * Captured change flags; invoke never uses the Integer it is given, so this value alone feeds
     * every call, and 0 is passed as updateChangedFlags(1).
     */
    public final int changed;

    /**
     * Nothing checks kind here; an unmatched value is not rejected but ends in HeaderItemPreview.
     */
    public QuadBlockPreviewLambda(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int $dirty = this.kind;
        // The cast throws ClassCastException if invoke is given anything other than a Composer.
        Composer $composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Here the flags are computed inside each call's argument list, but the expression is the
        // same in every branch.
        switch ($dirty) {
            case 0: {
                // Kinds 0 and 1 call functions from this quad_block package itself, the mobile and
                // tablet quad previews.
                RedesignQuadBlockContentMobileKt.RedesignQuadMobilePreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                RedesignQuadBlockContentTabletKt.RedesignQuadTablet1000Preview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 reaches the onboarding screen, and kinds 3 and 4 reach the schedules and
                // catch-up block in its medium-expanded and compact forms.
                OnboardingScreenKt.PreviewOnboardingContent($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                SchedulesAndCatchUpBlockContentKt.MediumExpandedSchedulesAndCatchUpBlockPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                SchedulesAndCatchUpBlockContentKt.CompactSchedulesAndCatchUpBlockPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                // Kinds 5 to 10 all target search UI components: two from LoadingMaskKt, then
                // MessageKt, SearchBarKt, SearchFilterBarKt and SearchListKt.
                LoadingMaskKt.LoadingMask($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                LoadingMaskKt.ShimmerBlock($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                MessageKt.MessagePreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                SearchBarKt.SearchBarPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                SearchFilterBarKt.SearchFilterBarPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                SearchListKt.SearchPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                // Kinds 11 and 12 both come from TextSizePopupMenuKt, so renumbering them swaps
                // the slider preview with the popup menu.
                TextSizePopupMenuKt.TextSizeSliderPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                TextSizePopupMenuKt.TextSizePopupMenu($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                // Kinds 13 to 16 call IncentiveContentKt, and kinds 17 to 20 call
                // LinkAlexaContentKt, including IncentiveLoadingView, which lives there rather
                // than in IncentiveContentKt.
                IncentiveContentKt.IncentiveHeaderLogoRow($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                IncentiveContentKt.IncentiveHeaderPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                IncentiveContentKt.IncentiveBodyPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                IncentiveContentKt.IncentiveFooterPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                LinkAlexaContentKt.IncentiveLoadingView($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                LinkAlexaContentKt.LinkAlexaErrorPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                LinkAlexaContentKt.LinkAlexaContentPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                LinkAlexaContentKt.LinkAlexaLoadingPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                // Kinds 21 to 27 all call LinkedDevicesContentKt; callers must pass the exact
                // number, since neighbouring kinds target different functions of the same file.
                LinkedDevicesContentKt.LinkedDevicesEmptyPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                LinkedDevicesContentKt.LinkedDevicesContentPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                LinkedDevicesContentKt.DeviceRowPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                LinkedDevicesContentKt.LinkedDevicesErrorPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                LinkedDevicesContentKt.OldLinkedDevicesPage($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                LinkedDevicesContentKt.LinkedDevicesLoadingPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                LinkedDevicesContentKt.DeviceRow($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                // Kind 28 is the last explicit case and draws the stack block preview.
                StackBlockContentKt.StackBlockPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
        // Reached for kind 29 and for every number outside 0 to 28, so a mistyped kind still draws
        // the stack header preview instead of failing.
        StackHeaderItemKt.HeaderItemPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
