/*
 * Forwards each scroll event from an RxJava stream to the fragment's view model, wrapped as a
 * carousel scroll intent.
 */
package com.global.layout.views.page

import io.reactivex.rxjava3.functions.Consumer

class CarouselScrollConsumer(
    private val fragment: OldPageFragmentForBrandHubOnly
) : Consumer<PageScrollEvent> {
    override fun accept(t: PageScrollEvent) {
        fragment.viewModel.sendIntent(PageIntent.CarouselScrollEventIntent(t))
    }
}
