/*
 * Renders RedesignedLinearListItem in four fixed states, each inside a Box whose background is
 * C_2.e. The variants differ in playState, image shape and text length. They share the divider
 * line, the EXCLUSIVE flag, the same Progress and an empty onItemPressed, so pressing a row does
 * nothing and each variant isolates one change. Data flows one way: literal values build a
 * LinearListContentBlockParams, which is wrapped together with a Progress into a
 * LinearListItemParams and handed to the item along with the playState.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import b0.C_2
import com.global.configuration.ui.compose.brandColors
import com.global.layout.views.page.block.compose.model.LinearListContentBlockParams
import com.global.layout.views.page.block.compose.model.LinearListItemParams
import com.global.layout.views.page.item.FlagType
import com.global.playback.api.domain.PlayState
import com.global.playback.api.domain.Progress
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape

internal object ComposableSingletonsRedesignedLinearListContentKt {

    /**
     * Serves as the IDLE baseline, with a circular image whose backgroundColor comes from
     * brandColors("heart").primary.
     */
    val lambda1: @Composable () -> Unit = {
        Box(modifier = Modifier.background(C_2.e)) { 
            // aspectRatio(5f) asks for a width five times the height, so a row 400 dp wide is laid
            // out 80 dp tall. Despite the uneven indentation, showDividerLine and flags belong to
            // the inner LinearListContentBlockParams call, while progress belongs to the outer
            // LinearListItemParams.
            RedesignedLinearListItem(
                modifier = Modifier.aspectRatio(5f),
                playState = PlayState.IDLE,
                params = LinearListItemParams(
                                        params = LinearListContentBlockParams(
                                                                                id = "",
                                                                                title = "This is a sentence about something important",
                                                                                description = "A catchup episode description",
                                                                                imageParams = ImageParams(
                                                                        "",
                                                                        shape = ImageShape.CIRCLE,
                                                                        backgroundColor = brandColors("heart").primary
                                                                    ),
                                        metadata = "metadata",
                        showDividerLine = true,
                                        flags = listOf(FlagType.EXCLUSIVE)
                    ),
                    progress = Progress(current = 10000, total = 2000000),
                ),
                onItemPressed = {},
            )
        }
    }

    /**
     * Serves as the PLAYING variant. Its image is built with ImageShape.SQUARE as the second
     * positional argument and no backgroundColor, unlike the circular variants.
     */
    val lambda2: @Composable () -> Unit = {
        Box(modifier = Modifier.background(C_2.e)) { 
            // Progress has current 10000 against total 2000000, which is 1/200 of the total, or
            // 0.5 percent. The same values are used in every variant here.
            RedesignedLinearListItem(
                modifier = Modifier.aspectRatio(5f),
                playState = PlayState.PLAYING,
                params = LinearListItemParams(
                                        params = LinearListContentBlockParams(
                                                                                id = "",
                                                                                title = "A podcast episode",
                                                                                description = "A podcast episode description",
                                                                    imageParams = ImageParams("", ImageShape.SQUARE),
                                        metadata = "metadata",
                        showDividerLine = true,
                                        flags = listOf(FlagType.EXCLUSIVE)
                    ),
                    progress = Progress(current = 10000, total = 2000000),
                ),
                onItemPressed = {},
            )
        }
    }

    /**
     * Serves as the LOADING variant, with the title and description each written twice and the
     * metadata repeated eight times. It shows how much longer text behaves inside the same fixed
     * 5:1 row the other variants use.
     */
    val lambda3: @Composable () -> Unit = {
        Box(modifier = Modifier.background(C_2.e)) { 
            RedesignedLinearListItem(
                modifier = Modifier.aspectRatio(5f),
                playState = PlayState.LOADING,
                params = LinearListItemParams(
                                        params = LinearListContentBlockParams(
                                                                                id = "",
                                                                                title = "This is a sentence about something important This is a sentence about something important",
                                                                                description = "A catchup episode description A catchup episode description",
                                                                                imageParams = ImageParams(
                                                                        "",
                                                                        shape = ImageShape.CIRCLE,
                                                                        backgroundColor = brandColors("heart").primary
                                                                    ),
                                        metadata = "metadata metadata metadata metadata metadata metadata metadata metadata",
                        showDividerLine = true,
                                        flags = listOf(FlagType.EXCLUSIVE)
                    ),
                    progress = Progress(current = 10000, total = 2000000),
                ),
                onItemPressed = {},
            )
        }
    }

    /**
     * Matches lambda2 except that playState is IDLE and the description string is empty.
     */
    val lambda4: @Composable () -> Unit = {
        Box(modifier = Modifier.background(C_2.e)) { 
            RedesignedLinearListItem(
                modifier = Modifier.aspectRatio(5f),
                playState = PlayState.IDLE,
                params = LinearListItemParams(
                                        params = LinearListContentBlockParams(
                                                                                id = "",
                                                                                title = "A podcast episode",
                                                                                description = "",
                                                                    imageParams = ImageParams("", ImageShape.SQUARE),
                                        metadata = "metadata",
                        showDividerLine = true,
                                        flags = listOf(FlagType.EXCLUSIVE)
                    ),
                    progress = Progress(current = 10000, total = 2000000),
                ),
                onItemPressed = {},
            )
        }
    }
}
