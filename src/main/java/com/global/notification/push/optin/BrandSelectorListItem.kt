/*
 * One toggleable brand entry in the opt-in grid, with its image.
 */
package com.global.notification.push.optin

import com.global.guacamole.brand.BrandData

data class BrandSelectorListItem(
    var brandData: BrandData,
    var imageUrl: String,
    var enabled: Boolean = false
)
