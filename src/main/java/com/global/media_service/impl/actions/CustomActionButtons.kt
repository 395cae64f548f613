/*
 * Defines the custom media session buttons. Each entry pairs an action string with a CommandButton
 * built once when the enum initialises. That button's session command repeats the same string with
 * empty extras, so an incoming command's action can be matched to its entry by comparing it with
 * customAction.
 */
package com.global.media_service.impl.actions

import android.os.Bundle
import androidx.media3.session.CommandButton
import androidx.media3.session.SessionCommand
import com.sylerio.audioservice.R

/**
 * Every entry writes customAction and its session command string separately, and the two must stay
 * equal, or matching by string finds the wrong entry or none.
 */
enum class CustomActionButtons(
  val customAction: String,
  val commandButton: CommandButton
) {

  BACK_TO_LIVE(
    customAction = "CUSTOM_ACTION_BACK_TO_LIVE",
    commandButton = CommandButton.Builder()
      .setDisplayName("LIVE")
      .setSessionCommand(SessionCommand("CUSTOM_ACTION_BACK_TO_LIVE", Bundle.EMPTY))
      .setIconResId(R.drawable.ic_back_to_live_car)
      .build()
  ),
  FAST_FORWARD(
    customAction = "CUSTOM_ACTION_FAST_FORWARD",
    commandButton = CommandButton.Builder()
      .setDisplayName("FAST FORWARD")
      .setSessionCommand(SessionCommand("CUSTOM_ACTION_FAST_FORWARD", Bundle.EMPTY))
      .setIconResId(R.drawable.ic_notification_seek_forward_30)
      .build()
  ),
  /**
   * Shows the same "LIVE" label as BACK_TO_LIVE; only the command string and the icon tell the two
   * apart.
   */
  FORWARD_TO_LIVE(
    customAction = "CUSTOM_ACTION_FORWARD_TO_LIVE",
    commandButton = CommandButton.Builder()
      .setDisplayName("LIVE")
      .setSessionCommand(SessionCommand("CUSTOM_ACTION_FORWARD_TO_LIVE", Bundle.EMPTY))
      .setIconResId(R.drawable.ic_forward_to_live_car)
      .build()
  ),
  RESTART(
    customAction = "CUSTOM_ACTION_RESTART",
    commandButton = CommandButton.Builder()
      .setDisplayName("RESTART")
      .setSessionCommand(SessionCommand("CUSTOM_ACTION_RESTART", Bundle.EMPTY))
      .setIconResId(R.drawable.ic_back_to_start)
      .build()
  ),
  REWIND(
    customAction = "CUSTOM_ACTION_REWIND",
    commandButton = CommandButton.Builder()
      .setDisplayName("REWIND")
      .setSessionCommand(SessionCommand("CUSTOM_ACTION_REWIND", Bundle.EMPTY))
      .setIconResId(R.drawable.ic_notification_seek_back_10)
      .build()
  ),
  SKIP_TO_NEXT(
    customAction = "CUSTOM_ACTION_SKIP_TO_NEXT",
    commandButton = CommandButton.Builder()
      .setDisplayName("SKIP")
      .setSessionCommand(SessionCommand("CUSTOM_ACTION_SKIP_TO_NEXT", Bundle.EMPTY))
      .setIconResId(R.drawable.exo_controls_next)
      .build()
  ),
  /**
   * Unlike the other entries, its icon comes from a different R class, and its label is the
   * constant-style text "SKIP_DISABLED".
   */
  SKIP_TO_NEXT_DISABLED(
    customAction = "CUSTOM_ACTION_SKIP_TO_NEXT_DISABLED",
    commandButton = CommandButton.Builder()
      .setDisplayName("SKIP_DISABLED")
      .setSessionCommand(SessionCommand("CUSTOM_ACTION_SKIP_TO_NEXT_DISABLED", Bundle.EMPTY))
      .setIconResId(com.global.media_service.R.drawable.ic_skip_disabled_car)
      .build()
  )


}
