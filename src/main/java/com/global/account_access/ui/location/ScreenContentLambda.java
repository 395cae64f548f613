/*
 * Re-runs one of thirteen composables from two captured objects and two captured ints. The variant
 * chooses the call, and the casts in each branch decide how the shared fields are read. In
 * branches 2, 4, 6 and 7, firstInt is a plain argument, secondInt supplies the changed flags and
 * no further mask is passed. Every other branch takes its flags from firstInt and passes secondInt
 * on unchanged as the last argument. Three constructors fill the same fields; two of them differ
 * only in the order of their parameters.
 */
package com.global.account_access.ui.location;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.u0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.global.apps_migration.ui.AppsMigrationScreenKt;
import com.global.apps_migration.ui.AppsMigrationViewModel;
import com.global.brandhub.ui.BrandsPagerKt;
import com.global.darkmode.ui.DarkModeContentKt;
import com.global.darkmode.ui.DarkModeViewModel;
import com.global.favourite_brands.ui.FavouriteBrandsContentKt;
import com.global.favourite_brands.ui.FavouriteBrandsState;
import com.global.feature_awareness.domain.model.Body;
import com.global.feature_awareness.domain.model.Header;
import com.global.feature_awareness.ui.FeatureAwarenessHeaderViewKt;
import com.global.layout.views.page.block.compose.views.FlagSize;
import com.global.layout.views.page.block.compose.views.FlagsKt;
import com.global.schedules_and_catch_up_block.ui.compose.SchedulesAndCatchUpBlockContentKt;
import com.global.settings.text_size.ui.TextSizePopupMenuKt;
import com.global.settings.text_size.ui.TextSizeViewModel;
import com.global.settings.ui.linking.IncentiveContentKt;
import com.global.topic_selector.ui.TopicSelectorKt;
import com.global.ui_components.compose.ThemeKt;
import com.global.videos.domain.Video;
import com.global.videos.ui.video_detail.VideoDetailScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable this restart lambda calls again
    public final int variant;
    // Depending on the variant, the two ints are either changed/default flags or an argument and changed flags
    public final int secondInt;
    /**
     * Its type depends on the variant, for example a LocationPermissionViewModel for 0, a BoxScope
     * for 2, or a List for 6 and 10. The cast in invoke throws ClassCastException if the
     * constructor was given another type.
     */
    public final Object firstArg;
    /**
     * Its type also depends on the variant, for example a Function0 for 0, a String for 2 or a
     * Modifier for the default branch. Like firstArg, it is cast only inside the matching branch.
     */
    public final Object secondArg;
    public final int firstInt;

    /**
     * Always sets variant 4 and stores its ints the way FavouriteBrandsItems expects them:
     * firstInt as that call's first argument and secondInt as its changed flags.
     */
    public ScreenContentLambda(int firstInt, int secondInt, FavouriteBrandsState favouriteBrandsState, Function1 function1) {
        this.variant = 4;
        this.firstInt = firstInt;
        this.firstArg = favouriteBrandsState;
        this.secondArg = function1;
        this.secondInt = secondInt;
    }

    /**
     * Takes the objects first and the ints after them; the last constructor stores the same five
     * values with the ints interleaved, so both build identical objects from the same values.
     */
    public ScreenContentLambda(Object first, Object second, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.secondInt = secondInt;
        this.firstArg = first;
        this.secondArg = second;
        this.firstInt = firstInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int secondInt = this.secondInt;
        Object second = this.secondArg;
        Object first = this.firstArg;
        int firstInt = this.firstInt;
        Integer num = (Integer) changedArg;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0: {
                num.intValue();
                // A saved firstInt of 0 becomes 1 before updateChangedFlags, while secondInt
                // reaches LocationScreen untouched as its last argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                LocationPermissionScreenKt.LocationScreen((LocationPermissionViewModel) first, (Function0) second, composer, flags, secondInt);
                break;
            }
            case 1: {
                num.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                AppsMigrationScreenKt.AppsMigrationScreen((AppsMigrationViewModel) first, (Function1) second, composer, flags, secondInt);
                break;
            }
            case 2: {
                num.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                // Here firstInt sits between the two objects as the second argument and secondInt
                // supplies the flags, the reverse of variants 0 and 1.
                BrandsPagerKt.PlainHeroBackground((BoxScope) first, firstInt, (String) second, composer, flags);
                break;
            }
            case 3: {
                num.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                DarkModeContentKt.DarkModeContent((DarkModeViewModel) first, (Function0) second, composer, flags, secondInt);
                break;
            }
            case 4: {
                // This is the same null check that intValue performs in the other branches; the
                // value itself is never used.
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                final FavouriteBrandsState favouriteBrandsState = (FavouriteBrandsState) first;
                final Function1 function1 = (Function1) second;
                FavouriteBrandsContentKt.FavouriteBrandsItems(firstInt, favouriteBrandsState, function1, composer, flags);
                break;
            }
            case 5: {
                num.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                FeatureAwarenessHeaderViewKt.FeatureAwarenessHeaderView((Function2) first, (Header) second, composer, flags, secondInt);
                break;
            }
            case 6: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                // firstInt becomes FlagsRow's third argument, after the list and the FlagSize.
                FlagsKt.FlagsRow((List) first, (FlagSize) second, firstInt, composer, flags);
                break;
            }
            case 7: {
                num.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                // Same layout as variant 2, but with a String first and a Function0 last.
                SchedulesAndCatchUpBlockContentKt.HeroBackground((String) first, firstInt, (Function0) second, composer, flags);
                break;
            }
            case 8: {
                num.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                TextSizePopupMenuKt.TextSizePopupMenu((Modifier) first, (TextSizeViewModel) second, composer, flags, secondInt);
                break;
            }
            case 9: {
                num.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                IncentiveContentKt.IncentiveBodyView((Modifier) first, (Body) second, composer, flags, secondInt);
                break;
            }
            case 10: {
                num.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                TopicSelectorKt.TopicSelector((List) first, (Function1) second, composer, flags, secondInt);
                break;
            }
            case 11: {
                num.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                ThemeKt.AppTheme((u0_2) first, (Function2) second, composer, flags, secondInt);
                break;
            }
            // Handles variant 12 and any value outside 0 to 11, negatives included, and calls
            // VideoDetails with the first object cast to Video.
            default: {
                num.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                VideoDetailScreenKt.VideoDetails((Video) first, (Modifier) second, composer, flags, secondInt);
                break;
            }
        }
        return unit;
    }

    /**
     * Fills the same fields as the five-argument constructor above, but with the ints interleaved
     * as object, int, object, int; the variant comes last in both.
     */
    public ScreenContentLambda(Object first, int firstInt, Object second, int secondInt, int variant) {
        this.variant = variant;
        this.firstArg = first;
        this.firstInt = firstInt;
        this.secondArg = second;
        this.secondInt = secondInt;
    }
}
