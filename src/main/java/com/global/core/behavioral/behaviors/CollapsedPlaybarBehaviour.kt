/*
 * Hosts a collapsed playbar in the activity's ComposeView container. The injected playbar view is
 * rendered into the container on every resume, and the reference is dropped on destroy. In
 * between, setVisibility shows or hides the container.
 */
package com.global.core.behavioral.behaviors

import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.AbstractActivityBehavior
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import playbar.collapsed.api.CollapsedPlaybarView

class CollapsedPlaybarBehaviour : AbstractActivityBehavior(), KoinComponent {

	private val playbarView by inject<CollapsedPlaybarView>()

	private var composeView: ComposeView? = null

	override fun onResume(lifecycleable: IBehaviorActivity) {
		super.onResume(lifecycleable)
		// The container is looked up again on each resume. If the layout lacks it, composeView
		// stays null, and both rendering and setVisibility do nothing.
		composeView = lifecycleable.compatActivity.findViewById<ComposeView>(R.id.collapsedPlaybarViewContainer)
		composeView?.setContent {
			playbarView.render()
		}
	}

	override fun onDestroy(lifecycleable: IBehaviorActivity) {
		super.onDestroy(lifecycleable)
		composeView = null
	}

	fun setVisibility(isVisible: Boolean) {
		composeView?.isVisible = isVisible
	}
}
