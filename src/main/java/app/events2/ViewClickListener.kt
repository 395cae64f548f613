/*
 * Wraps a view's existing click listener. Each click first runs that listener and then reports the
 * mapped event to ErrorSink.logEvent, but only while both weakly held views are still reachable.
 * Once CrashGuard flags this listener, clicks return immediately, and the original listener is
 * skipped too.
 */
package app.events2

import android.view.View

import app.crashguard.CrashGuard
import app.detection.EventMapping
import app.detection.ViewMappingUtils

import java.lang.ref.WeakReference

class ViewClickListener(
    val mapping: EventMapping,
    rootView: View,
    hostView: View
) : View.OnClickListener {
    val hostRef: WeakReference<View> = WeakReference(hostView)
    val rootRef: WeakReference<View> = WeakReference(rootView)
    /**
     * Read once at construction, so a listener installed on the host afterwards is not called from
     * here.
     */
    val originalListener: View.OnClickListener? = ViewMappingUtils.getExistingClickListener(hostView)

    @get:JvmName("isAttached")
    val attached: Boolean = true

    override fun onClick(view: View) {
        // Checked again at each nested level, so a throwable handled inside can stop the remaining
        // work on later clicks.
        if (CrashGuard.isObjectCrashing(this)) return

        // Each guard level reports its own failures; a failing handler falls back to the next level out.
        try {
            if (CrashGuard.isObjectCrashing(this)) return
            try {
                if (CrashGuard.isObjectCrashing(this)) return
                try {
                    originalListener?.onClick(view)
                    val rootView = rootRef.get()
                    val hostView = hostRef.get()
                    if (rootView != null && hostView != null) {
                        ErrorSink.logEvent(mapping, rootView, hostView)
                    }
                } catch (t: Throwable) {
                    CrashGuard.handleThrowable(this, t)
                }
            } catch (t: Throwable) {
                CrashGuard.handleThrowable(this, t)
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(this, t)
        }
    }
}
