/*
 * Reads the current window metrics from the WindowManager and wraps their platform insets in a
 * WindowInsetsCompat.
 */
package ui.insets

import android.content.Context
import android.view.WindowManager
import androidx.annotation.DoNotInline
import androidx.core.view.WindowInsetsCompat

object WindowInsetsProvider {

    /**
     * Computes the insets of the current window metrics.
     */
    @DoNotInline
    fun computeWindowInsets(context: Context): WindowInsetsCompat {
        // currentWindowMetrics exists only from API level 30, so callers must run at that level or
        // higher.
        val windowMetrics = context.getSystemService(WindowManager::class.java).currentWindowMetrics
        val windowInsets = windowMetrics.windowInsets
        return WindowInsetsCompat.g(null, windowInsets)
    }
}
