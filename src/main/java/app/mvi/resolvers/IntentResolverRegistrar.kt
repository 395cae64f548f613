/*
 * Depending on an integer fixed at construction, one function object either connects an Observable
 * of intents to an MviCore or adds entries to that core's intent resolver map, keyed by intent
 * class. Each registering variant casts its argument to MviCore.IntentsBuilder, stores one or more
 * resolvers, and returns Unit. Each resolver wraps a newly built dispatcher or mapper. The binding
 * variant instead returns whatever MviCore.bindIntents yields. Several instances that share one
 * core together fill its map, each writing only the intent classes of its own variant.
 */
package app.mvi.resolvers

import app.di.ModuleDispatcher
import com.global.guacamole.mvi.MviCore
import com.global.navigation.LambdaDispatcher
import com.global.notification.push.optin.PushOptInBrandSelectorIntent
import com.global.notification.push.optin.PushOptInBrandSelectorResolver18
import com.global.notification.push.optin.PushOptInBrandSelectorResolver2
import com.global.notification.push.optin.PushOptInBrandSelectorResolver7
import com.global.notification.push.optin.PushOptInMainIntent
import com.global.notification.push.optin.PushOptInMainResolver10
import com.global.notification.push.optin.PushOptInMainResolver2
import com.global.notification.push.optin.PushOptInMainResolver21
import com.global.notification.push.optin.PushOptInMainResolver24
import com.global.settings.qrcode.NotificationQRIntent
import com.global.settings.qrcode.NotificationQRResolver1
import com.global.settings.qrcode.NotificationQRResolver2
import com.global.settings.qrcode.NotificationQRResolver3
import com.global.topic_selector.ui.IntentToActionMapper
import com.global.user.presenters.AdditionalDataIntent
import com.global.user.presenters.AdditionalDataResolver1
import com.global.user.presenters.AdditionalDataResolver10
import com.global.user.presenters.AdditionalDataResolver6
import com.global.user.presenters.CreateAccountTabIntent
import com.global.user.presenters.CreateAccountTabResolver1
import com.global.user.presenters.CreateAccountTabResolver20
import com.global.user.presenters.TooltipsIntent
import com.global.user.presenters.TooltipsResolver1
import com.global.videos.ui.FullScreenExoPlayerIntent
import com.global.videos.ui.FullScreenExoPlayerResolver14
import com.global.videos.ui.FullScreenExoPlayerResolver2
import com.global.videos.ui.FullScreenExoPlayerResolver20
import com.global.videos.ui.FullScreenExoPlayerResolver23
import com.global.videos.ui.IntentMapper
import io.reactivex.Observable

/**
 * Shared callback whose behaviour is picked by [variant]: variant 1 binds an intent stream to [core],
 * every other variant registers one group of intent resolvers on [core].
 */
class IntentResolverRegistrar(val core: MviCore, val variant: Int) : (Any?) -> Any? {

    /**
     * The branch depends only on variant, so a given instance does the same job on every call. For
     * example, variant 6 always maps NotifyMeIntent, and any variant above 17 or below 0 falls to
     * the else branch. In the registering branches the argument is used only for its type check.
     */
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                // The cast result is discarded. It only checks that the argument is an
                // IntentsBuilder before the map is touched. Another type throws
                // ClassCastException, and null also throws, since the target type is non-null.
                input as MviCore.IntentsBuilder
                // Variant 0 is the only branch that registers more than one resolver. It adds
                // three NotificationQR intent classes, and each gets its own dispatcher instance.
                val resolverMap = core.intentResolverMap
                resolverMap[NotificationQRIntent.InitialIntent::class] = NotificationQRResolver1(ModuleDispatcher(23))
                core.intentResolverMap[NotificationQRIntent.FetchQRCodeIntent::class] = NotificationQRResolver2(ModuleDispatcher(24))
                core.intentResolverMap[NotificationQRIntent.QRCodeClickedIntent::class] = NotificationQRResolver3(ModuleDispatcher(25))
                // Registering branches have no result, so they return Unit to satisfy the (Any?)
                // -> Any? contract.
                return Unit
            }
            // This is the one branch that expects an Observable rather than an IntentsBuilder; any
            // other type throws ClassCastException. The value from bindIntents is handed back to
            // the caller unchanged.
            1 -> return MviCore.bindIntents(core, input as Observable<*>)
            2 -> {
                input as MviCore.IntentsBuilder
                // Variants 2 to 4 each register one PushOptInBrandSelector intent class with a
                // LambdaDispatcher-based resolver. Because the key is the intent's class, these
                // three variants write three different entries.
                core.intentResolverMap[PushOptInBrandSelectorIntent.InitialIntent::class] = PushOptInBrandSelectorResolver2(LambdaDispatcher(2))
                return Unit
            }
            3 -> {
                input as MviCore.IntentsBuilder
                core.intentResolverMap[PushOptInBrandSelectorIntent.SavePreferencesIntent::class] = PushOptInBrandSelectorResolver7(LambdaDispatcher(1))
                return Unit
            }
            4 -> {
                input as MviCore.IntentsBuilder
                core.intentResolverMap[PushOptInBrandSelectorIntent.CloseViewIntent::class] = PushOptInBrandSelectorResolver18(LambdaDispatcher(3))
                return Unit
            }
            5 -> {
                input as MviCore.IntentsBuilder
                // Variants 5 to 8 cover the four PushOptInMain intent classes, one per variant,
                // again with LambdaDispatcher-based resolvers.
                core.intentResolverMap[PushOptInMainIntent.InitialIntent::class] = PushOptInMainResolver2(LambdaDispatcher(6))
                return Unit
            }
            6 -> {
                input as MviCore.IntentsBuilder
                core.intentResolverMap[PushOptInMainIntent.NotifyMeIntent::class] = PushOptInMainResolver10(LambdaDispatcher(10))
                return Unit
            }
            7 -> {
                input as MviCore.IntentsBuilder
                core.intentResolverMap[PushOptInMainIntent.PushOptInNotificationScreenDoneIntent::class] = PushOptInMainResolver21(LambdaDispatcher(9))
                return Unit
            }
            8 -> {
                input as MviCore.IntentsBuilder
                core.intentResolverMap[PushOptInMainIntent.CloseViewIntent::class] = PushOptInMainResolver24(LambdaDispatcher(7))
                return Unit
            }
            9 -> {
                input as MviCore.IntentsBuilder
                // Variants 9 to 11 register the AdditionalData intents, and variants 12 to 14
                // register the CreateAccountTab and Tooltips intents. All six use
                // IntentToActionMapper instances.
                core.intentResolverMap[AdditionalDataIntent.LoadAccountIntent::class] = AdditionalDataResolver1(IntentToActionMapper(12))
                return Unit
            }
            10 -> {
                input as MviCore.IntentsBuilder
                core.intentResolverMap[AdditionalDataIntent.AbortIntent::class] = AdditionalDataResolver6(IntentToActionMapper(10))
                return Unit
            }
            11 -> {
                input as MviCore.IntentsBuilder
                core.intentResolverMap[AdditionalDataIntent.SubmitIntent::class] = AdditionalDataResolver10(IntentToActionMapper(13))
                return Unit
            }
            12 -> {
                input as MviCore.IntentsBuilder
                core.intentResolverMap[CreateAccountTabIntent.GetReasonsIntent::class] = CreateAccountTabResolver1(IntentToActionMapper(22))
                return Unit
            }
            13 -> {
                input as MviCore.IntentsBuilder
                core.intentResolverMap[CreateAccountTabIntent.LinkPressedIntent::class] = CreateAccountTabResolver20(IntentToActionMapper(20))
                return Unit
            }
            14 -> {
                input as MviCore.IntentsBuilder
                core.intentResolverMap[TooltipsIntent.GetWhyToRegisterLinkIntent::class] = TooltipsResolver1(IntentToActionMapper(24))
                return Unit
            }
            15 -> {
                input as MviCore.IntentsBuilder
                // Variants 15 to 17 and the else branch register the four FullScreenExoPlayer
                // intent classes, each wrapping an IntentMapper.
                core.intentResolverMap[FullScreenExoPlayerIntent.InitialIntent::class] = FullScreenExoPlayerResolver2(IntentMapper(3))
                return Unit
            }
            16 -> {
                input as MviCore.IntentsBuilder
                core.intentResolverMap[FullScreenExoPlayerIntent.SendVideoDataIntent::class] = FullScreenExoPlayerResolver14(IntentMapper(0))
                return Unit
            }
            17 -> {
                input as MviCore.IntentsBuilder
                core.intentResolverMap[FullScreenExoPlayerIntent.CloseViewIntent::class] = FullScreenExoPlayerResolver20(IntentMapper(4))
                return Unit
            }
            else -> {
                // Every variant outside 0 to 17 lands here, such as 18 or -1. Such a variant
                // registers the PrepareAutoplayOverlayIntent resolver and does not raise an error.
                input as MviCore.IntentsBuilder
                core.intentResolverMap[FullScreenExoPlayerIntent.PrepareAutoplayOverlayIntent::class] = FullScreenExoPlayerResolver23(IntentMapper(6))
                return Unit
            }
        }
    }
}
