/*
 * Fills core.intentResolverMap with resolvers keyed by intent class, which turn schedule-day
 * intents into actions. The constructor's mode picks which intents one instance registers.
 * ScheduleDayCoreWiring registers modes 0 to 3 in turn, each just before the processor that
 * consumes the resulting actions. The builder passed in by registerIntentResolvers is never used.
 */
package com.global.catchup.views.scheduleday

import com.global.catchup.views.brands.BrandsMappingFunction
import com.global.guacamole.mvi3.MviCore

/** Registers the schedule day intent resolvers on the [MviCore]. */

class ScheduleDayIntentResolverRegistrar(
    @JvmField val core: MviCore,
    @JvmField val mode: Int
) : (MviCore.IntentsBuilder) -> Unit {

    override fun invoke(builder: MviCore.IntentsBuilder) {
        when (mode) {
            0 -> {
                // ScheduleDayMappers mode 1 maps InitialIntent to GetEpisodesAction(), and mode 2
                // below maps PullToRefreshIntent to GetEpisodesAction(true), which makes the load
                // stream start with the refreshing reducer.
                val mappers = ScheduleDayMappers(1)
                val intentResolverMap = core.intentResolverMap
                intentResolverMap.put(
                    ScheduleDayIntent.InitialIntent::class,
                    `ScheduleDayMviCoreFactory$create$lambda$15$lambda$2$$inlined$resolver$1`(mappers)
                )
                val refreshMappers = ScheduleDayMappers(2)
                core.intentResolverMap.put(
                    ScheduleDayIntent.PullToRefreshIntent::class,
                    `ScheduleDayMviCoreFactory$create$lambda$15$lambda$2$$inlined$resolver$2`(refreshMappers)
                )
            }

            1 -> {
                // This uses the same key as mode 0, with ScheduleDayMappers mode 0, which also
                // returns GetEpisodesAction().
                val mappers = ScheduleDayMappers(0)
                core.intentResolverMap.put(
                    ScheduleDayIntent.InitialIntent::class,
                    `ScheduleDayMviCoreFactory$create$lambda$15$lambda$6$$inlined$resolver$1`(mappers)
                )
            }

            2 -> {
                val mapping = BrandsMappingFunction(29)
                core.intentResolverMap.put(
                    ScheduleDayIntent.EpisodeClicked::class,
                    `ScheduleDayMviCoreFactory$create$lambda$15$lambda$9$$inlined$resolver$1`(mapping)
                )
            }

            else -> {
                // Every mode other than 0 to 2 lands here, so ListenLiveClicked is registered both
                // for mode 3 and for any unexpected value.
                val mapping = BrandsMappingFunction(28)
                core.intentResolverMap.put(
                    ScheduleDayIntent.ListenLiveClicked::class,
                    `ScheduleDayMviCoreFactory$create$lambda$15$lambda$13$$inlined$resolver$1`(mapping)
                )
            }
        }
    }
}
