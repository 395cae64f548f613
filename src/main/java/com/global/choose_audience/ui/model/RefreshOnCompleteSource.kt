/*
 * Completes immediately on each subscribe, first triggering a page refresh through
 * RefreshPageObservable when the BooleanRef is true. The flag is read at subscribe time, not at
 * construction.
 */
package com.global.choose_audience.ui.model

import com.global.core.view.refresh.RefreshPageObservable

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource

import kotlin.jvm.internal.Ref

class RefreshOnCompleteSource(
    val enabledFlag: Ref.BooleanRef,
) : CompletableSource {
    override fun subscribe(it: CompletableObserver) {
        if (enabledFlag.element) {
            RefreshPageObservable.triggerRefresh()
        }
        it.onComplete()
    }

}
