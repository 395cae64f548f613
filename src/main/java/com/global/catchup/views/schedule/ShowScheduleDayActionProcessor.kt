/*
 * Handles a request to show one schedule day by loading the factory brand's data and passing it,
 * with the core and the action, to the factory's showScheduleDay, whose reducers become this
 * processor's output.
 */
package com.global.catchup.views.schedule

import com.global.guacamole.mvi3.MviCore

import io.reactivex.rxjava3.core.Observable

class ShowScheduleDayActionProcessor(
    private val factory: ScheduleMviCoreFactory,
    private val core: MviCore,
) : (ScheduleAction.ShowScheduleDayAction, ScheduleState) -> Observable<(ScheduleState) -> ScheduleState> {

    override fun invoke(
        scheduleAction: ScheduleAction.ShowScheduleDayAction,
        state: ScheduleState,
    ): Observable<(ScheduleState) -> ScheduleState> {
        return factory.brandInfoRepository.getBrandData(factory.brand)
            .flatMapObservable { brandData ->
                factory.showScheduleDay(core, brandData, scheduleAction)
            }
    }
}
