/*
 * Turns a click on the brand selector screen into a save request, a permission prompt or closing
 * the screen. The choice depends on the mode fixed at construction and on whether notifications
 * are already allowed.
 */
package com.global.notification.push.optin

import android.Manifest
import android.view.View
import com.global.core.permissions.hasNotificationsPermission

/**
 * Mode 0 saves the selected brands, or asks for the notifications permission first.
 * Any other mode closes the screen.
 */
class PushOptInBrandSelectorClickListener(
    val activity: PushOptInBrandSelectorActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                if (activity.hasNotificationsPermission()) {
                    // The adapter's whole current item list is sent, so the save covers every
                    // brand shown, not only those the user changed.
                    activity.intents.value.onNext(
                        PushOptInBrandSelectorIntent.SavePreferencesIntent(
                            activity.adapter.value.items
                        )
                    )
                } else {
                    // No save intent is sent on this path. The click only starts the permission
                    // request.
                    activity.requestPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                }
            }
            else -> activity.finish()
        }
    }
}
