/*
 * Writes intent resolvers straight into the core's intentResolverMap, one or two per selector,
 * keyed by EpisodeIntent class. Each resolver wraps its own BrandsMappingFunction built with a
 * number specific to that intent. EpisodeStateLambda creates one registrar for each of the eight
 * selectors 0 to 7, so every group is registered once, and each registration is followed by one
 * processor being added.
 */
package com.global.catchup.views.episodedetail

import com.global.catchup.views.brands.BrandsMappingFunction
import com.global.guacamole.mvi3.MviCore

/**
 * Registers the intent resolvers of one group of episode intents, picked by the selector.
 */
class EpisodeIntentRegistrar(
    @JvmField val core: MviCore,
    @JvmField val selector: Int
) : Function1<MviCore.IntentsBuilder, Unit> {

    /**
     * Each call adds to core.intentResolverMap directly, so calling with the same selector twice
     * writes the same keys again.
     */
    override fun invoke(builder: MviCore.IntentsBuilder) {
        val core = this.core
        // Selectors 0 to 6 each pick one named group; every other value lands in the default
        // branch.
        when (selector) {
            0 -> {
                val mapper = BrandsMappingFunction(4)
                core.intentResolverMap.put(
                    EpisodeIntent.UnsubscribeClicked::class,
                    `EpisodeMviCoreFactory$create$lambda$40$lambda$31$$inlined$resolver$1`(mapper)
                )
            }
            1 -> {
                val mapper = BrandsMappingFunction(14)
                core.intentResolverMap.put(
                    EpisodeIntent.SignInDisplayed::class,
                    `EpisodeMviCoreFactory$create$lambda$40$lambda$34$$inlined$resolver$1`(mapper)
                )
            }
            // Both autodownload dialog outcomes are registered together, each with a separate
            // mapper instance.
            2 -> {
                val acceptedMapper = BrandsMappingFunction(12)
                core.intentResolverMap.put(
                    EpisodeIntent.AutodownloadsDialogAccepted::class,
                    `EpisodeMviCoreFactory$create$lambda$40$lambda$38$$inlined$resolver$1`(acceptedMapper)
                )
                val canceledMapper = BrandsMappingFunction(13)
                core.intentResolverMap.put(
                    EpisodeIntent.AutodownloadsDialogCanceled::class,
                    `EpisodeMviCoreFactory$create$lambda$40$lambda$38$$inlined$resolver$2`(canceledMapper)
                )
            }
            // The factory registers this group first, so the initial and pull-to-refresh keys are
            // in the map before the first processor is added.
            3 -> {
                val initialMapper = BrandsMappingFunction(5)
                core.intentResolverMap.put(
                    EpisodeIntent.InitialIntent::class,
                    `EpisodeMviCoreFactory$create$lambda$40$lambda$2$$inlined$resolver$1`(initialMapper)
                )
                val refreshMapper = BrandsMappingFunction(6)
                core.intentResolverMap.put(
                    EpisodeIntent.PullToRefreshIntent::class,
                    `EpisodeMviCoreFactory$create$lambda$40$lambda$2$$inlined$resolver$2`(refreshMapper)
                )
            }
            4 -> {
                val mapper = BrandsMappingFunction(3)
                core.intentResolverMap.put(
                    EpisodeIntent.PlayClicked::class,
                    `EpisodeMviCoreFactory$create$lambda$40$lambda$14$$inlined$resolver$1`(mapper)
                )
            }
            // Delete and cancel are registered as a pair; the factory follows this group with the
            // delete-path EpisodeActionHandler.
            5 -> {
                val deleteMapper = BrandsMappingFunction(7)
                core.intentResolverMap.put(
                    EpisodeIntent.DeleteClicked::class,
                    `EpisodeMviCoreFactory$create$lambda$40$lambda$18$$inlined$resolver$1`(deleteMapper)
                )
                val cancelMapper = BrandsMappingFunction(8)
                core.intentResolverMap.put(
                    EpisodeIntent.CancelClicked::class,
                    `EpisodeMviCoreFactory$create$lambda$40$lambda$18$$inlined$resolver$2`(cancelMapper)
                )
            }
            // Download and retry share a group; the factory adds the processor fed by
            // downloadEpisodeObservable right after it.
            6 -> {
                val downloadMapper = BrandsMappingFunction(10)
                core.intentResolverMap.put(
                    EpisodeIntent.DownloadClicked::class,
                    `EpisodeMviCoreFactory$create$lambda$40$lambda$22$$inlined$resolver$1`(downloadMapper)
                )
                val retryMapper = BrandsMappingFunction(11)
                core.intentResolverMap.put(
                    EpisodeIntent.RetryClicked::class,
                    `EpisodeMviCoreFactory$create$lambda$40$lambda$22$$inlined$resolver$2`(retryMapper)
                )
            }
            else -> {
                // The factory reaches this default branch with selector 7 and then adds the
                // subscribe-path EpisodeActionHandler.
                val mapper = BrandsMappingFunction(9)
                core.intentResolverMap.put(
                    EpisodeIntent.SubscribeClicked::class,
                    `EpisodeMviCoreFactory$create$lambda$40$lambda$28$$inlined$resolver$1`(mapper)
                )
            }
        }
    }
}
