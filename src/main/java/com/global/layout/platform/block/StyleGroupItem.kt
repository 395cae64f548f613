/*
 * Holds the text and background colour strings for one style group, looked up by its group id.
 */
package com.global.layout.platform.block

data class StyleGroupItem(
    val groupId: String,
    val textColor: String,
    val backgroundColor: String
)
