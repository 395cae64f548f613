/*
 * Renders one block item as a mobile card, with an image or an inline video on top and title,
 * description, metadata and an explicit marker stacked below. The video path casts the item's
 * primary content, builds a player for its URL and keys a launched effect on view attachment and
 * activity state, so playback starts and stops as those change. Two sample items feed the preview
 * functions.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.layout.views.page.block.compose.model.BlockContentParams
import com.global.layout.views.page.block.compose.model.PrimaryContentItem
import com.global.navigation.links.VideoType
import com.global.ui_components.compose.ContentImage
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape
import com.global.ui_components.compose.rememberIsActivityActive
import com.global.videos.ui.block_view_player.VideoView
import com.global.videos.ui.block_view_player.rememberVideoPlayerForUrl

/**
 * Description and metadata are empty, so the preview shows only the title under the video; all
 * video fields come from the VideoItemParams defaults.
 */
private val sampleVideoItem = BlockContentParams(
    identifier = "global",
    title = "Video Item",
    description = "",
    metadata = "",
    flags = emptyList(),
    primaryContentItem = PrimaryContentItem.VideoItemParams(),
)

/**
 * Description and metadata are both set, so every text line appears; the image URL is empty and
 * the flags keep their default.
 */
private val samplePlaylistItem = BlockContentParams(
    identifier = "global",
    title = "Playlist",
    description = "Bursting out of Soundcloud, this is Future Fire!",
    metadata = "Playlist · Rap",
    primaryContentItem = PrimaryContentItem.ImageItemParams(
        image = ImageParams(
            url = "",
            shape = ImageShape.SQUARE,
        ),
    ),
)

@Composable
internal fun ListItemSingleBlockContentMobile(item: BlockContentParams) {
    // clickable comes after padding, so the bottom padding shows the background but is outside the
    // tap area.
    Column(
        modifier = Modifier
            .background(DesignSystem.color.surfaceCardSecondaryDefault)
            .padding(
                bottom = DesignSystem.cardSpacing.x2,
            )
            .clickable { item.onClick() },
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Box {
                // The video branch passes the whole item rather than primaryItem, because
                // VideoPlayerContent needs onClick and does its own cast.
                when (val primaryItem = item.primaryContentItem) {
                    is PrimaryContentItem.ImageItemParams -> {
                        ContentImage(image = primaryItem.image)
                    }

                    is PrimaryContentItem.VideoItemParams -> {
                        VideoPlayerContent(item)
                    }
                }

                // SmallFlags is composed after the media in the same Box, so it is drawn on top of
                // it.
                SmallFlags(item.flags)
            }
        }

        // Each text line is skipped when its string is empty, so no stray top padding is left for
        // it.
        if (item.title.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .padding(top = dimensionResource(2131166346))
                    .padding(
                        horizontal = DesignSystem.cardSpacing.x2,
                    )
                    .fillMaxWidth(),
                text = item.title,
                color = DesignSystem.color.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DesignSystem.font.systemTextSRegular,
            )
        }

        if (item.description.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .padding(top = dimensionResource(2131166345))
                    .padding(
                        horizontal = DesignSystem.cardSpacing.x2,
                    )
                    .fillMaxWidth(),
                text = item.description,
                color = DesignSystem.color.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = DesignSystem.font.systemTextXSRegular,
            )
        }
        // The Row is always composed, so its top padding stays even when metadata is empty and the
        // item is not explicit.
        Row(
            modifier = Modifier
                .padding(top = dimensionResource(2131166345))
                .padding(
                    horizontal = DesignSystem.cardSpacing.x2,
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (item.metadata.isNotEmpty()) {
                Text(
                    text = item.metadata,
                    color = DesignSystem.color.textTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DesignSystem.font.systemTextXSRegular,
                )
            }

            // The explicit icon follows the metadata text, offset from it by start padding.
            if (item.isExplicit) {
                Image(
                    painter = painterResource(2131231618),
                    contentDescription = stringResource(2131952082),
                    modifier = Modifier.padding(start = dimensionResource(2131166341)),
                )
            }
        }
    }
}

/**
 * Preview of the image-card path using samplePlaylistItem inside the theme.
 */
@DesignSystemComponentPreview
@Composable
internal fun SingleBlockMobile() {
    DesignSystemTheme {
        ListItemSingleBlockContentMobile(
            item = samplePlaylistItem,
        )
    }
}

/**
 * Preview of the video path using sampleVideoItem.
 */
@DesignSystemComponentPreview
@Composable
internal fun SingleBlockVideoMobile() {
    DesignSystemTheme {
        ListItemSingleBlockContentMobile(
            item = sampleVideoItem,
        )
    }
}

/**
 * Precondition: item.primaryContentItem must be VideoItemParams; the only caller here is the video
 * branch above.
 */
@Composable
internal fun VideoPlayerContent(
    item: BlockContentParams,
) {
    // Any other subtype makes this cast throw ClassCastException.
    val videoItem = item.primaryContentItem as PrimaryContentItem.VideoItemParams
    Box(
        modifier = Modifier
            .run {
                // LIVE takes fillMaxSize and other types take fillMaxWidth. aspectRatio then fixes
                // height to width divided by about 1.78, so a width of 360 gives a height of about
                // 202.5.
                if (videoItem.videoType == VideoType.LIVE) {
                    fillMaxSize()
                } else {
                    fillMaxWidth()
                }
            }
            .aspectRatio(1.7777777778f)
            .clickable { item.onClick() }
            .clip(RoundedCornerShape(dimensionResource(2131165612))),
    ) {
        // The player is remembered for this URL and is the first key of the effect below.
        val player = rememberVideoPlayerForUrl(videoItem.url)
        val viewAttachmentStatusHolder = LocalViewAttachment.current
        val isAppInForeground = rememberIsActivityActive()

        VideoView(
            player = player,
            tag = "TAG_SINGLE_BLOCK_VIDEO",
            useController = false,
            keepScreenOn = false,
        )

        // Keying on the current values of the attachment status and foreground flag restarts the
        // effect on every change, so each transition gets its own play or stop.
        LaunchedEffect(
            player,
            viewAttachmentStatusHolder.value,
            isAppInForeground.value,
        ) {
            if (isAppInForeground.value) {
                when (viewAttachmentStatusHolder.value) {
                    ViewAttachmentStatus.ATTACHED -> player.play()
                    ViewAttachmentStatus.DETACHED -> {
                        // Only on-demand video is reset before stopping; a live stream is just
                        // stopped.
                        if (videoItem.videoType == VideoType.ON_DEMAND) {
                            player.reset()
                        }
                        player.stop()
                    }
                }
            } else {
                // In the background the player is stopped whatever its attachment status.
                player.stop()
            }
        }
    }
}
