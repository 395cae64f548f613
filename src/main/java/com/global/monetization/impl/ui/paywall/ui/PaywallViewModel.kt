/*
 * Loads one paywall offering in the Orbit container's creation block and exposes the outcome as a
 * sealed state. The screen argument decides whether the use case gets an offering key or a
 * placement key. State starts at Loading and is reduced to Data on success, or to Error if any
 * exception is thrown. The screen sends no intents and gets no side effects.
 */
package com.global.monetization.impl.ui.paywall.ui

import android.util.Log
import com.global.monetization.data.OfferingKey
import com.global.monetization.data.PlacementKey
import com.global.monetization.impl.domain.use_case.GetOfferingUseCase
import com.global.monetization.impl.ui.paywall.data.PaywallScreenArgument
import com.global.mvi.MviViewModel
import com.revenuecat.purchases.Offering
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

internal class PaywallViewModel(
    val argument: PaywallScreenArgument,
    val getRevCatOfferingUseCase: GetOfferingUseCase,
) : MviViewModel<PaywallViewModel.State, Nothing, Nothing>() {

    override val container: Container<State, Nothing> =
        container(State.Loading) {
            // Wrapping the call in runCatching turns an exception from the use case into a failure
            // result, which the onFailure branch below logs and maps to Error.
            val result = runCatching {
                // An argument that is neither subtype yields null, which still counts as success
                // and becomes Data with a null offering.
                when (argument) {
                    is PaywallScreenArgument.Offering -> {
                        getRevCatOfferingUseCase(OfferingKey(argument.offeringKey))
                    }
                    is PaywallScreenArgument.Placement -> {
                        getRevCatOfferingUseCase(PlacementKey(argument.placementKey))
                    }
                    else -> null
                }
            }
            result
                .onSuccess { reduce { State.Data(it) } }
                .onFailure {
                    Log.e("MonetizationInitializer", "Unable to get offering", it)
                    reduce { State.Error }
                }
        }

    override fun handleIntent(intent: Nothing) {
        // There are no intents to handle
    }

    sealed interface State {
        object Loading : State

        data class Data(val offering: Offering?) : State

        data object Error : State

        data object FeatureNotAvailable : State
    }
}
