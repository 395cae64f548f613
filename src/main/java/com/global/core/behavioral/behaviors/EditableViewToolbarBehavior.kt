/*
 * Adds edit and save actions to an activity's toolbar and switches them on a single editable flag.
 * In edit mode only save shows and the up indicator becomes a tinted cancel icon; otherwise only
 * edit shows, with a back arrow. setEditableMode stores the flag and invalidates the options menu,
 * so onCreateOptionsMenu runs again and applies it. Clicks are forwarded to the activity when it
 * implements EditableView. Back or up while editable opens a ConfirmationDialogFragment instead of
 * navigating.
 */
package com.global.core.behavioral.behaviors

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuItem
import androidx.core.os.bundleOf
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.AbstractActivityBehavior
import org.koin.core.component.KoinComponent

class EditableViewToolbarBehavior : AbstractActivityBehavior(), KoinComponent {

    /**
     * The host activity implements this. The behavior casts the activity to this type, so an
     * activity that does not implement it gets no callbacks.
     */
    interface EditableView {
        fun onEditClicked()
        fun onSaveClicked()
        fun onCancelClicked()
        fun onConfirmationDialogPositiveButtonClicked(source: ConfirmationDialogSource)
    }

    /**
     * Starts false, so the first menu shows edit and the back arrow. Only setEditableMode changes
     * it.
     */
    private var editable = false

    override fun onCreateOptionsMenu(activity: IBehaviorActivity, menu: Menu): Boolean {
        activity.compatActivity.menuInflater.inflate(R.menu.pause_playback, menu)

        val save = menu.findItem(R.id.actionSave)
        save?.apply {
            val text = SpannableString(activity.compatActivity.getString(R.string.save))
            // A size of 17 with dip set to true means 17 density-independent pixels, for example
            // 51 px on a 3x screen. Both spans cover the whole title.
            text.setSpan(AbsoluteSizeSpan(17, true), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            title = text
            isVisible = editable
        }

        val edit = menu.findItem(R.id.actionEdit)
        edit?.apply {
            val text = SpannableString(activity.compatActivity.getString(R.string.edit))
            text.setSpan(AbsoluteSizeSpan(17, true), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            title = text
            isVisible = !editable
        }

        activity.compatActivity.supportActionBar?.apply {
            if (editable) {
                val backArrow = activity.compatActivity.getDrawable(com.global.ui_components.drawable.R.drawable.uc_ic_cancel_24)
                // The tint uses the on-surface color and is skipped when getDrawable returns null.
                backArrow?.setTint(activity.compatActivity.getColor(com.global.design_system.legacy.R.color.appColorOnSurface))
                setHomeAsUpIndicator(backArrow)
            } else {
                setHomeAsUpIndicator(
                    com.global.ui_components.drawable.R.drawable.uc_ic_arrow_back_24)
            }
        }

        // The return value comes from the base class, so this behavior does not decide whether the
        // menu is shown.
        return super.onCreateOptionsMenu(activity, menu)
    }

    override fun onOptionsItemSelected(activity: IBehaviorActivity, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionEdit -> {
                (activity as? EditableView)?.onEditClicked()
                return true
            }
            R.id.actionSave -> {
                (activity as? EditableView)?.onSaveClicked()
                return true
            }
            // Home goes through onBackPressed so the up button also asks for confirmation in edit
            // mode. It is consumed only when onBackPressed consumes it.
            android.R.id.home -> {
                return onBackPressed(activity)
            }
        }

        // Any other item id returns false, leaving that item unconsumed.
        return false
    }

    override fun onBackPressed(activity: IBehaviorActivity): Boolean {
        // Back is consumed only in edit mode. The dialog's positive click reports CHANGE_PASSWORD
        // to the activity, and since no title is passed, the title shows as empty.
        if (editable) {
            val fragmentManager = activity.compatActivity.supportFragmentManager
            val dialog = ConfirmationDialogFragment().apply {
                arguments = bundleOf(
                    "source" to ConfirmationDialogSource.CHANGE_PASSWORD,
                    "message" to R.string.alert_cancel_confirm_message_password_edit,
                    "positiveButtonText" to R.string.save,
                    "negativeButtonText" to R.string.leave
                )
            }
            // The tag joins the two simple class names with a colon, e.g.
            // EditableViewToolbarBehavior:ConfirmationDialogFragment.
            dialog.show(fragmentManager, this.javaClass.simpleName + ":" + ConfirmationDialogFragment::class.java.simpleName)
            return true
        }
        return false
    }

    fun setEditableMode(activity: IBehaviorActivity, editable: Boolean) {
        this.editable = editable
        // Rebuilding the menu is what applies the flag to item visibility and the up icon. Setting
        // the field alone changes nothing on screen until the next rebuild.
        activity.compatActivity.invalidateOptionsMenu()
    }
}
