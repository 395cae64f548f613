/*
 * Debounces one page-position group of scroll events by 300 ms, so the group emits only its latest
 * event once 300 ms pass without a newer one.
 */
package com.global.layout.views.page

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.observables.GroupedObservable
import java.util.concurrent.TimeUnit

object GroupDebouncer : Function<GroupedObservable<Int?, PageScrollEvent>, ObservableSource<PageScrollEvent>> {
    override fun apply(pagePosition: GroupedObservable<Int?, PageScrollEvent>): ObservableSource<PageScrollEvent> {
        return pagePosition.debounce(300L, TimeUnit.MILLISECONDS)
    }
}
