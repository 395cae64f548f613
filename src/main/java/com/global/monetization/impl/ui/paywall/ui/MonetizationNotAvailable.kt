/*
 * Renders a fallback screen under a top app bar whose back action is supplied by the caller. A
 * centred column holds a decorative tool icon, a bold headline and a secondary explanatory
 * message, both texts taken from string resources.
 */
package com.global.monetization.impl.ui.paywall.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.global.design_system.theme.DesignSystem
import com.global.monetization.impl.R
import com.global.ui_components.appbar.DrawTopAppBar

@Composable
fun MonetizationNotAvailable(onBackPressed: () -> Unit) {
    DrawTopAppBar(
        onBackPressed = onBackPressed,
    ) {

        // The column has no height modifier, so Arrangement.Center only centres within whatever
        // height the app bar content gives it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(DesignSystem.spacing.x6),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // The null contentDescription makes the icon decorative for accessibility. Because
            // size comes before padding, the bottom x4 padding is taken out of the x12 box,
            // shrinking the drawn icon rather than adding space below it.
            Icon(
                imageVector = Icons.Filled.Build,
                contentDescription = null,
                modifier = Modifier
                    .size(DesignSystem.spacing.x12)
                    .padding(bottom = DesignSystem.spacing.x4),
                tint = DesignSystem.color.interactivePrimaryDefault,
            )

            Text(
                text = stringResource(id = R.string.monetization_not_available),
                style = DesignSystem.font.systemTextMBold,
                color = DesignSystem.color.interactivePrimaryDefault,
                modifier = Modifier.padding(bottom = DesignSystem.spacing.x2),
            )

            // TextAlign.Center is needed because horizontalAlignment only centres the Text
            // composable, not the wrapped lines of a long message.
            Text(
                text = stringResource(id = R.string.comeback_later),
                style = DesignSystem.font.systemTextSRegular,
                color = DesignSystem.color.textSecondary,
                textAlign = TextAlign.Center,
            )
        }
    }
}
