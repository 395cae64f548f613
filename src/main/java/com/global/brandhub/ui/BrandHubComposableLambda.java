/*
 * Lets the caller rebuild one of three composables from arguments captured at construction:
 * variant 0 is BrandHubContent, 1 is ErrorView, and any other value is a QuadBlockContent Card.
 * The four generic slots, $first to $fourth, hold values of different types per variant and are
 * cast back inside invoke. Every branch forwards $$changed with bit 0 set, passed through r_2.H,
 * and forwards $$default unchanged. Callers of the second constructor must pass a variant other
 * than 0, because branch 0 casts $first to BrandHubState.
 */
package com.global.brandhub.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;

import com.global.error_block.ui.ErrorViewKt;
import com.global.layout.views.page.block.compose.views.quad_block.QuadBlockContentKt;
import com.global.ui_components.compose.ImageParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class BrandHubComposableLambda implements Function2 {

    public final int variant;
    public final Object $first;
    public final Object $second;
    public final Object $third;
    public final Object $fourth;
    public final Function0 $callback;
    public final int $$changed;
    public final int $$default;

    /**
     * Always uses variant 0. The state goes in $first, the flow in $second, the Function2 in
     * $third and the Function1 in $fourth, which is the layout branch 0 casts back.
     */
    public BrandHubComposableLambda(BrandHubState brandHubState, Function0 function0, Flow flow, Function2 function2, Function1 function1, int i, int i2) {
        this.variant = 0;
        this.$first = brandHubState;
        this.$callback = function0;
        this.$second = flow;
        this.$third = function2;
        this.$fourth = function1;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * The variant comes last here. The modifier always goes in $first, obj in $second, and the two
     * strings in $third and $fourth.
     */
    public BrandHubComposableLambda(Modifier modifier, Object obj, String str, String str2, Function0 function0, int i, int i2, int i3) {
        this.variant = i3;
        this.$first = modifier;
        this.$second = obj;
        this.$third = str;
        this.$fourth = str2;
        this.$callback = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int i2 = r_2.H(this.$$changed | 1);
                BrandHubState brandHubState = (BrandHubState) this.$first;
                Function0 function0 = this.$callback;
                Flow flow = (Flow) this.$second;
                Function2 function2 = (Function2) this.$third;
                Function1 function1 = (Function1) this.$fourth;
                BrandHubContentKt.BrandHubContent(brandHubState, function0, flow, function2, function1, composer, i2, this.$$default);
                return Unit.INSTANCE;
            case 1:
                int i3 = r_2.H(this.$$changed | 1);
                Modifier modifier = (Modifier) this.$first;
                // For variant 1, obj must be a String, because it is cast here and passed to
                // ErrorView as its first text argument.
                String str = (String) this.$second;
                String str2 = (String) this.$third;
                String str3 = (String) this.$fourth;
                ErrorViewKt.ErrorView(modifier, str, str2, str3, this.$callback, composer, i3, this.$$default);
                return Unit.INSTANCE;
            default:
                int i4 = r_2.H(this.$$changed | 1);
                Modifier modifier2 = (Modifier) this.$first;
                // For any variant above 1, obj must be an ImageParams. A String here would throw
                // ClassCastException.
                ImageParams imageParams = (ImageParams) this.$second;
                String str4 = (String) this.$third;
                String str5 = (String) this.$fourth;
                QuadBlockContentKt.Card(modifier2, imageParams, str4, str5, this.$callback, composer, i4, this.$$default);
                return Unit.INSTANCE;
        }
    }
}
