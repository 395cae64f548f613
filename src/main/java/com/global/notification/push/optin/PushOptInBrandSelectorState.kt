/*
 * Holds everything render reads: loading flag, brand list, completion flag with its message kind,
 * and error text.
 */
package com.global.notification.push.optin

import com.global.guacamole.mvi.MviState

data class PushOptInBrandSelectorState(
    val isLoading: Boolean,
    val brandList: List<BrandSelectorListItem>?,
    val processCompleted: Boolean = false,
    val completionMessage: CompletionMessage,
    val errorMessage: String?
) : MviState {
    /**
     * DEFAULT_STATE starts in loading with no list or error, and with NO_CHANGES as the completion
     * kind.
     */
    companion object {
        val DEFAULT_STATE =
            PushOptInBrandSelectorState(
                isLoading = true,
                brandList = null,
                completionMessage = CompletionMessage.NO_CHANGES,
                errorMessage = null
            )
    }
}
