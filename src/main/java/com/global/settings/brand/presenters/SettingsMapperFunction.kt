/*
 * Maps values for settings and stations streams by kind. Feature DTOs become Booleans or legal
 * data, and text-size, linking and social-block intents become their matching actions. Some states
 * pass through or are reset by copy. Kind 26 builds the stations Koin module, whose options blocks
 * are SettingsMapperFunction instances of kinds 27 to 29 that Koin calls back to bind interfaces.
 * Each branch casts its input first, so a value of the wrong type throws ClassCastException.
 */
package com.global.settings.brand.presenters

import com.global.guacamole.data.services.ChangeLocationFeatureDTO
import com.global.guacamole.data.services.FeatureListDTO
import com.global.guacamole.data.services.RadioFeatureDTO
import com.global.podcasts.PodcastModuleDefinition
import com.global.settings.text_size.ui.TextSizeAction
import com.global.settings.text_size.ui.TextSizeIntent
import com.global.settings.ui.linking.LinkingAction
import com.global.settings.ui.linking.LinkingIntent
import com.global.settings.ui.linking.LinkingState
import com.global.social_block.ui.view_model.SocialBlockActions
import com.global.social_block.ui.view_model.SocialBlockIntents
import com.global.social_block.ui.view_model.SocialBlockState
import com.global.stations.LandingBrandProvider
import com.global.stations.LandingBrandProviderImpl
import com.global.stations.StationsDefinitionOptions
import com.global.stations.StationsModel
import com.global.stations.StationsModelImpl
import com.global.stations.domain.GetBrandDataUseCase
import com.global.stations.domain.GetBrandDataUseCaseImpl
import com.global.stations.localization.LocalizationModel
import com.global.stations.platform.StationsApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.DefinitionOptions
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf

class SettingsMapperFunction(
        val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The else branch covers kind 29 and any unlisted kind, all treated as a bean definition.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> doOnNext(p1 as RadioFeatureDTO)
        1 -> doOnNext(p1 as ChangeLocationFeatureDTO)
        2 -> doOnNext(p1 as FeatureListDTO)
        3 -> {
            // Only the Int cast runs, so kind 3 checks the type and yields Unit.
            p1 as Int
            Unit
        }
        4 -> doOnNext(p1 as TextSizeIntent.OnInitialIntent)
        5 -> doOnNext(p1 as TextSizeIntent.OnSizeChangedIntent)
        // Kinds 6 to 12 cast to the general LinkingIntent type, so overload resolution picks the
        // overload returning Unit even when the runtime value is a subtype such as InitialIntent.
        6 -> doOnNext(p1 as LinkingIntent)
        7 -> doOnNext(p1 as LinkingIntent)
        8 -> doOnNext(p1 as LinkingIntent)
        9 -> doOnNext(p1 as LinkingIntent)
        10 -> doOnNext(p1 as LinkingIntent)
        11 -> doOnNext(p1 as LinkingIntent)
        12 -> doOnNext(p1 as LinkingIntent)
        13 -> p1 as LinkingState
        // Copies the state with its first constructor property set to true and the others kept.
        14 -> (p1 as LinkingState).copy(true)
        // Resets the state: the first and sixth properties become false, the second, fourth and
        // fifth become null, and only the third is carried over.
        15 -> (p1 as LinkingState).let { it.copy(false, null, it.component3(), null, null, false) }
        16 -> doOnNext(p1 as LinkingIntent.LinkButtonClickedIntent)
        17 -> doOnNext(p1 as LinkingIntent.InitialIntent)
        18 -> doOnNext(p1 as LinkingIntent.LoadIncentivePageIntent)
        19 -> doOnNext(p1 as LinkingIntent.LoadLinkedDevicesPageIntent)
        20 -> doOnNext(p1 as LinkingIntent.BackPressedIntent)
        21 -> doOnNext(p1 as SocialBlockIntents)
        22 -> p1 as SocialBlockState
        23 -> doOnNext(p1 as SocialBlockIntents.Initial)
        24 -> doOnNext(p1 as SocialBlockIntents.OnLoadError)
        25 -> doOnNext(p1 as SocialBlockIntents.OnClick)
        26 -> doOnNext(p1 as Module)
        // Kinds 27 to 29 are the options blocks from the module setup below; each adds an
        // interface as a secondary type so Koin also resolves the bean through it.
        27 -> {
            (p1 as BeanDefinition<*>).secondaryTypes += LandingBrandProvider::class
            Unit
        }
        28 -> {
            (p1 as BeanDefinition<*>).secondaryTypes += GetBrandDataUseCase::class
            Unit
        }
        else -> {
            (p1 as BeanDefinition<*>).secondaryTypes += StationsModel::class
            Unit
        }
    }

    /**
     * True only when both the HD stream URL and its query template are non-empty.
     */
    private fun doOnNext(v: RadioFeatureDTO): Boolean =
            v.hdStreamUrl.isNotEmpty() && v.hdStreamQueryTemplate.isNotEmpty()

    private fun doOnNext(v: ChangeLocationFeatureDTO): Boolean = v.isEnabled

    private fun doOnNext(v: FeatureListDTO) = v.legal

    private fun doOnNext(p1: TextSizeIntent.OnInitialIntent): TextSizeAction.OnInitialAction = TextSizeAction.OnInitialAction

    private fun doOnNext(vIntent: TextSizeIntent.OnSizeChangedIntent): TextSizeAction.OnSizeChangedAction =
            TextSizeAction.OnSizeChangedAction(vIntent.index)

    private fun doOnNext(p1: LinkingIntent): Unit = Unit

    private fun doOnNext(vIntent: LinkingIntent.LinkButtonClickedIntent): LinkingAction.LinkButtonClickedAction =
            LinkingAction.LinkButtonClickedAction(vIntent.actions)

    private fun doOnNext(p1: LinkingIntent.InitialIntent): LinkingAction.InitialAction =
            LinkingAction.InitialAction

    private fun doOnNext(p1: LinkingIntent.LoadIncentivePageIntent): LinkingAction.LoadIncentivePageAction =
            LinkingAction.LoadIncentivePageAction

    private fun doOnNext(p1: LinkingIntent.LoadLinkedDevicesPageIntent): LinkingAction.LoadLinkedDevicesPageAction =
            LinkingAction.LoadLinkedDevicesPageAction

    private fun doOnNext(p1: LinkingIntent.BackPressedIntent): LinkingAction.CloseActivityAction =
            LinkingAction.CloseActivityAction

    /**
     * Kind 21 casts to the general SocialBlockIntents type and lands here, dropping the intent.
     */
    private fun doOnNext(p1: SocialBlockIntents): Unit = Unit

    private fun doOnNext(p1: SocialBlockIntents.Initial): SocialBlockActions.Initial =
            SocialBlockActions.Initial

    private fun doOnNext(p1: SocialBlockIntents.OnLoadError): SocialBlockActions.OnLoadError =
            SocialBlockActions.OnLoadError(p1.error)

    private fun doOnNext(p1: SocialBlockIntents.OnClick): SocialBlockActions.OnClick =
            SocialBlockActions.OnClick(p1.socialType)

    // Registers the stations definitions in the given Koin module.
    @Suppress("UNCHECKED_CAST")
    private fun doOnNext(p1: Module): Unit {
        with(p1) {
            // Registers a single StationsApi whose definition is a PodcastModuleDefinition
            // instance passed through an unchecked cast to Koin's Definition type.
            single(definition = PodcastModuleDefinition(20) as Definition<StationsApi>)
            // Koin calls the options block on the new BeanDefinition, so
            // SettingsMapperFunction(27) reaches branch 27 and binds LandingBrandProvider to this
            // factory.
            factoryOf(::LandingBrandProviderImpl, SettingsMapperFunction(27) as DefinitionOptions<LandingBrandProviderImpl>)
            factoryOf(::GetBrandDataUseCaseImpl, SettingsMapperFunction(28) as DefinitionOptions<GetBrandDataUseCaseImpl>)
            // singleOf keeps one shared StationsModelImpl, unlike the factoryOf entries, which
            // build a new instance per request.
            singleOf(::StationsModelImpl, SettingsMapperFunction(29) as DefinitionOptions<StationsModelImpl>)
            factoryOf(::LocalizationModel, StationsDefinitionOptions(0) as DefinitionOptions<LocalizationModel>)
        }
    }
}
