package androidx.media3.exoplayer

import com.global.podcasts.views.showdetail.ShowDetailFragment

/**
 * Runs one of two posted actions, chosen by [kind]: a renderer readiness
 * update (0) or a subscribe button update on a show detail screen (any other value).
 */
class DeferredActionRunnable(
    val target: Any,
    val index: Int,
    val flag: Boolean,
    val kind: Int
) : Runnable {

    override fun run() {
        // Any kind other than 0 takes the show detail branch, so target must be a
        // ShowDetailFragment there or the cast throws ClassCastException.
        when (kind) {
            0 -> {
                val internal = target as ExoPlayerImplInternal
                val trackType = internal.a[index].a.getTrackType()
                internal.y.J(index, trackType, flag)
            }
            else -> {
                val showDetailAdapter =
                    (target as ShowDetailFragment).getShowDetailAdapter()
                val subscriptionText =
                    target.resources.getString(index)

                showDetailAdapter.updateSubscribeButton(
                    subscriptionText,
                    flag
                )
            }
        }
    }
}
