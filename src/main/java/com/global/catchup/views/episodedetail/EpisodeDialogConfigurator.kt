/*
 * Configures the buttons of a CustomAlertDialog by id. Id 0 routes accept and cancel to the
 * autodownloads actions, and any other id to the delete path; EpisodeClickListener passes 1.
 */
package com.global.catchup.views.episodedetail

import com.global.ui_components.dialog.CustomAlertDialog

// Sets up the autodownloads dialog (id 0) or the delete dialog (any other id)
class EpisodeDialogConfigurator(private val fragment: CatchUpEpisodeFragment, private val id: Int) : Function1<CustomAlertDialog, Unit> {
  override operator fun invoke(it: CustomAlertDialog): Unit {
    when (id) {
      0 -> {
        it.acceptBtnClickListener(EpisodeFragmentLambda(fragment, 15))
        it.cancelBtnClickListener(EpisodeFragmentLambda(fragment, 16))
      }
      else -> {
        it.setCancelable(true)
        // Accept runs action 14, which locks the thumbnail and then sends DeleteClicked.
        it.acceptBtnClickListener(EpisodeFragmentLambda(fragment, 14))
        it.cancelBtnClickListener(EpisodeDetailProvider(1))
      }
    }
  }
}
