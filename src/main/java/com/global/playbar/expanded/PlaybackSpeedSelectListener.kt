/*
 * Turns a radio button selection into a playback speed intent and then closes the speed dialog.
 */
package com.global.playbar.expanded

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

class PlaybackSpeedSelectListener(
    val activity: ExpandedPlaybarActivity
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // The selected button's tag holds the playback speed as text
        val speed = (group.findViewById<View>(checkedId) as RadioButton).tag as String
        // A tag that is not numeric makes toFloat throw NumberFormatException.
        val nSpeed = speed.toFloat()
        // The intent is sent only while the dialog is showing, so a change made while it is hidden
        // is ignored.
        if (activity.playbackSpeedDialog.value.isShowing) {
            activity.intents().onNext(ExpandedPlaybarIntent.PlaybackSpeedSelected(nSpeed))
        }
        if (activity.playbackSpeedDialog.value.isShowing) {
            activity.playbackSpeedDialog.value.dismiss()
        }
    }
}
