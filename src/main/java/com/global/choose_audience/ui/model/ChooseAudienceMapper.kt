/*
 * Turns one captured list into a result picked by an integer mode. Most modes cast the incoming
 * state to one screen's state type and copy the list into it, while others wrap the list in a
 * Single, inflate and flag a view, or hash one element. Modes 1 and 9 and the else branch never
 * read viewState. Every other mode needs a viewState of the matching type, or its cast throws
 * ClassCastException. Each call depends only on the constructor values and the input.
 */
package com.global.choose_audience.ui.model

import android.content.Context
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.snapshots.s_2

import com.global.choose_audience.R
import com.global.guacamole.mvi3.Lce
import com.global.layout.views.page.item.BlockItemFlags
import com.global.notification.push.optin.PushOptInBrandSelectorState
import com.global.search.data.SearchFilter
import com.global.search.data.SearchFilterSelectionType
import com.global.search.data.SearchListItem
import com.global.search.data.SearchSection
import com.global.search.ui.SearchViewState
import com.global.social_block.ui.view_model.SocialBlockState
import com.global.stations_selector.ui.StationsSelectorViewState
import com.global.user.presenters.CreateAccountTabState
import com.global.weather_settings.search.domain.SearchLocationListItem
import com.global.weather_settings.search.ui.presenter.SearchLocationState
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsState

import io.reactivex.rxjava3.core.Single

// Several unrelated transformations sharing one list; `mode` picks which one runs.
class ChooseAudienceMapper(private val items: List<*>, private val mode: Int) :
    Function1<Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(viewState: Any?): Any {
        // Any mode above 10, and any negative mode, falls to the else branch and builds
        // WeatherSettingsState.Data.
        return when (mode) {
            // Mode 0 always returns Lce.Content, whichever Lce case came in, with the state from
            // ManageAudiencesReducers.getState carrying the new audiences.
            0 ->
                Lce.Content(
                    ManageAudiencesReducers.getState(viewState as Lce<ManageAudienceState>)
                        .copy(audiences = items as List<Nothing>)
                )

            // Mode 1 emits the list itself as the single value of a Single.
            1 ->
                Single.just(items)

            2 -> {
                // Mode 2 needs a Context. Inflating with a null parent and attachToRoot false
                // returns the root unattached, and the cast fails unless that root is a
                // LinearLayoutCompat.
                val view = LayoutInflater.from(viewState as Context)
                    .inflate(R.layout.ac_custom_blockbuster_container, null, false)
                    as LinearLayoutCompat
                BlockItemFlags.setFlags(1, items as List<Nothing>, view)
                view
            }

            3 ->
                (viewState as PushOptInBrandSelectorState)
                    .copy(isLoading = false, brands = items as List<Nothing>)

            // Only the first filter whose selection type is SINGLE is preselected. For filters
            // [multi A, single B, single C] the map is B.paramName to B.id, and with no single
            // filter it is empty.
            4 -> {
                val view = viewState as SearchViewState
                val filters = items as List<SearchFilter>
                val selectedFilters = filters
                    .firstOrNull { it.selectionType == SearchFilterSelectionType.SINGLE }
                    ?.let { mapOf(it.paramName to it.id) }
                    ?: emptyMap()
                view.copy(
                    selectedFilters = selectedFilters,
                    filters = filters,
                )
            }

            5 -> {
                val view = viewState as SearchViewState
                // Sections are flattened in order. A section titled "Top" with items x and y gives
                // Header("Top"), Item(x), Item(y), while a blank title adds no header, so those
                // items run straight on from the previous section's.
                val searchItems: List<SearchListItem> = (items as List<SearchSection>)
                    .flatMap { section ->
                        s_2<SearchListItem>().apply {
                            if (section.title.isNotBlank()) {
                                add(SearchListItem.Header(section.title))
                            }
                            addAll(section.items.map { SearchListItem.Item(it) })
                        }
                    }
                // Loading is cleared and any earlier error dropped in the same copy, so the list
                // replaces an error view.
                view.copy(searchList = searchItems, isLoading = false, error = null)
            }

            6 ->
                (viewState as SocialBlockState)
                    .copy(items as List<Nothing>)

            7 ->
                (viewState as StationsSelectorViewState)
                    .copy(stations = items as List<Nothing>)

            8 ->
                (viewState as CreateAccountTabState)
                    .copy(tabs = items as List<Nothing>)

            9 ->
                SearchLocationState.Data(items as List<Nothing>)

            // Mode 10 uses viewState as an index into the list. An index outside the list throws,
            // and the element there must be a SearchLocationListItem.
            10 ->
                (items[viewState as Int] as SearchLocationListItem).hashCode()

            else ->
                WeatherSettingsState.Data(items as List<Nothing>)
        }
    }
}
