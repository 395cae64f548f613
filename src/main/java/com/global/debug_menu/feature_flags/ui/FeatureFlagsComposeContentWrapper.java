/*
 * Holds one of ten Compose calls and replays it when Compose invokes it with a Composer and an
 * Integer, always returning Unit. The constructor stores a kind number plus three object arguments
 * and two ints, and invoke switches on that kind to cast the stored objects and call the matching
 * composable, for example FeatureCard, SearchScreen, CustomSnackbar or VideoViewWithControls. The
 * Integer argument is unboxed and otherwise ignored. For most kinds the first int is OR-ed with 1,
 * put through updateChangedFlags and passed as the changed flags, and the second int is passed
 * unchanged as the final argument. Kind 1 instead passes the first int as an ordinary argument and
 * builds the flags from the second.
 */
package com.global.debug_menu.feature_flags.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem;
import com.global.feature_awareness.domain.model.Button;
import com.global.feature_awareness.domain.model.StickyDialog;
import com.global.guacamole.messages.IMessageBus;
import com.global.layout.views.page.block.compose.views.FlagSize;
import com.global.layout.views.page.block.compose.views.FlagsRedesignedKt;
import com.global.schedules_and_catch_up_block.ui.compose.SchedulesAndCatchUpBlockContentKt;
import com.global.search.ui.SearchScreenKt;
import com.global.search.ui.SearchViewModel;
import com.global.search.ui.components.list.SearchItemKt;
import com.global.settings.ui.linking.IncentiveContentKt;
import com.global.stack_block.api.ui.SideBySideItemPadding;
import com.global.stack_block.data.StackBlockContentParams;
import com.global.stack_block.ui.StackSideBySideItemImplKt;
import com.global.topic_selector.ui.TopicSelectorScreenKt;
import com.global.topic_selector.ui.TopicSelectorViewModel;
import com.global.ui_components.compose.CustomSnackbarKt;
import com.global.ui_components.compose.SnackbarData;
import com.global.videos.domain.OverlayData;
import com.global.videos.ui.OverlayContentKt;
import com.global.videos.ui.OverlayViewModel;
import com.global.videos.ui.block_view_player.BlockVideoPlayer;
import com.global.videos.ui.block_view_player.BlockVideoPlayerKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FeatureFlagsComposeContentWrapper implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 9 each have their own call, and any other value falls to
     * the default branch, which calls VideoViewWithControls.
     */
    public final /* synthetic */ int kind;
    /**
     * p0, p1 and p2 have no fixed type; each branch casts them to what its call expects, so a kind
     * stored with the wrong objects fails with ClassCastException at invoke time.
     */
    public final /* synthetic */ Object p0;
    public final /* synthetic */ Object p1;
    public final /* synthetic */ Object p2;
    /**
     * The base changed flags for every kind except 1, where it is the plain int argument handed to
     * renderFlagRow.
     */
    public final /* synthetic */ int p3;
    /**
     * Passed unchanged as the last argument for every kind except 1, where it is the source of the
     * changed flags.
     */
    public final /* synthetic */ int p4;

    /**
     * Stores its arguments in order: the first object in p0, the second in p1 and the function in
     * p2, with n3 becoming the kind.
     */
    public /* synthetic */ FeatureFlagsComposeContentWrapper(Object object, Object object2, Function function, int n, int n2, int n3) {
        this.kind = n3;
        this.p0 = object;
        this.p1 = object2;
        this.p2 = function;
        this.p3 = n;
        this.p4 = n2;
    }

    /**
     * Unlike the constructor above, this one stores the second object in p2 and the third in p1,
     * so callers must pass them in the order each invoke branch reads them.
     */
    public /* synthetic */ FeatureFlagsComposeContentWrapper(Object object, Object object2, Object object3, int n, int n2, int n3) {
        this.kind = n3;
        this.p0 = object;
        this.p2 = object2;
        this.p1 = object3;
        this.p3 = n;
        this.p4 = n2;
    }

    /**
     * Always builds kind 1; the list and flag size go to p0 and p2, the row int to p3, the
     * modifier to p1 and the flags to p4, matching the order in which the kind 1 branch reads them
     * back.
     */
    public /* synthetic */ FeatureFlagsComposeContentWrapper(List list, FlagSize flagSize, int n, Modifier modifier, int n2) {
        this.kind = 1;
        this.p0 = list;
        this.p2 = flagSize;
        this.p3 = n;
        this.p1 = modifier;
        this.p4 = n2;
    }

    /**
     * Always builds kind 4; the modifier sits in p1 and the two strings in p0 and p2, which invoke
     * passes to SearchImage as modifier, p0, p2.
     */
    public FeatureFlagsComposeContentWrapper(Modifier modifier, String string2, String string3, int n, int n2) {
        this.kind = 4;
        this.p1 = modifier;
        this.p0 = string2;
        this.p2 = string3;
        this.p3 = n;
        this.p4 = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n;
        int n2;
        switch (this.kind) {
            default: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                object = (BlockVideoPlayer)this.p0;
                Function0 function0 = (Function0)this.p2;
                Modifier modifier = (Modifier)this.p1;
                // Setting bit 0 before updateChangedFlags means a stored value of 6 becomes 7
                // before the conversion; the same step recurs in every branch except kind 1.
                n2 = RecomposeScopeImplKt.updateChangedFlags(this.p3 | 1);
                n = this.p4;
                BlockVideoPlayerKt.VideoViewWithControls((BlockVideoPlayer)object, function0, modifier, composer, n2, n);
                return Unit.INSTANCE;
            }
            // Kind 9 passes p0 as overlay data, p2 as a one-argument callback and p1 as the
            // overlay view model.
            case 9: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                object = (OverlayData)this.p0;
                Function1 function1 = (Function1)this.p2;
                OverlayViewModel overlayViewModel = (OverlayViewModel)this.p1;
                n2 = RecomposeScopeImplKt.updateChangedFlags(this.p3 | 1);
                n = this.p4;
                OverlayContentKt.OverlayContent((OverlayData)object, function1, overlayViewModel, composer, n2, n);
                return Unit.INSTANCE;
            }
            // Kind 8 reads p1 as the modifier and p2 as a three-argument content function for the
            // snackbar.
            case 8: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                object = (SnackbarData)this.p0;
                Modifier modifier = (Modifier)this.p1;
                Function3 function3 = (Function3)this.p2;
                n2 = RecomposeScopeImplKt.updateChangedFlags(this.p3 | 1);
                n = this.p4;
                CustomSnackbarKt.CustomSnackbar((SnackbarData)object, modifier, function3, composer, n2, n);
                return Unit.INSTANCE;
            }
            // Kind 7 passes the message bus from p0, the topic selector view model from p1 and a
            // no-argument callback from p2.
            case 7: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                object = (IMessageBus)this.p0;
                TopicSelectorViewModel topicSelectorViewModel = (TopicSelectorViewModel)this.p1;
                Function0 function0 = (Function0)this.p2;
                n2 = RecomposeScopeImplKt.updateChangedFlags(this.p3 | 1);
                n = this.p4;
                TopicSelectorScreenKt.TopicSelectorScreen((IMessageBus)object, topicSelectorViewModel, function0, composer, n2, n);
                return Unit.INSTANCE;
            }
            // Kind 6 passes p2, the padding, before p1, the modifier, as the second and third
            // arguments.
            case 6: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                object = (StackBlockContentParams)this.p0;
                SideBySideItemPadding sideBySideItemPadding = (SideBySideItemPadding)this.p2;
                Modifier modifier = (Modifier)this.p1;
                n2 = RecomposeScopeImplKt.updateChangedFlags(this.p3 | 1);
                n = this.p4;
                StackSideBySideItemImplKt.StackSideBySideItemImpl((StackBlockContentParams)object, sideBySideItemPadding, modifier, composer, n2, n);
                return Unit.INSTANCE;
            }
            // Kind 5 renders the incentive footer from a Button in p0, a StickyDialog in p1 and a
            // one-argument callback in p2.
            case 5: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                object = (Button)this.p0;
                StickyDialog stickyDialog = (StickyDialog)this.p1;
                Function1 function1 = (Function1)this.p2;
                n2 = RecomposeScopeImplKt.updateChangedFlags(this.p3 | 1);
                n = this.p4;
                IncentiveContentKt.IncentiveFooterView((Button)object, stickyDialog, function1, composer, n2, n);
                return Unit.INSTANCE;
            }
            // Kind 4 passes the modifier first, unlike the other branches, because SearchImage
            // takes it first.
            case 4: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                object = (Modifier)this.p1;
                Object object3 = (String)this.p0;
                object2 = (String)this.p2;
                n2 = RecomposeScopeImplKt.updateChangedFlags(this.p3 | 1);
                n = this.p4;
                SearchItemKt.SearchImage((Modifier)object, (String)object3, (String)object2, composer, n2, n);
                return Unit.INSTANCE;
            }
            // Kind 3 passes p2 as the one-argument callback and p1 as the no-argument callback.
            case 3: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                object = (SearchViewModel)this.p0;
                Function1 function1 = (Function1)this.p2;
                Function0 function0 = (Function0)this.p1;
                n2 = RecomposeScopeImplKt.updateChangedFlags(this.p3 | 1);
                n = this.p4;
                SearchScreenKt.SearchScreen((SearchViewModel)object, function1, function0, composer, n2, n);
                return Unit.INSTANCE;
            }
            // Kind 2 passes the string label from p0, then the modifier from p1 and the callback
            // from p2.
            case 2: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                object = (String)this.p0;
                Modifier modifier = (Modifier)this.p1;
                Function1 function1 = (Function1)this.p2;
                n2 = RecomposeScopeImplKt.updateChangedFlags(this.p3 | 1);
                n = this.p4;
                SchedulesAndCatchUpBlockContentKt.SchedulesButton((String)object, modifier, function1, composer, n2, n);
                return Unit.INSTANCE;
            }
            // Kind 1 passes p3 straight through as the int argument and derives the changed flags
            // from p4; for example, p4 = 4 becomes updateChangedFlags(5).
            case 1: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                object = (List)this.p0;
                object2 = (FlagSize)this.p2;
                n2 = this.p3;
                Modifier modifier = (Modifier)this.p1;
                n = this.p4;
                FlagsRedesignedKt.renderFlagRow((List)object, (FlagSize)object2, n2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            }
            // Kind 0 has no body here, so it leaves the switch and runs the FeatureCard call
            // below.
            case 0: 
        }
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        object2 = (FeatureFlagMenuItem)this.p0;
        Modifier modifier = (Modifier)this.p1;
        Object object4 = (Function1)this.p2;
        n = RecomposeScopeImplKt.updateChangedFlags(this.p3 | 1);
        n2 = this.p4;
        FeatureFlagsMenuContentKt.FeatureCard((FeatureFlagMenuItem)object2, modifier, (Function1)object4, composer, n, n2);
        return Unit.INSTANCE;
    }
}
