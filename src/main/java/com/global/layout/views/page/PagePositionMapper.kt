/*
 * Extracts a scroll event's nullable page position for use as a grouping key.
 */
package com.global.layout.views.page

import io.reactivex.rxjava3.functions.Function

object PagePositionMapper : Function<PageScrollEvent, Int?> {
    override fun apply(t: PageScrollEvent) = t.pagePosition
}
