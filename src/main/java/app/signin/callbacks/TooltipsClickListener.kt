/*
 * Handles taps in TooltipsActivity: caseId 0 closes the activity with a custom transition, and any
 * other value reports WhyToRegisterIntent and opens the view's tag as a link through ChromeTab.
 */
package app.signin.callbacks

import android.view.View
import com.global.user.presenters.TooltipsIntent
import com.global.user.views.signin.TooltipsActivity
import com.global.webviews.ChromeTab

class TooltipsClickListener(private val activity: TooltipsActivity, private val caseId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                activity.finish()
                activity.overridePendingTransition(2130771997, 2130772021)
            }
            else -> {
                activity.intentSubject.value.onNext(TooltipsIntent.WhyToRegisterIntent)
                // The tag must be a String; a null or non-String tag makes this cast throw.
                ChromeTab.open(activity.compatActivity, view.tag as String)
            }
        }
    }
}
