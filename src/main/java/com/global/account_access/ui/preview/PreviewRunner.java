/*
 * Holds a content lambda, saved change flags and a kind code, and when invoked with a Composer
 * re-calls one of three wrappers with that content. Kind 0 calls KoinPreview, kind 1 calls
 * NavControllerPreviewWrapper, and every other value, negative ones included, calls
 * ExpandedTopBar.
 */
package com.global.account_access.ui.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.ui_components.view.CollapsingTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs one of several content wrappers, chosen by {@code kind}.
 */
public final class PreviewRunner implements Function2 {
    public final int changed;
    public final Function2 content;
    public final int kind;

    public PreviewRunner(Function2 content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int $dirty = this.kind;
        Composer composer = (Composer) p0;
        // The lowest bit of the saved flags is set before updateChangedFlags, so a saved 6 is
        // passed on as 7 and a saved 7 stays 7. The second argument p1 is never read.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch ($dirty) {
            case 0:
                KoinPreviewKt.KoinPreview(this.content, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                NavControllerPreviewWrapperKt.NavControllerPreviewWrapper(this.content, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                CollapsingTopAppBarKt.ExpandedTopBar(this.content, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
