/*
 * Marks a redesigned block renderer for stack blocks; the interface adds no members of its own.
 */
package com.global.layout.ui.block

import com.global.layout.views.page.block.StackBlock

internal interface NewStackBlockRenderer : RedesignedBlockRenderer<StackBlock>
