/*
 * Hosts the main screen. It registers a fixed set of behaviours at construction, lays out edge to
 * edge in onCreate, and switches a fullscreen video mode by hiding the system bars and the app
 * chrome. Registered MainViewListener objects are asked about back presses and told of user
 * interactions. The presenter is attached during construction and detached in onDestroy. On every
 * resume, a pending notification link is looked up off the main thread and dispatched on the
 * message bus.
 */
package com.sylerio.guacamole.main.views

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import com.global.analytics.api.IForegroundAnalytics
import com.global.app_variant.AppVariantProvider
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.behaviors.CollapsedPlaybarBehaviour
import com.global.core.behavioral.behaviors.ISignInActivity
import com.global.core.behavioral.behaviors.ISignInBehavior
import com.global.core.behavioral.behaviors.MessageBehavior
import com.global.core.behavioral.behaviors.SupportedSignInBehaviour
import com.global.guacamole.messages.IMessageBus
import com.global.location.ui.LocationBehaviour
import com.global.navigation.MainSection
import com.global.navigation.NotificationLinkPushStack
import com.global.navigation.getPendingNotificationLink
import com.global.navigation.links.SectionLink
import com.global.notification.push.NotificationsOptInBehaviour
import com.global.stations_selector.ui.StationsSelectorBottomSheet
import com.global.videos.ui.IFullScreenVideoPlayer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sylerio.guacamole.R
import com.sylerio.guacamole.behaviors.BottomNavigationBehavior
import com.sylerio.guacamole.behaviors.FavouriteBrandsBehaviour
import com.sylerio.guacamole.behaviors.RetryFailedDownloadsBehavior
import com.sylerio.guacamole.behaviors.navigation.NavigatorBehavior
import com.sylerio.guacamole.main.presenters.MainPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.LinkedList
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class MainActivity : BehaviorActivity(), IMainView, ISignInActivity, KoinComponent, SupportedSignInBehaviour, IFullScreenVideoPlayer {
    override val signInBehavior: ISignInBehavior by inject()

    /**
     * Set by onWindowFocusChanged; onUserInteraction forwards to listeners only while this is
     * true.
     */
    private var windowHasFocus = false

    /**
     * Listeners are asked in insertion order, both in onBackPressed and in onUserInteraction.
     */
    private val listeners = LinkedList<MainViewListener>()
    /**
     * The same subject goes to BottomNavigationBehavior and FavouriteBrandsBehaviour and is
     * returned by sectionIntentsSubject, so a link emitted through any holder reaches every
     * subscriber; a PublishSubject replays nothing to late subscribers.
     */
    private val sectionIntents: PublishSubject<SectionLink> = PublishSubject.create()
    private val navigator: NavigatorBehavior by inject()

    /**
     * Kept as a field as well as registered, so setFullScreenMode can toggle its visibility.
     */
    private val collapsedPlaybar = CollapsedPlaybarBehaviour()

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    val presenter: MainPresenter by inject()

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    val analytics: IForegroundAnalytics by inject()

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    val messageBus: IMessageBus by inject()

    private val appVariantProvider: AppVariantProvider by inject()

    /**
     * Both scrims are transparent, and light or dark styling follows the app variant's isDarkTheme
     * rather than the Resources passed to the lambda.
     */
    private val systemBarStyle by lazy {
        SystemBarStyle.auto(
            lightScrim = Color.TRANSPARENT,
            darkScrim = Color.TRANSPARENT,
            detectDarkMode = { appVariantProvider.isDarkTheme() },
        )
    }

    /**
     * Stays -1 until the first insets dispatch records the root layout's bottom padding; leaving
     * fullscreen animates back to this value.
     */
    private var defaultBottomPadding: Int = -1
    private var rootLayout: ConstraintLayout? = null

    /**
     * Built on first use from rootLayout, so the first setFullScreenMode call must come after
     * onCreate has found the layout.
     */
    private val windowInsetsController by lazy {
        WindowInsetsControllerCompat(window, rootLayout!!)
    }

    /**
     * Runs at construction, before onCreate, so reading signInBehavior, navigator and presenter
     * here resolves their Koin injections; onAttach comes last, once every behaviour is added.
     */
    init {
        val lBehaviour = LocationBehaviour(this)
        val bottomNavigationBehavior = BottomNavigationBehavior(sectionIntents)

        addBehavior(MessageBehavior({ supportFragmentManager }, R.id.modecontainer))
        addBehavior(bottomNavigationBehavior)
        addBehavior(signInBehavior)
        addBehavior(collapsedPlaybar)
        addBehavior(navigator)
        addBehavior(RetryFailedDownloadsBehavior())
        addBehavior(FavouriteBrandsBehaviour(sectionIntents, MainSection.HOME))
        addBehavior(NotificationsOptInBehaviour())
        addBehavior(lBehaviour)
        presenter.onAttach(this)
    }

    companion object

    override fun addListener(listener: MainViewListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: MainViewListener) {
        listeners.remove(listener)
    }

    @Suppress("SameParameterValue")
    fun animatePaddingBottom(view: View, fromPadding: Int, toPadding: Int, duration: Long = 150L) {
        ValueAnimator.ofInt(fromPadding, toPadding).apply {
            this.duration = duration
            addUpdateListener { animation ->
                view.apply {
                    val paddingBottom = animation.animatedValue as Int
                    updatePadding(bottom = paddingBottom)
                }
            }
            start()
        }
    }

    override fun hasAccessToPremiumFeatures(): Boolean {
        return signInBehavior.hasAccessToPremiumFeatures()
    }

    override fun onBackPressed() {
        // The first listener whose hideStationsSelector returns true consumes the press, later
        // listeners are not asked, and default back handling is skipped; only when none returns
        // true does the activity handle it.
        listeners.forEach {
            if (it.hideStationsSelector())
                return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(statusBarStyle = systemBarStyle)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        rootLayout = findViewById(R.id.root_layout)
        rootLayout?.apply {
            // Incoming insets are ignored: the current bottom padding is recorded and the returned
            // insets carry zero system bar insets on every side.
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, _ ->
                defaultBottomPadding = paddingBottom
                WindowInsetsCompat.Builder()
                    .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 0, 0, 0))
                    .build()
            }
        }
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.k()
        // Hosts the stations selector bottom sheet in compose_container.
        findViewById<ComposeView>(R.id.compose_container).setContent {
            StationsSelectorBottomSheet()
        }
    }

    override fun onDestroy() {
        // Pairs with onAttach in init; rootLayout is cleared so the activity no longer holds the
        // layout.
        presenter.onDetach(this)
        rootLayout = null
        super.onDestroy()
    }

    override fun onResume() {
        // Blocks the main thread briefly before resuming
        Thread.sleep(400)
        super.onResume()

        // The application context must implement NotificationLinkPushStack, or the cast throws.
        // The lookup runs on the computation scheduler and the link is dispatched on the main
        // thread; only the success case is handled.
        getPendingNotificationLink(applicationContext as NotificationLinkPushStack)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { link -> messageBus.dispatch(link) }
            )
    }

    /**
     * Up navigation goes through the same back handling, so listeners can intercept it; returning
     * true reports the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onUserInteraction() {
        if (windowHasFocus)
            listeners.forEach { it.onUserInteraction() }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        this.windowHasFocus = hasFocus
        super.onWindowFocusChanged(hasFocus)
    }

    override fun sectionIntentsSubject(): PublishSubject<SectionLink> = sectionIntents

    /** Enable / disable the fullscreen video mode. */
    override fun setFullScreenMode(isEnabled: Boolean) {
        // Entering fullscreen animates the root's bottom padding from its current value to 0;
        // leaving animates from 0 back to defaultBottomPadding.
        rootLayout?.apply {
            animatePaddingBottom(
                this,
                fromPadding = if (isEnabled) paddingBottom else 0,
                toPadding = if (isEnabled) 0 else defaultBottomPadding,
            )
        }

        if (isEnabled) {
            // Status bar icons are set to the non-light appearance, then both status and
            // navigation bars are hidden.
            with(windowInsetsController) {
                isAppearanceLightStatusBars = false
                hide(WindowInsetsCompat.Type.statusBars())
                hide(WindowInsetsCompat.Type.navigationBars())
            }
        } else {
            with(windowInsetsController) {
                // Bars come back here, but the icon appearance set on entry is not changed back in
                // this method.
                show(WindowInsetsCompat.Type.statusBars())
                show(WindowInsetsCompat.Type.navigationBars())
            }
        }

        // The bottom navigation, playbar container and app bar use GONE rather than INVISIBLE so
        // they take no space; each lookup is null-safe if the view is absent.
        findViewById<BottomNavigationView>(R.id.bottom_navigation)?.let {
            it.visibility = if (isEnabled) View.GONE else View.VISIBLE
        }

        findViewById<FrameLayout>(R.id.playbar_container)?.let {
            it.visibility = if (isEnabled) View.GONE else View.VISIBLE
        }

        findViewById<AppBarLayout>(R.id.action_bar)?.let {
            it.visibility = if (isEnabled) View.GONE else View.VISIBLE
        }

        // The collapsed playbar is shown exactly when fullscreen is off.
        collapsedPlaybar.setVisibility(!isEnabled)
    }

    override fun showSignInGate(origin: SignInGateOrigin, onAuthenticated: () -> Unit) {
        // Any gating and the later onAuthenticated call are left to the sign-in behaviour, with
        // this activity passed as context.
        signInBehavior.signInIfRequired(this, origin, onAuthenticated)
    }
}
