/*
 * Answers questions about one C_2 list state; the variant chooses which value is returned.
 * Variants 1 and any unlisted value return i(), variant 0 returns g() of the layout info, and
 * variant 3 pairs i() with h(). Only variant 2 computes anything, combining several layout values
 * into a Boolean.
 */
package com.global.brandhub.ui;

import androidx.compose.foundation.lazy.C_2;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.P_2;
import kotlin.jvm.functions.Function0;

public final class LazyListStateLambda implements Function0 {

    public final C_2 $this_with;
    public final int variant;

    public LazyListStateLambda(C_2 listState, int i) {
        this.variant = i;
        this.$this_with = listState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.$this_with.j().g();
            case 1:
                return this.$this_with.i();
            case 2:
                LazyListLayoutInfo j = this.$this_with.j();
                List k = j.k();
                boolean z = false;
                // When h() is 0, the result stays false and the item list is never read.
                if (j.h() != 0) {
                    LazyListItemInfo lazyListItemInfo2 = (LazyListItemInfo) P_2.X(k);
                    int g = j.g();
                    // With g() 0 and j() 1000, the limit is 1000. An item with e() 900 and c() 100
                    // reaches 1000 and gives true, while c() 101 gives false.
                    int j2 = j.j() + g;
                    // true once the last item is fully inside the viewport
                    if (lazyListItemInfo2.getIndex() + 1 == j.h()) {
                        if (lazyListItemInfo2.e() + lazyListItemInfo2.c() <= j2) {
                            z = true;
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 3:
                C_2 c2 = this.$this_with;
                // The pair holds i() first and h() second.
                return new Pair(c2.i(), c2.h());
            default:
                return this.$this_with.i();
        }
    }
}
