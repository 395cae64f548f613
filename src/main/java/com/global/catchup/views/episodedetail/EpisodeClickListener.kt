package com.global.catchup.views.episodedetail

import android.view.View
import com.global.ui_components.dialog.createAlertDialog

// Click handlers of the episode screen, selected by id
class EpisodeClickListener(private val fragment: CatchUpEpisodeFragment, private val id: Int) : View.OnClickListener {
  override fun onClick(it: View): Unit {
    when (id) {
      0 -> {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
      }
      1 -> {
        fragment.intents().onNext(EpisodeIntent.PlayClicked)
      }
      2 -> {
        // Opens the delete confirmation. Configurator id 1 selects its delete branch.
        val dialog = createAlertDialog(fragment, fragment.getString(2131952501), fragment.getString(2131952382), fragment.getString(2131952499), fragment.getString(2131952498), EpisodeDialogConfigurator(fragment, 1))
        dialog.show()
      }
      else -> {
        // Toggles on isSubscribed, and the unsubscribe path disables the play button first.
        // Both paths go through runIfSignedIn, as ids 10 and 17 in EpisodeFragmentLambda do.
        if (fragment.isSubscribed) fragment.runIfSignedIn {
          val localExtPlayButton = fragment
                  .binding
          if (localExtPlayButton != null)
            localExtPlayButton.playButton.isClickable = false
          fragment.intents().onNext(EpisodeIntent.UnsubscribeClicked)
        }else fragment.runIfSignedIn {
                    fragment.intents().onNext(EpisodeIntent.SubscribeClicked)
            }

      }
    }
  }
}
