/*
 * Compose view contract for the collapsed playbar, drawn by calling render.
 */
package playbar.collapsed.api

import androidx.compose.runtime.Composable

interface CollapsedPlaybarView {
    @Composable
    fun render()
}
