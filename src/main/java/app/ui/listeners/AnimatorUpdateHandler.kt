/*
 * Feeds one animator's per-frame value into one of several unrelated targets. The constructor
 * pairs an untyped target with an integer kind. On each frame, onAnimationUpdate casts the target
 * by kind and writes the current value into it. Target and kind must agree at construction,
 * because a mismatch shows up only as a ClassCastException on the first frame. Kind 5 reads an Int
 * from the animator, and every other kind reads a Float.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.media3.ui.DefaultTimeBar
import com.google.android.material.internal.ClippableRoundedCornerLayout
import panel.SlidingPanelHelper

class AnimatorUpdateHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Any kind outside 0 to 5, including negatives, reaches the else branch, which expects a
        // SlidingPanelHelper.
        when (kind) {
            0 -> {
                val value = animation.animatedValue as Float
                (target as ViewHolderHost).iconView.alpha = value
            }
            1 -> {
                val scrubber = target as DefaultTimeBar
                scrubber.F = animation.animatedValue as Float
                scrubber.invalidate(scrubber.a)
            }
            2 -> {
                val value = animation.animatedValue as Float
                val layout = target as ClippableRoundedCornerLayout
                layout.a(
                    layout.getLeft(),
                    layout.getTop(),
                    layout.getRight(),
                    layout.getBottom(),
                    value
                )
            }
            3 -> {
                val value = animation.animatedValue as Float
                val arrowDrawable = target as DrawerArrowDrawable
                // Writing and invalidating only on a changed value avoids a redraw for frames that
                // repeat the previous value.
                if (arrowDrawable.i != value) {
                    arrowDrawable.i = value
                    arrowDrawable.invalidateSelf()
                }
            }
            4 -> {
                val value = animation.animatedValue as Float
                (target as com.google.android.material.internal.g_2).a(value)
            }
            5 -> {
                val value = animation.animatedValue as Int
                val layout = target as View
                // Left, top and right padding are re-read each frame, so only the bottom side
                // changes.
                layout.setPadding(
                    layout.paddingLeft,
                    layout.paddingTop,
                    layout.paddingRight,
                    value
                )
            }
            else -> {
                val slidingPanelHelper = target as SlidingPanelHelper
                val value = animation.animatedValue as Float
                // The fraction is scaled to the 0 to 255 alpha range and truncated, so 0.5 gives
                // 127, while fadeProgress keeps the unscaled value.
                slidingPanelHelper.scrimDrawable.setAlpha((value * 255).toInt())
                slidingPanelHelper.fadeProgress = value
            }
        }
    }
}
