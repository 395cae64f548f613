/*
 * Stores the arguments of one InjectBlock call so Compose can replay it: invoke() takes the
 * Composer it is given and calls InjectBlock again with the stored index, blocks, block and
 * weight.
 */
package com.global.layout.views.page;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;

import com.global.layout.views.page.block.Block;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that re-invokes the block injector composable with updated change flags. */
public final class ComposeBlockInjectorLambda implements Function2 {
    public final int index;
    public final List blocks;
    public final Block block;
    public final float weight;
    public final int changed;

    public ComposeBlockInjectorLambda(int index, List blocks, Block block, float weight, int changed) {
        this.index = index;
        this.blocks = blocks;
        this.block = block;
        this.weight = weight;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the captured changed mask is set before the mask goes through r_2.H. As a
        // result, every replay carries that bit whatever the first call passed.
        int flags = r_2.H(this.changed | 1);
        ComposeBlockInjectorKt.InjectBlock(this.index, this.blocks, this.block, this.weight, composer, flags);
        return Unit.INSTANCE;
    }
}
