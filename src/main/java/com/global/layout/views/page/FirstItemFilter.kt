/*
 * Passes only scroll events whose item index is zero.
 */
package com.global.layout.views.page

import io.reactivex.rxjava3.functions.Predicate

object FirstItemFilter : Predicate<PageScrollEvent> {
    override fun test(t: PageScrollEvent): Boolean = t.itemIndex == 0
}
