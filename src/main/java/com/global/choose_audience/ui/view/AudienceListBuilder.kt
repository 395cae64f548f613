/*
 * Adds one lazy-list entry per element of the captured list, with the mode choosing which key,
 * content-type and item-content providers are used. Mode 0 passes no keys, so entries are keyed by
 * position, and it uses AudienceItemsType and AudienceItemsContent. Every other mode uses the
 * search-list providers. In both branches the click callback goes to the item content.
 */
package com.global.choose_audience.ui.view

import Q.f_2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import com.global.podcasts.PodcastsModuleLambda
import com.global.search.ui.components.list.`SearchListKt$SearchList$lambda$7$lambda$6$$inlined$items$1`
import com.global.search.ui.components.list.`SearchListKt$SearchList$lambda$7$lambda$6$$inlined$items$2`
import com.global.search.ui.components.list.`SearchListKt$SearchList$lambda$7$lambda$6$$inlined$items$3`

class AudienceListBuilder(
    private val items: List<*>,
    private val mode: Int,
    private val onItemClick: Function1<*, *>
) : Function1<Any?, Any> {

    override fun invoke(lazyListScope: Any?): Any {
        // The argument must be a LazyListScope, or the cast throws ClassCastException. The result
        // returned is whatever scope.items returns.
        val scope = lazyListScope as LazyListScope
        return when (mode) {
            0 -> scope.items(
                count = items.size,
                key = null,
                contentType = AudienceItemsType(AudienceItemsKey, items),
                itemContent = f_2(
                    -632812321,
                    true,
                    AudienceItemsContent(items, onItemClick)
                ) as (@Composable LazyItemScope.(Int) -> Unit)
            )

            else -> scope.items(
                count = items.size,
                key = `SearchListKt$SearchList$lambda$7$lambda$6$$inlined$items$1`(PodcastsModuleLambda(23), items),
                contentType = `SearchListKt$SearchList$lambda$7$lambda$6$$inlined$items$2`(PodcastsModuleLambda(24), items),
                itemContent = f_2(
                    -632812321,
                    true,
                    `SearchListKt$SearchList$lambda$7$lambda$6$$inlined$items$3`(
                        items,
                        onItemClick
                    )
                ) as (@Composable LazyItemScope.(Int) -> Unit)
            )
        }
    }
}
