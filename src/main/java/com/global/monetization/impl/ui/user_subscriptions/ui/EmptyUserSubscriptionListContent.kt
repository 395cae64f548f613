/*
 * Draws the empty state for a user's subscription list: a circular lock badge, then a centred
 * headline and a subheadline, stacked in the middle of the available space. EmptySubscriptionsList
 * lays out LockIcon, Title and Subtitle with design-system spacing between them. The preview wraps
 * it in DesignSystemTheme.
 */
package com.global.monetization.impl.ui.user_subscriptions.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.monetization.impl.R

@Composable
fun EmptySubscriptionsList(): Unit {
  // Filling the whole size and centring the content keeps the group in the middle both ways, while
  // the x4 side padding stops long text reaching the screen edges.
  Box(modifier = Modifier.fillMaxSize().padding(horizontal = DesignSystem.spacing.x4), contentAlignment = Alignment.Center) {
    // A full-width column lets Title and Subtitle span the width, so TextAlign.Center centres
    // every wrapped line and not just the text block.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
      LockIcon()
      Spacer(modifier = Modifier.height(DesignSystem.spacing.x4))
      Title()
      // The small x1 gap keeps the two texts closer to each other than to the icon above.
      Spacer(modifier = Modifier.height(DesignSystem.spacing.x1))
      Subtitle()
    }
  }
}

@DesignSystemScreenPreview
@Composable
fun EmptySubscriptionsPreview(): Unit {
  DesignSystemTheme {
    EmptySubscriptionsList()
  }
}

@Composable
fun Title(): Unit {
  Text(
    text = stringResource(R.string.monetization_subscriptions_empty_headline),
    modifier = Modifier.fillMaxWidth(),
    color = DesignSystem.color.textPrimary,
    textAlign = TextAlign.Center,
    style = DesignSystem.font.systemTextLBold
  )
}

@Composable
fun Subtitle(): Unit {
  // This padding is on all sides, so the visible gap above the subheadline is the x1 spacer plus
  // another x1.
  Text(
    text = stringResource(R.string.monetization_subscriptions_empty_subheadline),
    modifier = Modifier.fillMaxWidth().padding(DesignSystem.spacing.x1),
    color = DesignSystem.color.textSecondary,
    textAlign = TextAlign.Center,
    style = DesignSystem.font.systemTextMRegular
  )
}

@Composable
fun LockIcon(modifier: Modifier = Modifier): Unit {
  // Round 64dp badge with the lock drawable centred inside
  Box(
    modifier = modifier.size(64.dp).background(color = DesignSystem.color.surfaceSelectedDefault, shape = CircleShape),
    contentAlignment = Alignment.Center
  ) {
    // A null contentDescription marks the lock as decorative for accessibility. Padding before
    // fillMaxSize shrinks the drawn icon to 64dp minus twice x4.
    Icon(
      painter = painterResource(R.drawable.ic_lock),
      contentDescription = null,
      modifier = Modifier.padding(DesignSystem.spacing.x4).fillMaxSize(),
      tint = DesignSystem.color.interactivePrimaryDefault
    )
  }
}
