/*
 * Turns any error into a list update: it copies the view's initial detail list, appends one
 * ErrorItem and replaces the view's items. Kind 0 reports a connectivity error and other kinds a
 * data error. The throwable is never inspected.
 */
package com.global.podcasts.views.showdetail

import com.global.guacamole.types.NetworkException

import io.reactivex.rxjava3.functions.Consumer

internal class ShowDetailErrorConsumer(private val view: ShowDetailView, private val kind: Int): Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        when (kind) {

            0 -> {
                // toMutableList makes a new list, so each error starts from the same base and
                // appends exactly one error item to it.
                val newList = view.initialDetailList.toMutableList()

                newList.add(ErrorItem(NetworkException.Kind.CONNECTIVITY))
                view.setItems(newList)
            }

            else -> {
                val newList2 = view.initialDetailList.toMutableList()
                newList2.add(ErrorItem(NetworkException.Kind.DATA))
                // set list with the error item as last item
                view.setItems(newList2)
            }
        }
    }
}
