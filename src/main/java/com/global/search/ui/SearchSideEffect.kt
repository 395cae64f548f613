/*
 * One-time events for the search screen: navigate to a link or focus the query field.
 */
package com.global.search.ui

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi3.MviSideEffects

internal sealed interface SearchSideEffect : MviSideEffects {
    data class Navigate(val link: Link) : SearchSideEffect
    data object RequestFocus : SearchSideEffect
}
