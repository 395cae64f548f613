/*
 * Registers dependency definitions into a module and converts a few kinds of input values, picking
 * one behaviour per instance from the integer given at construction. Cases 0, 3, 9 and 14 take a
 * KoinModule and fill it in place. Each one creates singleton or factory definitions under the
 * root qualifier, prepares singletons early when the module is created at start, and wraps each
 * definition in a DefinitionBinder. Some binders go to mapBinding together with a fresh
 * ModuleDispatcher whose index selects a case that adds one interface to that definition's
 * secondary types. The remaining cases turn map entries or keys into TypeEntry values or types,
 * turn notification QR intents into actions, reducers or reset states, or pass a three-argument
 * function's class to SignInUtils.
 */
package app.di

import androidx.media3.cast.MediaItemConverter
import androidx.media3.cast.k_2
import androidx.media3.common.audio.d_2
import com.global.account_access.ui.signin.SignInUtils
import com.global.cast.CastSessionInteractorMedia3Impl
import com.global.cast.CustomCastConverterMedia3
import com.global.cast.`KoinKt$castImplModule$lambda$4$$inlined$singleOf$1`
import com.global.cast.`KoinKt$castImplModule$lambda$4$$inlined$singleOf$2`
import com.global.cast.api.CastSessionInteractorMedia3
import com.global.choose_audience.`KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$1`
import com.global.choose_audience.`KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$2`
import com.global.choose_audience.`KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$3`
import com.global.choose_audience.`KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$default$1`
import com.global.choose_audience.`KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$default$2`
import com.global.choose_audience.`KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$default$3`
import com.global.choose_audience.`KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$default$4`
import com.global.choose_audience.`KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$default$5`
import com.global.choose_audience.`KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$default$6`
import com.global.choose_audience.`KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$default$7`
import com.global.choose_audience.`KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$default$8`
import com.global.choose_audience.`KoinKt$manageAudienceModule$lambda$16$$inlined$singleOf$1`
import com.global.choose_audience.api.domain.GetAudienceIdHeaderValueUseCase
import com.global.choose_audience.api.domain.GetMultipleAudienceEnabledHeaderUseCase
import com.global.choose_audience.domain.AudienceAnalytics
import com.global.choose_audience.domain.AudienceRepository
import com.global.choose_audience.domain.use_cases.FetchAndStoreRemoteAudiencesUseCase
import com.global.choose_audience.domain.use_cases.GetAudienceIdHeaderValueUseCaseImpl
import com.global.choose_audience.domain.use_cases.GetLocalAudiencesUseCase
import com.global.choose_audience.domain.use_cases.GetMultipleAudienceEnabledHeaderUseCaseImpl
import com.global.choose_audience.domain.use_cases.IsManageAudienceEnabledUseCase
import com.global.choose_audience.domain.use_cases.ResetAudiencesIfHasConflictUseCase
import com.global.choose_audience.domain.use_cases.ResetAudiencesUseCase
import com.global.choose_audience.domain.use_cases.SetEnableAudienceUseCase
import com.global.choose_audience.domain.use_cases.SetManageAudienceEnabledUseCase
import com.global.choose_audience.ui.model.ManageAudienceViewModel
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$factoryOf$1`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$factoryOf$default$1`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$factoryOf$default$2`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$factoryOf$default$3`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$factoryOf$default$4`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$factoryOf$default$5`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$factoryOf$default$6`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$singleOf$1`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$singleOf$2`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$singleOf$3`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$singleOf$4`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$singleOf$5`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$singleOf$6`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$singleOf$default$1`
import com.global.configuration.`ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$singleOf$default$2`
import com.global.configuration.brand.BrandResourcesProviderImpl
import com.global.configuration.endpoints.EndpointConfigInteractorImpl
import com.global.configuration.endpoints.LocalUrlConfigSource
import com.global.configuration.features.FeaturesConfigModel
import com.global.configuration.global.GlobalConfigInteractorImpl
import com.global.configuration.global.GlobalConfigRefreshUseCase
import com.global.configuration.global.GlobalConfigRefresher
import com.global.configuration.global.GlobalConfigRepository
import com.global.configuration.global.LocalGlobalConfigSource
import com.global.configuration.global.LocalGlobalConfigStore
import com.global.configuration.global.RemoteGlobalConfigSource
import com.global.configuration.remote.BffApiFactoryImpl
import com.global.configuration.remote.BffCarApiFactoryImpl
import com.global.configuration.remote.ServicesConfigModel
import com.global.configuration.utils.StreamUrlPlayerId
import com.global.core.IStreamUrlPlayerId
import com.global.corecontracts.brand.BrandResourcesProvider
import com.global.corecontracts.configuration.EndpointConfigInteractor
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.configuration.IFeaturesConfigModel
import com.global.corecontracts.configuration.IServicesConfigModel
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.data.bff.config.BffCarApiFactory
import com.global.guacamole.data.bff.config.GlobalConfigApi
import com.global.guacamole.data.bff.playlists.PlaylistsApi
import com.global.search.`KoinKt$searchModule$lambda$6$$inlined$factoryOf$default$1`
import com.global.search.`KoinKt$searchModule$lambda$6$$inlined$factoryOf$default$2`
import com.global.search.`KoinKt$searchModule$lambda$6$$inlined$factoryOf$default$3`
import com.global.search.`KoinKt$searchModule$lambda$6$$inlined$singleOf$1`
import com.global.search.`KoinKt$searchModule$lambda$6$$inlined$viewModelOf$default$1`
import com.global.search.api.ui.SearchFragmentFactory
import com.global.search.domain.GetSearchFiltersUseCase
import com.global.search.domain.SearchRepository
import com.global.search.domain.SearchUseCase
import com.global.search.platform.Api
import com.global.search.platform.SearchRepositoryImpl
import com.global.search.ui.SearchFragmentFactoryImpl
import com.global.search.ui.SearchViewModel
import com.global.settings.qrcode.NotificationQRAction
import com.global.settings.qrcode.NotificationQRIntent
import com.global.settings.qrcode.NotificationQRReducers
import com.global.settings.qrcode.NotificationQRState
import com.global.settings.qrcode.QRCodeState
import com.google.common.util.concurrent.p_2
import com.google.gson.Gson
import definitions.DefinitionBinder
import definitions.DefinitionContext
import definitions.DefinitionKind
import dsl.DefinitionFactory
import instance.DefinitionHolder
import module.KoinModule
import options.ModuleBindingExtensions
import registry.CoreQualifiers
import typemap.TypeEntry
import typemap.TypeKey

/**
 * Module declarations, secondary type bindings, key mappers and QR reducers,
 * one behaviour per [caseIndex].
 */
class ModuleDispatcher(
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Runs the branch chosen by caseIndex on input. Each branch casts input to the type it needs,
     * so a value of the wrong kind, or null where a non-null type is expected, throws instead of
     * falling back. Module branches and secondary-type branches return Unit after changing their
     * argument in place. The mapping branches return the converted value. Any index outside 0 to
     * 28, negatives included, goes to the else branch.
     */
    override fun invoke(input: Any?): Any? {
        // Indices form groups: 0 to 2 for cast, 3 and 4 for search, 5 to 8 for entry and key
        // conversion, 9 to 13 for audience, 14 to 21 for configuration, and 22 to 28 for the QR
        // flow. Each module case builds the dispatchers it passes to mapBinding from indices in
        // its own group.
        when (caseIndex) {
            0 -> {
                // Case 0 treats input as the module being filled; it registers three singletons
                // and attaches an interface to the first and third.
                val module = input as KoinModule
                // Every definition in this branch shares this one qualifier, so definitions are
                // told apart only by primary class and added secondary types.
                val rootQualifier = CoreQualifiers.rootQualifier
                // The context arguments are, in order: the qualifier, the primary class, a null
                // slot, the function that builds the instance, the kind and an empty list.
                // createSingle receives the context together with the module and returns the
                // definition that the later steps use.
                val definition0 = DefinitionFactory.createSingle(
                    DefinitionContext(
                        rootQualifier,
                        CustomCastConverterMedia3::class,
                        null,
                        `KoinKt$castImplModule$lambda$4$$inlined$singleOf$1`(),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ), module)
                // Read once here and reused for every singleton in this branch, so all of them see
                // the same value. When it is false, no definition in this branch is prepared
                // early.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    // Only definitions made with createSingle go through this step; none of the
                    // factory definitions in this class is ever passed to
                    // prepareForCreationAtStart.
                    module.prepareForCreationAtStart(definition0)
                }
                // mapBinding receives the binder and ModuleDispatcher(1). That dispatcher expects
                // a DefinitionContext and adds MediaItemConverter to its secondary types, so this
                // singleton carries that interface beside CustomCastConverterMedia3.
                ModuleBindingExtensions.mapBinding(DefinitionBinder(module, definition0), ModuleDispatcher(1))
                // The instance builder for k_2 is DefinitionDispatcher(0), not one of the imported
                // singleOf classes used by its two neighbours.
                val definition1 = DefinitionFactory.createSingle(
                    DefinitionContext(
                        rootQualifier,
                        k_2::class,
                        null,
                        DefinitionDispatcher(0),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(definition1)
                }
                // The binder is created but gets no secondary type, so nothing beyond k_2 itself
                // is attached to this definition.
                DefinitionBinder(module, definition1)
                val definition2 = DefinitionFactory.createSingle(
                    DefinitionContext(
                        rootQualifier,
                        CastSessionInteractorMedia3Impl::class,
                        null,
                        `KoinKt$castImplModule$lambda$4$$inlined$singleOf$2`(),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(definition2)
                }
                // Follows the same pattern as definition0: ModuleDispatcher(2) adds
                // CastSessionInteractorMedia3 as a secondary type of the Impl singleton.
                ModuleBindingExtensions.mapBinding(DefinitionBinder(module, definition2), ModuleDispatcher(2))
                // Unit only signals that the module has been filled in place; no definition is
                // returned to the caller.
                return Unit
            }
            1 -> {
                // Cases 1 and 2 are the secondary-type callbacks built in case 0. The input must
                // be the definition's context, or the cast throws.
                val definition = input as DefinitionContext<*>
                val secondaryTypes = definition.secondaryTypes
                // The call passes the interface's Java class, the context's current secondary type
                // list and the context itself, in that order. Cases 2, 4, 10 to 13 and 15 to 21
                // repeat this exact shape and differ only in the class.
                DefinitionFactory.addSecondaryType(MediaItemConverter::class.java, secondaryTypes, definition)
                return Unit
            }
            2 -> {
                val definition = input as DefinitionContext<*>
                val secondaryTypes = definition.secondaryTypes
                // Pairs with the CastSessionInteractorMedia3Impl singleton registered last in case
                // 0.
                DefinitionFactory.addSecondaryType(CastSessionInteractorMedia3::class.java, secondaryTypes, definition)
                return Unit
            }
            3 -> {
                // Case 3 fills the module with two singletons followed by four factories. Only the
                // two singletons can be prepared at start.
                val module = input as KoinModule
                val rootQualifier = CoreQualifiers.rootQualifier
                val definition0 = DefinitionFactory.createSingle(
                    DefinitionContext(
                        rootQualifier,
                        Api.Impl::class,
                        null,
                        `KoinKt$searchModule$lambda$6$$inlined$singleOf$1`(),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ), module)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(definition0)
                }
                // ModuleDispatcher(4) later adds the search platform Api to the secondary types of
                // this Api.Impl singleton.
                ModuleBindingExtensions.mapBinding(DefinitionBinder(module, definition0), ModuleDispatcher(4))
                // The builder for SearchRepositoryImpl is DefinitionDispatcher(1). The Api.Impl
                // singleton registered just above uses an imported singleOf class instead.
                val definition1 = DefinitionFactory.createSingle(
                    DefinitionContext(
                        rootQualifier,
                        SearchRepositoryImpl::class,
                        null,
                        DefinitionDispatcher(1),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(definition1)
                }
                // This binder does not go through mapBinding. Instead it is passed, together with
                // the SearchRepository class, directly to d_2.j.
                d_2.j(DefinitionBinder(module, definition1), SearchRepository::class)
                // From here on the branch uses createFactory with DefinitionKind.Factory, and none
                // of these four definitions is checked against createdAtStart.
                val definition2 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        SearchUseCase::class,
                        null,
                        `KoinKt$searchModule$lambda$6$$inlined$factoryOf$default$1`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                // SearchUseCase gets no secondary type; the same holds for the next two factories.
                DefinitionBinder(module, definition2)
                val definition3 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        GetSearchFiltersUseCase::class,
                        null,
                        `KoinKt$searchModule$lambda$6$$inlined$factoryOf$default$2`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                DefinitionBinder(module, definition3)
                // SearchViewModel is registered as an ordinary factory definition under the same
                // root qualifier as the rest of this branch.
                val definition4 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        SearchViewModel::class,
                        null,
                        `KoinKt$searchModule$lambda$6$$inlined$viewModelOf$default$1`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                DefinitionBinder(module, definition4)
                val definition5 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        SearchFragmentFactoryImpl::class,
                        null,
                        `KoinKt$searchModule$lambda$6$$inlined$factoryOf$default$3`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                val binder5 = DefinitionBinder(module, definition5)
                // SearchFragmentFactoryImpl is linked to SearchFragmentFactory the same way
                // definition1 is linked to SearchRepository, through d_2.j rather than a
                // ModuleDispatcher callback.
                d_2.j(binder5, SearchFragmentFactory::class)
                return Unit
            }
            4 -> {
                // Case 4 is the callback for case 3's Api.Impl singleton. The Api here is the
                // search platform one, distinct from the audience Api named in full in case 10.
                val definition = input as DefinitionContext<*>
                val secondaryTypes = definition.secondaryTypes
                DefinitionFactory.addSecondaryType(Api::class.java, secondaryTypes, definition)
                return Unit
            }
            5 -> {
                // Cases 5 and 6 rebuild a map entry as a TypeEntry. The value is kept as it is and
                // only the key is converted. Case 5 requires a TypeKey key and case 6 a String
                // key; any other key type makes the cast throw.
                val entry = input as Map.Entry<*, *>
                // For example, an entry whose key is a TypeKey with type T and whose value is v
                // becomes TypeEntry(T, v).
                return TypeEntry((entry.key as TypeKey).type, entry.value)
            }
            6 -> {
                val entry = input as Map.Entry<*, *>
                // The String key is passed through p_2.n, and its result is paired with the value,
                // which is left untouched.
                return TypeEntry(p_2.n(entry.key as String), entry.value)
            }
            7 -> {
                // Cases 7 and 8 are the key-only versions of cases 5 and 6; they return just the
                // converted key, with no entry or value.
                return (input as TypeKey).type
            }
            8 -> {
                // Uses the same conversion as the key in case 6, so case 6's result equals
                // TypeEntry of this result and the entry's value.
                return p_2.n(input as String)
            }
            9 -> {
                // Case 9 fills the module with thirteen definitions: two singletons, the platform
                // Api.Impl first and AudienceRepository last, with eleven factories in between.
                val module = input as KoinModule
                val rootQualifier = CoreQualifiers.rootQualifier
                // The fully qualified name separates this audience Api.Impl from the search
                // Api.Impl imported for case 3.
                val definition0 = DefinitionFactory.createSingle(
                    DefinitionContext(
                        rootQualifier,
                        com.global.choose_audience.platform.Api.Impl::class,
                        null,
                        `KoinKt$manageAudienceModule$lambda$16$$inlined$singleOf$1`(),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ), module)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(definition0)
                }
                // ModuleDispatcher(10) adds the audience platform Api as a secondary type of this
                // singleton.
                ModuleBindingExtensions.mapBinding(DefinitionBinder(module, definition0), ModuleDispatcher(10))
                // ManageAudienceViewModel begins the run of factories. Like every factory in this
                // class, none of them goes through the createdAtStart step.
                val definition1 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        ManageAudienceViewModel::class,
                        null,
                        `KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$default$1`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                DefinitionBinder(module, definition1)
                val definition2 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        GetLocalAudiencesUseCase::class,
                        null,
                        `KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$default$2`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                DefinitionBinder(module, definition2)
                val definition3 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        FetchAndStoreRemoteAudiencesUseCase::class,
                        null,
                        `KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$default$3`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                DefinitionBinder(module, definition3)
                val definition4 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        ResetAudiencesUseCase::class,
                        null,
                        `KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$default$4`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                DefinitionBinder(module, definition4)
                val definition5 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        IsManageAudienceEnabledUseCase::class,
                        null,
                        `KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$default$5`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                DefinitionBinder(module, definition5)
                val definition6 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        SetManageAudienceEnabledUseCase::class,
                        null,
                        `KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$default$6`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                DefinitionBinder(module, definition6)
                val definition7 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        SetEnableAudienceUseCase::class,
                        null,
                        `KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$default$7`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                DefinitionBinder(module, definition7)
                // Unlike its neighbours, this context is not passed to createFactory. Instead it
                // is wrapped in a DefinitionHolder and handed straight to the module.
                val context8 = DefinitionContext(
                    rootQualifier,
                    ResetAudiencesIfHasConflictUseCase::class,
                    null,
                    `KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$default$8`(),
                    DefinitionKind.Factory,
                    emptyList(),
                )
                val definition8 = DefinitionHolder(context8)
                // module.indexPrimaryType is called before DefinitionBinder, so the binder
                // receives a holder that the module has already been given.
                module.indexPrimaryType(definition8)
                DefinitionBinder(module, definition8)
                val definition9 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        GetAudienceIdHeaderValueUseCaseImpl::class,
                        null,
                        `KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$1`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                // ModuleDispatcher(11) adds GetAudienceIdHeaderValueUseCase to this factory's
                // secondary types. The next two factories get their interfaces the same way,
                // through cases 12 and 13.
                ModuleBindingExtensions.mapBinding(DefinitionBinder(module, definition9), ModuleDispatcher(11))
                val definition10 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        GetMultipleAudienceEnabledHeaderUseCaseImpl::class,
                        null,
                        `KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$2`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                ModuleBindingExtensions.mapBinding(DefinitionBinder(module, definition10), ModuleDispatcher(12))
                val definition11 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        AudienceAnalytics.Impl::class,
                        null,
                        `KoinKt$manageAudienceModule$lambda$16$$inlined$factoryOf$3`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                ModuleBindingExtensions.mapBinding(DefinitionBinder(module, definition11), ModuleDispatcher(13))
                // AudienceRepository is the second singleton of this branch. Its builder is
                // DefinitionDispatcher(2) and it gets no secondary type.
                val definition12 = DefinitionFactory.createSingle(
                    DefinitionContext(
                        rootQualifier,
                        AudienceRepository::class,
                        null,
                        DefinitionDispatcher(2),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ), module)
                // Reuses the createdAtStart value read before definition0 rather than reading the
                // module again.
                if (createdAtStart) {
                    module.prepareForCreationAtStart(definition12)
                }
                DefinitionBinder(module, definition12)
                return Unit
            }
            10 -> {
                // Cases 10 to 13 are the callbacks set up in case 9, each adding one interface to
                // the context it receives.
                val definition = input as DefinitionContext<*>
                val secondaryTypes = definition.secondaryTypes
                // The fully qualified Api matches the Api.Impl registered as definition0 in case
                // 9.
                DefinitionFactory.addSecondaryType(
                    com.global.choose_audience.platform.Api::class.java, secondaryTypes, definition)
                return Unit
            }
            11 -> {
                val definition = input as DefinitionContext<*>
                val secondaryTypes = definition.secondaryTypes
                // Matches definition9 of case 9, GetAudienceIdHeaderValueUseCaseImpl.
                DefinitionFactory.addSecondaryType(GetAudienceIdHeaderValueUseCase::class.java, secondaryTypes, definition)
                return Unit
            }
            12 -> {
                val definition = input as DefinitionContext<*>
                val secondaryTypes = definition.secondaryTypes
                // Matches definition10 of case 9, GetMultipleAudienceEnabledHeaderUseCaseImpl.
                DefinitionFactory.addSecondaryType(
                    GetMultipleAudienceEnabledHeaderUseCase::class.java, secondaryTypes, definition)
                return Unit
            }
            13 -> {
                val definition = input as DefinitionContext<*>
                val secondaryTypes = definition.secondaryTypes
                // Matches definition11 of case 9, AudienceAnalytics.Impl, so its interface is the
                // enclosing AudienceAnalytics type.
                DefinitionFactory.addSecondaryType(AudienceAnalytics::class.java, secondaryTypes, definition)
                return Unit
            }
            14 -> {
                // Case 14 fills the module with eighteen definitions: eleven singletons and seven
                // factories. Seven definitions get an interface through cases 15 to 21, and one
                // more gets an interface through d_2.j.
                val module = input as KoinModule
                val rootQualifier = CoreQualifiers.rootQualifier
                // Gson is the first singleton and is registered under its own class with no
                // secondary type.
                val definition0 = DefinitionFactory.createSingle(
                    DefinitionContext(
                        rootQualifier,
                        Gson::class,
                        null,
                        `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$singleOf$default$1`(),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ), module)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(definition0)
                }
                DefinitionBinder(module, definition0)
                // GlobalConfigApi, LocalUrlConfigSource and PlaylistsApi take their builders from
                // DefinitionDispatcher with indices 5, 6 and 4 respectively. Every other
                // definition in this branch uses an imported singleOf or factoryOf class.
                val definition1 = DefinitionFactory.createSingle(
                    DefinitionContext(
                        rootQualifier,
                        GlobalConfigApi::class,
                        null,
                        DefinitionDispatcher(5),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(definition1)
                }
                DefinitionBinder(module, definition1)
                val definition2 = DefinitionFactory.createSingle(
                    DefinitionContext(
                        rootQualifier,
                        BffApiFactoryImpl::class,
                        null,
                        `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$singleOf$1`(),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(definition2)
                }
                // ModuleDispatcher(15) adds BffApiFactory. definition3 repeats this pattern with
                // BffCarApiFactory through case 16.
                ModuleBindingExtensions.mapBinding(DefinitionBinder(module, definition2), ModuleDispatcher(15))
                val definition3 = DefinitionFactory.createSingle(
                    DefinitionContext(
                        rootQualifier,
                        BffCarApiFactoryImpl::class,
                        null,
                        `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$singleOf$2`(),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(definition3)
                }
                ModuleBindingExtensions.mapBinding(DefinitionBinder(module, definition3), ModuleDispatcher(16))
                // BrandResourcesProviderImpl is the only factory in this branch that gets a
                // secondary type, which it receives through case 17.
                val definition4 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        BrandResourcesProviderImpl::class,
                        null,
                        `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$factoryOf$1`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                ModuleBindingExtensions.mapBinding(DefinitionBinder(module, definition4), ModuleDispatcher(17))
                // ServicesConfigModel is a singleton that receives IServicesConfigModel through
                // case 18.
                val definition5 = DefinitionFactory.createSingle(
                    DefinitionContext(
                        rootQualifier,
                        ServicesConfigModel::class,
                        null,
                        `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$singleOf$3`(),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(definition5)
                }
                ModuleBindingExtensions.mapBinding(DefinitionBinder(module, definition5), ModuleDispatcher(18))
                // GlobalConfigInteractorImpl is a singleton that receives GlobalConfigInteractor
                // through case 19.
                val definition6 = DefinitionFactory.createSingle(
                    DefinitionContext(
                        rootQualifier,
                        GlobalConfigInteractorImpl::class,
                        null,
                        `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$singleOf$4`(),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(definition6)
                }
                ModuleBindingExtensions.mapBinding(DefinitionBinder(module, definition6), ModuleDispatcher(19))
                // Definitions 7 to 12 are plain factories for the global config classes. Each gets
                // no secondary type, and none is prepared at start.
                val definition7 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        GlobalConfigRepository::class,
                        null,
                        `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$factoryOf$default$1`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                DefinitionBinder(module, definition7)
                val definition8 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        LocalGlobalConfigSource::class,
                        null,
                        `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$factoryOf$default$2`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                DefinitionBinder(module, definition8)
                val definition9 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        LocalGlobalConfigStore::class,
                        null,
                        `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$factoryOf$default$3`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                DefinitionBinder(module, definition9)
                val definition10 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        RemoteGlobalConfigSource::class,
                        null,
                        `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$factoryOf$default$4`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                DefinitionBinder(module, definition10)
                val definition11 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        GlobalConfigRefresher::class,
                        null,
                        `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$factoryOf$default$5`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                DefinitionBinder(module, definition11)
                val definition12 = DefinitionFactory.createFactory(
                    DefinitionContext(
                        rootQualifier,
                        GlobalConfigRefreshUseCase::class,
                        null,
                        `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$factoryOf$default$6`(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ), module)
                DefinitionBinder(module, definition12)
                val definition13 = DefinitionFactory.createSingle(
                    DefinitionContext(
                        rootQualifier,
                        FeaturesConfigModel::class,
                        null,
                        `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$singleOf$default$2`(),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(definition13)
                }
                val binder13 = DefinitionBinder(module, definition13)
                // FeaturesConfigModel is linked to IFeaturesConfigModel through d_2.j rather than
                // through a ModuleDispatcher callback.
                d_2.j(binder13, IFeaturesConfigModel::class)
                val definition14 = DefinitionFactory.createSingle(
                    DefinitionContext(
                        rootQualifier,
                        EndpointConfigInteractorImpl::class,
                        null,
                        `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$singleOf$5`(),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(definition14)
                }
                // ModuleDispatcher(20) adds EndpointConfigInteractor. The next singleton,
                // StreamUrlPlayerId, uses case 21 to add IStreamUrlPlayerId.
                ModuleBindingExtensions.mapBinding(DefinitionBinder(module, definition14), ModuleDispatcher(20))
                val definition15 = DefinitionFactory.createSingle(
                    DefinitionContext(
                        rootQualifier,
                        StreamUrlPlayerId::class,
                        null,
                        `ConfigurationDependenciesModuleKt$configurationDependenciesModule$lambda$26$$inlined$singleOf$6`(),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(definition15)
                }
                ModuleBindingExtensions.mapBinding(DefinitionBinder(module, definition15), ModuleDispatcher(21))
                val definition16 = DefinitionFactory.createSingle(
                    DefinitionContext(
                        rootQualifier,
                        LocalUrlConfigSource::class,
                        null,
                        DefinitionDispatcher(6),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(definition16)
                }
                DefinitionBinder(module, definition16)
                val definition17 = DefinitionFactory.createSingle(
                    DefinitionContext(
                        rootQualifier,
                        PlaylistsApi::class,
                        null,
                        DefinitionDispatcher(4),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ), module)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(definition17)
                }
                DefinitionBinder(module, definition17)
                // The branch returns once PlaylistsApi, the last of its eleven singletons, has
                // been registered.
                return Unit
            }
            15 -> {
                // Cases 15 to 21 match the mapBinding calls of case 14 one-to-one and in the same
                // order.
                val definition = input as DefinitionContext<*>
                val secondaryTypes = definition.secondaryTypes
                // Matches BffApiFactoryImpl, definition2 of case 14.
                DefinitionFactory.addSecondaryType(BffApiFactory::class.java, secondaryTypes, definition)
                return Unit
            }
            16 -> {
                val definition = input as DefinitionContext<*>
                val secondaryTypes = definition.secondaryTypes
                // Matches BffCarApiFactoryImpl, definition3 of case 14.
                DefinitionFactory.addSecondaryType(BffCarApiFactory::class.java, secondaryTypes, definition)
                return Unit
            }
            17 -> {
                val definition = input as DefinitionContext<*>
                val secondaryTypes = definition.secondaryTypes
                // Matches the BrandResourcesProviderImpl factory, definition4 of case 14.
                DefinitionFactory.addSecondaryType(BrandResourcesProvider::class.java, secondaryTypes, definition)
                return Unit
            }
            18 -> {
                val definition = input as DefinitionContext<*>
                val secondaryTypes = definition.secondaryTypes
                // Matches the ServicesConfigModel singleton, definition5 of case 14.
                DefinitionFactory.addSecondaryType(IServicesConfigModel::class.java, secondaryTypes, definition)
                return Unit
            }
            19 -> {
                val definition = input as DefinitionContext<*>
                val secondaryTypes = definition.secondaryTypes
                // Matches GlobalConfigInteractorImpl, definition6 of case 14.
                DefinitionFactory.addSecondaryType(GlobalConfigInteractor::class.java, secondaryTypes, definition)
                return Unit
            }
            20 -> {
                val definition = input as DefinitionContext<*>
                val secondaryTypes = definition.secondaryTypes
                // Matches EndpointConfigInteractorImpl, definition14 of case 14.
                DefinitionFactory.addSecondaryType(EndpointConfigInteractor::class.java, secondaryTypes, definition)
                return Unit
            }
            21 -> {
                val definition = input as DefinitionContext<*>
                val secondaryTypes = definition.secondaryTypes
                // Matches StreamUrlPlayerId, definition15 of case 14, the last definition in that
                // branch to receive a secondary type.
                DefinitionFactory.addSecondaryType(IStreamUrlPlayerId::class.java, secondaryTypes, definition)
                return Unit
            }
            22 -> {
                // Cases 22 to 28 serve the notification QR flow. Here the cast only checks the
                // input's type; its contents are not read.
                input as NotificationQRAction.SetGeneratingAction
                // Every SetGeneratingAction produces the same reducer from
                // NotificationQRReducers.setGenerating().
                return NotificationQRReducers.setGenerating()
            }
            23 -> {
                // The initial intent maps to SetGeneratingAction, which case 22 then turns into
                // the generating reducer.
                input as NotificationQRIntent.InitialIntent
                return NotificationQRAction.SetGeneratingAction
            }
            24 -> {
                val intent = input as NotificationQRIntent.FetchQRCodeIntent
                // The intent's dimension is carried into GenerateQRCodeAction unchanged; this is
                // the only QR mapping that reads a field from its input.
                return NotificationQRAction.GenerateQRCodeAction(intent.dimension)
            }
            25 -> {
                input as NotificationQRIntent.QRCodeClickedIntent
                // A QR code click always maps to the single SwitchQRCodeAction object, whatever
                // the intent holds.
                return NotificationQRAction.SwitchQRCodeAction
            }
            26 -> {
                // A Throwable of any type maps to the same error reducer; the exception itself is
                // not inspected.
                input as Throwable
                return NotificationQRReducers.errorBitmap()
            }
            27 -> {
                val state = input as NotificationQRState
                // Returns a copy whose first three properties are the ERROR message, an empty
                // string and null; all other properties keep their values from the state given.
                return state.copy(QRCodeState.ERROR.message, "", null)
            }
            28 -> {
                val state = input as NotificationQRState
                // Performs the same reset as case 27 but sets the GENERATING message instead of
                // the ERROR one.
                return state.copy(QRCodeState.GENERATING.message, "", null)
            }
            else -> {
                // Every index not listed, such as 29 or -1, reaches this branch, which requires a
                // three-argument function as input.
                val function = input as Function3<*, *, *, *>
                // The builder starts with four spaces before the function's runtime class is
                // handed to SignInUtils.appendClassName.
                val builder = StringBuilder("    ")
                // Returns whatever appendClassName produces from the function's runtime class and
                // the pre-filled builder.
                return SignInUtils.appendClassName(function.javaClass, builder)
            }
        }
    }
}
