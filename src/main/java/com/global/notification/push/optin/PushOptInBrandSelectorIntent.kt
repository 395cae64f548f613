/*
 * Defines the actions the brand selector can send its presenter: initial load, saving the given
 * selections, and closing.
 */
package com.global.notification.push.optin

import com.global.guacamole.mvi.MviIntent

sealed class PushOptInBrandSelectorIntent : MviIntent {

    object InitialIntent: PushOptInBrandSelectorIntent()

    class SavePreferencesIntent(val brandList: List<BrandSelectorListItem>): PushOptInBrandSelectorIntent()

    object CloseViewIntent: PushOptInBrandSelectorIntent()

}
