/*
 * Adapts one of two static initializers on ExpandableTextLayout to the Function0 interface, so one
 * class can serve as either lazy value supplier; the index given at construction picks which one
 * invoke calls.
 */
package app.layout.lambdas;

import com.global.layout.views.custom.ExpandableTextLayout;

import kotlin.jvm.functions.Function0;

public final class ExpandableTextLambda implements Function0 {
    public final int index;
    public final ExpandableTextLayout layout;

    public ExpandableTextLambda(ExpandableTextLayout expandableTextLayout, int index) {
        this.index = index;
        this.layout = expandableTextLayout;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ExpandableTextLayout.initLazyPrimary(this.layout);
            // Any index other than 0, such as 1 or -5, reaches the secondary initializer.
            default:
                return ExpandableTextLayout.initLazySecondary(this.layout);
        }
    }
}
