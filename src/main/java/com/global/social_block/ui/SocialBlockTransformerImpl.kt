/*
 * Turns a layout BlockDTO into a RedesignedSocialBlock and returns it as a Single of Optional
 * Block, the shape the SocialBlockTransformer contract requires. Each DTO item is mapped to a
 * social item, and shared platform helpers read the fetch and sort settings from the DTO.
 */
package com.global.social_block.ui

import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.layout.platform.block.getFetchBeforePresentation
import com.global.layout.platform.block.getSort
import com.global.layout.platform.block.mapItems
import com.global.layout.platform.block.toSingleOptional
import com.global.layout.views.page.block.Block
import com.global.social_block.data.RedesignedSocialBlock
import com.global.social_block.domain.SocialBlockTransformer

import io.reactivex.rxjava3.core.Single

import java8.util.Optional

class SocialBlockTransformerImpl : SocialBlockTransformer {
    override fun transform(
        dto: BlockDTO,
        pageIndex: Int,
    ): Single<Optional<Block>> {
        val block =
            RedesignedSocialBlock(
                items = dto.mapItems { item -> item.toSocialItem(pageIndex) },
                title = dto.title,
                subtitle = dto.subtitle,
                identifier = dto.identifier,
                fetchBeforePresentation = dto.getFetchBeforePresentation(),
                timestamp = dto.timestamp,
                dependsOn = dto.dependsOn,
                visibility = dto.visibility,
                sortBy = dto.getSort(),
                index = pageIndex,
            )
        // The block is built when transform is called, before anyone subscribes to the returned
        // Single.
        return block.toSingleOptional()
    }
}
