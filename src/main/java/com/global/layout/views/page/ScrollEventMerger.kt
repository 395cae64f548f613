/*
 * Throttles page scroll events by splitting the stream into two debounced branches and merging
 * their output into one stream.
 */
package com.global.layout.views.page

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

// Events of the first item are debounced together; all others are debounced per page position.
object ScrollEventMerger : Function<Observable<PageScrollEvent>, ObservableSource<PageScrollEvent>> {
    override fun apply(upstream: Observable<PageScrollEvent>): ObservableSource<PageScrollEvent> {
        val firstIndexEvents = upstream
            .filter(FirstItemFilter)
            .debounce(300L, TimeUnit.MILLISECONDS)
        // groupBy creates one group per distinct page position, and GroupDebouncer debounces each
        // group on its own, so a position that has gone quiet still emits while another position
        // keeps scrolling.
        val otherIndexEvents = upstream
            .filter(OtherItemFilter)
            .groupBy(PagePositionMapper)
            .flatMap(GroupDebouncer)
        return Observable.merge(
            firstIndexEvents,
            otherIndexEvents
        )
    }
}
