/*
 * Handles taps on the create-account tab; caseId 0 reports a sign-up and shows the form, 1 reports
 * why-to-register and opens the link, and any other value only opens it.
 */
package app.signin.callbacks

import android.view.View
import com.global.user.presenters.CreateAccountTabIntent
import com.global.user.views.signin.CreateAccountTabFragment

class CreateAccountTabClickListener(
    private val fragment: CreateAccountTabFragment,
    private val caseId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                // With no viewHost the intent carries a null gate screen and the next line shows
                // no form.
                fragment.intentSubject.value.onNext(CreateAccountTabIntent.SignUpIntent(fragment.viewHost?.getGateScreen()))
                fragment.viewHost?.showCreateAccountForm()
            }
            1 -> {
                fragment.intentSubject.value.onNext(CreateAccountTabIntent.WhyToRegisterIntent)
                fragment.openLink(view)
            }
            else -> fragment.openLink(view)
        }
    }
}
