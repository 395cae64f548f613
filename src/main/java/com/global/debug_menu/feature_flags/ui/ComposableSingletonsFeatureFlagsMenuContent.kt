/*
 * Holds ready-made composable lambdas as fields of one singleton object, so each is created once
 * and the same instance is reused wherever it is referenced. They cover text labels for resuming
 * and pausing a search, two icons, and a sample screen. All colors are read from DesignSystem at
 * composition time, so they follow the active theme.
 */
package com.global.debug_menu.feature_flags.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.global.debug_menu.R
import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem
import com.global.design_system.theme.DesignSystem
import com.global.guacamole.mvi3.Lce

/**
 * Silences the warning for the literal 20.dp padding and the list size of 8 below.
 */
@Suppress("MagicNumber")
object ComposableSingletonsFeatureFlagsMenuContent {
    internal val lambda1: @Composable () -> Unit = {
        Text(
            stringResource(R.string.feature_flags_menu_resume_search),
            color = DesignSystem.color.textTertiary,
        )
    }

    /**
     * A null contentDescription marks the icon as decorative, so accessibility services do not
     * announce it.
     */
    internal val lambda2: @Composable () -> Unit = {
        Icon(
            imageVector = F.l_2.a(),
            contentDescription = null,
            tint = DesignSystem.color.textPrimary,
        )
    }

    /**
     * Unlike lambda2, this icon carries a spoken description, and the 20.dp padding on every side
     * enlarges the area it takes up.
     */
    internal val lambda3: @Composable () -> Unit = {
        Icon(
            imageVector = G.a_2.a(),
            contentDescription = stringResource(R.string.feature_flags_menu_apply_changes),
            modifier = Modifier.padding(20.dp),
            tint = DesignSystem.color.textPrimary,
        )
    }

    /**
     * The RowScope receiver means this lambda can only be passed to a slot that supplies a
     * RowScope, such as a Button's content.
     */
    internal val lambda4: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.feature_flags_menu_pause_search),
            color = DesignSystem.color.textOnPrimary,
        )
    }

    // Preview content with eight sample feature flags
    internal val lambda5: @Composable () -> Unit = {
        FeatureFlagsContent(
            state = mutableStateOf(
                Lce.Content(
                    FeatureFlagsMenuState(
                        featureFlags = List<FeatureFlagMenuItem>(8) {
                            // The index is ignored, so all eight entries are equal, with every
                            // flag false; the state is already Lce.Content, and the empty {}
                            // callback drops any action.
                            FeatureFlagMenuItem(
                                "Feature 1",
                                "feature_1",
                                "Feature 1 description",
                                false,
                                false,
                                false,
                            )
                        }
                    )
                )
            ),
            {})
    }
}
