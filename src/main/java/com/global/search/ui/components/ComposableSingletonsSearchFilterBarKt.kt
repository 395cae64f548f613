/*
 * Holds one composable lambda that lays out a full-width column with a filter bar made from six
 * single-selection filters in the "content_types" category, with "All" preselected and a
 * remembered change callback.
 */
package com.global.search.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.global.podcasts.PodcastsModuleLambda
import com.global.search.data.SearchFilter
import com.global.search.data.SearchFilterSelectionType

@Suppress("FunctionName")
internal object ComposableSingletonsSearchFilterBarKt {
  val lambda1: @Composable () -> Unit = {
      Column(
          modifier = Modifier.fillMaxWidth()
      ) {
          val labels = listOf(
              "All",
              "Articles",
              "Videos",
              "Podcasts",
              "Playlists",
              "Radio"
          )
          // Each label serves as both key and label, so the selected value "All" equals the first
          // filter's key.
          val filters: ArrayList<SearchFilter> = ArrayList(labels.size)
          for (label in labels) {
              filters.add(
                  SearchFilter(
                      key = label,
                      label = label,
                      category = "content_types",
                      type = SearchFilterSelectionType.SINGLE
                  )
              )
          }
          // The map is keyed by category and gives one selected key for that category.
          val selected = mapOf(
              Pair(
                  first = "content_types",
                  second = "All"
              )
          )
          // remember keeps the same callback instance across recompositions, so SearchFilterBar
          // gets a stable onFilterChange.
          val lambdaRemember = remember {
              PodcastsModuleLambda(19)
          }
          SearchFilterBar(filters = filters, selectedFilters = selected, onFilterChange = lambdaRemember)
      }
  }
}
