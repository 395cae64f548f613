/*
 * Shows a block inside a view holder by running a Compose renderer in the bound ComposeView. The
 * disposal strategy is set once at creation. Each bind then renders the item and passes the shared
 * click subject to the renderer.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.global.action.UserAction
import com.global.layout.databinding.ComposeViewBinding
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.layout.views.GenericViewHolder
import com.global.layout.views.page.block.Block
import io.reactivex.rxjava3.subjects.PublishSubject

class NoFrameBlockContainerViewHolder<T: Block>(
        private val binding: ComposeViewBinding,
        private val itemClicks: PublishSubject<UserAction>,
        private val renderer: NoFrameBlockRenderer<T>
) : GenericViewHolder<T>(binding) {
    /**
     * Keeps the composition alive when the view is detached during recycling and disposes it only
     * when the view tree's lifecycle is destroyed.
     */
    init {
        binding.composeRootView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    override fun bind(item: T) {
        // Each call replaces the earlier content, so a rebound holder shows only the newest item.
        binding.composeRootView.setContent {
            renderer.Render(item, itemClicks)
        }
    }
}
