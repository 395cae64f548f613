/*
 * Lists the actions a settings screen can send as MviAction values. Cases that need no data are
 * singletons, and the rest carry the context, activity, brand, tag, flag or listener that handling
 * them needs.
 */
package com.global.settings.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.global.debug_menu.api.ui.DebugConfigListener
import com.global.guacamole.mvi3.MviAction
import com.global.settings.domain.BrandSettings

sealed class SettingsAction : MviAction {

    /**
     * A plain object rather than a data object, so its toString prints the class name plus a hash.
     */
    object PaywallClicked : SettingsAction()

    object ProvideFeedback : SettingsAction()

    data object ManageAudienceClicked : SettingsAction()

    data object TopicSelectionClicked : SettingsAction()

    data class SleepTimerClicked(
        val context: Context
    ) : SettingsAction()

    data class AlexaAccountLinking(
        val source: LinkingStartSource
    ) : SettingsAction()

    data object DarkModeClicked : SettingsAction()

    data class BrandSettingClicked(
        val brandSettings: BrandSettings
    ) : SettingsAction()

    object PlaybackAutoplayClicked : SettingsAction()

    object CatchupAutodownloadsClicked : SettingsAction()

    object LoadDataAction : SettingsAction()

    object ManageContentViewReady : SettingsAction()

    object GeneralSettingsViewReady : SettingsAction()

    /**
     * The tag tells which policy link was clicked.
     */
    data class PolicyLinkClicked(
        val tag: String
    ) : SettingsAction()

    object ThirdPartyLicensesClicked : SettingsAction()

    /**
     * Carries the new value of the metered-network download toggle, true when enabled.
     */
    data class DownloadOverMeteredNetworkSettingChanged(
        val enabled: Boolean
    ) : SettingsAction()

    object UserConsentClicked : SettingsAction()

    data class DebugUserConsentClicked(
        val activity: AppCompatActivity
    ) : SettingsAction()

    /**
     * Sends the DebugConfigListener along with the request.
     */
    data class QRCodeRequested(
        val debugConfigListener: DebugConfigListener
    ) : SettingsAction()
}
