/*
 * Hosts the video detail screen in a Compose view, building its view model from serialized player
 * arguments and swapping in a fullscreen fragment on request. The create function packs link
 * fields into VideoPlayerArgs stored in the arguments bundle, and videoPlayerArgs reads them
 * lazily when composition first asks. The viewModel field is assigned inside setContent and read
 * by the callback set on the parent fragment manager, which forwards a returned position to it.
 */
package com.global.videos.ui.video_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.navigation.INavigator
import com.global.navigation.links.VideoDetailLink
import com.global.videos.domain.OnDemandVideoArgs
import com.global.videos.domain.VideoPlayerArgs
import org.koin.androidx.compose.koinViewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class VideoDetailFragment : BehaviorFragment() {

    /**
     * Unsynchronized lazy, so it is only read from the main thread during composition; throws if
     * the arguments or the entry under VIDEO_ARGS_KEY are missing.
     */
    private val videoPlayerArgs by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(requireArguments().getSerializable(VIDEO_ARGS_KEY) as VideoPlayerArgs)
    }

    private val navigator: INavigator by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The callback reads the position from the bundle and forwards it; before composition
        // assigns viewModel, the safe call drops the position.
        parentFragmentManager.i0(this) { _, bundle ->
            val videoPosition = bundle.getLong(EXTRA_VIDEO_POSITION)
            viewModel?.onFullscreenClick(videoPosition)
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying it to
            // the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Runs on each recomposition of this block, but koinViewModel resolves the
                // instance from the current view model store owner, passing videoPlayerArgs as its
                // parameter.
                viewModel = koinViewModel<VideoDetailViewModel>(parameters = { parametersOf(videoPlayerArgs) })
                DesignSystemTheme {
                    // The first lambda opens fullscreen with the given args; the second pops the
                    // back stack.
                    VideoDetailScreen(
                        viewModel!!,
                        { args ->
                            parentFragmentManager.commit {
                                // Covers the whole activity content area, tagged with
                                // VIDEO_FULLSCREEN_FRAGMENT_KEY.
                                replace(
                                    android.R.id.content,
                                    VideoDetailScreenFragment.create(args),
                                    VideoDetailScreenFragment.VIDEO_FULLSCREEN_FRAGMENT_KEY
                                )
                                // Lets back or popBackStack return to this fragment.
                                addToBackStack(null)
                            }
                        },
                        { parentFragmentManager.popBackStack() }
                    )
                }
            }
        }
    }


    companion object {
        private const val VIDEO_ARGS_KEY = "VIDEO_ARGS_KEY"

        /**
         * Copies link fields into VideoPlayerArgs, wrapping videoHref in OnDemandVideoArgs, and
         * stores them serialized in the arguments bundle.
         */
        fun create(link: VideoDetailLink): Fragment {
            val args = VideoPlayerArgs(
                videoType = link.videoType,
                origin = link.origin,
                urlType = link.urlType,
                brandId = link.brandId,
                onDemandVideoArgs = OnDemandVideoArgs(link.videoHref),
                universalLink = link.universalLink,
                referrerParameters = link.referrerParameters
            )

            return VideoDetailFragment().apply {
                val bundle = Bundle().apply { putSerializable(VIDEO_ARGS_KEY, args) }
                arguments = bundle
            }
        }
    }

    /**
     * Null until setContent's composition assigns it.
     */
    private var viewModel: VideoDetailViewModel? = null
}
