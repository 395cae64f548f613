/*
 * Builds a RedesignedSocialBlock from a layout BlockDTO and returns it as a Single of Optional
 * Block through toSingleOptional. Title, subtitle, identifier, timestamp, dependsOn and visibility
 * are copied from the DTO as they are. The fetch flag and the sort order come from the DTO helper
 * extensions, and the items are mapped with a PageIndexMapper.
 */
package com.global.social_block.ui

import itemmapping.PageIndexMapper

import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.layout.platform.block.RedesignedSocialBlockTransformer
import com.global.layout.platform.block.getFetchBeforePresentation
import com.global.layout.platform.block.getSort
import com.global.layout.platform.block.mapItems
import com.global.layout.platform.block.toSingleOptional
import com.global.layout.views.page.block.Block
import com.global.social_block.data.RedesignedSocialBlock

import io.reactivex.rxjava3.core.Single

import java8.util.Optional

class RedesignedSocialBlockTransformerImpl : RedesignedSocialBlockTransformer {
    /**
     * The page index is used twice: PageIndexMapper receives it when mapping the items, and it is
     * also stored as the block's index.
     */
    override fun transform(dto: BlockDTO, pageIndex: Int): Single<Optional<Block>> =
        RedesignedSocialBlock(
            items = dto.mapItems(PageIndexMapper(pageIndex)),
            title = dto.title,
            subtitle = dto.subtitle,
            identifier = dto.identifier,
            fetchBeforePresentation = dto.getFetchBeforePresentation(),
            timestamp = dto.timestamp,
            dependsOn = dto.dependsOn,
            visibility = dto.visibility,
            sortBy = dto.getSort(),
            index = pageIndex,
        ).toSingleOptional()
}
