/*
 * Wraps an adapter view's existing item-click listener. Each item click first reaches that
 * listener and is then reported to ErrorSink.logEvent with the mapping, but only while both weakly
 * held views are still reachable.
 */
package app.events2

import android.view.View
import android.widget.AdapterView

import app.detection.EventMapping

import java.lang.ref.WeakReference

class AdapterItemClickListener(
    val mapping: EventMapping,
    rootView: View,
    hostView: AdapterView<*>
) : AdapterView.OnItemClickListener {
    val hostRef: WeakReference<AdapterView<*>> = WeakReference(hostView)
    val rootRef: WeakReference<View> = WeakReference(rootView)
    /**
     * Read once at construction, so a listener set on the host afterwards is not chained.
     */
    val originalListener: AdapterView.OnItemClickListener? = hostView.onItemClickListener

    @get:JvmName("isAttached")
    val attached: Boolean = true

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

        originalListener?.onItemClick(parent, view, position, id)
        val rootView = rootRef.get()
        val hostView = hostRef.get()
        if (rootView != null && hostView != null) {
            ErrorSink.logEvent(mapping, rootView, hostView)
        }
    }

}
