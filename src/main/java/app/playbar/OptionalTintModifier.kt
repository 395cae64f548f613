/*
 * A non-null resource id appends a paint modifier for that drawable, and a null id returns the
 * receiver modifier unchanged.
 */
package app.playbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.res.painterResource

fun OptionalTintModifier(
    tint: Int?,
): @Composable Modifier.() -> Modifier = {
    tint?.let { source ->
        then(Modifier.paint(painterResource(source)))
    } ?: this
}
