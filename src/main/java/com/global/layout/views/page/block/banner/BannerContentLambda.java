/*
 * Replays one of two banner composables that take the same text and click callback. Variant 0
 * reruns BannerContent, and any other value reruns TopicSelectorBanner from the topic selector
 * module. Both branches build their flags the same way, so the variant only decides which function
 * receives the stored arguments.
 */
package com.global.layout.views.page.block.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;

import com.global.topic_selector.ui.TopicSelectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda for the banner composables; {@code variant} selects which one is re-invoked. */
public final class BannerContentLambda implements Function2 {
    /**
     * The constructor takes this as its last parameter. Only 0 selects BannerContent; every other
     * int selects TopicSelectorBanner.
     */
    public final /* synthetic */ int variant;
    public final String text;
    public final Function0 onClick;
    public final int changed;

    public BannerContentLambda(String text, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0: {
                // Forces bit 0 of the stored mask on before r_2.H, the same way as the other
                // branch.
                int flags = r_2.H(this.changed | 1);
                BannerContentKt.BannerContent(this.text, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = r_2.H(this.changed | 1);
                TopicSelectorKt.TopicSelectorBanner(this.text, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
