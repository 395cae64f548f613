/*
 * Shows a two-column grid of brands the user can toggle for push notifications and forwards their
 * choices to a presenter in MVI style. Both buttons push a SavePreferencesIntent carrying the
 * adapter's current items into intentSubject, which getIntentObservable exposes to the presenter.
 * The presenter's states come back through render. render shows a loading indicator, posts an
 * error on failure, or refreshes the list, and once processing completes it posts a delayed
 * confirmation and closes. Destroying the activity writes 2 to the push opt-in screen state
 * preference.
 */
package com.global.notification.push.optin

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.activity.IActivityBehavior
import com.global.core.behavioral.behaviors.MessageBehavior
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.error.FullscreenErrorViewDelegate
import com.global.error.IErrorViewDelegate
import com.global.guacamole.messages.ConfirmationMessage
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi.MviView
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.storage.Preferences
import com.global.logger.api.android_logger.Logger
import com.global.notification.R
import com.global.notification.databinding.ActivityPushOptInBrandSelectorBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.inject

class PushOptInBrandSelectorActivity : BehaviorActivity(), MviView<PushOptInBrandSelectorIntent, PushOptInBrandSelectorState>,
    IErrorViewDelegate by FullscreenErrorViewDelegate(){
    companion object {
        private val logger = Logger.create(PushOptInBrandSelectorActivity::class.java)
    }

    private lateinit var binding: ActivityPushOptInBrandSelectorBinding

    private val messageBus by inject<IMessageBus>()
    private val preferences by inject<Preferences>()

    private val adapter by lazy { PushOptInBrandSelectorAdapter() }

    private val navigator by inject<INavigator>()

    /**
     * A PublishSubject does not replay, so clicks emitted before the presenter subscribes are
     * lost.
     */
    private val intentSubject by lazy { PublishSubject.create<PushOptInBrandSelectorIntent>() }
    private val presenter by inject<PushOptInBrandSelectorPresenter>()

    private lateinit var registerForResult: ActivityResultLauncher<Intent>

    /**
     * Behaviors are added while the activity is constructed, before onCreate, so binding cannot be
     * read yet. initErrorView takes a lambda, which delays that read.
     */
    init {
        addBehavior(PresenterBehavior(this, presenter))
        // The injected navigator must also implement IActivityBehavior, or this cast throws while
        // the activity is constructed.
        addBehavior(navigator as IActivityBehavior)
        // A property reference is passed instead of the value, so the injected bus is resolved
        // only when the behavior reads it.
        addBehavior(MessageBehavior(this@PushOptInBrandSelectorActivity::messageBus, android.R.id.content))
        initErrorView { binding.error.root }
    }

    override fun render(state: PushOptInBrandSelectorState) {
        logger.d("mviActivity - render = $state")
        binding.progressBar.root.isVisible = state.isLoading

        // On error the list is not refreshed and processCompleted is ignored. The skip button is
        // relabelled OK but still sends a SavePreferencesIntent.
        if (state.errorMessage != null) {
            messageBus.postMessage(ErrorMessage(getString(R.string.undefined_error_title), getString(R.string.undefined_error_description)))
            binding.skip.text = getString(R.string.button_ok)
        } else {
            // A null brandList, as in DEFAULT_STATE, leaves the adapter's current items untouched.
            state.brandList?.let{ adapter.setItems(it) }

            if (state.processCompleted) {
                // Both when blocks are used as values, so they must cover every CompletionMessage.
                // For example, REMOVED gives the shared "updated" title with the "removed"
                // description.
                val titleId = when(state.completionMessage) {
                    CompletionMessage.ADDED, CompletionMessage.REMOVED -> {
                        R.string.message_subscription_updated
                    }
                    CompletionMessage.NO_CHANGES -> {
                        R.string.message_subscription_no_changes
                    }
                }
                val descriptionId = when(state.completionMessage) {
                    CompletionMessage.ADDED -> {
                        R.string.message_support_brand_select_added
                    }
                    CompletionMessage.REMOVED -> {
                        R.string.message_support_brand_select_removed
                    }
                    CompletionMessage.NO_CHANGES -> {
                        R.string.message_support_brand_select_reminder
                    }
                }
                // The confirmation is posted with a delay of 800 and the activity finishes at
                // once, so MessageBehavior's container here will not be the one that shows it.
                messageBus.postMessage(
                    ConfirmationMessage(title = getString(titleId),
                    message = getString(descriptionId)
                ), delay = 800)
                finish()
            }
        }
    }

    override fun getIntentObservable(): Observable<PushOptInBrandSelectorIntent> =
        intentSubject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPushOptInBrandSelectorBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // The 2 sets the number of columns in the grid.
        binding.optInBrandsList.layoutManager = GridLayoutManager(this@PushOptInBrandSelectorActivity, 2)
        binding.optInBrandsList.adapter = adapter

        // Registration happens in onCreate, as the Activity Result API requires before the STARTED
        // state. The empty callback ignores any result.
        registerForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ }

        // Skip and save send identical intents with the adapter's current toggles, so both persist
        // whatever the user has changed.
        binding.skip.setOnClickListener {
            logger.d("onCreate: Skipping or Ok clicked")

            intentSubject.onNext(
                PushOptInBrandSelectorIntent.SavePreferencesIntent(adapter.getItems())
            )
        }

        binding.save.setOnClickListener {
            logger.d("onCreate: Save button clicked")

            intentSubject.onNext(
                PushOptInBrandSelectorIntent.SavePreferencesIntent(adapter.getItems())
            )
        }
    }

    override fun onDestroy() {
        // This runs on every destroy, including configuration changes such as rotation, not only
        // when the user leaves the screen.
        preferences.pushOptInNotificationScreenState.put(2)
        super.onDestroy()
    }

}
