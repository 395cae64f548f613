/*
 * Runs attach and detach work for a view according to the kind passed with its target at
 * construction. Kind 0, kind 3 and the else branch add accessibility or touch-exploration
 * listeners on attach and remove them on detach. Kinds 1, 2, 4 and 5 act only on detach. There
 * they remove a global layout listener, call c() on a compose view unless an ancestor's tag blocks
 * it, or cancel a job. Kinds 1, 2 and 5 also unregister this listener from the view during detach.
 */
package app.ui.listeners

import accessibility.TouchExplorationListenerWrapper
import android.view.View
import androidx.appcompat.view.menu.CascadingMenuPopup
import androidx.core.view.S_2
import com.google.android.material.search.SearchBar
import sequences.SequenceBuilders
import tasks.CancellableJob

class AttachStateListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            0 -> {
                val textLayout = target as com.google.android.material.textfield.b
                // Both u and t must be non-null before anything is registered, and detach checks
                // the same pair, so a missing one leaves both sides doing nothing.
                if (textLayout.u != null) {
                    val accessibilityManager = textLayout.t
                    if (accessibilityManager != null) {
                        // Registration also waits until the layout reports being attached to a
                        // window.
                        if (textLayout.isAttachedToWindow) {
                            accessibilityManager.addTouchExplorationStateChangeListener(TouchExplorationListenerWrapper(textLayout.u))
                        }
                    }
                }
            }
            // Nothing to do on attach for these kinds
            1, 2 -> {}
            // Both accessibility-state and touch-exploration listeners are added here and removed
            // by the matching detach branch.
            3 -> {
                val delegate = target as androidx.compose.ui.platform.z_2
                val accessibilityManager = delegate.g
                accessibilityManager.addAccessibilityStateChangeListener(delegate.i)
                accessibilityManager.addTouchExplorationStateChangeListener(delegate.j)
            }
            // Kinds 4 and 5 likewise register nothing; they only act on detach.
            4, 5 -> {}
            else -> {
                // This statement-level cast throws for a non-SearchBar target and otherwise
                // smart-casts target for the next line.
                target as SearchBar
                target.S0.addTouchExplorationStateChangeListener(TouchExplorationListenerWrapper(target.T0))
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            0 -> {
                val textLayout = target as com.google.android.material.textfield.b
                val listener = textLayout.u
                if (listener != null) {
                    val accessibilityManager = textLayout.t
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(TouchExplorationListenerWrapper(listener))
                    }
                }
            }
            1 -> {
                val popup = target as CascadingMenuPopup
                val observer = popup.w
                if (observer != null) {
                    // A ViewTreeObserver that is no longer alive throws when used, so the
                    // detaching view's current observer is stored in w first.
                    if (!observer.isAlive) {
                        popup.w = v.viewTreeObserver
                    }
                    popup.w.removeGlobalOnLayoutListener(popup.h)
                }
                // Removing this listener inside its own callback turns the cleanup into a one-time
                // step for that view; kinds 2 and 5 do the same.
                v.removeOnAttachStateChangeListener(this)
            }
            2 -> {
                val popup = target as androidx.appcompat.view.menu.v_2
                val observer = popup.p
                if (observer != null) {
                    if (!observer.isAlive) {
                        popup.p = v.viewTreeObserver
                    }
                    popup.p.removeGlobalOnLayoutListener(popup.j)
                }
                v.removeOnAttachStateChangeListener(this)
            }
            3 -> {
                val delegate = target as androidx.compose.ui.platform.z_2
                delegate.k.removeCallbacks(delegate.J)
                val accessibilityManager = delegate.g
                accessibilityManager.removeAccessibilityStateChangeListener(delegate.i)
                accessibilityManager.removeTouchExplorationStateChangeListener(delegate.j)
            }
            4 -> {
                val composeView = target as androidx.compose.ui.platform.a_2
                // Skip disposal when any ancestor view carries a true Boolean under the tag
                var found = false
                // Walks the sequence generated from the view's parent; entries that are not Views
                // are skipped instead of ending the search.
                for (parent in SequenceBuilders.generate(composeView.parent, S_2.a)) {
                    if (parent !is View) {
                        continue
                    }
                    // The safe cast turns a missing or non-Boolean tag into null, so only an
                    // explicit true prevents the call to c().
                    val flag = parent.getTag(2131362525) as? Boolean
                    if (flag == true) {
                        found = true
                        break
                    }
                }
                if (!found) {
                    composeView.c()
                }
            }
            5 -> {
                v.removeOnAttachStateChangeListener(this)
                (target as CancellableJob).cancel(null)
            }
            else -> {
                target as SearchBar
                target.S0.removeTouchExplorationStateChangeListener(TouchExplorationListenerWrapper(target.T0))
            }
        }
    }
}
