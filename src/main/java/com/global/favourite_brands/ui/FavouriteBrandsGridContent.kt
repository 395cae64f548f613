/*
 * Builds the contents of a lazy grid. It adds one header item that spans the whole row, then one
 * BrandItem for each available brand, keyed by its id. An item is marked selected when the state's
 * selected brands contain it.
 */
package com.global.favourite_brands.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import com.global.favourite_brands.domain.AvailableBrand

// Grid content: a full-width header followed by one cell per available brand.
class FavouriteBrandsGridContent(
    val state: FavouriteBrandsState,
    val onBrandClick: (AvailableBrand) -> Unit,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // The span uses maxLineSpan, so the header fills the row whatever the column count is.
        scope.item(span = { GridItemSpan(maxLineSpan) }, content = { FavouriteBrandsHeader() })
        // Keys must be unique, because a lazy grid throws on duplicate keys, so two brands sharing
        // an id would break the grid.
        scope.items(
            items = state.availableBrands,
            key = { item -> item.id },
        ) { item ->
            BrandItem(
                brand = item,
                isSelected = state.selectedBrands.contains(item),
                onClick = { onBrandClick(item) },
            )
        }
    }
}
