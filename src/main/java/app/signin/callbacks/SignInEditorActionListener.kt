/*
 * Submits a sign-in form when the keyboard's send action fires, treating the shared
 * BehaviorFragment as EmailSignInFragment for caseId 0, which submits with its password field, and
 * as SignInRequireEmailFragment otherwise.
 */
package app.signin.callbacks

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.user.views.signin.EmailSignInFragment
import com.global.user.views.signin.SignInRequireEmailFragment

class SignInEditorActionListener(
    private val fragment: BehaviorFragment,
    private val caseId: Int
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var consumed = false
        // The caseId must match the fragment's real class, or the cast throws ClassCastException.
        when (caseId) {
            0 -> {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    (fragment as EmailSignInFragment).submit(fragment.binding!!.passwordInput)
                    consumed = true
                }
            }
            else -> {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    (fragment as SignInRequireEmailFragment).submit()
                    consumed = true
                }
            }
        }
        // True tells the text view the action was handled; other actions return false so default
        // handling goes on.
        return consumed
    }
}
