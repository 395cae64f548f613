/*
 * Maps an integer id to one episode-screen action or argument read, returning Any? so each caller
 * takes the value it expects. Action ids send an EpisodeIntent through fragment.intents(). Ids 0,
 * 10 and 17 wrap a second instance (13, 11, 12) in runIfSignedIn, so download, subscribe and
 * unsubscribe fire only after the sign-in check. Ids 5–9 read fragment.arguments; ids 1–4 read the
 * fragment's lazy values.
 */
package com.global.catchup.views.episodedetail

import com.global.catchup.R
import com.global.core.analytics.data.ReferrerParameters
import com.global.error.ui.AbstractErrorView
import injection.ParameterHolders

// Fragment actions and argument readers, selected by id
class EpisodeFragmentLambda(private val fragment: CatchUpEpisodeFragment, private val id: Int) : Function0<Any?> {
  override operator fun invoke(): Any?  {
    return when (id) {
      0 -> {
        fragment.runIfSignedIn(EpisodeFragmentLambda(fragment, 13))
        Unit
      }
      1 -> {
        // The cast throws if referrerLazy holds null or another type.
        val referrer = fragment.referrerLazy.value as ReferrerParameters
        ParameterHolders.holderOf(fragment.hrefParameter, fragment.idParameter, fragment.originParameter, fragment, referrer)
      }
      2 -> {
        fragment.showHrefLazy.value as String
      }
      3 -> {
        fragment.showIdLazy.value as String
      }
      4 -> {
        fragment.originLazy.value as String
      }
      5 -> {
        // Throws when there are no arguments or the key is absent; ids 6 and 8 behave the same
        // way.
        fragment.arguments?.getString("SHOW_HREF_KEY")
          ?: throw IllegalArgumentException("EPISODE_HREF_KEY not found in EpisodeFragment arguments")
      }
      6 -> {
        fragment.arguments?.getString("SHOW_ID_KEY")
          ?: throw IllegalArgumentException("SHOW_ID_KEY not found in EpisodeFragment arguments")
      }
      7 -> {
        // Falls back to -1 both when there are no arguments and when brand_id is unset.
        fragment.arguments?.getInt("brand_id", -1) ?: -1
      }
      8 -> {
        fragment.arguments?.getString("origin_screen")
          ?: throw IllegalArgumentException("ORIGIN_KEY not found in EpisodeFragment arguments")
      }
      9 -> {
        // Unlike the string readers, a missing referrer gives null.
        fragment.arguments?.getSerializable("REFERRER_PARAMETERS")
      }
      10 -> {
        fragment.runIfSignedIn(EpisodeFragmentLambda(fragment, 11))
        Unit
      }
      11 -> {
        fragment.intents().onNext(EpisodeIntent.SubscribeClicked)
        Unit
      }
      12 -> {
        val extPlayButton = fragment
                .binding
        // A null binding only skips the click lock; the intent is still sent.
        if (extPlayButton != null)
          extPlayButton.playButton.isClickable = false
        fragment.intents().onNext(EpisodeIntent.UnsubscribeClicked)
        Unit
      }
      13 -> {
        fragment.intents().onNext(EpisodeIntent.DownloadClicked)
        Unit
      }
      14 -> {
        val extPlayButton = fragment
                .binding
        if (extPlayButton != null)
          extPlayButton.thumbnail?.isClickable = false
        fragment.intents().onNext(EpisodeIntent.DeleteClicked)
        Unit
      }
      15 -> {
        fragment.intents().onNext(EpisodeIntent.AutodownloadsDialogAccepted)
        Unit
      }
      16 -> {
        fragment.intents().onNext(EpisodeIntent.AutodownloadsDialogCanceled)
        Unit
      }
      17 -> {
        fragment.runIfSignedIn(EpisodeFragmentLambda(fragment, 12))
        Unit
      }
      else -> {
        // Gives null when the fragment has no activity or the view is not found.
        fragment.activity?.findViewById<AbstractErrorView>(R.id.error_view)
      }
    }
  }
}
