/*
 * Coroutine context element carrying a mutable flag, looked up through its companion Key.
 */
package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ContextFlagElement : AbstractCoroutineContextElement(Key) {
    @JvmField
    var enabled: Boolean = false

    companion object Key : CoroutineContext.Key<ContextFlagElement>
}
