/*
 * Handles the buttons of the main opt-in screen by pushing intents into the activity's intent
 * subject or by launching the notification permission request. The mode picks the button, and the
 * other branch depends on the Android version and on whether the app brand is Global.
 */
package com.global.notification.push.optin

import android.Manifest
import android.os.Build
import android.view.View
import com.global.guacamole.brand.AppBrand

/**
 * Mode 0 finishes the opt-in and closes the view, any other mode handles "notify me".
 */
class PushOptInMainClickListener(val activity: PushOptInMainActivity, val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The done intent is always sent before the close intent.
                activity.intents().onNext(PushOptInMainIntent.PushOptInNotificationScreenDoneIntent)
                activity.intents().onNext(PushOptInMainIntent.CloseViewIntent)
            }
            else -> {
                // From Android 13 (TIRAMISU) on, posting notifications needs a runtime permission.
                // Non-Global brands therefore prompt for it, while Global sends NotifyMeIntent
                // without prompting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (activity.brandProvider.value.appBrand == AppBrand.Global) {
                        activity.intents().onNext(PushOptInMainIntent.NotifyMeIntent)
                    } else {
                        activity.requestPermissionLauncher.launch(
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    }
                } else {
                    // Below Android 13 nothing prompts. Non-Global brands mark the screen done and
                    // then send NotifyMeIntent, while Global sends only NotifyMeIntent.
                    if (activity.brandProvider.value.appBrand != AppBrand.Global) {
                        activity.intents().onNext(PushOptInMainIntent.PushOptInNotificationScreenDoneIntent)
                    }
                    activity.intents().onNext(PushOptInMainIntent.NotifyMeIntent)
                }
            }
        }
    }
}
