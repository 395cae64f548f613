/*
 * Keeps one slot that tryAcquire claims by storing the EMPTY_SLOT marker, await parks a
 * continuation in, and release clears back to null; release hands back
 * StatusMapper.NO_CONTINUATIONS instead of any parked continuation.
 */
package flow.support

import app.di.factories.ErrorSink
import app.di.factories.MappedFunction
import app.di.factories.StatusMapper
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendingSlot : ErrorSink() {
    val slot: AtomicReference<Any?> = AtomicReference(null)

    /**
     * Fails while the slot holds anything, marker or parked continuation; otherwise marks it
     * taken.
     */
    override fun tryAcquire(mapped: MappedFunction): Boolean {
        if (slot.get() != null) return false
        slot.set(EMPTY_SLOT)
        return true
    }

    override fun release(mapped: MappedFunction): Array<Continuation<Unit>> {
        slot.set(null)
        return StatusMapper.NO_CONTINUATIONS
    }

    suspend fun await() = suspendCancellableCoroutine<Unit> { continuation ->
        // Parks the continuation in the slot; resumes at once if the slot no longer holds the empty marker.
        while (!slot.compareAndSet(EMPTY_SLOT, continuation)) {
            // Calling await with no prior tryAcquire, or after release, finds null here and
            // returns at once without suspending.
            if (slot.get() != EMPTY_SLOT) {
                continuation.resume(Unit); break
            }
        }
    }
}
