/*
 * Acts as many small lambdas in one class, picking its behaviour by caseIndex: Koin module bodies,
 * Koin definition-option blocks, a kotlinx.serialization descriptor builder, a JSON entry
 * formatter, and a few one-line getters and setters. The module cases (1, 2, 5 and 28) register
 * definitions on the Module they receive. Several of those registrations pass a new
 * DiModuleInitializer as DefinitionOptions, and Koin later runs that option case against the
 * BeanDefinition it builds. Each option case appends exactly one interface to secondaryTypes, so
 * the definition can also be looked up by that interface. Builder-style cases return Unit, and the
 * rest return a computed value.
 */
package app.di2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.PopUpToBuilder

import com.global.account_access.AccountAccessDefinitionOptions
import com.global.account_access.analytics.AccountAccessAnalyticsImpl
import com.global.account_access.api.NavigateAccountGate
import com.global.account_access.domain.CreateAccountUseCase
import com.global.account_access.domain.EmailSignInUseCase
import com.global.account_access.domain.GetGlobalIdConfigurationUseCase
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.account_access.navigation.NavigateAccountGateImpl
import com.global.account_access.ui.account_gate.AccountGateViewModel
import com.global.account_access.ui.location.LocationPermissionViewModel
import com.global.account_access.ui.registration.RegistrationViewModel
import com.global.account_access.ui.signin.SignInViewModel
import com.global.core.behavioral.behaviors.EditableViewToolbarBehavior
import com.global.core.behavioral.behaviors.ISignInBehavior
import com.global.event_sync.domain.EventSyncRepository
import com.global.event_sync.domain.EventSyncUseCase
import com.global.event_sync.domain.SyncHistoryRepository
import com.global.event_sync.domain.TopicSpecFactory
import com.global.event_sync.domain.sync_service.PollingSyncService
import com.global.event_sync.domain.sync_service.SyncService
import com.global.event_sync.platform.EventSyncApi
import com.global.favourite_brands.domain.FavouriteBrandsRepository
import com.global.favourite_brands.domain.FetchBrandsRepository
import com.global.favourite_brands.domain.GetAvailableBrandsUseCase
import com.global.favourite_brands.domain.SaveBrandsRepository
import com.global.favourite_brands.domain.SetFavouriteBrandsUseCase
import com.global.favourite_brands.domain.SignInStatusUseCase
import com.global.favourite_brands.domain.UserHasChosenFavouriteBrandsUseCase
import com.global.favourite_brands.platform.Api
import com.global.favourite_brands.platform.FavouriteBrandsAnalytics
import com.global.favourite_brands.ui.FavouriteBrandsPresenter
import com.global.guacamole.data.bff.account.AccountApi
import com.global.guacamole.data.menu.GlobalFeaturesDTO
import com.global.location.domain.CheckLocationPermissionGrantedUseCase
import com.global.location.domain.EnsureLocationPermissionUseCase
import com.global.location.domain.SetLocationDismissedUseCase
import com.global.location.domain.StationLocalizationUseCase
import com.global.location.domain.StationLocationRepository
import com.global.user.UserAnalytics
import com.global.user.behaviors.SignInBehavior
import com.global.user.domain.EmailSignUpRepository
import com.global.user.gigya.GigyaChangePasswordHandler
import com.global.user.gigya.GigyaEmailSignInHandler
import com.global.user.gigya.GigyaEmailSignUpHandler
import com.global.user.gigya.GigyaGetAccountInfoHandler
import com.global.user.gigya.GigyaInitialiser
import com.global.user.gigya.GigyaMissingInfoHandler
import com.global.user.gigya.GigyaSetAccountInfoHandler
import com.global.user.gigya.IChangePasswordHandler
import com.global.user.gigya.IGetAccountInfoHandler
import com.global.user.gigya.IMissingInfoHandler
import com.global.user.gigya.ISetAccountInfoHandler
import com.global.user.gigya.domain.GigyaIsEmailAlreadyRegisteredUseCase
import com.global.user.gigya.error.AccountInfoErrorConverter
import com.global.user.gigya.error.ChangePasswordErrorConverter
import com.global.user.gigya.error.CreateAccountErrorConverter
import com.global.user.gigya.error.GigyaToastMessageConverter
import com.global.user.gigya.error.GigyaToastMessageConverterImpl
import com.global.user.gigya.error.IAccountInfoErrorConverter
import com.global.user.gigya.error.IChangePasswordErrorConverter
import com.global.user.gigya.error.ICreateAccountErrorConverter
import com.global.user.gigya.error.ISignInErrorConverter
import com.global.user.gigya.error.SignInErrorConverter
import com.global.user.gigya.network.IGigyaApi
import com.global.user.gigya.platform.GigyaRepository
import com.global.user.gigya.platform.GigyaRepositoryImpl
import com.global.user.interactors.UserAccountInteractor
import com.global.user.models.IRemoteLogoutHandler
import com.global.user.models.ISignInUserModel
import com.global.user.models.SignInUserModel
import com.global.user.presenters.AdditionalDataPresenter
import com.global.user.presenters.ChangePasswordPresenter
import com.global.user.presenters.CreateAccountPresenter
import com.global.user.presenters.CreateAccountTabPresenter
import com.global.user.presenters.EmailSignInPresenter
import com.global.user.presenters.EncouragingGatePresenter
import com.global.user.presenters.FormValidatorRules
import com.global.user.presenters.IEmailSignInHandler
import com.global.user.presenters.IUserAccountFormValidator
import com.global.user.presenters.SignInGatePresenter
import com.global.user.presenters.SignInPresenter
import com.global.user.presenters.SignInRequireEmailPresenter
import com.global.user.presenters.SocialLoginPresenter
import com.global.user.presenters.TooltipsPresenter
import com.global.user.presenters.UserAccountDetailsPresenter
import com.global.user.settings.AccountSettingsPresenter
import com.global.user.settings.SignOutWidgetPresenter
import com.global.user.social.GigyaSocialLoginHandler
import com.global.user.social.ISocialLoginHandler
import com.global.user.social.SocialSignInUseCase
import com.global.user.utils.SignInGateManager

import definitions.ModuleDefinitions
import descriptors.DeferredDescriptors
import factories.AccountDefinitions
import semantics.SemanticsExtensions

import java8.util.Optional

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.defer
import kotlinx.serialization.json.internal.printQuoted

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.DefinitionOptions
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

/**
 * Koin module bodies, definition options binding secondary types and a few small callbacks,
 * selected by [caseIndex].
 */
@Suppress("UNCHECKED_CAST")
public class DiModuleInitializer(public val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Behaviour depends only on caseIndex, and input is cast with no checks. A value of the wrong
     * type for the chosen case throws ClassCastException. Index 29, every index above it and any
     * negative index all fall to the else branch.
     */
    public override operator fun invoke(input: Any?): Any? {
        return when (this.caseIndex) {
            // TapAction callback that does nothing
            0 -> Unit
            // Fills the event-sync module using only factories, so every lookup builds a new
            // instance and none of these objects is shared between consumers.
            1 -> {
                val module = input as Module
                module.factory(definition = ModuleDefinitions(12) as Definition<EventSyncUseCase>)
                module.factory(definition = ModuleDefinitions(13) as Definition<EventSyncApi>)
                module.factory(definition = ModuleDefinitions(14) as Definition<EventSyncRepository>)
                module.factory(definition = ModuleDefinitions(15) as Definition<SyncHistoryRepository>)
                // The infix bind adds SyncService as a secondary type, so get<SyncService>()
                // yields a fresh PollingSyncService each time. Its constructor parameters are
                // resolved from the container at that moment.
                module.factoryOf(::PollingSyncService) bind SyncService::class
                module.factory(definition = ModuleDefinitions(16) as Definition<TopicSpecFactory>)
                Unit
            }
            // Api and FavouriteBrandsAnalytics are singles, each shared by every consumer. The
            // remaining eight types are factories that build a new object per request.
            2 -> {
                val module = input as Module
                module.single(definition = ModuleDefinitions(20) as Definition<Api>)
                module.factory(definition = ModuleDefinitions(21) as Definition<FavouriteBrandsPresenter>)
                module.factory(definition = ModuleDefinitions(22) as Definition<SetFavouriteBrandsUseCase>)
                module.factory(definition = ModuleDefinitions(23) as Definition<GetAvailableBrandsUseCase>)
                module.factory(definition = ModuleDefinitions(24) as Definition<UserHasChosenFavouriteBrandsUseCase>)
                module.factory(definition = ModuleDefinitions(25) as Definition<FavouriteBrandsRepository>)
                module.factory(definition = ModuleDefinitions(26) as Definition<SignInStatusUseCase>)
                module.factory(definition = ModuleDefinitions(27) as Definition<FetchBrandsRepository>)
                module.factory(definition = ModuleDefinitions(28) as Definition<SaveBrandsRepository>)
                // Its place at the end of the list does not limit injection into the definitions
                // above, because Koin creates instances only when one is requested, not when a
                // definition is declared.
                module.single(definition = ModuleDefinitions(19) as Definition<FavouriteBrandsAnalytics>)
                Unit
            }
            // Builds a class descriptor with five named elements, one per JSON element kind, each
            // with its own descriptor.
            3 -> {
                val builder = input as ClassSerialDescriptorBuilder
                // defer wraps each descriptor so it is computed on first access rather than while
                // this builder runs. Descriptors that refer back to the element type therefore
                // need not exist yet when this case executes.
                builder.element("JsonPrimitive", defer(DeferredDescriptors(6)))
                builder.element("JsonNull", defer(DeferredDescriptors(7)))
                builder.element("JsonLiteral", defer(DeferredDescriptors(8)))
                builder.element("JsonObject", defer(DeferredDescriptors(9)))
                builder.element("JsonArray", defer(DeferredDescriptors(10)))
                Unit
            }
            // Returns a String instead of Unit. printQuoted writes the key in double quotes,
            // escaping special characters, and the value is appended through its toString. For
            // example, key a with numeric primitive 1 gives "a":1.
            4 -> {
                val (key, value) = input as Map.Entry<String, JsonElement>
                buildString {
                    printQuoted(key)
                    append(':')
                    append(value)
                }
            }
            // Registers long-lived handlers and models as singles, and presenters, converters and
            // use cases as factories. Most entries take an option case from this class that binds
            // them to the interface callers request.
            5 -> {
                val module = input as Module
                module.single(definition = AccountDefinitions(1) as Definition<GigyaInitialiser>)
                module.single(definition = ModuleDefinitions(29) as Definition<IGigyaApi>)
                module.single(definition = AccountDefinitions(0) as Definition<IRemoteLogoutHandler>)
                // Option case 13 adds GigyaRepository, so each request for that interface gets a
                // new GigyaRepositoryImpl.
                module.factoryOf(::GigyaRepositoryImpl,
                        DiModuleInitializer(13) as DefinitionOptions<GigyaRepositoryImpl>)
                module.single(definition = AccountDefinitions(2) as Definition<AccountApi>)
                // SignInUserModel is one shared instance, reachable both as itself and as
                // ISignInUserModel through option case 14.
                module.singleOf(::SignInUserModel, DiModuleInitializer(14) as DefinitionOptions<SignInUserModel>)
                // Option cases 15 to 20 each bind one handler single to its matching interface, so
                // the concrete type and the interface resolve to the same object.
                module.singleOf(::GigyaMissingInfoHandler,
                        DiModuleInitializer(15) as DefinitionOptions<GigyaMissingInfoHandler>)
                module.singleOf(::GigyaEmailSignInHandler,
                        DiModuleInitializer(16) as DefinitionOptions<GigyaEmailSignInHandler>)
                module.singleOf(::GigyaSocialLoginHandler,
                        DiModuleInitializer(17) as DefinitionOptions<GigyaSocialLoginHandler>)
                module.singleOf(::GigyaSetAccountInfoHandler,
                        DiModuleInitializer(18) as DefinitionOptions<GigyaSetAccountInfoHandler>)
                module.singleOf(::GigyaGetAccountInfoHandler,
                        DiModuleInitializer(19) as DefinitionOptions<GigyaGetAccountInfoHandler>)
                module.singleOf(::GigyaChangePasswordHandler,
                        DiModuleInitializer(20) as DefinitionOptions<GigyaChangePasswordHandler>)
                // Registered without options, so only the concrete use-case class can be
                // requested.
                module.factoryOf(::GigyaIsEmailAlreadyRegisteredUseCase)
                module.factoryOf(::GigyaEmailSignUpHandler,
                        DiModuleInitializer(21) as DefinitionOptions<GigyaEmailSignUpHandler>)
                module.factory(definition = AccountDefinitions(3) as Definition<FormValidatorRules>)
                module.factory(definition = AccountDefinitions(4) as Definition<IUserAccountFormValidator>)
                // Presenters registered through factoryOf with no options resolve only by their
                // concrete class, and each request builds a new presenter with constructor
                // arguments taken from the container.
                module.factoryOf(::EmailSignInPresenter)
                module.factoryOf(::SignInGatePresenter)
                module.factoryOf(::EncouragingGatePresenter)
                module.factoryOf(::SignInPresenter)
                module.factoryOf(::SignInRequireEmailPresenter)
                module.factoryOf(::UserAccountDetailsPresenter)
                module.factoryOf(::AccountSettingsPresenter)
                module.factoryOf(::SignOutWidgetPresenter)
                module.factoryOf(::ChangePasswordPresenter)
                module.factoryOf(::CreateAccountPresenter)
                module.factoryOf(::AdditionalDataPresenter)
                module.factory(definition = AccountDefinitions(5) as Definition<CreateAccountTabPresenter>)
                module.factoryOf(::SocialLoginPresenter)
                module.factory(definition = AccountDefinitions(6) as Definition<TooltipsPresenter>)
                module.factoryOf(::UserAccountInteractor)
                // Option case 22 adds SignInGateManager, so asking for the outer type returns a
                // new Impl per request.
                module.factoryOf(SignInGateManager::Impl,
                        DiModuleInitializer(22) as DefinitionOptions<SignInGateManager.Impl>)
                // Option cases 6 to 11 each attach one interface. Here that is ISignInBehavior,
                // and for the converters below it is the interface that matches each one.
                module.factoryOf(::SignInBehavior, DiModuleInitializer(6) as DefinitionOptions<SignInBehavior>)
                module.factoryOf(::EditableViewToolbarBehavior)
                module.factoryOf(::ChangePasswordErrorConverter,
                        DiModuleInitializer(7) as DefinitionOptions<ChangePasswordErrorConverter>)
                module.factoryOf(::SignInErrorConverter,
                        DiModuleInitializer(8) as DefinitionOptions<SignInErrorConverter>)
                module.factoryOf(::AccountInfoErrorConverter,
                        DiModuleInitializer(9) as DefinitionOptions<AccountInfoErrorConverter>)
                module.factoryOf(::CreateAccountErrorConverter,
                        DiModuleInitializer(10) as DefinitionOptions<CreateAccountErrorConverter>)
                module.factoryOf(::GigyaToastMessageConverterImpl,
                        DiModuleInitializer(11) as DefinitionOptions<GigyaToastMessageConverterImpl>)
                // UserAnalytics.Impl is a single, and option case 12 makes the same instance
                // reachable as UserAnalytics.
                module.singleOf(UserAnalytics::Impl, DiModuleInitializer(12) as DefinitionOptions<UserAnalytics.Impl>)
                Unit
            }
            // Koin applies this option block to the definition it is creating. Using + builds a
            // new list that keeps any secondary types already present, so earlier bindings
            // survive.
            6 -> {
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + ISignInBehavior::class
                Unit
            }
            // Applied to ChangePasswordErrorConverter in case 5.
            7 -> {
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + IChangePasswordErrorConverter::class
                Unit
            }
            // Applied to SignInErrorConverter in case 5.
            8 -> {
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + ISignInErrorConverter::class
                Unit
            }
            // Applied to AccountInfoErrorConverter in case 5.
            9 -> {
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + IAccountInfoErrorConverter::class
                Unit
            }
            // Applied to CreateAccountErrorConverter in case 5.
            10 -> {
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + ICreateAccountErrorConverter::class
                Unit
            }
            // Applied to GigyaToastMessageConverterImpl in case 5.
            11 -> {
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + GigyaToastMessageConverter::class
                Unit
            }
            12 -> {
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + UserAnalytics::class
                Unit
            }
            // Applied to the GigyaRepositoryImpl factory, so each interface lookup still creates a
            // fresh object.
            13 -> {
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + GigyaRepository::class
                Unit
            }
            14 -> {
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + ISignInUserModel::class
                Unit
            }
            // Applied to the GigyaMissingInfoHandler single in case 5.
            15 -> {
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + IMissingInfoHandler::class
                Unit
            }
            16 -> {
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + IEmailSignInHandler::class
                Unit
            }
            17 -> {
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + ISocialLoginHandler::class
                Unit
            }
            // Applied to the GigyaSetAccountInfoHandler single in case 5.
            18 -> {
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + ISetAccountInfoHandler::class
                Unit
            }
            19 -> {
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + IGetAccountInfoHandler::class
                Unit
            }
            20 -> {
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + IChangePasswordHandler::class
                Unit
            }
            // Applied to the GigyaEmailSignUpHandler factory, so requests for
            // EmailSignUpRepository receive that handler.
            21 -> {
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + EmailSignUpRepository::class
                Unit
            }
            // Applied to SignInGateManager.Impl in case 5.
            22 -> {
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + SignInGateManager::class
                Unit
            }
            // Returns a Boolean: true when the Optional holds a value, false when it is empty.
            23 -> (input as Optional<*>).isPresent
            // Returns the entry's key as is, which can be null only when the map allows null keys.
            24 -> (input as Map.Entry<*, *>).key
            // Returns the freeVisits value read from the DTO's signIn section, with no conversion.
            25 -> (input as GlobalFeaturesDTO).signIn.freeVisits
            // With inclusive set, popping up to the target destination removes that destination
            // too, not only the entries above it.
            26 -> {
                (input as PopUpToBuilder).inclusive = true
                Unit
            }
            // Delegates to SemanticsExtensions.applySemantics and always returns Unit, whatever
            // that call produces.
            27 -> {
                SemanticsExtensions.applySemantics(input as SemanticsPropertyReceiver)
                Unit
            }
            // Fills the account-access module. DiModuleInitializer(29) lands in the else branch,
            // which binds the shared NavigateAccountGateImpl to NavigateAccountGate.
            28 -> {
                val module = input as Module
                module.singleOf(::NavigateAccountGateImpl,
                        DiModuleInitializer(29) as DefinitionOptions<NavigateAccountGateImpl>)
                module.factory(definition = AccountDefinitions(9) as Definition<AccountGateViewModel>)
                module.factory(definition = AccountDefinitions(10) as Definition<RegistrationViewModel>)
                // viewModelOf registers these as ViewModel definitions, so Koin's Android
                // integration creates them through a ViewModel owner and keeps them across
                // configuration changes, unlike plain factories.
                module.viewModelOf(::SignInViewModel)
                module.viewModelOf(::LocationPermissionViewModel)
                module.factoryOf(::EmailSignInUseCase)
                module.factoryOf(::EnsureLocationPermissionUseCase)
                module.factoryOf(::CheckLocationPermissionGrantedUseCase)
                module.factoryOf(::SetLocationDismissedUseCase)
                module.factoryOf(::SocialSignInUseCase)
                module.factoryOf(::CreateAccountUseCase)
                module.factoryOf(::StationLocalizationUseCase)
                module.factoryOf(::SetLocationDismissedUseCase)
                module.factoryOf(::GetGlobalIdConfigurationUseCase)
                module.factoryOf(::ShouldShowLocationPermissionUseCase)
                // Its options come from AccountAccessDefinitionOptions rather than this class, so
                // the binding it applies is defined there.
                module.singleOf(::AccountAccessAnalyticsImpl,
                        AccountAccessDefinitionOptions(0) as DefinitionOptions<AccountAccessAnalyticsImpl>)
                // StationLocationRepository is one shared instance for every use case that
                // requests it.
                module.singleOf(::StationLocationRepository)
                Unit
            }
            else -> {
                // Reached with index 29 from case 28, and with any other index not listed above.
                // Every such call needs a BeanDefinition as input.
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + NavigateAccountGate::class
                Unit
            }
        }
    }
}
