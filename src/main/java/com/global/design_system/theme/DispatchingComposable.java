/*
 * Packs the arguments of one of six composable calls into a single restart object, so several call
 * sites share one Function2 class. Each target takes a subject, a boolean, a content object and
 * flag words; invoke casts the untyped fields to the types that target expects and passes the
 * Composer along. The first constructor lets the caller choose kind, while the second fixes it at
 * 5 and takes its arguments in the order OverlayContentKt.c receives them.
 */
package com.global.design_system.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.global.layout.views.page.block.compose.model.BlockContainerParams;
import com.global.layout.views.page.block.compose.views.block_container.BlockContainerKt;
import com.global.layout.views.page.block.compose.views.carousel.CarouselContentKt;
import com.global.layout.views.page.item.BlockItem;
import com.global.playback.api.domain.PlayState;
import com.global.ui_components.compose.CustomSnackbarHostState;
import com.global.ui_components.compose.CustomSnackbarKt;
import com.global.ui_components.compose.RedesignedContentImageKt;
import com.global.videos.ui.OverlayContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda shared by several composables; kind selects which one is re-invoked
public final class DispatchingComposable implements Function2 {
    /**
     * Values 0 to 4 select a named branch; any other value, including the 5 set by the second
     * constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * subject and content are untyped, so their runtime classes must match the branch kind picks
     * or the cast inside invoke throws ClassCastException; for kind 3, subject must be a
     * CustomSnackbarHostState and content a Function2.
     */
    public final Object subject;
    public final boolean flag;
    public final Object content;
    public final int changedFlags;
    public final int flags;
    public DispatchingComposable(Object subject, boolean flag, Object content, int changedFlags, int flags, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.flag = flag;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }
    /**
     * Parameter order mirrors the default branch's call, with the int after subject stored in
     * changedFlags.
     */
    public DispatchingComposable(Integer subject, int changedFlags, boolean flag, Function1 content, int flags) {
        this.kind = 5;
        this.subject = subject;
        this.changedFlags = changedFlags;
        this.flag = flag;
        this.content = content;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (this.kind) {
            case 0:
                // Each numbered branch sets bit 0 of its changed word, the Compose force flag, and
                // forwards flags unchanged as the last argument.
                int changedTheme = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ThemeKt.DesignSystemTheme((BaseTheme) this.subject, this.flag, (Function2) this.content, composer, changedTheme, this.flags);
                return Unit.INSTANCE;
            case 1:
                int changedBlockContainer = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BlockContainerKt.BlockContainer((BlockContainerParams) this.subject, this.flag, (Function2) this.content, composer, changedBlockContainer, this.flags);
                return Unit.INSTANCE;
            case 2:
                int changedCarousel = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // content is cast to Function0 here rather than Function2, and kind 4 below casts
                // it to Modifier, so what the caller stores must differ by branch.
                CarouselContentKt.a((BlockItem) this.subject, this.flag, (Function0) this.content, composer, changedCarousel, this.flags);
                return Unit.INSTANCE;
            case 3:
                int changedSnackbar = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CustomSnackbarKt.CustomSnackbarHost((CustomSnackbarHostState) this.subject, this.flag, (Function2) this.content, composer, changedSnackbar, this.flags);
                return Unit.INSTANCE;
            case 4:
                int changedPlayButton = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RedesignedContentImageKt.RedesignedContentPlayButton((PlayState) this.subject, this.flag, (Modifier) this.content, composer, changedPlayButton, this.flags);
                return Unit.INSTANCE;
            default:
                // here changedFlags is a plain argument and flags carries the changed bits
                int changedOverlay = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OverlayContentKt.c((Integer) this.subject, this.changedFlags, this.flag, (Function1) this.content, composer, changedOverlay);
                return Unit.INSTANCE;
        }
    }
}
