/*
 * Builds a composable that draws an icon inside a padded box. It uses a remote image when a URL is
 * given and a local drawable resource otherwise. The triple carries the URL, the drawable resource
 * id and an optional tint resource id. The tint id goes to a modifier factory that adds a paint of
 * that resource to the clipped image, or leaves the modifier unchanged when the id is null.
 */
package app.playbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.p
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import com.global.design_system.theme.DesignSystem

import image.RemoteImage

fun IconLabelContent(
    offset: Dp,
    spacing: Dp,
    padding: Dp,
): @Composable (Triple<String?, Int, Int?>) -> Unit = { (requestUrl, iconResId, tintResId) ->
    val iconModifier =
        Modifier
            .p(spacing + offset + padding)
            .e(offset)
            .padding(start = spacing, end = padding)

    Box(modifier = iconModifier, contentAlignment = androidx.compose.ui.b.b) {
        // A null, empty or whitespace-only URL takes the local branch.
        if (!requestUrl.isNullOrBlank()) {
            RemoteImage(
                requestUrl,
                null,
                Modifier
                    .clip(RoundedCornerShape(DesignSystem.radius.x1))
                    .composed(factory = OptionalColorModifier(tintResId)),
                painterResource(iconResId),
            )
        } else {
            Image(
                painterResource(iconResId),
                null,
                Modifier
                    .clip(RoundedCornerShape(DesignSystem.radius.x1))
                    .composed(factory = OptionalTintModifier(tintResId)),
            )
        }
    }
}
