/*
 * Implements a function object whose fixed integer kind selects one of twenty-nine numbered blocks
 * or a fallback: some register weather block, location, weather settings and monetization entries
 * into a module, others configure HTTP client builders, and a few only cast or test their
 * argument. Each registration builds an Fc.a_2 from the root scope, a class, an optional
 * qualifier, a factory, a kind and an empty list, passes it with the module through c_2.c (factory
 * kind) or c_2.d (singleton kind), and then through Fc.d_2. Kinds 10 and 11 are created inside
 * kind 9 as follow-up callbacks, and kind 13 is what the secondary constructor builds.
 */
package app.dependencies.dispatch

import N3.p_2
import androidx.compose.material.r_2
import com.global.action.ActionHandler
import com.global.layout.api.BlockDeserializer
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.BlockRenderer
import com.global.location.`DependenciesKt$locationDependencies$lambda$9$$inlined$factoryOf$default$1`
import com.global.location.`DependenciesKt$locationDependencies$lambda$9$$inlined$factoryOf$default$2`
import com.global.location.`DependenciesKt$locationDependencies$lambda$9$$inlined$factoryOf$default$3`
import com.global.location.`DependenciesKt$locationDependencies$lambda$9$$inlined$singleOf$default$1`
import com.global.location.domain.AddRemoveLocationActionsToLocationBehaviour
import com.global.location.domain.CheckLocationPermissionGrantedUseCase
import com.global.location.domain.EnsureLocationPermissionUseCase
import com.global.location.domain.GetGeolocationCoordinatesUseCase
import com.global.location.domain.LocationActions
import com.global.location.domain.LocationActionsImpl
import com.global.location.domain.SaveGeolocationUseCase
import com.global.location.domain.SetLocationSourceUseCase
import com.global.location.platform.GetLastKnownLocationInteractor
import com.global.location.platform.LocationModel
import com.global.monetization.MonetizationInitializer
import com.global.monetization.domain.Monetization
import com.global.monetization.impl.`DiKt$monetizationModule$lambda$1$$inlined$factoryOf$default$1`
import com.global.monetization.impl.`DiKt$monetizationModule$lambda$1$$inlined$factoryOf$default$2`
import com.global.monetization.impl.MonetizationImpl
import com.global.monetization.impl.MonetizationInitializerImpl
import com.global.videos.domain.LiveVideoPlayerModel
import com.global.videos.domain.OnDemandVideoPlayerModel
import com.global.weather_block.`DependenciesKt$weatherBlockModule$lambda$12$$inlined$factoryOf$default$1`
import com.global.weather_block.`DependenciesKt$weatherBlockModule$lambda$12$$inlined$factoryOf$default$2`
import com.global.weather_block.domain.WeatherAnalytics
import com.global.weather_block.domain.WeatherBlock
import com.global.weather_block.domain.use_case.GetWeatherBlockLocationName
import com.global.weather_block.platform.BlockTypeWeather
import com.global.weather_block.ui.view.mapper.WeatherImageMapper
import com.global.weather_block.ui.view.mapper.WeatherLayoutMapper
import com.global.weather_settings.`DependenciesKt$weatherSettingsModule$lambda$8$$inlined$factoryOf$default$1`
import com.global.weather_settings.`DependenciesKt$weatherSettingsModule$lambda$8$$inlined$factoryOf$default$2`
import com.global.weather_settings.`DependenciesKt$weatherSettingsModule$lambda$8$$inlined$factoryOf$default$3`
import com.global.weather_settings.`DependenciesKt$weatherSettingsModule$lambda$8$$inlined$factoryOf$default$4`
import com.global.weather_settings.`DependenciesKt$weatherSettingsModule$lambda$8$$inlined$factoryOf$default$5`
import com.global.weather_settings.`DependenciesKt$weatherSettingsModule$lambda$8$$inlined$singleOf$1`
import com.global.weather_settings.`DependenciesKt$weatherSettingsModule$lambda$8$$inlined$singleOf$2`
import com.global.weather_settings.domain.RefreshWeatherBlockUseCase
import com.global.weather_settings.platform.Api
import com.global.weather_settings.platform.repository.NetworkWeatherSettingsRepository
import com.global.weather_settings.platform.repository.NetworkWeatherSettingsRepositoryImpl
import com.global.weather_settings.search.ui.presenter.SearchLocationPresenter
import com.global.weather_settings.settings.domain.GetTemperatureUnitUseCase
import com.global.weather_settings.settings.domain.SaveTemperatureUnitUseCase
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsPresenter
import com.google.android.gms.internal.location.o_2
import net.sydalor.d_2
import io.ktor.client.plugins.B_2
import io.ktor.client.plugins.D_2
import io.ktor.client.plugins.E_2
import io.ktor.client.plugins.F_2
import io.ktor.client.plugins.G_2
import io.ktor.client.plugins.M_2
import io.ktor.client.plugins.W_2
import io.ktor.client.plugins.Z_2
import io.ktor.client.plugins.a0_2
import io.ktor.client.plugins.b0_2
import io.ktor.client.plugins.logging.C_2
import io.ktor.client.plugins.logging.j_2
import io.ktor.client.plugins.logging.m_2
import io.ktor.client.plugins.logging.x_2
import io.ktor.client.plugins.logging.z_2
import io.ktor.client.plugins.n_2
import io.ktor.client.plugins.t_2
import io.ktor.client.plugins.u_2
import io.ktor.client.plugins.v_2
import io.ktor.client.plugins.w_2
import java.io.File
import java.nio.charset.Charset
import java.util.ArrayList
import kotlin.collections.P_2
import kotlin.collections.f0_2
import kotlin.jvm.internal.Q_2
import kotlin.text.Charsets
import m9.f_2
import m9.g_2
import m9.i_2
import m9.k_2
import nd.c_2
import okhttp3.OkHttpClient

/**
 * Runs one of several module, plugin and configuration blocks, selected by [kind].
 */
class ConfigurationDispatcher(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Ignores config and always yields a kind 13 instance, so invoking it runs the
     * validator-configuration branch.
     */
    constructor(config: d_2) : this(13)

    /**
     * The argument's expected type depends on kind, and each branch casts it, so a wrong or null
     * argument throws at that cast. Most branches return Unit; kinds 2, 21, 23 and 24 and the
     * fallback return a computed value instead.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            // Kinds 0, 1, 10 and 11 share one shape: they read a() from the definition as a
            // collection and hand it to c_2.l with Q_2.a, one fixed Java class and the definition
            // itself. Only the class differs.
            0 -> {
                val definition = o as Fc.a_2<*>
                val secondaryTypes = definition.a() as Collection<*>
                c_2.l(Q_2.a, LiveVideoPlayerModel::class.java, secondaryTypes, definition)
                Unit
            }
            1 -> {
                val definition = o as Fc.a_2<*>
                val secondaryTypes = definition.a() as Collection<*>
                c_2.l(Q_2.a, OnDemandVideoPlayerModel::class.java, secondaryTypes, definition)
                Unit
            }
            // Returns whatever com.braze.triggers.managers.a_2.a gives for the file, unlike the
            // neighbouring branches, which return Unit.
            2 -> com.braze.triggers.managers.a_2.a(o as File)
            // Registers eight weather block entries, all with the factory kind, into one module.
            // The order of the c_2.c and Fc.d_2 pairs matches the source order, and each entry is
            // passed to Fc.d_2 right after it is built.
            3 -> {
                val module = o as Jc.a_2
                val imageMapperFactory = `DependenciesKt$weatherBlockModule$lambda$12$$inlined$factoryOf$default$1`()
                // The root scope and the factory kind are read once and reused for every entry in
                // this branch.
                val rootScope = Nc.c_2.d
                val factoryKind = Fc.c_2.Factory
                // WeatherImageMapper and WeatherLayoutMapper use the imported factoryOf classes as
                // their factories, while the remaining six entries use DefinitionDispatcher with
                // kinds 14 to 19.
                val imageMapper = c_2.c(
                    Fc.a_2(rootScope, WeatherImageMapper::class, null, imageMapperFactory, factoryKind, emptyList()),
                    module
                )
                Fc.d_2(module, imageMapper)
                val layoutMapperFactory = `DependenciesKt$weatherBlockModule$lambda$12$$inlined$factoryOf$default$2`()
                val layoutMapper = c_2.c(
                    Fc.a_2(rootScope, WeatherLayoutMapper::class, null, layoutMapperFactory, factoryKind, emptyList()),
                    module
                )
                Fc.d_2(module, layoutMapper)
                val locationName = c_2.c(
                    Fc.a_2(rootScope, GetWeatherBlockLocationName::class, null, DefinitionDispatcher(14), factoryKind, emptyList()),
                    module
                )
                Fc.d_2(module, locationName)
                val analytics = c_2.c(
                    Fc.a_2(rootScope, WeatherAnalytics::class, null, DefinitionDispatcher(15), factoryKind, emptyList()),
                    module
                )
                Fc.d_2(module, analytics)
                // The deserializer and the transformer are qualified by p_2.x applied to the
                // WEATHER type string, so both share one qualifier value and differ only by class.
                val weather = BlockTypeWeather.WEATHER
                val deserializer = c_2.c(
                    Fc.a_2(rootScope, BlockDeserializer::class, p_2.x(weather.type), DefinitionDispatcher(16), factoryKind, emptyList()),
                    module
                )
                Fc.d_2(module, deserializer)
                val transformer = c_2.c(
                    Fc.a_2(rootScope, BlockTransformer::class, p_2.x(weather.type), DefinitionDispatcher(17), factoryKind, emptyList()),
                    module
                )
                Fc.d_2(module, transformer)
                // This qualifier is built from the literal "WEATHER" rather than from
                // weather.type, so it stays separate from the block type string.
                val actionHandler = c_2.c(
                    Fc.a_2(rootScope, ActionHandler::class, p_2.x("WEATHER"), DefinitionDispatcher(18), factoryKind, emptyList()),
                    module
                )
                Fc.d_2(module, actionHandler)
                // The renderer qualifier is the decimal text of the WeatherBlock KClass hash code
                // passed to p_2.w. For example, a hash of 12345 gives the string "12345".
                val rendererQualifier = p_2.w(WeatherBlock::class.hashCode().toString())
                val renderer = c_2.c(
                    Fc.a_2(rootScope, BlockRenderer::class, rendererQualifier, DefinitionDispatcher(19), factoryKind, emptyList()),
                    module
                )
                Fc.d_2(module, renderer)
                Unit
            }
            // Adds one interceptor to client.e at phase s9.f_2.i, then two interceptors to the
            // pipeline client.f at the same phase e_2.g.
            4 -> {
                val client = o as h9.c_2
                client.e.i(s9.f_2.i, r_2(3, 3, null))
                val phase = io.ktor.client.statement.e_2.g
                val responsePipeline = client.f
                // The two interceptors are added to the same phase in this order; only the first
                // receives the client itself.
                responsePipeline.i(phase, io.ktor.client.plugins.k_2(client, null))
                responsePipeline.i(phase, n_2(3, null))
                Unit
            }
            // Kinds 5, 7, 27 and 28 only cast their argument and return Unit, so their sole effect
            // is to throw when the argument has another type. Kind 28 casts to a nullable type, so
            // null passes.
            5 -> {
                o as k9.h
                Unit
            }
            // Returns Unit without reading the argument.
            6 -> Unit
            7 -> {
                o as d_2
                Unit
            }
            // Registers location entries. Factory-kind entries go through c_2.c, and
            // singleton-kind entries go through c_2.d plus an optional start-up step.
            8 -> {
                val module = o as Jc.a_2
                val rootScope = Nc.c_2.d
                val factoryKind = Fc.c_2.Factory
                val coordinates = c_2.c(
                    Fc.a_2(rootScope, GetGeolocationCoordinatesUseCase::class, null, DefinitionDispatcher(20), factoryKind, emptyList()),
                    module
                )
                Fc.d_2(module, coordinates)
                val saveGeolocation = c_2.c(
                    Fc.a_2(rootScope, SaveGeolocationUseCase::class, null, DefinitionDispatcher(21), factoryKind, emptyList()),
                    module
                )
                Fc.d_2(module, saveGeolocation)
                val singletonKind = Fc.c_2.Singleton
                val actionsImpl = c_2.d(
                    Fc.a_2(rootScope, LocationActionsImpl::class, null, DefinitionDispatcher(22), singletonKind, emptyList()),
                    module
                )
                // module.a is read once and governs every singleton in this branch. When it is
                // true, each singleton is passed to prepareForCreationAtStart before Fc.d_2;
                // factory entries are never passed to it.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.prepareForCreationAtStart(actionsImpl)
                }
                Fc.d_2(module, actionsImpl)
                val actions = c_2.d(
                    Fc.a_2(rootScope, LocationActions::class, null, DefinitionDispatcher(23), singletonKind, emptyList()),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(actions)
                }
                Fc.d_2(module, actions)
                val behaviour = c_2.d(
                    Fc.a_2(rootScope, AddRemoveLocationActionsToLocationBehaviour::class, null, DefinitionDispatcher(24), singletonKind, emptyList()),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(behaviour)
                }
                Fc.d_2(module, behaviour)
                // Entries from here on use the imported factoryOf and singleOf classes as
                // factories instead of DefinitionDispatcher; LocationModel is the last singleton.
                val lastKnownLocation = c_2.c(
                    Fc.a_2(rootScope, GetLastKnownLocationInteractor::class, null, DefinitionDispatcher(25), factoryKind, emptyList()),
                    module
                )
                Fc.d_2(module, lastKnownLocation)
                val permissionGrantedFactory = `DependenciesKt$locationDependencies$lambda$9$$inlined$factoryOf$default$1`()
                val permissionGranted = c_2.c(
                    Fc.a_2(rootScope, CheckLocationPermissionGrantedUseCase::class, null, permissionGrantedFactory, factoryKind, emptyList()),
                    module
                )
                Fc.d_2(module, permissionGranted)
                val ensurePermissionFactory = `DependenciesKt$locationDependencies$lambda$9$$inlined$factoryOf$default$2`()
                val ensurePermission = c_2.c(
                    Fc.a_2(rootScope, EnsureLocationPermissionUseCase::class, null, ensurePermissionFactory, factoryKind, emptyList()),
                    module
                )
                Fc.d_2(module, ensurePermission)
                val locationSourceFactory = `DependenciesKt$locationDependencies$lambda$9$$inlined$factoryOf$default$3`()
                val locationSource = c_2.c(
                    Fc.a_2(rootScope, SetLocationSourceUseCase::class, null, locationSourceFactory, factoryKind, emptyList()),
                    module
                )
                Fc.d_2(module, locationSource)
                val locationModelFactory = `DependenciesKt$locationDependencies$lambda$9$$inlined$singleOf$default$1`()
                val locationModel = c_2.d(
                    Fc.a_2(rootScope, LocationModel::class, null, locationModelFactory, singletonKind, emptyList()),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(locationModel)
                }
                Fc.d_2(module, locationModel)
                Unit
            }
            // Registers weather settings entries: two singletons, then five factories. Each
            // singleton's Fc.d_2 result is paired with a follow-up dispatcher through h4.a_2.e0.
            9 -> {
                val module = o as Jc.a_2
                // Kind 10 ties the result to the Api class through c_2.l; it is built before the
                // entry it will be applied to.
                val apiOptions = ConfigurationDispatcher(10)
                val apiFactory = `DependenciesKt$weatherSettingsModule$lambda$8$$inlined$singleOf$1`()
                val rootScope = Nc.c_2.d
                val singletonKind = Fc.c_2.Singleton
                val api = c_2.d(
                    Fc.a_2(rootScope, Api.Impl::class, null, apiFactory, singletonKind, emptyList()),
                    module
                )
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.prepareForCreationAtStart(api)
                }
                // Fc.d_2 must run before h4.a_2.e0 because its result is what the kind 10
                // dispatcher is paired with.
                h4.a_2.e0(Fc.d_2(module, api), apiOptions)
                // Kind 11 works the same way for NetworkWeatherSettingsRepository, which pairs the
                // interface with the registered implementation class.
                val repositoryOptions = ConfigurationDispatcher(11)
                val repositoryFactory = `DependenciesKt$weatherSettingsModule$lambda$8$$inlined$singleOf$2`()
                val repository = c_2.d(
                    Fc.a_2(rootScope, NetworkWeatherSettingsRepositoryImpl::class, null, repositoryFactory, singletonKind, emptyList()),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(repository)
                }
                h4.a_2.e0(Fc.d_2(module, repository), repositoryOptions)
                val getUnitFactory = `DependenciesKt$weatherSettingsModule$lambda$8$$inlined$factoryOf$default$1`()
                // The factory kind is read only here because the two singletons above do not need
                // it.
                val factoryKind = Fc.c_2.Factory
                val getUnit = c_2.c(
                    Fc.a_2(rootScope, GetTemperatureUnitUseCase::class, null, getUnitFactory, factoryKind, emptyList()),
                    module
                )
                Fc.d_2(module, getUnit)
                val saveUnitFactory = `DependenciesKt$weatherSettingsModule$lambda$8$$inlined$factoryOf$default$2`()
                val saveUnit = c_2.c(
                    Fc.a_2(rootScope, SaveTemperatureUnitUseCase::class, null, saveUnitFactory, factoryKind, emptyList()),
                    module
                )
                Fc.d_2(module, saveUnit)
                val settingsPresenterFactory = `DependenciesKt$weatherSettingsModule$lambda$8$$inlined$factoryOf$default$3`()
                val settingsPresenter = c_2.c(
                    Fc.a_2(rootScope, WeatherSettingsPresenter::class, null, settingsPresenterFactory, factoryKind, emptyList()),
                    module
                )
                Fc.d_2(module, settingsPresenter)
                val searchPresenterFactory = `DependenciesKt$weatherSettingsModule$lambda$8$$inlined$factoryOf$default$4`()
                val searchPresenter = c_2.c(
                    Fc.a_2(rootScope, SearchLocationPresenter::class, null, searchPresenterFactory, factoryKind, emptyList()),
                    module
                )
                Fc.d_2(module, searchPresenter)
                val refreshFactory = `DependenciesKt$weatherSettingsModule$lambda$8$$inlined$factoryOf$default$5`()
                val refresh = c_2.c(
                    Fc.a_2(rootScope, RefreshWeatherBlockUseCase::class, null, refreshFactory, factoryKind, emptyList()),
                    module
                )
                Fc.d_2(module, refresh)
                Unit
            }
            // Reached through the dispatcher made in kind 9, this passes Api's Java class and the
            // definition's a() collection to c_2.l.
            10 -> {
                val definition = o as Fc.a_2<*>
                val secondaryTypes = definition.a() as Collection<*>
                c_2.l(Q_2.a, Api::class.java, secondaryTypes, definition)
                Unit
            }
            // Reached through the dispatcher made in kind 9 for the repository implementation
            // entry.
            11 -> {
                val definition = o as Fc.a_2<*>
                val secondaryTypes = definition.a() as Collection<*>
                c_2.l(Q_2.a, NetworkWeatherSettingsRepository::class.java, secondaryTypes, definition)
                Unit
            }
            // Makes two builder.b calls, each keyed by a plugin object's a field, with freshly
            // created handlers.
            12 -> {
                val builder = o as m9.a_2<*>
                builder.b(io.ktor.client.plugins.c_2.a, androidx.datastore.preferences.k_2(3, 1, null))
                builder.b(io.ktor.client.plugins.a_2.a, io.ktor.client.plugins.d_2(2, null))
                Unit
            }
            // Built by the secondary constructor. It sets the config field a to false, which kind
            // 15 later reads as expectSuccess, and passes one handler to c().
            13 -> {
                val validatorConfig = o as io.ktor.client.plugins.r_2
                validatorConfig.a = false
                validatorConfig.c(io.ktor.client.plugins.f_2(2, null))
                Unit
            }
            14 -> {
                val builder = o as m9.a_2<*>
                builder.a.h_3.i(io.ktor.client.statement.a_2.f, r_2(3, 4, null))
                Unit
            }
            // Reads the validators, exception handlers and expectSuccess flag from the builder's
            // r_2 config and installs four handlers that capture them.
            15 -> {
                val builder = o as m9.a_2<*>
                // The validator list and the handler list are each taken from a different config
                // method and passed through P_2.g0 before use, so the handlers capture those
                // results rather than the config itself.
                val responseValidators = P_2.g0((builder.b as io.ktor.client.plugins.r_2).b() as Iterable<*>)
                val validatorConfig = builder.b as io.ktor.client.plugins.r_2
                val exceptionHandlers = P_2.g0(validatorConfig.a() as Iterable<*>)
                // This is the field a, not the method a() used one line earlier; kind 13 sets this
                // field to false.
                val expectSuccess = validatorConfig.a
                builder.b(g_2.a, t_2(expectSuccess, null))
                builder.b(f_2.a, u_2(responseValidators, null))
                // The same exceptionHandlers value feeds both the b0_2 and the Z_2 handlers.
                builder.b(b0_2.a, v_2(exceptionHandlers, null))
                builder.b(Z_2.a, w_2(exceptionHandlers, null))
                Unit
            }
            // Builds a comma-separated charset header, plus a charset for requests, from the
            // builder's B_2 config. It installs both, and it also installs the fallback charset
            // under k_2.a.
            16 -> {
                val builder = o as m9.a_2<*>
                // The map from a() is passed through f0_2.q and then ordered by P_2.n0 with a G_2
                // comparator; later code reads each element as a charset-to-number pair.
                val weightedCharsets = P_2.n0(f0_2.q((builder.b as B_2).a()) as Iterable<*>, G_2())
                val charsetConfig = builder.b as B_2
                val fallbackCharset = charsetConfig.a
                val charsets = charsetConfig.b() as Iterable<*>
                // Keeps only the charsets from b() that are not keys of the weighted map, so a
                // charset that is present in both appears once, with its weight. Example: set
                // {UTF-8, ISO-8859-1} and map {ISO-8859-1 to 0.5} leave only UTF-8 here.
                val unweighted = ArrayList<Any?>()
                for (item in charsets) {
                    val charset = item as Charset
                    if (!charsetConfig.a().containsKey(charset)) {
                        unweighted.add(item)
                    }
                }
                val plainCharsets = P_2.n0(unweighted, F_2())
                val header = StringBuilder()
                // Unweighted charsets are written first without a q value, and weighted ones
                // follow. A comma goes before every entry except the first in the whole header.
                for (charset in plainCharsets as List<Charset>) {
                    if (header.length > 0) {
                        header.append(",")
                    }
                    header.append(N3.g_2.J(charset))
                }
                for (pair in weightedCharsets as List<Pair<*, *>>) {
                    val charset = pair.first as Charset
                    val quality = (pair.second as Number).toFloat()
                    if (header.length > 0) {
                        header.append(",")
                    }
                    val qualityValue = quality.toDouble()
                    // Written as negated comparisons, so a NaN weight fails too, because every
                    // comparison with NaN is false. For example, 1.2 or -0.1 makes the branch
                    // throw IllegalStateException.
                    if (!(0.0 <= qualityValue) || !(qualityValue <= 1.0)) {
                        throw IllegalStateException("Check failed.")
                    }
                    // The weight is multiplied by 100, passed to ca.c_2.b, and the result is
                    // divided by 100.0 before being appended after ";q=".
                    val rounded = ca.c_2.b(100 * quality) / 100.0
                    header.append(N3.g_2.J(charset) + ";q=" + rounded)
                }
                // When both lists are empty, the header falls back to the text of the fallback
                // charset alone, so it is never empty.
                if (header.length == 0) {
                    header.append(N3.g_2.J(fallbackCharset))
                }
                val acceptCharset = header.toString()
                // The request charset is P_2.P of the plain list; if that is null, the charset of
                // P_2.P of the weighted list; and if both are null, UTF-8.
                var requestCharset = P_2.P(plainCharsets) as Charset?
                if (requestCharset == null) {
                    val firstWeighted = P_2.P(weightedCharsets) as Pair<*, *>?
                    requestCharset = if (firstWeighted != null) firstWeighted.first as Charset? else null
                    if (requestCharset == null) {
                        requestCharset = Charsets.UTF_8
                    }
                }
                // Both the header text and the chosen request charset are captured by D_2.
                builder.b(a0_2.a, D_2(acceptCharset, requestCharset, null))
                builder.b(k_2.a, E_2(fallbackCharset, null))
                Unit
            }
            // Kinds 17, 18 and 19 each install a single handler; kinds 15, 17 and 19 all use the
            // key f_2.a on their own builder.
            17 -> {
                val builder = o as m9.a_2<*>
                builder.b(f_2.a, h9.a_2(builder, null, 2))
                Unit
            }
            18 -> {
                val builder = o as m9.a_2<*>
                builder.b(io.ktor.client.plugins.f0_2.a, M_2(builder, null))
                Unit
            }
            // Copies the three timeout values a, b and c from the T_2 config into the W_2 handler.
            19 -> {
                val builder = o as m9.a_2<*>
                val timeouts = builder.b as io.ktor.client.plugins.T_2
                builder.b(f_2.a, W_2(timeouts.a, timeouts.b, timeouts.c, null))
                Unit
            }
            // The same registrations and ignored-type values from the content negotiation config
            // feed both transformers. The request transformer is installed under i_2.a and the
            // response transformer under k_2.a.
            20 -> {
                val builder = o as m9.a_2<*>
                val registrations = (builder.b as io.ktor.client.plugins.contentnegotiation.a_2).b()
                val ignoredTypes = (builder.b as io.ktor.client.plugins.contentnegotiation.a_2).a()
                val requestTransformer = io.ktor.client.plugins.contentnegotiation.c_2(registrations, ignoredTypes, null, builder)
                builder.b(i_2.a, requestTransformer)
                val responseTransformer = io.ktor.client.plugins.contentnegotiation.d_2(registrations, ignoredTypes, null, builder)
                builder.b(k_2.a, responseTransformer)
                Unit
            }
            // Returns the string form of the registration's a field.
            21 -> {
                val registration = o as io.ktor.client.plugins.contentnegotiation.a_2.a_3
                registration.a.toString()
            }
            // Uses the config's logger, or a new o_2(16) when none is set. It installs three
            // handlers built from the level, filters and sanitizers.
            22 -> {
                val builder = o as m9.a_2<*>
                var logger: io.ktor.client.plugins.logging.Logger? = (builder.b as j_2).a
                if (logger == null) {
                    logger = o_2(16)
                }
                val loggingConfig = builder.b as j_2
                val level = loggingConfig.b
                val filters = loggingConfig.a()
                val sanitizers = loggingConfig.b()
                builder.b(C_2.a, io.ktor.client.plugins.logging.l_2(filters, logger, level, sanitizers, null))
                builder.b(z_2.a, m_2(level, sanitizers, null))
                builder.b(x_2.a, h9.a_2(level, null, 3))
                // Only when the level's c flag is true does it build a body observer and attach it
                // through the p9.k_2 hook to builder.a; otherwise the branch ends after the three
                // handlers.
                if (!level.c) {
                    Unit
                } else {
                    val bodyObserver = io.ktor.client.plugins.logging.o_2(level, null)
                    val hook = p9.k_2.a
                    val handler = hook.b(i3.e_2(bodyObserver, 4))
                    hook.a(builder.a, handler)
                    Unit
                }
            }
            // Returns a fresh iterator over the sequence; the sequence is not consumed here.
            23 -> {
                val sequence = o as Sequence<*>
                sequence.iterator()
            }
            // Returns a Boolean that is true only when the argument is null; this branch never
            // throws.
            24 -> o == null
            // Registers two monetization factories. Each Fc.d_2 result is then passed to
            // androidx.media3.common.audio.d_2.j with the matching interface class.
            25 -> {
                val module = o as Jc.a_2
                val initializerFactory = `DiKt$monetizationModule$lambda$1$$inlined$factoryOf$default$1`()
                val rootScope = Nc.c_2.d
                val factoryKind = Fc.c_2.Factory
                val initializer = c_2.c(
                    Fc.a_2(rootScope, MonetizationInitializerImpl::class, null, initializerFactory, factoryKind, emptyList()),
                    module
                )
                val initializerDefinition = Fc.d_2(module, initializer)
                // Pairs the MonetizationInitializerImpl entry with the MonetizationInitializer
                // interface. This is done directly, unlike the callback used in kind 9.
                androidx.media3.common.audio.d_2.j(initializerDefinition, MonetizationInitializer::class)
                val monetizationFactory = `DiKt$monetizationModule$lambda$1$$inlined$factoryOf$default$2`()
                val monetization = c_2.c(
                    Fc.a_2(rootScope, MonetizationImpl::class, null, monetizationFactory, factoryKind, emptyList()),
                    module
                )
                val monetizationDefinition = Fc.d_2(module, monetization)
                androidx.media3.common.audio.d_2.j(monetizationDefinition, Monetization::class)
                Unit
            }
            // OkHttp will not follow HTTP redirects or redirects between HTTP and HTTPS, so
            // callers see the redirect response. It does retry after a connection failure. The
            // builder is changed in place, and Unit is returned.
            26 -> {
                val builder = o as OkHttpClient.Builder
                builder.followRedirects(false)
                builder.followSslRedirects(false)
                builder.retryOnConnectionFailure(true)
                Unit
            }
            // Only casts to OkHttpClient; the client is not configured here.
            27 -> {
                o as OkHttpClient
                Unit
            }
            28 -> {
                o as androidx.compose.ui.layout.d0_2.a_2?
                Unit
            }
            else -> o as m2.f_2.b?
        }
    }
}
