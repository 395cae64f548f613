/*
 * Passes scroll events for every item except index zero.
 */
package com.global.layout.views.page

import io.reactivex.rxjava3.functions.Predicate

object OtherItemFilter : Predicate<PageScrollEvent> {
    override fun test(t: PageScrollEvent): Boolean = t.itemIndex != 0
}
