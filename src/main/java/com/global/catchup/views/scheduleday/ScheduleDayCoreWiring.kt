/*
 * Wires the schedule-day screen onto an MviCore and also turns an episode-load action into a
 * background-color reducer, depending on the mode fixed at construction. Mode 0 takes the core as
 * its argument and registers intent resolvers through ScheduleDayIntentResolverRegistrar. It then
 * appends five effect processors to core.processorStreamList in a fixed order: two for the episode
 * load, one sequential color processor, one for episode clicks and one for live clicks. The color
 * processor is a new ScheduleDayCoreWiring in mode 1, so this class both configures the core and
 * later answers each GetEpisodesAction with a reducer.
 */
package com.global.catchup.views.scheduleday

import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.utils.DateUtils
import java.util.Date

/** Registers reducers, effects, and resolvers on the mvi3 [MviCore]. */

class ScheduleDayCoreWiring(
    @JvmField val factory: ScheduleDayMviCoreFactory,
    @JvmField val mode: Int
) : (Any?) -> Any? {

    /**
     * Mode 0 treats p1 as the MviCore to configure and returns Unit. Any other mode treats p1 as a
     * GetEpisodesAction. An argument of the wrong type fails the cast with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val core = p1 as MviCore
                // The registrar ignores the builder it receives and writes straight into
                // core.intentResolverMap. Mode 0 maps InitialIntent and PullToRefreshIntent to
                // GetEpisodesAction.
                core.registerIntentResolvers(ScheduleDayIntentResolverRegistrar(core, 0))
                // schedule loading and stream status for GetEpisodesAction
                core.processorStreamList.add(
                    `ScheduleDayMviCoreFactory$create$lambda$15$$inlined$applyRxProcessor$1`(
                        core,
                        ScheduleDayEffectProcessor(factory, 0)
                    )
                )
                // Both load processors receive the same GetEpisodesAction, so one initial or
                // pull-to-refresh intent starts the schedule fetch (effect mode 0) and the status
                // subscription (effect mode 1) side by side.
                core.processorStreamList.add(
                    `ScheduleDayMviCoreFactory$create$lambda$15$$inlined$applyRxProcessor$2`(
                        core,
                        ScheduleDayEffectProcessor(factory, 1)
                    )
                )
                // Registrar mode 1 puts another InitialIntent resolver under the key that mode 0
                // used. Both map to GetEpisodesAction() with default arguments, so the action
                // produced is the same whichever entry is kept.
                core.registerIntentResolvers(ScheduleDayIntentResolverRegistrar(core, 1))
                // background color for the selected day
                core.processorStreamList.add(
                    `ScheduleDayMviCoreFactory$create$lambda$15$$inlined$applySequentialProcessor$1`(
                        ScheduleDayCoreWiring(factory, 1)
                    )
                )
                // The processor that follows is built with the secondary constructor of
                // ScheduleDayEffectProcessor, which fixes mode 2, the ShowEpisodeAction stream.
                core.registerIntentResolvers(ScheduleDayIntentResolverRegistrar(core, 2))
                // episode clicks
                core.processorStreamList.add(
                    `ScheduleDayMviCoreFactory$create$lambda$15$$inlined$applyRxProcessor$3`(
                        core,
                        ScheduleDayEffectProcessor(core, factory)
                    )
                )
                // ScheduleDayEffectProcessor mode 3 falls into its last branch, which answers a
                // ListenLiveAction with one play-live reducer.
                core.registerIntentResolvers(ScheduleDayIntentResolverRegistrar(core, 3))
                // listen live clicks
                core.processorStreamList.add(
                    `ScheduleDayMviCoreFactory$create$lambda$15$$inlined$applyRxProcessor$4`(
                        core,
                        ScheduleDayEffectProcessor(factory, 3)
                    )
                )
                return Unit
            }

            else -> {
                // Only the type is checked here; fromRefresh has no effect on the color.
                p1 as ScheduleDayAction.GetEpisodesAction
                val today = Date()
                // today and later days use the color resource, earlier days the default
                return when {
                    // The color reducer is chosen when factory.now() falls on the same day as the
                    // device clock's Date(), or when DateUtils.isAfterDay(factory.now(), today)
                    // holds; otherwise the no-argument reducer is returned. For example, if
                    // factory.now() returns the current moment, isSameDay is true and the first
                    // branch is taken.
                    DateUtils.isSameDay(today, factory.now()) || DateUtils.isAfterDay(factory.now(), today) ->
                        ScheduleDayReducers.backgroundColorReducer(2131099993)
                    else -> ScheduleDayReducers.backgroundColorReducer()
                }
            }
        }
    }
}
