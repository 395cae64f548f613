/*
 * Stores a boolean, two untyped values and a callback. When invoked with a Composer, it casts them
 * to the parameters of one of five composables and calls it. Kind 0 calls the email screen, 1 the
 * stations selector sheet content, 2 the topic selector content, 3 the collapsible top app bar,
 * and any other value the overlay content view. The boolean is passed first for kinds 0 to 2 and
 * third for the rest.
 */
package com.global.account_access.ui.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.account_access.domain.configuration.GlobalIdConfiguration;
import com.global.stations_selector.ui.StationsSelectorBottomSheetKt;
import com.global.topic_selector.ui.TopicSelectorKt;
import com.global.ui_components.view.CollapsingTopAppBarKt;
import com.global.videos.domain.OverlayData;
import com.global.videos.ui.OverlayContentKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for composables taking a flag, two values and a callback, chosen by {@code kind}.
 */
public final class ScreenContentWrapper implements Function2 {
    public final Object first;
    public final boolean flag;
    public final Function onEvent;
    public final Object second;
    public final int kind;
    public final int changed;

    /**
     * Fills the same fields as the other constructor. The two differ only in where the boolean
     * sits in the parameter list, so the call site can use either order.
     */
    public ScreenContentWrapper(boolean flag, Object first, Object second, Function onEvent, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    public ScreenContentWrapper(Object first, Object second, boolean flag, Function onEvent, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int $dirty = this.changed;
        int $dirty2 = this.kind;
        Composer composer = (Composer) p0;
        // The lowest flag bit is set before updateChangedFlags, so 10 becomes 11.
        $dirty = RecomposeScopeImplKt.updateChangedFlags($dirty | 1);
        switch ($dirty2) {
            case 0:
                EmailScreenKt.EmailScreen(this.flag, (GlobalIdConfiguration) this.first, (RegistrationState.FieldState) this.second, (Function1) this.onEvent, composer, $dirty);
                return Unit.INSTANCE;
            case 1:
                // first is forwarded without a cast, while second and onEvent must both be
                // Function2 instances.
                StationsSelectorBottomSheetKt.StationsSelectorSheetContent(this.flag, this.first, (Function2) this.second, (Function2) this.onEvent, composer, $dirty);
                return Unit.INSTANCE;
            case 2:
                // Both values are cast to Integer, so Integer objects or null pass, while any
                // other type throws when invoked.
                TopicSelectorKt.TopicSelectorContent(this.flag, (Integer) this.first, (Integer) this.second, (Function1) this.onEvent, composer, $dirty);
                return Unit.INSTANCE;
            case 3:
                CollapsingTopAppBarKt.CollapsableTopAppBar((Function2) this.first, (String) this.second, this.flag, (Function0) this.onEvent, composer, $dirty);
                return Unit.INSTANCE;
            default:
                OverlayContentKt.OverlayContentView((OverlayData) this.first, (Integer) this.second, this.flag, (Function1) this.onEvent, composer, $dirty);
                return Unit.INSTANCE;
        }
    }
}
