/*
 * Provides a lazy-list item composable whose only content is the current date block.
 */
package com.global.layout.views.page

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.global.layout.views.page.block.compose.views.current_date_block.ui.CurrentDateBlock

val composeBlockLambda:@Composable LazyItemScope.() -> Unit = {
    CurrentDateBlock()
}
