/*
 * Registers the social block transformer and renderer in a Koin module, each as a factory, so
 * every injection builds a new instance.
 */
package com.global.social_block

import com.global.social_block.ui.RedesignedSocialBlockRenderer
import com.global.social_block.ui.SocialBlockTransformerImpl

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val socialBlockModule: Module = module {
    factoryOf(::SocialBlockTransformerImpl)

    factoryOf(::RedesignedSocialBlockRenderer)
}
