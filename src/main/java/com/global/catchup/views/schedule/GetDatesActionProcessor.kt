/*
 * Turns a request for the schedule's dates into a stream of state reducers. It loads the brand
 * data, fetches the schedule for that station and asks for the schedule run-out, then maps each
 * result to a dates reducer. A loading or refreshing reducer always comes first, and errors become
 * an error reducer through the retry handler. Work runs on the background scheduler and results
 * arrive on the main one.
 */
package com.global.catchup.views.schedule

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.logger.api.android_logger.Logger

import io.reactivex.rxjava3.core.Observable

class GetDatesActionProcessor(
    private val factory: ScheduleMviCoreFactory,
) : (ScheduleAction.GetDatesAction, ScheduleState) -> Observable<(ScheduleState) -> ScheduleState> {

    override fun invoke(
        getDatesAction: ScheduleAction.GetDatesAction,
        state: ScheduleState,
    ): Observable<(ScheduleState) -> ScheduleState> {
        val reducers = ScheduleReducers
        val schedulerProvider: SchedulerProvider = factory.schedulerProvider

        // firstOrError keeps only the first schedule the hydration stream emits; if that stream
        // ends empty, the error passes through the retry handler below.
        return factory.brandInfoRepository
            .getBrandData(factory.brand)
            .flatMapObservable { brandData ->
                factory.hydrationRepository.getSchedule(brandData.stationData)
            }
            .firstOrError()
            .flatMapObservable { schedule ->
                factory.brandInfoRepository.getScheduleRunOut(schedule.runOut, schedule.stationData)
            }
            .doOnNext {
                Logger.d("DEBUG_FOR_FIREBASE: GetDatesActionProcessor -> $it")
            }
            .map { scheduleInfo -> ScheduleReducers.datesReducer(scheduleInfo.schedule) }
            .compose(factory.retryHandler.retryAndEmitValue(reducers::errorReducer))
            .startWithItem(
                if (getDatesAction.fromRefresh) {
                    reducers.refreshingReducer()
                } else {
                    reducers.loadingReducer()
                }
            )
            .subscribeOn(schedulerProvider.background)
            .observeOn(schedulerProvider.main)
    }
}
