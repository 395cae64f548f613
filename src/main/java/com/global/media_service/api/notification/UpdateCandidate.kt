/*
 * An update passes on if it is marked not fully loaded, or if its title and subtitle are both
 * non-empty.
 */
package com.global.media_service.api.notification

private data class UpdateCandidate(
  val update: NotificationUpdate,
  val notFullyLoaded: Boolean
) {
  fun shouldPropagate(): Boolean {
    return notFullyLoaded || update.title.isNotEmpty() && update.subtitle.isNotEmpty()
  }
}
