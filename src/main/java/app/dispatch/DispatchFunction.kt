/*
 * Runs one of many unrelated one-argument bodies, chosen by the switchingField fixed at
 * construction, so a single Function1 type can serve as a callback for consent mapping, link
 * building, download bookkeeping, serializer descriptors, registration state, dependency wiring
 * and playback checks. Each branch casts receiver and the argument p1 to the types it expects, so
 * a construction whose receiver does not match its branch fails with ClassCastException only when
 * invoked. Some branches return Unit after side effects, and others return a computed value such
 * as a link, a state copy, a string, a pair or a Boolean.
 */
package app.dispatch

import Pb.b
import Rb.p_2
import Tb.J0_2
import Tb.o0_2
import Tb.u0_2
import Ub.i_2
import Ub.t_2
import Vb.d_2
import android.graphics.Bitmap
import com.braze.managers.BrazeGeofenceManager
import com.braze.managers.k_2
import com.braze.models.IBrazeLocation
import com.braze.storage.h0_2
import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.databinding.FragmentAdditionalDataBinding
import com.global.account_access.ui.registration.RegistrationAction
import com.global.account_access.ui.registration.RegistrationRoute
import com.global.account_access.ui.registration.RegistrationState
import com.global.account_access.ui.registration.error.ErrorItemFactory
import com.global.analytics.Analytics
import com.global.analytics.FirebaseAnalyticsFacadeImpl
import com.global.analytics.ForegroundAnalytics
import com.global.analytics.RudderStackAnalyticsFacade
import com.global.apps_migration.domain.AppsMigrationPayload
import com.global.apps_migration.ui.AppsMigrationViewState
import com.global.autoplay_settings.ui.AutoplaySettingsIntent
import com.global.autoplay_settings.ui.AutoplaySettingsViewModel
import com.global.brandhub.nowplaying.NowPlayingInteractor
import com.global.core.SignInGateOrigin
import com.global.core.tracks.adapters.TracklistAdapter
import com.global.db.CatchupDownload
import com.global.db.CompletedDownload
import com.global.db.PodcastDownload
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.bff.config.StationConfigHolderDTO
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.settings.AmazonDTO
import com.global.guacamole.mvi3.identityComposeReducer
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.my_library.api.MyLibraryBadgeState
import com.global.navigation.links.ExternalAppLink
import com.global.navigation.links.ExternalLink
import com.global.settings.alexa.GetAlexaExternalLinkUseCase
import com.global.settings.qrcode.NotificationQRInteractor
import com.global.settings.qrcode.NotificationQRReducers
import com.global.stations_selector.api.ShowStationsSelectorUseCase
import com.global.ui_components.dialog.MessageDialog
import com.global.user.UserAnalytics
import com.global.user.domain.CreatedUser
import com.global.user.utils.SignInGateManager
import com.global.user.views.signin.AdditionalDataFragment
import com.rudderstack.android.sdk.core.RudderClient
import com.lorrefen.cmplibrary.model.exposed.CCPAConsent
import com.lorrefen.cmplibrary.model.exposed.GDPRConsent
import com.lorrefen.cmplibrary.model.exposed.SPConsentsKt
import com.lorrefen.cmplibrary.model.exposed.UsNatConsent
import com.sylerio.guacamole.mydownloads.main.views.MyDownloadsFragment
import com.sylerio.guacamole.storage.DownloadStatusReceiver
import dialogs.DownloadsDialogAction
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import org.koin.core.module.Module
import org.koin.core.module.dsl.DefinitionOptions
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.new
import org.koin.core.module.dsl.singleOf

/**
 * Function object shared by several call sites: [switchingField] selects the body that runs
 * and [receiver] is the object that body works on.
 */
class DispatchFunction(@JvmField val receiver: Any?, @JvmField val switchingField: Int) : Function1<Any?, Any?> {

    /**
     * Any switchingField value other than 0 to 28, including negative ones, falls through to the
     * final branch rather than failing.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        return when (switchingField) {
            // Branches 0 to 2 pass the receiver consent object and the argument to the matching
            // SPConsentsKt function and return its result unchanged.
            0 -> SPConsentsKt.c(receiver as CCPAConsent, p1 as t_2)
            1 -> SPConsentsKt.b(receiver as GDPRConsent, p1 as t_2)
            2 -> SPConsentsKt.a(receiver as UsNatConsent, p1 as t_2)
            3 -> {
                // The argument must be a Pair whose second value is the state text put into the
                // URL template.
                val (amazonDto, state) = p1 as Pair<AmazonDTO, String>
                val useCase = receiver as GetAlexaExternalLinkUseCase
                // The app-to-app URL is used only when the Alexa app check passes for the use
                // case's package name, and the fallback URL is used otherwise.
                val link: Link = if (useCase.alexaAppChecker.doesAlexaAppSupportAppToApp(useCase.packageName)) {
                    // Every "{{state}}" placeholder is replaced, ignoring case, so a template
                    // "x?s={{STATE}}" with state "ab" becomes "x?s=ab".
                    ExternalAppLink(amazonDto.alexaAppUrl.replace("{{state}}", state, true))
                } else {
                    ExternalLink(amazonDto.lwaFallbackUrl.replace("{{state}}", state, true))
                }
                link
            }
            4 -> {
                // The title falls back to an empty string when notificationType or its title is
                // null.
                val title = (receiver as NotificationQRInteractor).notificationType?.title ?: ""
                NotificationQRReducers.setBitmap(title, p1 as Bitmap)
            }
            5 -> TracklistAdapter.onTrackClicked(receiver as TracklistAdapter, p1 as ITrackInfo)
            6 -> {
                val dialog = p1 as MessageDialog
                val fragment = receiver as MyDownloadsFragment
                // The close and done icons each get their own DownloadsDialogAction on the same
                // fragment, told apart by the numbers 1 and 2.
                dialog.closeIconClickListener(DownloadsDialogAction(fragment, 1))
                dialog.doneIconClickListener(DownloadsDialogAction(fragment, 2))
                Unit
            }
            // Branches 7 and 8 forward the receiver and the location to static functions of the
            // receiver's type and return their result.
            7 -> BrazeGeofenceManager.h(receiver as BrazeGeofenceManager, p1 as IBrazeLocation)
            8 -> k_2.a(receiver as k_2, p1 as IBrazeLocation)
            9 -> {
                val download = p1 as CompletedDownload
                val downloadReceiver = receiver as DownloadStatusReceiver
                val preferences = downloadReceiver.preferences
                // The stored preference is read as an ordinal into MyLibraryBadgeState, so a
                // stored value outside the enum's range throws here.
                val currentState = MyLibraryBadgeState.values()[preferences.myLibraryBadgeState.get()]
                // Stored badge value depends on the finished download's kind and the current badge
                val badgeState = when (download) {
                    is CatchupDownload -> if (currentState == MyLibraryBadgeState.PODCAST || currentState.ordinal == 3) 3 else 2
                    is PodcastDownload -> if (currentState == MyLibraryBadgeState.CATCHUP || currentState.ordinal == 3) 3 else 1
                    else -> throw NoWhenBranchMatchedException()
                }
                // A catch-up download stores 3 when the badge was PODCAST or already at ordinal 3,
                // and 2 otherwise. A podcast download stores 3 when the badge was CATCHUP or at
                // ordinal 3, and 1 otherwise. For example, a podcast finishing while the badge is
                // CATCHUP stores 3.
                preferences.myLibraryBadgeState.put(badgeState)
                val downloadsAnalytics = downloadReceiver.downloadsAnalytics
                // The analytics event is chosen by the same download kind as the badge, and the
                // podcast event also carries the duration. Any other CompletedDownload subtype
                // throws NoWhenBranchMatchedException in both whens.
                when (download) {
                    is CatchupDownload -> downloadsAnalytics.catchUpDownloadCompleted(
                        download.showId, download.episodeId, download.autoDownload
                    )
                    is PodcastDownload -> downloadsAnalytics.podcastDownloadCompleted(
                        download.showId, download.episodeId, download.duration, download.autoDownload
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // Branches 10 and 12 hand a ClassSerialDescriptorBuilder to a static function of the
            // receiver's type.
            10 -> b.d(receiver as b, p1 as ClassSerialDescriptorBuilder)
            11 -> {
                val index = p1 as Int
                // The result pairs the entries at the same index in two parallel sequences as
                // "name: text", so the index must be valid for both.
                val descriptor = receiver as p_2
                "${descriptor.d[index]}: ${descriptor.e[index].i()}"
            }
            12 -> o0_2.a(receiver as o0_2, p1 as ClassSerialDescriptorBuilder)
            13 -> {
                val index = p1 as Int
                // The index is also passed to h, and the result formats the entry of e as "x: y"
                // with the result of i() on the value h returns.
                val descriptor = receiver as u0_2
                "${descriptor.e[index]}: ${descriptor.h(index).i()}"
            }
            14 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val serializer = receiver as J0_2
                // The element() calls fix element indices 0, 1 and 2 in call order, so the order
                // first, second, third must be kept for encoding and decoding to agree.
                builder.element("first", serializer.a.descriptor)
                builder.element("second", serializer.b.descriptor)
                builder.element("third", serializer.c.descriptor)
                Unit
            }
            15 -> {
                val encoder = receiver as d_2
                encoder.a0(p1 as i_2, P_2.X(encoder.a) as String)
                Unit
            }
            // The argument is ignored, and the receiver itself is returned as the serializer.
            16 -> receiver as KSerializer<*>
            17 -> {
                (receiver as UserAnalytics.Impl).analyticsLogger.logLegacyEvent("profile_finalisation_incomplete")
                Unit
            }
            18 -> h0_2.a(receiver as h0_2, p1 as String)
            // The argument must be an Int and is passed straight to evaluateGate, whose result is
            // returned.
            19 -> (receiver as SignInGateManager.Impl).evaluateGate(p1 as Int)
            20 -> {
                val state = p1 as RegistrationState
                // A new RegistrationState is returned with the first property of finishingUp set
                // to false and the receiver stored as createdUser, while the rest of the state is
                // kept.
                state.copy(
                    finishingUp = state.finishingUp.copy(false),
                    createdUser = receiver as CreatedUser
                )
            }
            21 -> {
                val route = (p1 as IndexedValue<*>).value as RegistrationRoute
                // This is an identity comparison, so an equal but separate route instance still
                // counts as different, and the index of the IndexedValue is ignored.
                route !== receiver as RegistrationRoute
            }
            22 -> {
                val action = p1 as RegistrationAction.OnFormFieldTrackingIntent
                (receiver as AccountAccessAnalytics).logFormFieldInteraction(action.fieldName)
                identityComposeReducer()
            }
            23 -> {
                val binding = p1 as FragmentAdditionalDataBinding
                binding.container.getFragment<AdditionalDataFragment>()
                AdditionalDataFragment.create(receiver as SignInGateOrigin)
                Unit
            }
            24 -> {
                val module = p1 as Module
                // This registers a factory for FirebaseAnalyticsFacadeImpl, so Koin builds a new
                // instance on each lookup. The singleOf calls below build one shared instance
                // each.
                module.factoryOf(
                    ::FirebaseAnalyticsFacadeImpl,
                    ErrorItemFactory(16) as DefinitionOptions<FirebaseAnalyticsFacadeImpl>
                )
                module.singleOf(::Analytics, ErrorItemFactory(17) as DefinitionOptions<Analytics>)
                val rudderClient = receiver as RudderClient
                // The RudderClient captured in the receiver is exposed as a singleton, so the
                // RudderStackAnalyticsFacade built by new() on the next line can have it resolved
                // as a dependency.
                module.single { rudderClient }
                module.single { new(::RudderStackAnalyticsFacade) }
                module.singleOf(::ForegroundAnalytics, ErrorItemFactory(18) as DefinitionOptions<ForegroundAnalytics>)
                Unit
            }
            25 -> {
                val payload = receiver as AppsMigrationPayload
                // The argument is ignored, and the view state copies the four payload fields in
                // title, description, imageUrl, link order.
                AppsMigrationViewState(payload.title, payload.description, payload.imageUrl, payload.link)
            }
            26 -> {
                (receiver as AutoplaySettingsViewModel).sendIntent(p1 as AutoplaySettingsIntent)
                Unit
            }
            27 -> {
                val station = p1 as StationConfigHolderDTO
                // The logo URL is plain concatenation with no separator added, so a base "img/"
                // and logo "a.png" give "img/a.png".
                Pair(
                    station.features.live.share.url,
                    (receiver as NowPlayingInteractor).imageConfig.baseImageUrl + station.logos.defaultBrandLogo
                )
            }
            28 -> {
                val status = p1 as StreamStatus
                // This is true only when the stream identifier matches the receiver brand's id and
                // the stream is PLAYING or BUFFERING, so any other state yields false.
                LiveStreamIdentifier.matches(status.streamIdentifier, (receiver as BrandData).id) &&
                    (status.state == StreamStatus.State.PLAYING || status.state == StreamStatus.State.BUFFERING)
            }
            else -> {
                (receiver as ShowStationsSelectorUseCase).invoke()
                // The station selector use case runs first, and then the reducer from
                // identityComposeReducer() is returned.
                identityComposeReducer()
            }
        }
    }
}
