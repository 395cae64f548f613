/*
 * Routes many unrelated click listeners through one class. The constructor pairs an untyped target
 * with an integer kind, and onClick casts the target by kind and forwards the click to it. Most
 * branches are a single step that clears or toggles a field, closes a screen, or pushes an intent
 * into the target's intent stream, while the media player kinds edit the target's fields directly.
 * Kind and target must agree, since a mismatch surfaces only as a ClassCastException on click. Any
 * kind outside 0 to 28 goes to the in-app message wrapper.
 */
package app.ui.listeners

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.G_2
import androidx.media3.ui.PlayerControlView
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.facebook.internal.WebDialog
import com.global.core.view.ViewPagerFragment
import com.global.layout.views.itemlist.ItemListFragment
import com.global.myradio.models.MyRadioTrackInfo
import com.global.myradio.views.MyRadioFragment
import com.global.myradio.views.MyRadioTracklistAdapter
import com.global.podcasts.views.showdetail.ShowDetailFragment
import com.global.settings.qrcode.NotificationQRActivity
import com.global.settings.qrcode.NotificationQRIntent
import com.global.settings.ui.LinkingStartSource
import com.global.settings.ui.SettingsIntent
import com.global.settings.ui.adapter.AlexaSettingsViewHolder
import com.global.ui_components.textinputlayout.CountryCodePhoneView
import com.global.ui_components.textinputlayout.DialogTextInputLayout
import com.global.ui_components.utils.hideKeyboard
import com.global.user.domain.Postcode
import com.global.user.presenters.AdditionalDataIntent
import com.global.user.views.signin.AdditionalDataFragment
import com.global.user.views.signin.CreateAccountFragment
import com.global.user.views.signin.EmailSignInFragment
import com.global.user.views.signin.SignInGateFragment
import com.global.user.views.signin.SignInRequireEmailFragment
import com.global.videos.ui.FullScreenExoPlayerFragment
import com.global.videos.ui.FullScreenExoPlayerIntent
import com.global.videos.ui.getActiveVideoId
import com.google.android.material.datepicker.MaterialDatePicker
import sheet.SettingsSheet

class ClickHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val editTextFragment = target as EditTextFragment
                val editText = editTextFragment.editText
                if (editText != null) {
                    // Clearing the existing editable empties the field in place, and
                    // refreshIconState runs afterwards so the icon reflects the empty text.
                    editText.text?.clear()
                    editTextFragment.refreshIconState()
                }
            }
            1 -> (target as ViewHolderHost).onNeedsMoreItemsClick()
            2 -> {
                val editTextFragment = target as PasswordFieldFragment
                val field = editTextFragment.editText
                if (field != null) {
                    // The cursor end is saved because changing the transformation method resets
                    // the text and can move the cursor; selectionEnd is -1 when there is no
                    // selection, so nothing is restored then.
                    val selection = field.selectionEnd
                    // A password mask is removed to reveal the text; any other method, including
                    // none, is replaced by the mask.
                    if (editTextFragment.editText?.transformationMethod is PasswordTransformationMethod) {
                        editTextFragment.editText?.transformationMethod = null
                    } else {
                        editTextFragment.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selection >= 0) {
                        editTextFragment.editText?.setSelection(selection)
                    }
                    editTextFragment.refreshIconState()
                }
            }
            // Emits a fetch intent built from the activity's stored qrCodeRequest.
            3 -> {
                (target as NotificationQRActivity).intents.value.onNext(NotificationQRIntent.FetchQRCodeIntent(target.qrCodeRequest))
            }
            4 -> CountryCodePhoneView.handleClick(target as CountryCodePhoneView)
            // The soft keyboard is hidden before showDialog so it is not left open under the
            // dialog.
            5 -> {
                (target as DialogTextInputLayout).hideKeyboard()
                (target as DialogTextInputLayout).showDialog()
            }
            6 -> {
                val playerControlView = target as PlayerControlView
                val wasFullScreen = playerControlView.U0
                // fullScreen is always the negation of wasFullScreen, so the check below passes on
                // every click and each click flips U0.
                val fullScreen = !wasFullScreen
                if (wasFullScreen != fullScreen) {
                    playerControlView.U0 = fullScreen
                    val normalDescription = playerControlView.Q0
                    val normalDrawable = playerControlView.O0
                    val fullScreenDescription = playerControlView.P0
                    val fullScreenDrawable = playerControlView.N0
                    val button = playerControlView.x
                    if (button != null) {
                        // Entering full screen shows the fullScreen drawable and description, and
                        // leaving it shows the normal pair. The x and y buttons are each updated
                        // only when present.
                        if (!wasFullScreen) {
                            button.setImageDrawable(fullScreenDrawable)
                            button.contentDescription = fullScreenDescription
                        } else {
                            button.setImageDrawable(normalDrawable)
                            button.contentDescription = normalDescription
                        }
                    }
                    val secondButton = playerControlView.y
                    if (secondButton != null) {
                        if (!wasFullScreen) {
                            secondButton.setImageDrawable(fullScreenDrawable)
                            secondButton.contentDescription = fullScreenDescription
                        } else {
                            secondButton.setImageDrawable(normalDrawable)
                            secondButton.contentDescription = normalDescription
                        }
                    }
                    // T0, when set, is notified with the new state only after both buttons are
                    // updated.
                    playerControlView.T0?.v(fullScreen)
                }
            }
            7 -> {
                val playerControlView = (target as androidx.media3.ui.d_2).b
                val player = playerControlView.R0
                // With no player, or without command 29 available, nothing changes and the popup
                // stays open; kind 9 follows the same rule.
                if (player != null && player.isCommandAvailable(29)) {
                    val trackSelectionParameters = playerControlView.R0.trackSelectionParameters
                    playerControlView.R0.trackSelectionParameters = trackSelectionParameters.a().d(1).l(1).b()
                    val string = playerControlView.resources.getString(2131952046)
                    playerControlView.f.b[1] = string
                    playerControlView.k.dismiss()
                }
            }
            8 -> {
                val viewType = (target as PlayerControlView.b).bindingAdapterPosition
                val playerControlView = target.`this$0`
                // A row that is no longer bound reports -1, which falls to the dismiss branch like
                // any position above 1.
                if (viewType == 0) {
                    playerControlView.d(playerControlView.g, playerControlView.z)
                } else if (viewType == 1) {
                    playerControlView.d(playerControlView.i, playerControlView.z)
                } else {
                    playerControlView.k.dismiss()
                }
            }
            9 -> {
                val playerControlView = (target as androidx.media3.ui.g_2).b
                val player = playerControlView.R0
                if (player != null && player.isCommandAvailable(29)) {
                    val trackSelectionParameters = playerControlView.R0.trackSelectionParameters
                    playerControlView.R0.trackSelectionParameters = trackSelectionParameters.a().d(3).g().i().k().b()
                    playerControlView.k.dismiss()
                }
            }
            10 -> {
                val controller = target as androidx.media3.ui.m_2
                // h() runs for every clicked view; only the exo_main_text and exo_sub_text ids
                // also start q or r.
                controller.h()
                if (v.id == R.id.exo_main_text) { controller.q.start() }
                else if (v.id == R.id.exo_sub_text) { controller.r.start() }
            }
            11 -> {
                val dialog = target as androidx.mediarouter.app.j_2
                dialog.dismiss()
            }
            12 -> {
                val dialog = target as WebDialog
                dialog.cancel()
            }
            13 -> {
                val fragment = target as ViewPagerFragment
                // The safe calls make the click do nothing once the fragment has no activity;
                // kinds 15 and 16 behave the same.
                fragment.activity?.onBackPressedDispatcher?.c()
            }
            14 -> {
                (target as G_2).sendBroadcast(Intent("la.calle.saboya.BROADCAST"))
            }
            15 -> {
                val itemListFragment = target as ItemListFragment
                itemListFragment.activity?.onBackPressedDispatcher?.c()
            }
            16 -> {
                val showDetailFragment = target as ShowDetailFragment
                showDetailFragment.activity?.onBackPressedDispatcher?.c()
            }
            17 -> (target as AlexaSettingsViewHolder).intents.onNext(SettingsIntent.AlexaAccountLinking(LinkingStartSource.USER_CLICK))
            18 -> {
                val fullScreenExoPlayerFragment = target as FullScreenExoPlayerFragment
                // The close intent captures the active video id from the current play state and
                // the playback position at the moment of the click.
                fullScreenExoPlayerFragment.intents.value.onNext(
                    FullScreenExoPlayerIntent.CloseViewIntent(
                        getActiveVideoId(fullScreenExoPlayerFragment.currentState().playState),
                        fullScreenExoPlayerFragment.currentPosition()
                    )
                )
            }
            19 -> {
                val p = target as MaterialDatePicker<*>

                // The steps run in a fixed order: A's enabled state is refreshed, y is toggled,
                // the mode field n is swapped, and only then are n(y) and m() called with the new
                // mode in place.
                p.A.isEnabled = p.j().Z()
                p.y.toggle()
                // Any value other than INPUT_MODE_TEXT, not just calendar mode, becomes text, and
                // text becomes calendar.
                p.n = if (p.n == MaterialDatePicker.INPUT_MODE_TEXT) MaterialDatePicker.INPUT_MODE_CALENDAR else MaterialDatePicker.INPUT_MODE_TEXT

                p.n(p.y)

                p.m()
            }
            20 -> {
                val additionalDataFragment = target as AdditionalDataFragment

                // Clearing focus from the decor view ends editing in whichever field is focused
                // before the form is submitted.
                additionalDataFragment.activity?.window?.decorView?.clearFocus()
                Postcode.parse(additionalDataFragment.binding!!.postcodeInputLayout.editText?.text.toString())

                additionalDataFragment.intents.value.onNext(AdditionalDataIntent.SubmitIntent(additionalDataFragment.formData, additionalDataFragment.dateFormatPattern))
            }
            21 -> {
                val createAccountFragment = target as CreateAccountFragment
                createAccountFragment.activity?.window?.decorView?.clearFocus()
                // Each registered listener gets the checkbox state read at click time; with no
                // listeners, the click only clears focus.
                createAccountFragment.listeners.forEach { listener ->
                    listener.onSignUpClicked(createAccountFragment.binding!!.signUpCheckbox.isChecked)
                }
            }
            22 -> {
                val emailSignInFragment = target as EmailSignInFragment
                emailSignInFragment.onSignInClicked(v)
            }
            23 -> {
                (target as SignInGateFragment).host?.onClose()
            }
            24 -> {
                (target as SignInRequireEmailFragment).onContinueClicked()
            }
            25 -> {
                val sheet = target as SettingsSheet
                sheet.onButtonClicked()
            }
            26 -> {
                val myRadioFragment = target as MyRadioFragment
                MyRadioFragment.handleClick(myRadioFragment)
            }
            27 -> {
                val outer = (target as MyRadioTracklistAdapter.MyRadioBackToLiveHeroViewHolder).outer
                outer.backToLiveListener.onBackToLiveClicked()
            }
            28 -> {
                val viewHolder = target as MyRadioTracklistAdapter.MyRadioUpcomingTrackViewHolder
                // adapterPosition is -1 for a holder no longer bound, and the check below rejects
                // that as well as position 0.
                val position = viewHolder.adapterPosition
                // Position 0 is not an upcoming track, so the list index is shifted by one
                if (position > 0) {
                    val outer = viewHolder.outer
                    // For example, position 3 maps to upcomingTracks[2], and only that track's id
                    // reaches the listener.
                    val track = outer.upcomingTracks[position - 1] as MyRadioTrackInfo
                    outer.onTrackRemovedListener.onTrackRemoved(track.id)
                }
            }
            else -> DefaultInAppMessageViewWrapper.o(target as DefaultInAppMessageViewWrapper, v)
        }
    }
}
