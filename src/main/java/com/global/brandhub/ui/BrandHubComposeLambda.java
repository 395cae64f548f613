/*
 * Lets the caller redraw one of three composables from two objects, two booleans and a Function1
 * captured at construction. Variant 0 draws BrandHubTopAppBar, 1 draws DrawBlocks, and any other
 * value draws StationItem. The generic $first and $second slots are cast differently in each
 * branch, so each variant needs arguments of the matching types. Every branch sets bit 0 of
 * $$changed before passing it through r_2.H and forwards $$default as stored.
 */
package com.global.brandhub.ui;

import androidx.compose.foundation.lazy.C_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;

import com.global.layout.views.page.ComposeBlockInjectorKt;
import com.global.stations_selector.domain.data.StationScreenSections;
import com.global.stations_selector.ui.StationsSelectorContentKt;
import com.global.ui_components.appbar.AppBarColours;
import com.global.ui_components.compose.drag_and_drop.ReorderableLazyListState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BrandHubComposeLambda implements Function2 {

    public final Object $first;
    public final Object $second;
    public final Function1 $onEvent;
    public final boolean $firstFlag;
    public final boolean $secondFlag;
    public final int $$changed;
    public final int $$default;
    public final int variant;

    /**
     * Always uses variant 1. The list goes in $first and the list state in $second. DrawBlocks
     * receives $firstFlag before the list and $secondFlag after the callback.
     */
    public BrandHubComposeLambda(boolean z, List list, C_2 c2, Function1 function1, boolean z2, int i, int i2) {
        this.variant = 1;
        this.$firstFlag = z;
        this.$first = list;
        this.$second = c2;
        this.$onEvent = function1;
        this.$secondFlag = z2;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * For variant 0, obj must be a Function0 and obj2 an AppBarColours. For any value above 1, obj
     * must be a Station and obj2 a ReorderableLazyListState.
     */
    public BrandHubComposeLambda(Object obj, boolean z, boolean z2, Object obj2, Function1 function1, int i, int i2, int i3) {
        this.variant = i3;
        this.$first = obj;
        this.$firstFlag = z;
        this.$secondFlag = z2;
        this.$second = obj2;
        this.$onEvent = function1;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = r_2.H(this.$$changed | 1);
                int i2 = this.$$default;
                // The top app bar receives the two flags right after the callback, in the order
                // they were stored.
                BrandHubTopAppBarKt.BrandHubTopAppBar((Function0) this.$first, this.$firstFlag, this.$secondFlag, (AppBarColours) this.$second, this.$onEvent, composer, i, i2);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = r_2.H(this.$$changed | 1);
                int i4 = this.$$default;
                ComposeBlockInjectorKt.DrawBlocks(this.$firstFlag, (List) this.$first, (C_2) this.$second, this.$onEvent, this.$secondFlag, composer2, i3, i4);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i5 = r_2.H(this.$$changed | 1);
                int i6 = this.$$default;
                // StationItem uses the same argument layout as the top app bar branch: object,
                // both flags, second object, then the event callback.
                StationsSelectorContentKt.StationItem((StationScreenSections.Station) this.$first, this.$firstFlag, this.$secondFlag, (ReorderableLazyListState) this.$second, this.$onEvent, composer3, i5, i6);
                return Unit.INSTANCE;
        }
    }
}
