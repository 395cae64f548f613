/*
 * Picks the playbar title text from connectivity, the loading flag and an optional stream title,
 * reading the fallback strings through the injected IResourceProvider.
 */
package com.global.collapsed.impl.ui.presenter

import com.global.collapsed.impl.R
import com.global.core.utils.extensions.isNotNullOrEmpty
import com.global.corecontracts.IResourceProvider

class PlaybarUtils(private val resourceProvider: IResourceProvider) {
    /**
     * Being offline takes priority over everything else. For example, ("Song", false, true)
     * returns "Song", while ("Song", true, true) returns the now-playing string.
     */
    fun getTitle(title: String?, isLoading: Boolean, isInternetAvailable: Boolean): String =
        if (!isInternetAvailable) {
            resourceProvider.getString(R.string.error_nolive_loading_message)
        } else {
            when {
                isLoading -> resourceProvider.getString(R.string.player_now_playing)
                // A null or empty title falls through to the now-playing default below.
                isNotNullOrEmpty(title) -> title ?: resourceProvider.getString(R.string.player_now_playing)
                else -> resourceProvider.getString(R.string.player_now_playing)
            }
        }
}
