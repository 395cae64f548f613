/*
 * Runs the manage-subscription screen: it starts in Loading and, when the container is created,
 * moves to either Error or a single Data state built from several use cases. A blank product id or
 * any exception thrown while gathering data is logged through the analytics logger and ends in
 * Error. configureData turns the next payment date, billing period and price, store and
 * subscription name into display strings, falling back to a not-applicable text when values are
 * missing. The intents for the manage button and for a failed Google Play launch both look up the
 * management URL and post an OpenBrowser side effect; failures to open a URL are only logged.
 */
package com.global.monetization.impl.ui.manage_subscription.ui

import android.net.Uri
import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.IResourceProvider
import com.global.monetization.impl.data.Billing
import com.global.monetization.impl.data.BillingException
import com.global.monetization.impl.domain.use_case.GetBillingDataUseCase
import com.global.monetization.impl.domain.use_case.GetManagementUrl
import com.global.monetization.impl.domain.use_case.GetNextPaymentDateUseCase
import com.global.monetization.impl.domain.use_case.GetSubscriptionInfoUseCase
import com.global.monetization.impl.domain.use_case.GetSubscriptionNameUseCase
import com.global.mvi.MviViewModel
import com.revenuecat.purchases.Store
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

internal class ManageSubscriptionViewModel(
    private val productId: String,
    private val getNextPaymentDateUseCase: GetNextPaymentDateUseCase,
    private val getBillingDataUseCase: GetBillingDataUseCase,
    private val getSubscriptionInfoUseCase: GetSubscriptionInfoUseCase,
    private val getSubscriptionNameUseCase: GetSubscriptionNameUseCase,
    private val getManagementUrl: GetManagementUrl,
    private val analyticsLogger: AnalyticsLogger,
    private val resourcesProvider: IResourceProvider
) : MviViewModel<ManageSubscriptionViewModel.State, ManageSubscriptionViewModel.Intent, ManageSubscriptionViewModel.SideEffect>() {

    /**
     * The creation block reduces state at most once on each path, so the screen never leaves
     * Loading through any other route.
     */
    override val container: Container<State, SideEffect> = container(State.Loading) {
        if (productId.isBlank()) {
            analyticsLogger.logException(BillingException(message = "Unable show manage subscription screen because productId is empty."))
            reduce { State.Error }
            return@container
        }
        // Any exception from the use cases is caught here, so one failing source turns the whole
        // screen into Error rather than partial data; the exception's text is put into the logged
        // message.
        runCatching { configureData() }
            .onSuccess { data -> reduce { data } }
            .onFailure { e ->
                analyticsLogger.logException(BillingException(message = "Unable show manage subscription screen due to: $e"))
                reduce { State.Error }
            }
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            Intent.OnManageSubscriptionClicked -> {
                intent(true) {
                    // The URL is looked up again on each click rather than cached from
                    // configureData; when it is null nothing is posted, so the UI gets no feedback
                    // beyond the logged exception.
                    val url = getManagementUrl(productId)
                    if (url != null) {
                        postSideEffect(SideEffect.OpenBrowser(url))
                    } else {
                        analyticsLogger.logException(BillingException(message = "Unable to open external store because managementURL is null"))
                    }
                }
            }

            is Intent.UnableToOpenGooglePlay -> {
                // This is the fallback path: the failed Play Store launch is logged first, then
                // the same URL lookup as the manage button is tried so the browser can open
                // instead.
                analyticsLogger.logException(BillingException(message = "Unable to open Google Play Subscriptions due to: ${intent.e.message}"))
                intent(true) {
                    val url = getManagementUrl(productId)
                    if (url != null) {
                        postSideEffect(SideEffect.OpenBrowser(url))
                    } else {
                        analyticsLogger.logException(BillingException(message = "Unable to open external store because managementURL is null"))
                    }
                }
            }

            is Intent.UnableToOpenUrl -> analyticsLogger.logException(BillingException(message = "Unable to open subscription store with url: ${intent.url} due to: ${intent.e.message}"))
        }
    }

    internal sealed interface Intent {
        data object OnManageSubscriptionClicked : Intent
        data class UnableToOpenGooglePlay(val e: Exception) : Intent
        data class UnableToOpenUrl(val url: Uri, val e: Exception) : Intent
    }

    internal sealed interface State {
        object Loading : State
        /**
         * Every field is an already formatted display string, so the UI only renders text and the
         * enabled flag.
         */
        data class Data(
            val topAppBarTitle: String,
            val userSubscription: String,
            val subscriptionSource: String,
            val billing: String,
            val nextPaymentDate: String,
            val isMangeSubscriptionEnabled: Boolean
        ) : State

        data object Error : State
    }

    internal sealed interface SideEffect {
        data class OpenBrowser(val url: Uri) : SideEffect
    }

    private suspend fun configureData(): State.Data {
        val titleString = resourcesProvider.getString(R.string.profile_info_main_profile_title)
        var userSubscriptionString = resourcesProvider.getString(R.string.not_applicable)

        /** Configure next payment data **/
        val nextPaymentData: LocalDate? = getNextPaymentDateUseCase(productId)
        // The pattern gives a two-digit day, the full English month name and a four-digit year,
        // fixed to the UK locale whatever the device language.
        val dateFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.UK)
        // With no payment date the title string is shown in its place.
        val nextPaymentDateString = nextPaymentData?.format(dateFormatter) ?: titleString

        /** Configure billing data **/
        val billingData = getBillingDataUseCase(productId)
        // Yearly and monthly map to localized words; UNKNOWN or a missing period yields null so
        // only the price is shown, and any other period value yields the not-applicable text,
        // which is then appended to the price.
        val billingPeriodString: String? = when (billingData.period?.value) {
            Billing.BillingPeriod.YEARLY -> resourcesProvider.getString(R.string.yearly)
            Billing.BillingPeriod.MONTHLY -> resourcesProvider.getString(R.string.monthly)
            Billing.BillingPeriod.UNKNOWN -> null
            null -> null
            else -> resourcesProvider.getString(R.string.not_applicable)
        }
        // For example, a price of 4.99 with a monthly period gives "4.99 " followed by the monthly
        // text; a blank price gives not-applicable whatever the period.
        val billingString = when {
            billingPeriodString != null && billingData.price.value.isNotBlank() -> "${billingData.price.value} $billingPeriodString"
            billingData.price.value.isNotBlank() -> billingData.price.value
            else -> resourcesProvider.getString(R.string.not_applicable)
        }

        /** Configure subscription data **/
        val purchaseInfo = getSubscriptionInfoUseCase(
            productId = productId
        )
        // Both Apple store values share one title; a null purchase info or any other store is
        // shown as an external source.
        val subscriptionSourceString = when (purchaseInfo?.store) {
            Store.APP_STORE -> resourcesProvider.getString(R.string.mac_appstore_title)
            Store.MAC_APP_STORE -> resourcesProvider.getString(R.string.mac_appstore_title)
            Store.PLAY_STORE -> resourcesProvider.getString(R.string.google_play_title_text)
            else -> resourcesProvider.getString(R.string.subscription_source_external)
        }

        // A blank name keeps not-applicable for the subscription row, but the app bar title below
        // still takes the raw name, even when blank.
        val subscriptionName = getSubscriptionNameUseCase(productId)
        if (subscriptionName.isNotBlank()) {
            userSubscriptionString = subscriptionName
        }

        // The manage button is enabled only when a management URL exists at load time; the intents
        // fetch it again when clicked.
        return State.Data(
            topAppBarTitle = subscriptionName,
            userSubscription = userSubscriptionString,
            subscriptionSource = subscriptionSourceString,
            billing = billingString,
            nextPaymentDate = nextPaymentDateString,
            isMangeSubscriptionEnabled = getManagementUrl(productId) != null
        )
    }
}
