/*
 * Holds two shared composable lambdas that each render Dialog with fixed sample text. The first
 * uses short labels, and the second uses long repeated strings that push title, message and button
 * text past one line. Each click handler is an EpisodeDetailProvider built from its own integer
 * and kept by remember.
 */
package com.global.design_system.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import com.global.catchup.views.episodedetail.EpisodeDetailProvider

@Suppress("ClassName")
internal object `ComposableSingletons$DialogKt` {

    /**
     * Built once as an object field, so every caller shares this one lambda instance rather than
     * creating a new one per composition.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -768911388,
        false
    ) @Composable {
        Dialog(
            title = "Title",
            message = "Message Message Message Message",
            primaryButtonLabel = "Confirm",
            secondaryButtonLabel = "Dismiss",
            onPrimaryButtonClick = remember { EpisodeDetailProvider(21) },
            onSecondaryButtonClick = remember { EpisodeDetailProvider(22) }
        )
    } as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        1595436803,
        false
    ) @Composable {
        Dialog(
            title = "Title Title Title Title Title ",
            message = "Message Message Message Message Message Message Message Message Message Message Message Message Message Message Message Message ",
            primaryButtonLabel = "Confirm Confirm Confirm Confirm Confirm Confirm",
            secondaryButtonLabel = "Dismiss Dismiss Dismiss Dismiss Dismiss Dismiss",
            onPrimaryButtonClick = remember {
                EpisodeDetailProvider(
                    23
                )
            },
            onSecondaryButtonClick = remember {
                EpisodeDetailProvider(
                    24
                )
            }
        )
    } as @Composable () -> Unit
}
