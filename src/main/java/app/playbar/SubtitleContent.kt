/*
 * Builds a composable one-line subtitle, and a blank string produces no output at all. The raw
 * subtitle is appended inside a span with the secondary text colour. The builder and the raw
 * subtitle are then passed to DecorateSubtitle before the builder is frozen. The result is drawn
 * with start and end padding, remembered semantics properties and a test tag.
 */
package app.playbar

import androidx.compose.foundation.c
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp

import com.global.design_system.theme.DesignSystem

import playbar.mvi.KoinModuleLambda

/**
 * A blank subtitle renders nothing.
 */
fun SubtitleContent(
    startPadding: Dp,
    endPadding: Dp,
): @Composable (String) -> Unit = { subtitle ->
    if (subtitle.isNotBlank()) {
        val style =
            AnnotatedString
                .Builder()
                .apply {
                    withStyle(
                        SpanStyle(
                            color = DesignSystem.color.textSecondary,
                            fontWeight = FontWeight.g,
                        ),
                    ) {
                        append(subtitle)
                    }
                    // This call runs after the styled span is closed, so anything it appends
                    // follows the subtitle and falls outside that span's colour and weight.
                    DecorateSubtitle(this, subtitle)
                }.toAnnotatedString()

        Text(
            text = style,
            modifier =
                Modifier
                    .padding(start = startPadding, end = endPadding)
                    .c()
                    .semantics(mergeDescendants = false, properties = remember { KoinModuleLambda(25) })
                    .testTag("playbar_subtitle"),
            overflow = TextOverflow.c,
            maxLines = 1,
            style = DesignSystem.font.systemTextSRegular,
        )
    }
}
