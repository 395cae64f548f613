/*
 * Describes how a clicked list row, wrapped as ClickedListItemData, becomes each kind of
 * navigation link. getLinkType gives the LinkMapper base the link type of the item. Most mappers
 * build the link from the item's title, subtitle, image URL, link href and recommendation id.
 * Several link kinds have no mapping and throw AssertionError, so an item whose link type sends it
 * to one of those fails instead of navigating.
 */
package com.global.layout.views.itemlist

import com.global.core.analytics.data.ReferrerParameters
import com.global.core.behavioral.behaviors.SettingsRootLink
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.navigation.LinkMapper
import com.global.navigation.links.ArticleLink
import com.global.navigation.links.CatchUpLink
import com.global.navigation.links.EpisodeLink
import com.global.navigation.links.ExternalLink
import com.global.navigation.links.FeatureLink
import com.global.navigation.links.ListLink
import com.global.navigation.links.LiveLink
import com.global.navigation.links.Origin
import com.global.navigation.links.PhoneLink
import com.global.navigation.links.PlaylistLink
import com.global.navigation.links.PodcastPageOrigin
import com.global.navigation.links.ScheduleLink
import com.global.navigation.links.ShowDetailLink
import com.global.navigation.links.ShowEpisodeLink
import com.global.navigation.links.TextLink
import com.global.navigation.links.UrlType
import com.global.navigation.links.VideoDetailLink
import com.global.navigation.links.VideoLink
import com.global.navigation.links.VideoType

/**
 * featureFlagProvider is only passed to the base class and is not kept here.
 */
class ListItemDataMapper(featureFlagProvider: FeatureFlagProvider) :
    LinkMapper<ClickedListItemData>(featureFlagProvider) {

    /**
     * Nullable, so an item whose link has no type gives null here.
     */
    override fun getLinkType(source: ClickedListItemData): LinkType? =
        source.listItem.link.type

    /**
     * The link href becomes the article URL, and the row title becomes the article title.
     */
    override fun mapToArticleLink(source: ClickedListItemData): ArticleLink =
        ArticleLink(
            title = source.listItem.title,
            url = source.listItem.link.href
        )

    /**
     * The href is used as the catch-up id, and transitionView is the row image view captured in
     * ItemViewHolder.
     */
    override fun mapToEpisodeLink(source: ClickedListItemData): EpisodeLink =
        EpisodeLink(
            title = source.listItem.title,
            imageUrl = source.listItem.imageUrl,
            transitionView = source.view,
            catchUpId = source.listItem.link.href,
        )

    /**
     * Throws AssertionError and builds no link. The feature, manage-account, phone, settings,
     * show-episode and text mappers do the same.
     */
    override fun mapToExternalLink(source: ClickedListItemData): ExternalLink {
        throw AssertionError("Shouldn't be called")
    }

    override fun mapToFeatureLink(source: ClickedListItemData): FeatureLink {
        throw AssertionError("Shouldn't be called")
    }

    override fun mapToListLink(source: ClickedListItemData): ListLink =
        ListLink(
            title = source.listItem.title,
            url = source.listItem.link.href
        )

    /**
     * Built with no data from the item; mapToSchedulesLink likewise returns an empty CatchUpLink.
     */
    override fun mapToLiveLink(source: ClickedListItemData): LiveLink =
        LiveLink()

    override fun mapToManageAccount(source: ClickedListItemData): SettingsRootLink {
        throw AssertionError("Shouldn't be called")
    }

    override fun mapToPhoneLink(source: ClickedListItemData): PhoneLink {
        throw AssertionError("Shouldn't be called")
    }

    /**
     * The recommendation id, which may be null, is carried into the referrer parameters.
     * mapToShowDetailLink does the same.
     */
    override fun mapToPlaylistLink(source: ClickedListItemData): PlaylistLink =
        PlaylistLink(
            title = source.listItem.title,
            url = source.listItem.link.href,
            referrerParameters = ReferrerParameters(
                recommendationId = source.listItem.recommendationId
            )
        )

    override fun mapToScheduleLink(source: ClickedListItemData): ScheduleLink =
        ScheduleLink(
            url = source.listItem.link.href
        )

    override fun mapToSchedulesLink(source: ClickedListItemData): CatchUpLink =
        CatchUpLink()

    override fun mapToSettingsLink(source: ClickedListItemData): SettingsRootLink {
        throw AssertionError("Shouldn't be called")
    }

    override fun mapToShowDetailLink(source: ClickedListItemData): ShowDetailLink {
        // Only TOOLBAR_LIBRARY forces MY_LIBRARY. For example, an item from a BOTTOM_NAV_LIBRARY
        // list, or one with null itemListTypes, keeps source.origin.
        val origin = if (source.itemListTypes == ItemListTypes.TOOLBAR_LIBRARY) {
            PodcastPageOrigin.MY_LIBRARY
        } else {
            source.origin
        }
        // The row subtitle becomes showTitle and the href becomes showId, so library rows need the
        // show's id in their link.
        return ShowDetailLink(
            title = source.listItem.title,
            showTitle = source.listItem.subtitle,
            imageUrl = source.listItem.imageUrl,
            transitionView = source.view,
            showId = source.listItem.link.href,
            podcastOrigin = origin,
            referrerParameters = ReferrerParameters(
                recommendationId = source.listItem.recommendationId
            )
        )
    }

    override fun mapToShowEpisodeLink(source: ClickedListItemData): ShowEpisodeLink {
        throw AssertionError("Shouldn't be called")
    }

    override fun mapToTextLink(source: ClickedListItemData): TextLink {
        throw AssertionError("Shouldn't be called")
    }

    /**
     * Takes the href and title positionally with a fixed -1. Video type, origin and URL type are
     * constant whatever the item holds.
     */
    override fun mapToVideoDetailLink(source: ClickedListItemData): VideoDetailLink =
        VideoDetailLink(
            source.listItem.link.href,
            source.listItem.title,
            -1,
            videoType = VideoType.ON_DEMAND,
            origin = Origin.CATEGORY_LISTING,
            urlType = UrlType.BFF
        )

    /**
     * Takes the same arguments as mapToVideoDetailLink, so the two differ only in the link class
     * built.
     */
    override fun mapToVideoLink(source: ClickedListItemData): VideoLink =
        VideoLink(
            source.listItem.link.href,
            source.listItem.title,
            -1,
            videoType = VideoType.ON_DEMAND,
            origin = Origin.CATEGORY_LISTING,
            urlType = UrlType.BFF
        )

}
