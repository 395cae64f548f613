/*
 * Defers one of two content-rendering calls until Compose invokes this object with a Composer. The
 * kind field, fixed by which constructor ran, picks the target: kind 0 holds a
 * BlockContainerParams and calls renderWrappedContent, and kind 1 holds a ContentPadding and calls
 * renderPaddedContent; both pass the captured spacing, content and flags.
 */
package com.global.layout.views.page.block.compose.views.block_container;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.layout.views.page.block.compose.model.BlockContainerParams;
import com.global.layout.views.page.block.compose.model.ContentPadding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlockContainerContentLambda implements Function2 {
    public final int kind;
    /**
     * Held as Object because its type depends on kind; invoke casts it back, so it must match the
     * constructor that set kind.
     */
    public final Object subject;
    public final float spacing;
    public final Function2 content;
    public final int changed;

    public BlockContainerContentLambda(BlockContainerParams blockContainerParams, float spacing, Function2 content, int changed) {
        this.kind = 0;
        this.subject = blockContainerParams;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
    }

    public BlockContainerContentLambda(ContentPadding contentPadding, Function2 content, float spacing, int changed) {
        this.kind = 1;
        this.subject = contentPadding;
        this.content = content;
        this.spacing = spacing;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int $dirty = this.kind;
        Composer $composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        switch ($dirty) {
            case 0: {
                // Setting bit 0 before updateChangedFlags turns a captured 6 into 7 before Compose
                // adjusts it for the call.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BlockContainerKt.renderWrappedContent((BlockContainerParams)this.subject, this.spacing, this.content, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BlockContainerKt.renderPaddedContent((ContentPadding)this.subject, this.content, this.spacing, $composer, $changed);
        return Unit.INSTANCE;
    }
}
