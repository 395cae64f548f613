/*
 * Defines the closed set of user and lifecycle events that the settings screen feeds into its MVI
 * layer. Because the class is sealed, a when over these intents can be exhaustive without an else
 * branch.
 */
package com.global.settings.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.global.debug_menu.api.ui.DebugConfigListener
import com.global.guacamole.mvi3.MviIntent
import com.global.settings.domain.BrandSettings

sealed class SettingsIntent : MviIntent {
    object InitialIntent : SettingsIntent()
    object GeneralSettingsViewReady : SettingsIntent()
    object ManageContentViewReady : SettingsIntent()
    object ProvideFeedback : SettingsIntent()
    data class BrandSettingClicked(val brandSettings: BrandSettings) : SettingsIntent()

    /**
     * Carries the caller's Context, so that Context stays reachable for as long as this intent is
     * held.
     */
    data class SleepTimerClicked(val context: Context) : SettingsIntent()

    object CatchupAutodownloadsClicked : SettingsIntent()
    object PlaybackAutoplayClicked : SettingsIntent()

    data class AlexaAccountLinking(val source: LinkingStartSource) : SettingsIntent()
    object UserConsentClicked : SettingsIntent()
    data class DebugUserConsentClicked(val activity: AppCompatActivity) : SettingsIntent()
    object PaywallClicked : SettingsIntent()
    object ThirdPartyLicensesClicked : SettingsIntent()

    data class PolicyLinkClicked(val tag: String) : SettingsIntent()

    /**
     * A data object gets a generated readable toString, unlike the plain objects above.
     */
    data object TopicSelectionClicked : SettingsIntent()
    data object DarkModeClicked : SettingsIntent()
    data class QRCodeRequested(val debugConfigListener: DebugConfigListener) : SettingsIntent()

    /**
     * Carries the new value itself rather than signalling a toggle.
     */
    data class DownloadOverMeteredNetworkSettingChanged(val enabled: Boolean) : SettingsIntent()
    data object ManageAudienceClicked : SettingsIntent()

}
