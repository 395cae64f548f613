/*
 * Shows the paywall screen by collecting the view model's state and drawing one UI for each state.
 * Loaded data shows the RevenueCat paywall for the offering. An error shows an app bar with a
 * text. Loading shows a spinner screen, and the not-available state has its own screen. Koin
 * creates the view model with the screen argument as its parameter, so the offering it loads
 * matches this argument. Back presses and paywall dismissal both call onBackPressed.
 */
package com.global.monetization.impl.ui.paywall.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.global.monetization.impl.ui.paywall.data.PaywallScreenArgument
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.ui_components.progressbar.LoadingScreen
import com.revenuecat.purchases.ui.revenuecatui.Paywall
import com.revenuecat.purchases.ui.revenuecatui.PaywallOptions
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
internal fun PaywallContent(
    argument: PaywallScreenArgument,
    onBackPressed: () -> Unit,
    model: PaywallViewModel = koinViewModel { parametersOf(argument) }
) {
    val state = model.collectAsStateForContainer()

    when (val value = state.value) {
        is PaywallViewModel.State.Data -> {
            // Keying on onBackPressed keeps the dismiss lambda the same across recompositions and
            // rebuilds it only when the callback changes.
            val dismissRequest = remember(onBackPressed) { { onBackPressed() } }
            Paywall(
                options =
                    PaywallOptions.Builder(dismissRequest = dismissRequest)
                        .setOffering(value.offering)
                        .setShouldDisplayDismissButton(true)
                        .build()
            )
        }
        is PaywallViewModel.State.Error -> {
            DrawTopAppBar(
                title = TopAppBarTitle.Text(text = ""),
                onBackPressed = onBackPressed,
                content = { Text("TOOD Error") }
            )
        }
        is PaywallViewModel.State.Loading -> LoadingScreen()
        is PaywallViewModel.State.FeatureNotAvailable -> MonetizationNotAvailable(onBackPressed)
    }
}
