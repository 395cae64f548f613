/*
 * Compose restart lambda that keeps three arguments and a changed mask; each time a Composer calls
 * invoke, it re-runs one composable chosen by classId. Ids 0 to 19 each have their own target, and
 * any other id runs PlaybackStateButton. Each branch casts first, second and third to the types
 * its target takes, so the constructor that built the object must have put each argument in the
 * slot that branch reads, or a ClassCastException follows. Every branch returns Unit.
 */
package composables;

import ui.compose.lambda.ComposableContent;

import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.C_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import app.playbar.PlaybarComposables2;

import com.global.account_access.domain.configuration.GlobalIdConfiguration;
import com.global.account_access.ui.registration.ConfirmationScreenKt;
import com.global.account_access.ui.registration.EmailScreenKt;
import com.global.account_access.ui.registration.RegistrationState;
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuContentKt;
import com.global.design_system.theme.brands_colors.BrandsColorsOverridesProvider;
import com.global.favourite_brands.domain.AvailableBrand;
import com.global.favourite_brands.ui.FavouriteBrandsContentKt;
import com.global.favourite_brands.ui.FavouriteBrandsState;
import com.global.feature_awareness.domain.model.Body;
import com.global.feature_awareness.domain.model.FeatureAwarenessPage;
import com.global.feature_awareness.ui.FeatureAwarenessBodyViewKt;
import com.global.guacamole.mvi3.Lce;
import com.global.layout.domain.PlayableItem;
import com.global.layout.views.page.block.compose.views.RedesignedLinearListContentKt;
import com.global.layout.views.page.block.compose.views.liveradio.LiveRadioBlockContentKt;
import com.global.on_air_block.ui.OnAirBlockState;
import com.global.on_air_block.ui.compose.EGPSectionKt;
import com.global.on_air_block.ui.compose.NextAndPreviousTracksSectionKt;
import com.global.playback.api.domain.PlayState;
import com.global.search.ui.components.MessageKt;
import com.global.settings.ui.linking.LinkAlexaContentKt;
import com.global.settings.ui.linking.LinkingState;
import com.global.social_block.ui.content.SocialBlockContentKt;
import com.global.stack_block.api.ui.StackRegularItemKt;
import com.global.user.domain.CreatedUser;
import com.global.videos.ui.block_view_player.ExoplayerBlockVideoPlayer;
import com.global.videos.ui.video_detail.VideoDetailScreenKt;
import com.global.videos.ui.video_detail.VideoDetailViewModel;

import graphics.MessageGraphic;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; classId selects which one is re-invoked.
public final class ContentLambda implements Function2 {
    /**
     * Picks the branch in invoke; it is set once by a constructor and never changed.
     */
    public final int classId;
    /**
     * First, second and third are untyped slots whose meaning depends on classId; branch 12, for
     * instance, reads them as two Pairs and a Drawable.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The caller's changed mask; invoke sets its bit 0 before passing it on, so a stored 6 goes
     * out as r_2.H(7).
     */
    public final int changed;

    /**
     * General constructor: the arguments arrive as changed, classId, then the three slots in
     * order.
     */
    public ContentLambda(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.classId = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    /**
     * Puts the String in first and the other object in second, not in argument order. This suits
     * branches that read first as a String and third as a function, such as 4, 11 and 16.
     */
    public ContentLambda(Object obj, String str, Function function, int i, int i2) {
        this.classId = i2;
        this.second = obj;
        this.first = str;
        this.third = function;
        this.changed = i;
    }

    /**
     * Always builds branch 8, filling the slots so that branch can pass second, third and first in
     * the order PlayStateControl takes them.
     */
    public ContentLambda(Function1 function1, PlayState playState, String str, int i) {
        this.classId = 8;
        this.second = function1;
        this.third = playState;
        this.first = str;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                // Each branch casts obj to Composer on entry, so a wrong type throws before any
                // composable runs.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before the mask goes to r_2.H; every branch repeats this step
                // before its call.
                int iH = r_2.H(this.changed | 1);
                StackRegularItemKt.Metadata((String) this.first, (String) this.second, (String) this.third, composer, iH);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH2 = r_2.H(this.changed | 1);
                ConfirmationScreenKt.ConfirmationScreen((CreatedUser) this.first, (MutableState) this.second, (Function1) this.third, composer2, iH2);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH3 = r_2.H(this.changed | 1);
                EmailScreenKt.EmailContent((RegistrationState.FieldState) this.first, (GlobalIdConfiguration) this.second, (Function1) this.third, composer3, iH3);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH4 = r_2.H(this.changed | 1);
                FeatureFlagsMenuContentKt.ApplyChangesBottomSheet((BoxScope) this.first, (Lce.Content) this.second, (Function1) this.third, composer4, iH4);
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH5 = r_2.H(this.changed | 1);
                // Branch 4 calls a member of the provider stored in second rather than a static
                // function.
                BrandsColorsOverridesProvider brandsColorsOverridesProvider = (BrandsColorsOverridesProvider) this.second;
                brandsColorsOverridesProvider.BrandedColorSurface((String) this.first, (Function2) this.third, composer5, iH5);
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH6 = r_2.H(this.changed | 1);
                FavouriteBrandsContentKt.FavouriteBrandsBody((FavouriteBrandsState) this.first, (AvailableBrand) this.second, (Function1) this.third, composer6, iH6);
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH7 = r_2.H(this.changed | 1);
                // Branches 5 and 6 both target FavouriteBrandsContentKt but read AvailableBrand
                // from different slots: second in 5, first in 6.
                FavouriteBrandsContentKt.AvailableBrandItem((AvailableBrand) this.first, (Function1) this.second, (Modifier) this.third, composer7, iH7);
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH8 = r_2.H(this.changed | 1);
                Modifier modifier = (Modifier) this.first;
                // Branch 7 reads its Modifier from first, whereas branches 6 and 10 read it from
                // third.
                FeatureAwarenessBodyViewKt.FeatureAwarenessBodyView(modifier, (Body) this.second, (Function2) this.third, composer8, iH8);
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH9 = r_2.H(this.changed | 1);
                // Reads second, third, first, matching the slots the classId 8 constructor fills.
                RedesignedLinearListContentKt.PlayStateControl((Function1) this.second, (PlayState) this.third, (String) this.first, composer9, iH9);
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH10 = r_2.H(this.changed | 1);
                ComposableContent composableContent = (ComposableContent) this.third;
                String str = (String) this.first;
                // Branch 9 passes second before first, so first must hold the String and second
                // the Function1.
                RedesignedLinearListContentKt.LinearListItem((Function1) this.second, str, composableContent, composer10, iH10);
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH11 = r_2.H(this.changed | 1);
                Function1 function1 = (Function1) this.second;
                Modifier modifier2 = (Modifier) this.third;
                // Branch 10 mirrors branch 6's layout: an item in first, a Function1 in second and
                // a Modifier in third.
                LiveRadioBlockContentKt.RedesignedFavouriteBrandItem((PlayableItem) this.first, function1, modifier2, composer11, iH11);
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH12 = r_2.H(this.changed | 1);
                // Here too second precedes first: the state object comes from second and the
                // String from first.
                EGPSectionKt.EPGSection((OnAirBlockState) this.second, (String) this.first, (Function1) this.third, composer12, iH12);
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH13 = r_2.H(this.changed | 1);
                NextAndPreviousTracksSectionKt.NextAndPreviousTracksSection((Pair) this.first, (Pair) this.second, (Drawable) this.third, composer13, iH13);
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH14 = r_2.H(this.changed | 1);
                MessageKt.MessageContent((String) this.first, (String) this.second, (MessageGraphic) this.third, composer14, iH14);
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH15 = r_2.H(this.changed | 1);
                LinkAlexaContentKt.IncentiveSuccessView((FeatureAwarenessPage) this.first, (C_2) this.second, (Function1) this.third, composer15, iH15);
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH16 = r_2.H(this.changed | 1);
                // Branches 14 and 15 share a slot layout, a C_2 in second and a Function1 in
                // third; they differ only in the first object's type and the target.
                LinkAlexaContentKt.LinkAlexaContent((LinkingState) this.first, (C_2) this.second, (Function1) this.third, composer16, iH16);
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH17 = r_2.H(this.changed | 1);
                String str2 = (String) this.second;
                Function1 function12 = (Function1) this.third;
                SocialBlockContentKt.SocialBlockItem((String) this.first, str2, function12, composer17, iH17);
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH18 = r_2.H(this.changed | 1);
                // Branch 17, like branch 4, calls a member of an object held in a slot, here
                // first, and passes only second and third as arguments.
                ExoplayerBlockVideoPlayer exoplayerBlockVideoPlayer = (ExoplayerBlockVideoPlayer) this.first;
                exoplayerBlockVideoPlayer.VideoPlayerContent((ExoPlayer) this.second, (Function0) this.third, composer18, iH18);
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH19 = r_2.H(this.changed | 1);
                VideoDetailScreenKt.VideoDetailScreen((VideoDetailViewModel) this.first, (Function1) this.second, (Function0) this.third, composer19, iH19);
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH20 = r_2.H(this.changed | 1);
                // Branch 19 uses the same slot layout as 18, except that first holds an
                // Lce.Content instead of the view model.
                VideoDetailScreenKt.VideoDetailContent((Lce.Content) this.first, (Function1) this.second, (Function0) this.third, composer20, iH20);
                return unit;
            default:
                // Default covers every classId outside 0 to 19, negative ids included, and reads
                // all three slots as functions.
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH21 = r_2.H(this.changed | 1);
                PlaybarComposables2.PlaybackStateButton((Function0) this.first, (Function0) this.second, (Function1) this.third, composer21, iH21);
                return unit;
        }
    }
}
