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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.global.design_system.theme.DesignSystem

import playbar.mvi.KoinModuleLambda

/**
 * Unlike the subtitle, there is no blank check: empty text still renders. startPadding is applied
 * at the start and endPadding at the end. The text is limited to one line, and the remembered
 * semantics properties are reused across recompositions.
 */
fun TitleContent(
    startPadding: Dp,
    endPadding: Dp,
): @Composable (AnnotatedString) -> Unit = { text ->
    Text(
        text = text,
        modifier =
            Modifier
                .padding(start = startPadding, end = endPadding)
                .c()
                .semantics(mergeDescendants = false, properties = remember { KoinModuleLambda(26) })
                .testTag("playbar_title"),
        overflow = TextOverflow.c,
        maxLines = 1,
        style = DesignSystem.font.systemTextSRegular,
    )
}
