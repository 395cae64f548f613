/*
 * Shows a centered status message: a circular icon badge above a bold title and a secondary
 * subtitle. ErrorMessage sorts a Throwable into a MessageType through NetworkException. Message
 * maps each MessageType to a title string resource, a subtitle string resource and an icon, then
 * hands the resolved strings and icon to MessageContent for layout. The isError extension drives
 * the icon choice, so both error types share one icon and the other types share another.
 */
package com.global.search.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CloudOff
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.types.NetworkException
import com.global.search.R

@Composable
fun ErrorMessage(
    throwable: Throwable
) {
    val networkException = NetworkException(throwable)
    // Only the CONNECTIVITY kind gets its own message. Every other kind falls back to the generic
    // Error type.
    val message = when (networkException.kind) {
        NetworkException.Kind.CONNECTIVITY -> MessageType.ConnectivityError
        else -> MessageType.Error
    }

    Message(messageType = message)
}

@Composable
fun Message(
    messageType: MessageType
) {
    // These are declared without values. Kotlin accepts reading them below only because every
    // branch of the when assigns both, so any new MessageType value needs its own branch here.
    val titleId: Int
    val subtitleId: Int
    when (messageType) {
        MessageType.Initial -> {
            titleId = R.string.empty_message_title
            subtitleId = R.string.empty_message_subtitle
        }

        MessageType.EmptyList -> {
            titleId = R.string.empty_list_title
            subtitleId = R.string.empty_list_subtitle
        }

        MessageType.Error -> {
            titleId = R.string.error_message_title
            subtitleId = R.string.error_message_subtitle
        }

        MessageType.ConnectivityError -> {
            titleId = R.string.connectivity_error_message_title
            subtitleId = R.string.connectivity_error_message_subtitle
        }
    }
    val title = stringResource(id = titleId)
    val subtitle = stringResource(id = subtitleId)
    // The icon choice goes through isError. Error and ConnectivityError both get CloudOff, while
    // Initial and EmptyList get the icon returned by G.d_2.a().
    val icon = when {
        messageType.isError() -> Icons.Rounded.CloudOff

        else -> G.d_2.a()
    }

    MessageContent(title, subtitle, icon)
}

@DesignSystemScreenPreview
@Composable
fun MessagePreview() {
    DesignSystemTheme {
        Message(
            messageType = MessageType.Initial,
        )
    }
}

@Composable
private fun MessageContent(title: String, subtitle: String, icon: ImageVector) {
    val spacing = DesignSystem.spacing
    val colors = DesignSystem.color
    val font = DesignSystem.font
    Column(
        modifier = Modifier
            .padding(top = spacing.x16)
            .fillMaxWidth()
            .padding(horizontal = spacing.x12),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before background, so the x4 gap below is drawn outside the circle.
        // size(64.dp) then sets the circle itself, which makes the Box 64 dp plus x4 tall.
        Box(
            modifier = Modifier
                .padding(bottom = spacing.x4)
                .background(color = colors.surfaceSelectedDefault, shape = CircleShape)
                .size(64.dp),
            contentAlignment = Alignment.Center
        ) {
            // A null content description keeps the icon out of accessibility output, leaving the
            // title and subtitle to carry the meaning. The x4 padding insets the glyph from the
            // edge of the circle.
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = colors.primary,
                modifier = Modifier
                    .matchParentSize()
                    .padding(spacing.x4)
            )
        }
        Text(
            text = title,
            modifier = Modifier
                .padding(bottom = spacing.x1),
            color = colors.textPrimary,
            textAlign = TextAlign.Center,
            style = font.systemTextLBold
        )
        Text(
            text = subtitle,
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
            style = font.systemTextMRegular
        )
    }
}

/**
 * This returns true only for the two error types; Initial and EmptyList return false. The icon
 * selection in Message depends on this split.
 */
fun MessageType.isError() = this == MessageType.Error || this == MessageType.ConnectivityError
