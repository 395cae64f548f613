/*
 * Builds an alert dialog from string resource ids passed in its arguments. When the positive
 * button is pressed and the host activity implements EditableViewToolbarBehavior.EditableView, the
 * dialog's source is forwarded to that activity. Any missing id becomes an empty string, and the
 * negative button gets no handler here.
 */
package com.global.core.behavioral.behaviors

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.global.ui_components.dialog.createAlertDialog

class ConfirmationDialogFragment : DialogFragment() {

    companion object

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val source = arguments?.get("source") as? ConfirmationDialogSource
        val title = arguments?.getIntOrNull("title")
        val message = arguments?.getIntOrNull("message")
        val positiveButtonText = arguments?.getIntOrNull("positiveButtonText")
        val negativeButtonText = arguments?.getIntOrNull("negativeButtonText")

        return activity?.let {
            createAlertDialog(
                this,
                title?.let { getString(it) }.orEmpty(),
                message?.let { getString(it) }.orEmpty(),
                positiveButtonText?.let { getString(it) }.orEmpty(),
                negativeButtonText?.let { getString(it) }.orEmpty()
            ) { _, _ ->
                if (it is EditableViewToolbarBehavior.EditableView) {
                    // A missing source argument, or one of the wrong type, makes the positive
                    // click do nothing.
                    source?.let { sourceOfDialog ->
                        it.onConfirmationDialogPositiveButtonClicked(sourceOfDialog)
                    }
                }
            }
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
