/*
 * Supplies values for the show detail fragment through one no-argument function, with the value
 * selected by kind. Some kinds read fragment arguments and either fall back or throw when they are
 * missing. Others return the view's subjects and click streams, build the header list or the
 * presenter, or signal that the transition has ended.
 */
package com.global.podcasts.views.showdetail

import com.global.core.ConnectivityManagerWrapper
import com.global.core.analytics.data.ReferrerParameters
import com.global.corecontracts.error.rx3.IErrorHandler
import com.global.corecontracts.home.IPodcastsRepo
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.downloads.mydownloads.DownloadsModel
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.time.TimeUtils
import com.global.layout.LayoutsAnalytics
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.navigation.links.PodcastPageOrigin
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.podcasts.api.domain.PodcastEpisodesRepository

import org.koin.android.ext.android.get

import parameters.showDetailParametersOf

internal class ShowDetailSupplier(private val fragment: ShowDetailFragment, private val kind: Int):
    Function0<Any?> {

    override fun invoke(): Any? {
        when (this.kind) {

            0 -> {
                return fragment.showDetailView().playingSubject;
            }

            1 -> {
                return fragment.showDetailView().detailProgress;
            }

            2 -> {
                return showDetailParametersOf(fragment.initialDetailList, fragment.source);
            }

            3 -> {
                // Builds a one-element mutable list holding only the header, whose other fields
                // keep their defaults, for example an empty id and a non-clickable subscribe
                // button with null text.
                return mutableListOf<ShowAdapterItem>(ShowHeaderItem(
                    title = fragment.initialTitle,
                    author = fragment.showAuthorDelegate.value,
                    imageUrl = fragment.imageUrlDelegate.value,
                    imageTransitionName = fragment.imageTransitionName
                ));
            }

            4 -> {
                // The show href is required: a missing arguments bundle or a missing key both
                // throw IllegalArgumentException instead of returning null.
                return (fragment.getArguments()?.getString("SHOW_HREF_KEY")
                        ?: throw IllegalArgumentException("SHOW_HREF_KEY not found in ShowDetailFragment arguments"));
            }

            5 -> {
                // as? turns a value of the wrong type into null as well, so a source that is
                // missing and one that is mistyped both throw.
                return (fragment.getArguments()?.getSerializable("SOURCE_KEY")
                        as? PodcastPageOrigin ?: throw IllegalArgumentException("SOURCE_KEY not found in ShowDetailFragment arguments"));
            }

            6 -> {
                // Optional strings fall back to an empty string when absent, and the author and
                // transition name below do the same.
                return fragment.getArguments()?.getString("IMAGE_URL_KEY") ?: "";
            }

            7 -> {
                return fragment.getArguments()?.getString("SHOW_AUTHOR_KEY") ?: "";
            }

            8 -> {
                // Unlike the string keys, this has no fallback, so it can return null.
                return fragment.getArguments()?.getSerializable("REFERRER_PARAMETERS");
            }

            9 -> {
                return fragment.getArguments()?.getString("IMAGE_TRANSITION_NAME_KEY") ?: "";
            }

            10 -> {
                // Emits Unit on transitionEndSubject to mark the transition end, and returns Unit
                // because there is no value to supply.
                fragment.transitionEndSubject.onSuccess(Unit);
                return Unit;
            }

            11 -> {
                return fragment.showDetailView().subscribeClicks;
            }

            12 -> {
                // Each call builds a new presenter and resolves its services from Koin at call
                // time. The referrer value uses a non-null as cast, so a null or
                // non-ReferrerParameters value throws before construction.
                return ShowDetailPresenter(fragment.showHrefDelegate.value, fragment.get<IPodcastsRepo>(),
                    fragment.get<PodcastSubscriptionInteractor>(), fragment.get<SchedulerProvider>(),
                    fragment.get<IErrorHandler>(), fragment.get<MediaSessionConnectionMedia3>(), fragment.refreshBehavior,
                    fragment.get<IStreamMultiplexer>(), fragment.get<INavigator>(), fragment.get<DownloadsModel>(),
                    fragment.get<ConnectivityManagerWrapper>(), fragment.get<Preferences>(), fragment.get<TimeUtils>(),
                    fragment.referrerParametersDelegate.value as ReferrerParameters, fragment.get<LayoutsAnalytics>(),
                    fragment.get<PodcastEpisodesRepository>());
            }

            13 -> {
                return fragment.showDetailView().playClicks;
            }

            14 -> {
                return fragment.showDetailView().downloadClicks;
            }

            15 -> {
                return fragment.showDetailView().detailClicks;
            }

            else -> {
                // Any kind above 15, or below 0, lands here and returns chipsClicks.
                return fragment.showDetailView().chipsClicks;
            }
        }
    }
}
