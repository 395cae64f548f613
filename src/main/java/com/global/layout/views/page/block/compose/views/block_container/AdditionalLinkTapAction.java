/*
 * Adapts a tap on an additional link into the callback held by a BlockContainerParams. invoke
 * wraps the stored AdditionalLink in a TapAction.AdditionalLinkAction and passes it to
 * params.getOnTapAction(), then returns Unit so the object fits wherever a no-argument Kotlin
 * function is expected.
 */
package com.global.layout.views.page.block.compose.views.block_container;

import com.global.layout.views.actions.TapAction;
import com.global.layout.views.page.block.AdditionalLink;
import com.global.layout.views.page.block.compose.model.BlockContainerParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdditionalLinkTapAction implements Function0 {
    public final int kind;
    public final BlockContainerParams params;
    public final AdditionalLink link;

    public AdditionalLinkTapAction(BlockContainerParams blockContainerParams, AdditionalLink additionalLink, int kind) {
        this.kind = kind;
        this.params = blockContainerParams;
        this.link = additionalLink;
    }

    @Override
    public final Object invoke() {
        int $dirty = this.kind;
        // Kind 0 and every other kind build the same action, so the stored kind does not change
        // what is sent.
        switch ($dirty) {
            case 0: {
                this.params.getOnTapAction().invoke(new TapAction.AdditionalLinkAction(this.link, null, 2, null));
                return Unit.INSTANCE;
            }
        }
        this.params.getOnTapAction().invoke(new TapAction.AdditionalLinkAction(this.link, null, 2, null));
        return Unit.INSTANCE;
    }
}
