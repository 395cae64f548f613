package com.global.core.behavioral.behaviors

import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.AbstractActivityBehavior
import com.global.design_system.legacy.AttributeResolver
import extensions.getDrawableCompat
import kotlin.jvm.JvmOverloads
import org.koin.core.component.KoinComponent

/**
 * Behavior which adds back button to the screen toolbar.
 *
 * Default back button icon can be overriden by passing optional [backIcon] id. Default back button tint can be overriden by passing optional [backIconTint] attribute id.
 * Default toolbar id which returned when [IBehaviorActivity.findViewById] is invoked can be overriden by passing an id of the new toolbar using [mToolbarId].
 *
 * @param mToolbarId id of the destination toolbar.
 * @param backIcon drawable id for the back button.
 * @param backIconTint optional attribute id representing a tint of the back button drawable.
 * @param titleTextColor optional attribute id representing a toolbar title color.
 *
 * @see IBehaviorActivity.findViewById
 */

class CanBackActivityBehavior @JvmOverloads constructor(
	@IdRes val mToolbarId: Int = R.id.toolbarView,
	@DrawableRes val backIcon: Int? = null,
	@AttrRes val backIconTint: Int? = null,
	@AttrRes val titleTextColor: Int? = null
) :
	AbstractActivityBehavior(), KoinComponent {

	/**
	 * Requires the toolbar to be set as the support action bar first; until then supportActionBar
	 * does not refer to this toolbar and the calls below would not reach it.
	 */
	override fun onContentViewAvailable(activity: IBehaviorActivity) {
		val toolbar: Toolbar = activity.findViewById(mToolbarId)
		activity.compatActivity.setSupportActionBar(toolbar)
		activity.compatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

		toolbar.setTitleTextAppearance(activity.compatActivity, com.global.design_system.legacy.R.style.TextAppearance_Toolbar_Title)

		titleTextColor?.let {
			toolbar.setTitleTextColor(
				AttributeResolver.resolveColor(it, activity.compatActivity)
			)
		}

		// A tinted custom icon is applied only when both backIcon and backIconTint are given. The
		// early return skips the fallback below, even when the drawable fails to load.
		backIcon?.let {
			backIconTint?.let {
				val upArrow: Drawable? = activity.compatActivity.getDrawableCompat(backIcon)
				upArrow?.let { arrow ->
					arrow.setTint(AttributeResolver.resolveColor(backIconTint, activity.compatActivity))
					activity.compatActivity.supportActionBar?.setHomeAsUpIndicator(arrow)
				}
				return
			}
		}
		// Reached when no tint is given: backIcon is used untinted, or the default arrow when it
		// is null.
		activity.compatActivity.supportActionBar?.setHomeAsUpIndicator(
			backIcon ?: com.global.ui_components.drawable.R.drawable.uc_ic_arrow_back_24
		)
	}
}
