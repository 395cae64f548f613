/*
 * Builds the collapsed playbar UI with Jetpack Compose, plus a host that wires it to its view
 * model. PlaybarHost resolves a PlaybarViewModel and a PlaybarIntentResolver, collects the UI
 * state, and feeds side effects to a collector together with a snackbar host state, a context and
 * a coroutine scope. CollapsedPlaybar stacks a Divider, a row and a ProgressBar in its column; the
 * row holds AlbumIcon, a text column with Title and Subtitle, two ActionButtons, LoadingIndicator
 * and PlaybackStateButton. Each composable reads its inputs through lambdas and takes an int of
 * per-parameter flags that decides whether its body may be skipped. AlbumIcon, Title and Subtitle
 * seed a state from their first inputs, let a keyed effect object update it, and cross-fade to
 * each new value over 400 ms.
 */
package app.playbar

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.C_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.material.S2_2
import androidx.compose.material.W1
import androidx.compose.material.W2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.I_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.e0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.j1_2
import androidx.compose.ui.platform.x0_2
import androidx.compose.ui.text.S_2
import androidx.compose.ui.unit.Density
import androidx.fragment.app.G_2
import animspec.AnimationSpecs
import artwork.WheelItemTransform
import callbacks.CallbackInvoker
import com.global.account_access.ui.location.IntentDispatchLambda
import com.global.apps_migration.ui.AppsMigrationToolbarContent
import com.global.brandhub.ui.IndexedViewUpdater
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthExpanded
import com.global.guacamole.playback.streams.StreamStatus
import com.global.playbar.PlaybarIntentResolver
import com.global.playbar.data.ui.PlaybarState
import com.global.stack_block.ui.StackPreviewLambda
import com.global.ui_components.compose.CustomSnackbarHost
import com.global.ui_components.compose.CustomSnackbarHostState
import com.global.ui_components.utils.collectWithLifecycle
import com.global.ui_components.view.MultipleLinearProgressIndicator_4erKP6g
import composables.ContentLambda
import composeutils.StringResources
import composeutils.TextViewUtils
import extras.ViewModelExtras
import flowstate.FlowStates
import graphics.ColorValues
import graphics.FillTypes
import graphics.GraphicsDefaults
import graphics.SolidBrush
import icons.SkipNextIcon
import koin.KoinScopes
import koinviewmodel.ViewModelResolver
import lambdas.ComposeLambdas
import layouts.SideBySideRowRestartAction
import modifiers.ModifierMaterializer
import nodes.CompositeKeyHashes
import org.xmlpull.v1.XmlPullParserException
import playbar.mvi.KoinModuleLambda
import playbar.mvi.PlaybarViewModel
import resources.VectorResourceLoader
import semantics.SemanticsModifiers
import transitions.FadeTransitions
import vector.PathNodes
import vector.VectorIcon
import viewmodel.ViewModelOwners

/**
 * Shows the album artwork slot. Three lambdas supply an image URL for a pixel width, an image
 * resource and a description; each value lives in its own state, and the cross-fade below follows
 * those states. In i, parameter k owns a three-bit slot starting at bit 3k + 1, and bit 0 forces
 * the body to run.
 */
fun AlbumIcon(
    imageUrl1: Function1<Int, String>,
    imageRes: Function0<Int>,
    contentDescription: Function0<Int?>,
    right: Float,
    size: Float,
    composer: Composer,
    i: Int
) {
    val composer2 = composer.g(-2132163070)
    var dirty: Int
    // A zero slot means the caller gave no information, so the argument is compared here: 4
    // records it as changed and 2 as unchanged. A non-zero slot is kept as the caller passed it.
    if ((i and 6) == 0) {
        dirty = (if (composer2.x(imageUrl1)) 4 else 2) or i
    } else {
        dirty = i
    }
    if ((i and 0x30) == 0) {
        dirty = dirty or if (composer2.x(imageRes)) 32 else 16
    }
    if ((i and 0x180) == 0) {
        dirty = dirty or if (composer2.x(contentDescription)) 256 else 128
    }
    if ((i and 0xc00) == 0) {
        dirty = dirty or if (composer2.b(right)) 2048 else 1024
    }
    if ((i and 0x6000) == 0) {
        dirty = dirty or if (composer2.b(size)) 16384 else 8192
    }
    // 0x2493 selects bit 0 plus the "unchanged" bit of each of the five slots. When all five are
    // unchanged the total is 2 + 16 + 128 + 1024 + 8192 = 9362. The body is skipped only then, and
    // only while composer2.h() returns true.
    if ((dirty and 0x2493) == 9362 && composer2.h()) {
        composer2.C()
    } else {
        // Icon size in dp, also used to request an image of matching width in pixels
        val iconSize = 32f
        val initialImageWidthPx = (composer2.k(x0_2.f) as Density).h1(iconSize).toInt()
        val initialImageRes = imageRes.invoke()
        val initialContentDescription = contentDescription.invoke()
        // The URL lambda receives the pixel width computed from the 32 dp icon size, so the image
        // it names matches the drawn size.
        val imageUrl = imageUrl1.invoke(initialImageWidthPx)
        composer2.K(671858771)
        var urlState = composer2.v()
        val emptyMarker = androidx.compose.runtime.k_2.a
        val policy = e0_2.e
        // Each of the three states is created only when the stored value is still the empty
        // marker. It is therefore seeded from the values read on the first pass and not replaced
        // on later passes. Nothing else in this function writes these states.
        if (urlState == emptyMarker) {
            urlState = androidx.compose.runtime.r_2.A(imageUrl, policy)
            composer2.o(urlState)
        }
        val imageUrlState = urlState as MutableState<String>
        var resState = androidx.media3.common.util.d_2.g(composer2, false, 671860861)
        if (resState == emptyMarker) {
            resState = androidx.compose.runtime.r_2.z(initialImageRes)
            composer2.o(resState)
        }
        val imageResState = resState as MutableIntState
        var descriptionState = androidx.media3.common.util.d_2.g(composer2, false, 671863385)
        if (descriptionState == emptyMarker) {
            descriptionState = androidx.compose.runtime.r_2.A(initialContentDescription, policy)
            composer2.o(descriptionState)
        }
        val contentDescriptionState = descriptionState as MutableState<Int?>
        composer2.U(false)
        composer2.K(671867926)
        // The effect object is rebuilt whenever any of the three freshly read values differs. The
        // same three values are the keys handed to I_2.e, so the effect always holds the latest
        // values together with the three state holders.
        val changed = composer2.J(imageUrl) or composer2.c(initialImageRes) or composer2.J(initialContentDescription)
        var effect = composer2.v()
        if (changed || effect == emptyMarker) {
            effect = AlbumArtUpdateEffect(
                imageUrl,
                initialImageRes,
                initialContentDescription,
                imageUrlState,
                imageResState,
                contentDescriptionState,
                null
            )
            composer2.o(effect)
        }
        val updateEffect = effect as Function2<Any?, Any?, Any?>
        composer2.U(false)
        I_2.e(imageUrl, initialImageRes, initialContentDescription, updateEffect, composer2)
        // The transition is keyed on a WheelItemTransform built from the current state values, so
        // a change to any one of them fades the icon over 400 ms. The label "album_icon" tags the
        // transition. PlaybarSideEffects receives iconSize, right and size for the content it
        // draws.
        FadeTransitions.fadeBetween(
            WheelItemTransform(imageUrlState.value, imageResState.e(), contentDescriptionState.value),
            null,
            AnimationSpecs.durationSpec(400, 0, null, 6),
            "album_icon",
            ComposeLambdas.create(752625175, PlaybarSideEffects(iconSize, right, size), composer2),
            composer2,
            28032,
            2
        )
    }
    // This runs whether the body ran or was skipped. AlbumIconRestart captures the original
    // lambdas, both floats and the unmodified i for the next pass of this scope.
    val restartScope = composer2.W()
    if (restartScope != null) {
        restartScope.d = AlbumIconRestart(imageUrl1, imageRes, contentDescription, right, size, i)
    }
}

/**
 * Draws a clickable icon of the given size only while enabledProvider returns true. Otherwise
 * nothing is emitted, though the restart lambda is still installed. ActionButtonContent gets size,
 * the icon and contentDescription.
 */
fun ActionButton(
    enabledProvider: Function0<Boolean>,
    content: VectorIcon,
    size: Float,
    contentDescription: String,
    onClick: Function0<Unit>,
    composer: Composer,
    i: Int
) {
    val composer2 = composer.g(1684799562)
    var dirty: Int
    if ((i and 6) == 0) {
        dirty = (if (composer2.x(enabledProvider)) 4 else 2) or i
    } else {
        dirty = i
    }
    if ((i and 0x30) == 0) {
        dirty = dirty or if (composer2.J(content)) 32 else 16
    }
    if ((i and 0x180) == 0) {
        dirty = dirty or if (composer2.b(size)) 256 else 128
    }
    if ((i and 0xc00) == 0) {
        dirty = dirty or if (composer2.J(contentDescription)) 2048 else 1024
    }
    if ((i and 0x6000) == 0) {
        dirty = dirty or if (composer2.x(onClick)) 16384 else 8192
    }
    // Uses the same five-slot skip rule as AlbumIcon: every slot must be unchanged and bit 0 must
    // be clear.
    if ((dirty and 0x2493) == 9362 && composer2.h()) {
        composer2.C()
    } else {
        if (enabledProvider.invoke()) {
            // The modifier combines X3 spacing from the design system with size.
            val modifier = androidx.compose.foundation.layout.x0_2.l(
                androidx.compose.foundation.layout.c_2.t(
                    androidx.compose.ui.j_2.a,
                    DesignSystem.getSpacing(composer2, 0).getX3_D9Ej5fM()
                ),
                size
            )
            composer2.K(-894291724)
            // The interaction source is created on the first pass and the same object is used on
            // every later one.
            var source = composer2.v()
            if (source == androidx.compose.runtime.k_2.a) {
                source = androidx.compose.foundation.interaction.c_2()
                composer2.o(source)
            }
            val interactionSource = source as MutableInteractionSource
            composer2.U(false)
            // onClick is passed both to W1.a directly and to the modifier built by c_2.b. In the
            // flag argument, dirty shr 12 moves onClick's slot (bits 13-15) down to bits 1-3.
            // 0x6000 fills W1.a's fifth slot, which holds the content lambda.
            W1.a(
                onClick,
                androidx.compose.foundation.c_2.b(modifier, interactionSource, W2.b(), false, null, onClick, 28),
                false,
                null,
                ComposeLambdas.create(-1673720703, ActionButtonContent(size, content, contentDescription), composer2),
                composer2,
                ((dirty shr 12) and 0xe) or 0x6000,
                12
            )
        }
    }
    val restartScope = composer2.W()
    if (restartScope != null) {
        restartScope.d = TitledButtonContent(enabledProvider, content, size, contentDescription, onClick, i)
    }
}

/**
 * Draws a full-width divider on a BorderPrimary rectangle background, using the X1 stroke as its
 * thickness. Any non-zero i2 makes the body run even when skipping would otherwise be allowed.
 */
fun Divider(
    composer: Composer,
    i2: Int,
) {
    val composer2 = composer.g(-254628832)
    if (i2 != 0 || !composer2.h()) {
        val thickness = DesignSystem.getStroke(composer2, 0).getX1_D9Ej5fM()
        TextViewUtils.divider(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.x0_2.d(androidx.compose.ui.j_2.a, 1.0f),
                DesignSystem.getColor(composer2, 0).getBorderPrimary_0d7_KjU(),
                GraphicsDefaults.rectShape
            ),
            0L,
            thickness,
            0.0f,
            composer2,
            0,
            10
        )
    } else {
        composer2.C()
    }
    val restartScope = composer2.W()
    if (restartScope != null) {
        restartScope.d = StackPreviewLambda(i2, 28)
    }
}

fun LoadingIndicator(
    content: Function0<Boolean>,
    composer: Composer,
    i: Int
) {
    val composer2 = composer.g(-639098420)
    // There is only one parameter, so the skip test looks just at bit 0 and the first slot. (dirty
    // and 3) == 2 means the argument is unchanged and the pass is not forced.
    val dirty = if ((i and 6) == 0) (if (composer2.x(content)) 4 else 2) or i else i
    if ((dirty and 3) == 2 && composer2.h()) {
        composer2.C()
    } else {
        // S2_2.a is drawn in the primary colour only while content returns true. Its modifier adds
        // 12 padding on the left and right and 24 as the size value; when content returns false
        // nothing is emitted.
        if (content.invoke()) {
            val horizontalPadding = 12f
            val modifier = androidx.compose.foundation.layout.x0_2.l(
                androidx.compose.foundation.layout.c_2.x(
                    androidx.compose.ui.j_2.a,
                    horizontalPadding,
                    0.0f,
                    horizontalPadding,
                    0.0f,
                    10
                ),
                24f
            )
            S2_2.a(
                3,
                0,
                384,
                24,
                DesignSystem.getColor(composer2, 0).getPrimary_0d7_KjU(),
                0L,
                composer2,
                modifier
            )
        }
    }
    val restartScope = composer2.W()
    if (restartScope != null) {
        restartScope.d = AppsMigrationToolbarContent(i, 4, content)
    }
}

/**
 * While isBuffering returns true, embeds an Android View built by a factory lambda. Its click
 * hands the current state to onPlaybackButtonClick, and its update lambda receives the interactive
 * colour and that state. When isBuffering returns false nothing is emitted.
 */
fun PlaybackStateButton(
    isBuffering: Function0<Boolean>,
    playbackButtonState: Function0<StreamStatus.State>,
    onPlaybackButtonClick: Function1<StreamStatus.State, Unit>,
    composer: Composer,
    i: Int
) {
    val composer2 = composer.g(873451993)
    var dirty: Int
    if ((i and 6) == 0) {
        dirty = (if (composer2.x(isBuffering)) 4 else 2) or i
    } else {
        dirty = i
    }
    if ((i and 0x30) == 0) {
        dirty = dirty or if (composer2.x(playbackButtonState)) 32 else 16
    }
    if ((i and 0x180) == 0) {
        dirty = dirty or if (composer2.x(onPlaybackButtonClick)) 256 else 128
    }
    // This is the three-slot skip test: 2 + 16 + 128 = 146 when all three arguments are unchanged
    // and bit 0 is clear.
    if ((dirty and 0x93) == 146 && composer2.h()) {
        composer2.C()
    } else {
        if (isBuffering.invoke()) {
            // The state is read once per pass and captured by both the click lambda and the update
            // lambda. A new state value therefore rebuilds both.
            val state = playbackButtonState.invoke()
            val color = GraphicsDefaults.argbOf(
                DesignSystem.getColor(composer2, 0).getInteractivePrimaryDefault_0d7_KjU()
            )
            composer2.K(1674904510)
            var factory = composer2.v()
            val emptyMarker = androidx.compose.runtime.k_2.a
            // The view factory is stored on the first pass and never replaced.
            if (factory == emptyMarker) {
                factory = KoinModuleLambda(24)
                composer2.o(factory)
            }
            val viewFactory = factory as Function1<Context, View>
            composer2.U(false)
            val modifier = androidx.compose.foundation.layout.c_2.t(
                androidx.compose.ui.j_2.a,
                DesignSystem.getSpacing(composer2, 0).getX3_D9Ej5fM()
            )
            composer2.K(1674910095)
            var source = composer2.v()
            if (source == emptyMarker) {
                source = androidx.compose.foundation.interaction.c_2()
                composer2.o(source)
            }
            val interactionSource = source as MutableInteractionSource
            composer2.U(false)
            val indication = W2.b()
            composer2.K(1674914208)
            // (dirty and 0x380) == 256 holds when the third slot reports the callback as changed.
            // The click lambda is rebuilt then, and also when the state differs from the last
            // pass.
            val clickChanged = ((dirty and 0x380) == 256) or composer2.J(state)
            var click = composer2.v()
            if (clickChanged || click == emptyMarker) {
                click = com.lorrefen.cmplibrary.mobile_core.a_2(15, onPlaybackButtonClick, state)
                composer2.o(click)
            }
            val onClick = click as Function0<Unit>
            composer2.U(false)
            val buttonModifier = androidx.compose.foundation.layout.x0_2.l(
                androidx.compose.foundation.c_2.b(modifier, interactionSource, indication, false, null, onClick, 28),
                24f
            )
            composer2.K(1674917320)
            // The update lambda is rebuilt when either the ARGB colour or the state changes.
            // Otherwise the stored lambda is reused.
            val updateChanged = composer2.c(color) or composer2.J(state)
            var update = composer2.v()
            if (updateChanged || update == emptyMarker) {
                update = IndexedViewUpdater(color, 2, state)
                composer2.o(update)
            }
            val onUpdate = update as Function1<Any?, Unit>
            composer2.U(false)
            // Only the factory's slot is pre-filled (6) in the flags passed along with the
            // factory, modifier and update lambda.
            androidx.compose.ui.viewinterop.a_2.a(viewFactory, buttonModifier, onUpdate, composer2, 6, 0)
        }
    }
    val restartScope = composer2.W()
    if (restartScope != null) {
        restartScope.d = ContentLambda(i, 20, isBuffering, playbackButtonState, onPlaybackButtonClick)
    }
}

/**
 * Lays out the collapsed bar in a column: a Divider, an inner column holding the content row, then
 * a ProgressBar. The row holds AlbumIcon, a text column with Title and Subtitle, two
 * ActionButtons, LoadingIndicator and PlaybackStateButton. Thirteen lambdas are split across two
 * flag words: i carries slots for the first ten and i2 for the last three.
 */
fun CollapsedPlaybar(
    onActionIntent: Function1<Int, String>,
    onShowDetails: Function0<Int>,
    onRequestForceVisible: Function0<Int?>,
    onLoadAlbumArtToColors: Function0<String>,
    onToggleFavorite: Function0<String>,
    onLyricsClick: Function0<String>,
    onSleepTimerClick: Function0<Boolean>,
    onAudioQualityClick: Function0<Boolean>,
    onShareClick: Function0<Boolean>,
    onAddToClipboard: Function0<StreamStatus.State>,
    navigationBlocker: Function0<Float>,
    stateProvider: Function0<Float>,
    intentProvider: Function1<Any?, Unit>,
    composer: Composer,
    i: Int,
    i2: Int
) {
    val composer2 = composer.g(1296118834)
    var dirty: Int
    // Slot k of i starts at bit 3k + 1, so the tenth parameter, onAddToClipboard, ends up in bits
    // 28-30.
    if ((i and 6) == 0) {
        dirty = (if (composer2.x(onActionIntent)) 4 else 2) or i
    } else {
        dirty = i
    }
    if ((i and 0x30) == 0) {
        dirty = dirty or if (composer2.x(onShowDetails)) 32 else 16
    }
    if ((i and 0x180) == 0) {
        dirty = dirty or if (composer2.x(onRequestForceVisible)) 256 else 128
    }
    if ((i and 0xc00) == 0) {
        dirty = dirty or if (composer2.x(onLoadAlbumArtToColors)) 2048 else 1024
    }
    if ((i and 0x6000) == 0) {
        dirty = dirty or if (composer2.x(onToggleFavorite)) 16384 else 8192
    }
    if ((i and 0x30000) == 0) {
        dirty = dirty or if (composer2.x(onLyricsClick)) 131072 else 65536
    }
    if ((i and 0x180000) == 0) {
        dirty = dirty or if (composer2.x(onSleepTimerClick)) 1048576 else 524288
    }
    if ((i and 0xc00000) == 0) {
        dirty = dirty or if (composer2.x(onAudioQualityClick)) 8388608 else 4194304
    }
    if ((i and 0x6000000) == 0) {
        dirty = dirty or if (composer2.x(onShareClick)) 67108864 else 33554432
    }
    if ((i and 0x30000000) == 0) {
        dirty = dirty or if (composer2.x(onAddToClipboard)) 536870912 else 268435456
    }
    var dirty1: Int
    // i2 restarts the slot numbering for navigationBlocker, stateProvider and intentProvider.
    if ((i2 and 6) == 0) {
        dirty1 = i2 or if (composer2.x(navigationBlocker)) 4 else 2
    } else {
        dirty1 = i2
    }
    if ((i2 and 0x30) == 0) {
        dirty1 = dirty1 or if (composer2.x(stateProvider)) 32 else 16
    }
    if ((i2 and 0x180) == 0) {
        dirty1 = dirty1 or if (composer2.x(intentProvider)) 256 else 128
    }
    // 0x12492492 (306783378) is the ten "unchanged" bits of dirty, and 146 is the three unchanged
    // bits of dirty1. Both masks include bit 0, so a forced pass in either word prevents skipping.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && composer2.h()) {
        composer2.C()
    } else {
        // The bar is full width. Its height is 64 when the width is expanded and 52 otherwise.
        val height = if (isWidthExpanded(composer2, 0)) 64f else 52f
        val modifier = androidx.compose.foundation.layout.x0_2.e(
            androidx.compose.foundation.layout.x0_2.d(androidx.compose.ui.j_2.a, 1.0f),
            height
        )
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            modifier,
            DesignSystem.getColor(composer2, 0).getBackgroundPrimaryDefault_0d7_KjU(),
            GraphicsDefaults.rectShape
        )
        composer2.K(437420419)
        var semanticsBlock = composer2.v()
        val emptyMarker = androidx.compose.runtime.k_2.a
        // The semantics lambda is created on the first pass and then reused.
        if (semanticsBlock == emptyMarker) {
            semanticsBlock = KoinModuleLambda(23)
            composer2.o(semanticsBlock)
        }
        val semanticsProperties = semanticsBlock as Function1<Any?, Unit>
        composer2.U(false)
        val taggedModifier = j1_2.h(
            SemanticsModifiers.applySemantics(backgroundModifier, false, semanticsProperties),
            "collapsed_playbar"
        )
        val openLabel = StringResources.string(composer2, 2131952480)
        composer2.K(437427735)
        // The intentProvider slot is bits 7-9 of dirty1, and 256 is its "changed" bit. All four
        // handlers built from intentProvider below reuse this flag, so they are rebuilt together
        // whenever the provider changes.
        val intentChanged = (dirty1 and 0x380) == 256
        var openAction = composer2.v()
        if (intentChanged || openAction == emptyMarker) {
            openAction = IntentDispatchLambda(intentProvider, 24)
            composer2.o(openAction)
        }
        val onOpen = openAction as Function0<Unit>
        composer2.U(false)
        val clickableModifier = androidx.compose.foundation.c_2.c(taggedModifier, false, openLabel, onOpen, 5)
        val start = androidx.compose.ui.b.n

        // Outer column: divider on top, content below
        val outerPolicy = C_2.a(androidx.compose.foundation.layout.n_2.d, start, composer2, 6)
        // Each layout node below follows the same sequence. The measure policy, the local values
        // and the materialized modifier are gathered first. Then composer2.B(constructor) runs
        // when composer2.M is true and composer2.n() otherwise. Finally the policy, locals, hash
        // and modifier are applied in that order.
        val outerHash = composer2.N
        val outerLocals = composer2.P()
        val outerModifier = ModifierMaterializer.materialize(composer2, clickableModifier)
        val constructor = androidx.compose.ui.node.l_2.b
        val applier = composer2.a
        // A null applier throws before any node of this bar is started.
        if (applier == null) {
            androidx.compose.runtime.r_2.w()
            throw NullPointerException()
        }
        composer2.A()
        if (composer2.M) {
            composer2.B(constructor)
        } else {
            composer2.n()
        }
        val setPolicy = androidx.compose.ui.node.l_2.f
        androidx.compose.runtime.r_2.D(composer2, outerPolicy, setPolicy)
        val setLocals = androidx.compose.ui.node.l_2.e
        androidx.compose.runtime.r_2.D(composer2, outerLocals, setLocals)
        val setHash = androidx.compose.ui.node.l_2.g
        // The hash is applied only when composer2.M is true or the stored value differs from the
        // hash.
        if (composer2.M || composer2.v() != outerHash) {
            CompositeKeyHashes.update(outerHash, composer2, outerHash, setHash)
        }
        val setModifier = androidx.compose.ui.node.l_2.d
        androidx.compose.runtime.r_2.D(composer2, outerModifier, setModifier)
        // Divider is the first child of the outer column, so it sits above all other content.
        Divider(composer2, 0)

        // This inner column is the outer column's second child. Its modifier comes from
        // ColumnScope.a.
        val innerModifier = ColumnScope.a(androidx.compose.ui.j_2.a)
        val innerPolicy = C_2.a(androidx.compose.foundation.layout.n_2.e, start, composer2, 6)
        val innerHash = composer2.N
        val innerLocals = composer2.P()
        val innerMaterialized = ModifierMaterializer.materialize(composer2, innerModifier)
        if (applier == null) {
            androidx.compose.runtime.r_2.w()
            throw NullPointerException()
        }
        composer2.A()
        if (composer2.M) {
            composer2.B(constructor)
        } else {
            composer2.n()
        }
        androidx.compose.runtime.r_2.D(composer2, innerPolicy, setPolicy)
        androidx.compose.runtime.r_2.D(composer2, innerLocals, setLocals)
        if (composer2.M || composer2.v() != innerHash) {
            CompositeKeyHashes.update(innerHash, composer2, innerHash, setHash)
        }
        androidx.compose.runtime.r_2.D(composer2, innerMaterialized, setModifier)

        // Row: album art, texts, controls
        val centerVertically = androidx.compose.ui.b.l
        val rowPolicy = t0_2.a(androidx.compose.foundation.layout.n_2.f, centerVertically, composer2, 54)
        val rowHash = composer2.N
        val rowLocals = composer2.P()
        val rowMaterialized = ModifierMaterializer.materialize(composer2, androidx.compose.ui.j_2.a)
        if (applier == null) {
            androidx.compose.runtime.r_2.w()
            throw NullPointerException()
        }
        composer2.A()
        if (composer2.M) {
            composer2.B(constructor)
        } else {
            composer2.n()
        }
        androidx.compose.runtime.r_2.D(composer2, rowPolicy, setPolicy)
        androidx.compose.runtime.r_2.D(composer2, rowLocals, setLocals)
        if (composer2.M || composer2.v() != rowHash) {
            CompositeKeyHashes.update(rowHash, composer2, rowHash, setHash)
        }
        androidx.compose.runtime.r_2.D(composer2, rowMaterialized, setModifier)
        val rowScope = w0_2.a
        // dirty and 0x3fe passes the first three slots in place and drops bit 0. right and size
        // come from the X4 and X2 spacing; their slots stay zero, so AlbumIcon compares them
        // itself.
        AlbumIcon(
            onActionIntent,
            onShowDetails,
            onRequestForceVisible,
            DesignSystem.getSpacing(composer2, 0).getX4_D9Ej5fM(),
            DesignSystem.getSpacing(composer2, 0).getX2_D9Ej5fM(),
            composer2,
            dirty and 0x3fe
        )

        // The text column's modifier comes from rowScope.a with 1.0f and true. The column is
        // emitted after AlbumIcon and before the buttons, so the title and subtitle sit between
        // them.
        val weightModifier = rowScope.a(androidx.compose.ui.j_2.a, 1.0f, true)
        val textPolicy = C_2.a(androidx.compose.foundation.layout.n_2.c, start, composer2, 0)
        val textHash = composer2.N
        val textLocals = composer2.P()
        val textMaterialized = ModifierMaterializer.materialize(composer2, weightModifier)
        if (applier == null) {
            androidx.compose.runtime.r_2.w()
            throw NullPointerException()
        }
        composer2.A()
        if (composer2.M) {
            composer2.B(constructor)
        } else {
            composer2.n()
        }
        androidx.compose.runtime.r_2.D(composer2, textPolicy, setPolicy)
        androidx.compose.runtime.r_2.D(composer2, textLocals, setLocals)
        if (composer2.M || composer2.v() != textHash) {
            CompositeKeyHashes.update(textHash, composer2, textHash, setHash)
        }
        androidx.compose.runtime.r_2.D(composer2, textMaterialized, setModifier)
        // (dirty shr 9) and 0x7e moves slots four and five (bits 10-15) down to Title's first two
        // slots (bits 1-6).
        Title(
            onLoadAlbumArtToColors,
            onToggleFavorite,
            DesignSystem.getSpacing(composer2, 0).getX2_D9Ej5fM(),
            0.0f,
            composer2,
            (dirty shr 9) and 0x7e
        )
        // (dirty shr 15) and 0xe moves slot six (bits 16-18) down to Subtitle's first slot.
        Subtitle(
            onLyricsClick,
            DesignSystem.getSpacing(composer2, 0).getX2_D9Ej5fM(),
            0.0f,
            composer2,
            (dirty shr 15) and 0xe
        )
        // This closes the text column; the buttons that follow are children of the row.
        composer2.U(true)

        val context = composer2.k(AndroidCompositionLocals_androidKt.b) as Context
        val resources = TextViewUtils.resources(composer2)
        val theme = context.theme
        val configuration = resources.configuration
        // The vector is rebuilt only when the id, resources, theme or configuration differ from
        // the last pass. Otherwise the stored icon is reused.
        val resourceChanged = composer2.c(2131231841) or composer2.J(resources) or composer2.J(theme)
        val iconChanged = composer2.J(configuration) or resourceChanged
        var icon = composer2.v()
        if (iconChanged || icon == emptyMarker) {
            val value = TypedValue()
            // getValue fills changingConfigurations, which is passed to VectorResourceLoader along
            // with the parser positioned on the root tag.
            resources.getValue(2131231841, value, true)
            val xml = resources.getXml(2131231841)
            // Skip ahead to the first start tag of the vector drawable
            var next = xml.next()
            while (next != 2 && next != 1) {
                next = xml.next()
            }
            // Reaching the end of the document without a start tag throws XmlPullParserException,
            // so no icon is loaded from an empty resource.
            if (next != 2) {
                throw XmlPullParserException("No start tag found")
            }
            icon = VectorResourceLoader.load(theme, resources, xml, value.changingConfigurations).imageVector
            composer2.o(icon)
        }
        val resourceIcon = icon as VectorIcon
        val firstLabel = StringResources.string(composer2, 2131952481)
        val buttonSize = 32f
        composer2.K(1115089335)
        var firstAction = composer2.v()
        if (intentChanged || firstAction == emptyMarker) {
            firstAction = IntentDispatchLambda(intentProvider, 25)
            composer2.o(firstAction)
        }
        val onFirstClick = firstAction as Function0<Unit>
        composer2.U(false)
        // Shifting by 18 brings slot seven (bits 19-21) to ActionButton's first slot. 0x180 fills
        // the size slot, so ActionButton's (i and 0x180) test is non-zero and it never compares
        // the constant 32 itself.
        ActionButton(
            onSleepTimerClick,
            resourceIcon,
            buttonSize,
            firstLabel,
            onFirstClick,
            composer2,
            ((dirty shr 18) and 0xe) or 0x180
        )

        // The SkipNext vector is built on first use and stored in SkipNextIcon.cached; later
        // passes read the stored copy. On a 24 by 24 viewport, the first path is a triangle from
        // (6,18) to (14.5,12) to (6,6). The second is a bar 2 units wide, from x 16 to 18 and from
        // y 6 to 18.
        var skipNextIcon = SkipNextIcon.cached
        if (skipNextIcon == null) {
            val builder = VectorIcon.Builder("Filled.SkipNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null)
            val brush = SolidBrush(ColorValues.black, null)
            val fillType = FillTypes.defaultFillType
            val path = PathNodes()
            path.moveTo(6.0f, 18.0f)
            path.lineToRelative(8.5f, -6.0f)
            path.lineTo(6.0f, 6.0f)
            path.verticalLineToRelative(12.0f)
            path.close()
            path.moveTo(16.0f, 6.0f)
            path.verticalLineToRelative(12.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(6.0f)
            path.horizontalLineToRelative(-2.0f)
            path.close()
            VectorIcon.Builder.addPath(builder, path.nodes, brush, fillType)
            skipNextIcon = builder.build()
            SkipNextIcon.cached = skipNextIcon
        }
        val skipLabel = StringResources.string(composer2, 2131952482)
        composer2.K(1115101649)
        var skipAction = composer2.v()
        if (intentChanged || skipAction == emptyMarker) {
            skipAction = IntentDispatchLambda(intentProvider, 26)
            composer2.o(skipAction)
        }
        val onSkipClick = skipAction as Function0<Unit>
        composer2.U(false)
        // Shifting by 21 brings slot eight (bits 22-24) to ActionButton's first slot. 0x180 again
        // fills the size slot.
        ActionButton(
            onAudioQualityClick,
            skipNextIcon,
            buttonSize,
            skipLabel,
            onSkipClick,
            composer2,
            ((dirty shr 21) and 0xe) or 0x180
        )
        // After the shift, slot nine (bits 25-27) sits at bits 1-3 and slot ten (bits 28-30) at
        // bits 4-6. LoadingIndicator takes only the first of these through 0xe.
        val shifted = dirty shr 24
        LoadingIndicator(onShareClick, composer2, shifted and 0xe)
        composer2.K(1115107921)
        // 0xe000000 masks slot nine, and 67108864 is its "changed" bit (bit 26). The lambda built
        // from onShareClick is therefore rebuilt only when that argument was reported as changed.
        val loadingChanged = (0xe000000 and dirty) == 67108864
        var visibility = composer2.v()
        if (loadingChanged || visibility == emptyMarker) {
            visibility = CallbackInvoker(12, onShareClick)
            composer2.o(visibility)
        }
        val showPlaybackButton = visibility as Function0<Boolean>
        composer2.U(false)
        composer2.K(1115111065)
        var playbackClick = composer2.v()
        if (intentChanged || playbackClick == emptyMarker) {
            playbackClick = PlaybackClickHandler(intentProvider, 0)
            composer2.o(playbackClick)
        }
        val onPlaybackClick = playbackClick as Function1<StreamStatus.State, Unit>
        composer2.U(false)
        // shifted and 0x70 hands slot ten to PlaybackStateButton's second slot. Its first slot
        // stays zero, so PlaybackStateButton compares showPlaybackButton itself.
        PlaybackStateButton(showPlaybackButton, onAddToClipboard, onPlaybackClick, composer2, shifted and 0x70)
        // The first call closes the row and the second closes the inner column. ProgressBar is
        // then added as the outer column's last child.
        composer2.U(true)
        composer2.U(true)
        // dirty1 and 0x7e passes the navigationBlocker and stateProvider slots in place and drops
        // bit 0.
        ProgressBar(navigationBlocker, stateProvider, composer2, dirty1 and 0x7e)
        composer2.U(true)
    }
    val restartScope = composer2.W()
    if (restartScope != null) {
        // The restart lambda captures all thirteen lambdas and both unmodified flag words.
        restartScope.d = CollapsedPlaybarRestart(
            onActionIntent,
            onShowDetails,
            onRequestForceVisible,
            onLoadAlbumArtToColors,
            onToggleFavorite,
            onLyricsClick,
            onSleepTimerClick,
            onAudioQualityClick,
            onShareClick,
            onAddToClipboard,
            navigationBlocker,
            stateProvider,
            intentProvider,
            i,
            i2
        )
    }
}

/**
 * Draws a full-width multi-part linear progress indicator with 2 as its count argument. The
 * progress and buffered values are read through the two lambdas.
 */
fun ProgressBar(
    progress: Function0<Float>,
    bufferedProgress: Function0<Float>,
    composer: Composer,
    i: Int
) {
    val composer2 = composer.g(-2049800292)
    var dirty: Int
    if ((i and 6) == 0) {
        dirty = (if (composer2.x(progress)) 4 else 2) or i
    } else {
        dirty = i
    }
    if ((i and 0x30) == 0) {
        dirty = dirty or if (composer2.x(bufferedProgress)) 32 else 16
    }
    if ((dirty and 0x13) == 18 && composer2.h()) {
        composer2.C()
    } else {
        val modifier = androidx.compose.foundation.layout.x0_2.d(androidx.compose.ui.j_2.a, 1.0f)
        // Shifting left by 3 moves each slot up one position, because the indicator takes the
        // modifier first. progress moves from bits 1-3 to 4-6 (0x70), and bufferedProgress from
        // 4-6 to 7-9 (0x380). 0xc06 pre-fills the modifier's slot and the slot of the constant 2.
        val shifted = dirty shl 3
        MultipleLinearProgressIndicator_4erKP6g(
            modifier,
            progress,
            bufferedProgress,
            2,
            0L,
            0L,
            0L,
            null,
            composer2,
            (shifted and 0x70) or 0xc06 or (shifted and 0x380),
            240
        )
    }
    val restartScope = composer2.W()
    if (restartScope != null) {
        restartScope.d = SideBySideRowRestartAction(progress, bufferedProgress, i, 19)
    }
}

/**
 * Shows the subtitle text. The text is kept in a state seeded from the first value read,
 * DelayedStateUpdate receives later values, and the shown string cross-fades over 400 ms.
 */
fun Subtitle(
    subtitle: Function0<String>,
    subtitleColor: Float,
    loadingIndicatorUrl: Float,
    composer: Composer,
    i: Int
) {
    var loadingIndicatorUrl = loadingIndicatorUrl
    val composer2 = composer.g(1770483719)
    var dirty: Int
    if ((i and 6) == 0) {
        dirty = (if (composer2.x(subtitle)) 4 else 2) or i
    } else {
        dirty = i
    }
    // Only subtitle and subtitleColor are compared. The third slot is ORed to 0x180, so its
    // checked bit 7 is always set and it never blocks skipping. 2 + 16 + 128 = 146 is the
    // all-unchanged pattern.
    if ((((if ((i and 0x30) == 0) dirty or (if (composer2.b(subtitleColor)) 32 else 16) else dirty) or 0x180) and 0x93) == 146 &&
        composer2.h()
    ) {
        composer2.C()
    } else {
        loadingIndicatorUrl = 0f
        val text = subtitle.invoke()
        composer2.K(-1486205924)
        var stateHolder = composer2.v()
        val emptyMarker = androidx.compose.runtime.k_2.a
        // The state is created only on the first pass, from the text read then.
        if (stateHolder == emptyMarker) {
            stateHolder = androidx.compose.runtime.r_2.A(text, e0_2.e)
            composer2.o(stateHolder)
        }
        val subtitleState = stateHolder as MutableState<String>
        composer2.U(false)
        composer2.K(-1486203473)
        // The effect object is rebuilt only when the text differs from the last pass. I_2.d
        // receives the text together with it.
        val changed = composer2.J(text)
        var effect = composer2.v()
        if (changed || effect == emptyMarker) {
            effect = DelayedStateUpdate(text, subtitleState, null)
            composer2.o(effect)
        }
        val updateEffect = effect as Function2<Any?, Any?, Any?>
        composer2.U(false)
        I_2.d(composer2, text, updateEffect)
        // The cross-fade follows subtitleState, with the label "playbar_subtitle". SubtitleContent
        // gets loadingIndicatorUrl and subtitleColor.
        FadeTransitions.fadeBetween(
            subtitleState.value,
            null,
            AnimationSpecs.durationSpec(400, 0, null, 6),
            "playbar_subtitle",
            ComposeLambdas.create(-1697893691, SubtitleContent(loadingIndicatorUrl, subtitleColor), composer2),
            composer2,
            28032,
            2
        )
    }
    val restartScope = composer2.W()
    if (restartScope != null) {
        restartScope.d = ProgressContent(subtitle, subtitleColor, loadingIndicatorUrl, i)
    }
}

/**
 * Builds one annotated line from song and name. It holds the song text, or a fallback label, and,
 * when the name passes the check below, a bullet separator followed by the name. The result is
 * kept in a state and cross-fades over 400 ms.
 */
fun Title(
    song: Function0<String>,
    name: Function0<String>,
    titleColor: Float,
    secondaryTextColor: Float,
    composer: Composer,
    i: Int
) {
    var secondaryTextColor = secondaryTextColor
    val composer2 = composer.g(-228090465)
    var dirty: Int
    if ((i and 6) == 0) {
        dirty = (if (composer2.x(song)) 4 else 2) or i
    } else {
        dirty = i
    }
    if ((i and 0x30) == 0) {
        dirty = dirty or if (composer2.x(name)) 32 else 16
    }
    // The third slot (titleColor) is compared here. The fourth is ORed to 0xc00 so it never blocks
    // skipping. 2 + 16 + 128 + 1024 = 1170 is the all-unchanged pattern.
    if ((((if ((i and 0x180) == 0) dirty or (if (composer2.b(titleColor)) 256 else 128) else dirty) or 0xc00) and 0x493) == 1170 &&
        composer2.h()
    ) {
        composer2.C()
    } else {
        secondaryTextColor = 0f
        var title = song.invoke()
        val artist = name.invoke()
        val fallback = StringResources.string(composer2, 2131952483)
        // When kotlin.text.v_2.E holds for the song text, the fallback label from StringResources
        // replaces it.
        if (kotlin.text.v_2.E(title)) {
            title = fallback
        }
        composer2.K(-1992732113)
        val builder = androidx.compose.ui.text.b.a_2(0, 1, null)
        composer2.K(-1992731737)
        // Equality is by string content. A song text identical to the fallback label is therefore
        // also appended without the bold primary style.
        val isFallback = title == fallback
        if (!isFallback) {
            val bold = androidx.compose.ui.text.font.k_2.i
            val textPrimary = DesignSystem.getColor(composer2, 0).getTextPrimary_0d7_KjU()
            val index = builder.h(
                S_2(textPrimary, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null)
            )
            // The finally block passes the index returned by h to e even if appending throws, so
            // each h call is paired with its e call.
            try {
                builder.d(title)
            } finally {
                builder.e(index)
            }
        } else {
            builder.d(fallback)
        }
        composer2.U(false)
        composer2.K(-1992720618)
        // The separator and the name are appended only when the same check that replaces an empty
        // song fails for the name.
        if (!kotlin.text.v_2.E(artist)) {
            val bold = androidx.compose.ui.text.font.k_2.i
            val textPrimary = DesignSystem.getColor(composer2, 0).getTextPrimary_0d7_KjU()
            val separatorIndex = builder.h(
                S_2(textPrimary, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null)
            )
            try {
                // The bullet is padded with a space on each side and uses the same style as the
                // title.
                builder.d(" \u2022 ")
            } finally {
                builder.e(separatorIndex)
            }
            val regular = androidx.compose.ui.text.font.k_2.g
            val textSecondary = DesignSystem.getColor(composer2, 0).getTextSecondary_0d7_KjU()
            // The name uses textSecondary with the regular weight, which sets it apart from the
            // bold title.
            val artistIndex = builder.h(
                S_2(textSecondary, 0L, regular, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null)
            )
            try {
                builder.d(artist)
            } finally {
                builder.e(artistIndex)
            }
        }
        composer2.U(false)
        val annotatedTitle = builder.i()
        composer2.U(false)
        composer2.K(-1992701079)
        var stateHolder = composer2.v()
        val emptyMarker = androidx.compose.runtime.k_2.a
        // The state is created only on the first pass, from the annotated text built then.
        if (stateHolder == emptyMarker) {
            stateHolder = androidx.compose.runtime.r_2.A(annotatedTitle, e0_2.e)
            composer2.o(stateHolder)
        }
        val titleState = stateHolder as MutableState<androidx.compose.ui.text.b>
        composer2.U(false)
        composer2.K(-1992698439)
        // The effect object is rebuilt when the newly built annotated text differs from the last
        // one. I_2.d receives the text together with it.
        val changed = composer2.J(annotatedTitle)
        var effect = composer2.v()
        if (changed || effect == emptyMarker) {
            effect = DelayedTextAssignment(annotatedTitle, titleState, null)
            composer2.o(effect)
        }
        val updateEffect = effect as Function2<Any?, Any?, Any?>
        composer2.U(false)
        I_2.d(composer2, annotatedTitle, updateEffect)
        // The cross-fade follows titleState, with the label "playbar_title". TitleContent gets
        // secondaryTextColor and titleColor.
        FadeTransitions.fadeBetween(
            titleState.value,
            null,
            AnimationSpecs.durationSpec(400, 0, null, 6),
            "playbar_title",
            ComposeLambdas.create(728242495, TitleContent(secondaryTextColor, titleColor), composer2),
            composer2,
            28032,
            2
        )
    }
    val restartScope = composer2.W()
    if (restartScope != null) {
        restartScope.d = RangeContent(song, name, titleColor, secondaryTextColor, i)
    }
}

/**
 * Resolves a PlaybarViewModel and a PlaybarIntentResolver, collects the view model's UI state, and
 * hands its side effects to a collector. That collector holds the context, an activity, the
 * resolver, a coroutine scope and a snackbar host state. The snackbar host is composed only while
 * the state is visible.
 */
fun PlaybarHost(
    viewModel: PlaybarViewModel?,
    intentResolver: PlaybarIntentResolver?,
    composer: Composer,
    i: Int
) {
    val composer2 = composer.g(508027787)
    // When the caller left the first slot at zero, it is marked unchanged (2) without comparing;
    // the second slot gets 0x10 the same way. Skipping then depends only on bit 0 and
    // composer2.h().
    val dirty = if ((i and 6) == 0) i or 2 else i
    var resolvedViewModel: PlaybarViewModel?
    var resolvedIntentResolver: PlaybarIntentResolver?
    if (((if ((i and 0x30) == 0) dirty or 0x10 else dirty) and 0x13) == 18 && composer2.h()) {
        composer2.C()
        resolvedViewModel = viewModel
        resolvedIntentResolver = intentResolver
    } else {
        composer2.q0()
        val emptyMarker = androidx.compose.runtime.k_2.a
        // The arguments are used as given only when bit 0 of i is set and composer2.b0() returns
        // false. On every other path both objects are resolved here, and the parameters are not
        // read.
        if ((i and 1) != 0 && !composer2.b0()) {
            composer2.C()
            resolvedViewModel = viewModel
            resolvedIntentResolver = intentResolver
        } else {
            composer2.u(-1614864554)
            // Without a ViewModelStoreOwner in composition, the host throws IllegalStateException
            // before resolving anything.
            val owner = ViewModelOwners.current(composer2)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = ViewModelExtras.defaultExtras(owner)
            val scope = KoinScopes.currentScope(composer2)
            // The view model is looked up by class in the owner's store, with the owner's default
            // extras and the current Koin scope.
            val resolved = ViewModelResolver.resolveViewModel(
                PlaybarViewModel::class,
                owner.viewModelStore,
                null,
                extras,
                null,
                scope,
                null
            )
            composer2.U(false)
            resolvedViewModel = resolved as PlaybarViewModel
            composer2.u(414512006)
            val resolverScope = KoinScopes.currentScope(composer2)
            val parametersState = androidx.compose.runtime.r_2.B(null, composer2)
            composer2.u(855641119)
            // The resolver is fetched again from the scope only when the scope changes. Its
            // parameters come through StateValueSupplier, which wraps the state created just
            // above.
            val changed = composer2.J(null) or composer2.J(resolverScope)
            var resolver = composer2.v()
            if (changed || resolver == emptyMarker) {
                val parameters = StateValueSupplier(parametersState)
                resolver = resolverScope.get(PlaybarIntentResolver::class, null, parameters)
                composer2.o(resolver)
            }
            composer2.U(false)
            composer2.U(false)
            resolvedIntentResolver = resolver as PlaybarIntentResolver
        }
        composer2.V()
        val uiState = FlowStates.collectState(resolvedViewModel!!.uiState, composer2)
        composer2.K(1017025513)
        var hostState = composer2.v()
        // The snackbar host state is created on the first pass and shared with the collector and
        // the host below.
        if (hostState == emptyMarker) {
            hostState = CustomSnackbarHostState()
            composer2.o(hostState)
        }
        val snackbarHostState = hostState as CustomSnackbarHostState
        composer2.U(false)
        val context = composer2.k(AndroidCompositionLocals_androidKt.b) as Context
        // Through the safe cast, activity becomes null when the context is not a G_2, and the
        // collector receives that null.
        val activity = context as? G_2
        var scopeHolder = composer2.v()
        // The coroutine scope holder is created only on the first pass, so the collector keeps
        // receiving the same scope until this call site leaves composition.
        if (scopeHolder == emptyMarker) {
            val contextScope = I_2.h(kotlin.coroutines.f_2.a, composer2)
            val canceller = androidx.compose.runtime.w_2(contextScope)
            composer2.o(canceller)
            scopeHolder = canceller
        }
        val coroutineScope = (scopeHolder as androidx.compose.runtime.w_2).a
        val sideEffects = resolvedViewModel.sideEffects
        composer2.K(1017033592)
        // The collector is rebuilt when any of the six objects it captures changes.
        val collectorChanged = composer2.J(resolvedViewModel) or composer2.x(context) or composer2.x(activity) or
            composer2.x(resolvedIntentResolver) or composer2.x(coroutineScope) or composer2.x(snackbarHostState)
        var collector = composer2.v()
        if (collectorChanged || collector == emptyMarker) {
            val sideEffectCollector = PlaybarSideEffectCollector(
                resolvedViewModel,
                context,
                activity,
                resolvedIntentResolver,
                coroutineScope,
                snackbarHostState,
                null
            )
            composer2.o(sideEffectCollector)
            collector = sideEffectCollector
        }
        val collectorBlock = collector as Function2<Any?, Any?, Any?>
        composer2.U(false)
        // The side-effect flow is collected through collectWithLifecycle with the collector block.
        collectWithLifecycle(sideEffects, null, null, collectorBlock, composer2, 0, 3)
        // isVisible is read from the collected state value on every pass. When it is false the
        // snackbar host is removed, and its content, built from the view model and uiState, is not
        // composed.
        if ((uiState.value as PlaybarState).isVisible) {
            CustomSnackbarHost(
                snackbarHostState,
                false,
                ComposeLambdas.create(-1110087981, PlaybarSnackbarContent(resolvedViewModel, uiState), composer2)
                    as Function2<Composer, Int, Unit>,
                composer2,
                440,
                0
            )
        }
    }
    val restartScope = composer2.W()
    if (restartScope != null) {
        // The restart lambda captures the resolved objects, not the null defaults, along with the
        // unmodified i.
        restartScope.d = SideBySideRowRestartAction(resolvedViewModel, resolvedIntentResolver, i, 18)
    }
}

/**
 * Colours the leading word of a builder's text with the LiveOnAir colour when text matches one of
 * two live patterns. Any other text leaves the builder as it is.
 */
fun LiveBadgeText(
    textSize: androidx.compose.ui.text.b.a_2,
    text: String,
    composer: Composer,
    i: Int
) {
    val composer2 = composer.g(806801827)
    var dirty: Int
    if ((i and 6) == 0) {
        // Bit 3 of i chooses which of the two composer comparisons checks textSize.
        dirty = (if (if ((i and 8) == 0) composer2.J(textSize) else composer2.x(textSize)) 4 else 2) or i
    } else {
        dirty = i
    }
    if (((if ((i and 0x30) == 0) dirty or (if (composer2.J(text)) 32 else 16) else dirty) and 0x13) == 18 && composer2.h()) {
        composer2.C()
    } else {
        // The "Live •" pattern is tested first. The end offsets 4 and 7 are the lengths of "Live"
        // and "Live HD", so only that word is coloured and the bullet keeps its own style.
        val isLive = kotlin.text.s_2.t(text, "Live \u2022", true)
        if (isLive) {
            composer2.K(-2109582225)
            textSize.b(
                S_2(
                    DesignSystem.getColor(composer2, 0).getStateRadioLiveOnAir_0d7_KjU(),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null
                ),
                0,
                4
            )
            composer2.U(false)
        } else if (kotlin.text.s_2.t(text, "Live HD \u2022", true)) {
            composer2.K(-2109352081)
            textSize.b(
                S_2(
                    DesignSystem.getColor(composer2, 0).getStateRadioLiveOnAir_0d7_KjU(),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null
                ),
                0,
                7
            )
            composer2.U(false)
        } else {
            composer2.K(-2109178915)
            composer2.U(false)
        }
    }
    val restartScope = composer2.W()
    if (restartScope != null) {
        restartScope.d = SideBySideRowRestartAction(textSize, text, i)
    }
}

/**
 * Returns true while loading, or while the button state is BUFFERING or UNKNOWN. For example,
 * isLoading false with state UNKNOWN still returns true. The enum entries are compared by
 * identity.
 */
fun PlaybarState.isBuffering(): Boolean {
    return isLoading || playbackButtonState === StreamStatus.State.BUFFERING ||
        playbackButtonState === StreamStatus.State.UNKNOWN
}
