package com.global.notification.push.optin

/**
 * Mode 0 completes a [PushOptInBrandSelectorState], any other mode sets the message on a [PushOptInMainState].
 */
class PushOptInStateCompletionReducer(val message: CompletionMessage?, val mode: Int) :
    Function1<Any, Any> {

    /**
     * The cast depends on mode, so the other state type throws ClassCastException. Mode 0 also
     * clears loading.
     */
    override fun invoke(state: Any): Any = when (mode) {
        0 -> (state as PushOptInBrandSelectorState).copy(
            loading = false,
            processCompleted = true,
            completionMessage = message
        )
        else -> (state as PushOptInMainState).copy(
            completionMessage = message
        )
    }
}
