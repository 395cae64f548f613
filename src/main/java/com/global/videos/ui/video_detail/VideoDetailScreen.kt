/*
 * Renders a video detail screen from a view model's Lce state: a centred loading view, a
 * full-screen error under an app bar with a back action, or the video content. VideoDetailScreen
 * collects uiState for rendering and forwards Navigate side effects to the navigate callback. User
 * intents from the content go back to the view model through sendIntent. VideoDetailContent gets a
 * player for the video URL, starts it and seeks whenever seekPosition in state changes. Tapping
 * the player sends a fullscreen intent carrying the player's position at that moment.
 */
package com.global.videos.ui.video_detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.global.design_system.theme.DesignSystem
import com.global.error.ui.compose.FullScreenErrorView
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi3.Lce
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.ui_components.utils.collectWithLifecycle
import com.global.ui_components.view.LoadingView
import com.global.videos.domain.Video
import com.global.videos.ui.block_view_player.BlockVideoPlayer
import com.global.videos.ui.block_view_player.VideoViewWithControls
import com.global.videos.ui.block_view_player.rememberVideoPlayerForUrl
import app.images.ImageLoaderHolder

@Composable
fun VideoDetailScreen(
    viewModel: VideoDetailViewModel,
    navigate: (Link) -> Unit,
    onBackPressed: () -> Unit
) {
    // collectAsState makes the screen recompose on every new uiState value.
    val state by viewModel.uiState.collectAsState()
    val sideEffects = viewModel.sideEffects
    // Side effects are handled as one-off events apart from the rendered state, and Navigate is
    // the only case handled here.
    sideEffects.collectWithLifecycle {
        when (it) {
            is VideoDetailSideEffect.Navigate -> navigate(it.link)
        }
    }

    // Binding the delegated state to a local val is what lets the branches smart-cast it to
    // Content or Error, since a delegated property cannot be smart-cast.
    when (val value = state) {
        is Lce.Content -> VideoDetailContent(value, viewModel::sendIntent, onBackPressed)
        is Lce.Error -> ErrorView(value.throwable, onBackPressed)
        Lce.Loading -> LoadingView(alignment = Alignment.Center)
    }
}

@Composable
fun SubtitleText(subtitle: String, modifier: Modifier = Modifier) {
    // An empty subtitle emits nothing, so its top padding leaves no gap either.
    if (subtitle.isNotEmpty()) {
        Text(
            subtitle,
            modifier = modifier,
            color = DesignSystem.color.textPrimary,
            style = DesignSystem.font.systemTextSRegular
        )
    }
}

@Composable
fun ErrorView(throwable: Throwable, onBackPressed: () -> Unit) {
    // The empty title keeps the app bar and its back action visible while the error view fills the
    // content.
    DrawTopAppBar(title = TopAppBarTitle.Text(""), onBackPressed = { onBackPressed() }, content = {
        FullScreenErrorView(throwable)
    })
}

@Composable
fun PublishDateText(video: Video, modifier: Modifier = Modifier) {
    Text(
        text = video.publishDate,
        modifier = modifier,
        color = DesignSystem.color.textTertiary,
        style = DesignSystem.font.systemTextXSRegular
    )
}

@Composable
fun VideoDetailContent(
    contentState: Lce.Content<VideoDetailState>,
    navigate: (VideoDetailIntent) -> Unit,
    onBackPressed: () -> Unit
) {
    val data = contentState.data
    val video = data.video
    // Both effects below are keyed on this player instance, so a different instance triggers play
    // again.
    val player = data.video.url.rememberVideoPlayerForUrl()
    //For initial play
    LaunchedEffect(player) {
        player.play()
    }
    //Seek to the position held in state
    LaunchedEffect(data.seekPosition) {
        // The effect also runs on first composition, so the stored position is applied at start as
        // well as whenever seekPosition changes. The cast reads the same data.seekPosition used as
        // the key.
        player.seekTo((contentState.data as VideoDetailState).seekPosition)
    }

    DrawTopAppBar(
        title = TopAppBarTitle.Text(video.title),
        onBackPressed = { onBackPressed() },
        shareLink = data.shareLink,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(DesignSystem.spacing.x4),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Here navigate is the intent sender, viewModel::sendIntent, not the Link
                // navigation callback.
                VideoPlayerSection(
                    video,
                    player,
                    navigate,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                )
                Text(
                    text = video.title,
                    modifier = Modifier.padding(top = DesignSystem.spacing.x4),
                    color = DesignSystem.color.textPrimary,
                    style = DesignSystem.font.systemTitleSBold
                )
                // The brand line is dropped when empty, and its padding with it.
                video.brand.takeIf { it.isNotEmpty() }?.let { brand ->
                    Text(
                        text = brand,
                        modifier = Modifier.padding(top = DesignSystem.spacing.x2),
                        color = DesignSystem.color.textSecondary,
                        style = DesignSystem.font.systemTextMBold
                    )
                }
                SubtitleText(video.subtitle, Modifier.padding(top = DesignSystem.spacing.x4))
                PublishDateText(video, Modifier.padding(top = DesignSystem.spacing.x2))
            }
        },
    )
}

@Composable
fun VideoPlayerSection(
    video: Video,
    player: BlockVideoPlayer,
    navigate: (VideoDetailIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Without a video URL only the preview image is shown
    if (video.url.isBlank()) {
        // The later crossfade(600) call sets the fade duration in milliseconds, and the error
        // painter is shown if the image fails to load.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(video.image)
                .crossfade(true)
                .crossfade(600)
                .build(),
            contentDescription = stringResource(2131951656),
            imageLoader = ImageLoaderHolder.getImageLoader(context),
            modifier = modifier.clip(RoundedCornerShape(DesignSystem.radius.x2)),
            error = painterResource(2131232175),
            contentScale = ContentScale.Crop
        )
    } else {
        // currentPosition is read when the click happens, not at composition, so the intent
        // carries the live playback position.
        VideoViewWithControls(
            exoPlayer = player,
            onVideoClick = { navigate(VideoDetailIntent.FullscreenButtonClickIntent(player.currentPosition)) },
            modifier = modifier.clip(RoundedCornerShape(DesignSystem.radius.x2))
        )
    }
}
