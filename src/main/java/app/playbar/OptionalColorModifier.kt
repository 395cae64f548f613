/*
 * Yields a composed-modifier factory that appends a paint of the given drawable resource, or keeps
 * the receiver when the id is null.
 */
package app.playbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.res.painterResource

fun OptionalColorModifier(
    color: Int?,
): @Composable Modifier.() -> Modifier = {
    color?.let {
        then(Modifier.paint(painterResource(it)))
    } ?: this
}
