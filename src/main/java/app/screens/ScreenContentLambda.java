/*
 * Calls one of eight composables again from a Function2 that receives a Composer and a boxed
 * Integer, with variant choosing which one. Cases 0 to 6 cast the argument to a view model,
 * Throwable or Header, treat firstInt as the changed flags and pass secondInt through unchanged as
 * the last parameter. The default case is laid out differently: the argument is an Integer,
 * firstInt is passed as an ordinary parameter and secondInt supplies the changed flags. The
 * Integer handed to invoke is unboxed and otherwise ignored.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.autoplay_settings.ui.AutoplaySettingsContentKt;
import com.global.autoplay_settings.ui.AutoplaySettingsViewModel;
import com.global.choose_audience.ui.model.ManageAudienceViewModel;
import com.global.choose_audience.ui.view.ManageAudienceContentKt;
import com.global.error.ui.compose.ErrorsKt;
import com.global.feature_awareness.domain.model.Header;
import com.global.layout.views.page.block.compose.views.current_date_block.ui.CurrentBlockViewModel;
import com.global.layout.views.page.block.compose.views.current_date_block.ui.CurrentDateBlockKt;
import com.global.onboarding.ui.OnboardingScreenKt;
import com.global.onboarding.ui.OnboardingViewModel;
import com.global.settings.ui.linking.IncentiveContentKt;
import com.global.stations_selector.ui.StationsSelectorBottomSheetKt;
import com.global.stations_selector.ui.StationsSelectorViewModel;
import com.global.videos.ui.OverlayContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the composable: 0 to 6 map to the numbered cases, and any other value, negative ones
     * included, reaches the OverlayContent call.
     */
    public final int variant;
    /**
     * Must match the type the chosen case casts it to, or invoke throws ClassCastException.
     */
    public final Object argument;
    public final int firstInt;
    public final int secondInt;

    /**
     * Parameter order differs from field order, with variant last.
     */
    public ScreenContentLambda(Object argument, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.argument = argument;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int changed;
        int variant = this.variant;
        Object argument = this.argument;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (variant) {
            case 0: {
                int first = this.firstInt;
                int second = this.secondInt;
                // OR-ing with 1 sets the lowest changed bit, which generated composable code reads
                // as forcing the body to run instead of skipping, before updateChangedFlags
                // adjusts the flags; with firstInt 0 the call receives updateChangedFlags(1).
                changed = RecomposeScopeImplKt.updateChangedFlags(first | 1);
                // secondInt goes in the trailing slot after the changed flags, so it is passed as
                // given, without the forced bit.
                ErrorsKt.FullScreenErrorView((Throwable) argument, composer, changed, second);
                return Unit.INSTANCE;
            }
            case 1: {
                int first = this.firstInt;
                int second = this.secondInt;
                changed = RecomposeScopeImplKt.updateChangedFlags(first | 1);
                AutoplaySettingsContentKt.AutoplaySettingsContent((AutoplaySettingsViewModel) argument, composer, changed, second);
                return Unit.INSTANCE;
            }
            case 2: {
                int first = this.firstInt;
                int second = this.secondInt;
                changed = RecomposeScopeImplKt.updateChangedFlags(first | 1);
                ManageAudienceContentKt.ManageAudienceScreen((ManageAudienceViewModel) argument, composer, changed, second);
                return Unit.INSTANCE;
            }
            case 3: {
                int first = this.firstInt;
                int second = this.secondInt;
                changed = RecomposeScopeImplKt.updateChangedFlags(first | 1);
                CurrentDateBlockKt.CurrentDateBlock((CurrentBlockViewModel) argument, composer, changed, second);
                return Unit.INSTANCE;
            }
            case 4: {
                int first = this.firstInt;
                int second = this.secondInt;
                changed = RecomposeScopeImplKt.updateChangedFlags(first | 1);
                OnboardingScreenKt.OnboardingScreen((OnboardingViewModel) argument, composer, changed, second);
                return Unit.INSTANCE;
            }
            case 5: {
                int first = this.firstInt;
                int second = this.secondInt;
                changed = RecomposeScopeImplKt.updateChangedFlags(first | 1);
                IncentiveContentKt.IncentiveHeaderView((Header) argument, composer, changed, second);
                return Unit.INSTANCE;
            }
            case 6: {
                int first = this.firstInt;
                int second = this.secondInt;
                changed = RecomposeScopeImplKt.updateChangedFlags(first | 1);
                StationsSelectorBottomSheetKt.StationsSelectorBottomSheet((StationsSelectorViewModel) argument, composer, changed, second);
                return Unit.INSTANCE;
            }
            default: {
                int second = this.secondInt;
                // A non-Integer argument fails this cast, while a null one passes through as null.
                Integer num = (Integer) argument;
                // Here secondInt, not firstInt, receives the forced bit, matching this call's
                // parameter order of argument, firstInt, composer, flags.
                int overlayChanged = RecomposeScopeImplKt.updateChangedFlags(second | 1);
                OverlayContentKt.OverlayContent(num, this.firstInt, composer, overlayChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
