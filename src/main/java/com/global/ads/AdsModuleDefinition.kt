/*
 * Registers nine ads definitions on a module and binds extra interfaces to three of them. Kind 0
 * builds each definition with Fc.a_2 under the same root qualifier and registers it through
 * Fc.d_2. Before that, it wraps the definition with nd.c_2.d when its kind is Singleton or with
 * nd.c_2.c when it is Factory. Four bodies come from AdsDefinitionFactory with kinds 0 to 3, and
 * the other five from the inlined singleOf and factoryOf classes. Kinds 1, 2 and every other value
 * each take one definition and bind it to a single interface. Kind 0 hands them over through
 * h4.a_2.e0 for the coordinator, AdInfo and AnalyticsInfoProvider.
 */
package com.global.ads

import com.global.ads.inaudio.InAudioStreamAdFrameworkCoordinator
import com.global.ads.inaudio.InAudioStreamAdsManager
import com.global.ads.inaudio.dax.Dax
import com.global.ads.inaudio.dax.sonar.DaxSender
import com.global.ads.inaudio.dax.sonar.data.DaxDataCollector
import com.global.core.AdInfoProvider
import com.global.core.AppInfoProvider
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator

/**
 * Module definitions of the ads feature and the bindings of their secondary types, selected by [kind].
 */
class AdsModuleDefinition(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(
        p1: Any?,
    ): Any? =
        when (kind) {
            0 ->
                run {
                    // p1 must be a Jc.a_2. The qualifier and the flag from module.a are read once
                    // here and used for all nine definitions.
                    val module = p1 as Jc.a_2
                    val rootQualifier = Nc.c_2.d
                    val createdAtStart = module.a
                    val appInfoProviderFactory =
                        nd.c_2.d(
                            Fc.a_2(
                                rootQualifier,
                                AppInfoProvider::class,
                                null,
                                AdsDefinitionFactory(0),
                                Fc.c_2.Singleton,
                                emptyList(),
                            ),
                            module,
                        )
                    // Each of the five Singleton definitions goes through this check before Fc.d_2
                    // registers it. The four Factory definitions skip prepareForCreationAtStart
                    // whatever the flag says.
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(appInfoProviderFactory)
                    }
                    Fc.d_2(module, appInfoProviderFactory)
                    val adsManagerFactory =
                        nd.c_2.d(
                            Fc.a_2(
                                rootQualifier,
                                InAudioStreamAdsManager::class,
                                null,
                                AdsDefinitionFactory(1),
                                Fc.c_2.Singleton,
                                emptyList(),
                            ),
                            module,
                        )
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(adsManagerFactory)
                    }
                    Fc.d_2(module, adsManagerFactory)
                    // The coordinator is a Factory definition built by an inlined factoryOf body,
                    // so it gets neither the flag check nor an AdsDefinitionFactory body.
                    val coordinatorFactory =
                        nd.c_2.c(
                            Fc.a_2(
                                rootQualifier,
                                InAudioStreamAdFrameworkCoordinator::class,
                                null,
                                `DependenciesKt$adsModule$lambda$11$$inlined$factoryOf$1`(),
                                Fc.c_2.Factory,
                                emptyList(),
                            ),
                            module,
                        )
                    // The value Fc.d_2 returns is passed to h4.a_2.e0 together with
                    // AdsModuleDefinition(1). That branch expects an Fc.a_2 and binds it to
                    // InAudioStreamAdsCoordinator.
                    h4.a_2.e0(
                        Fc.d_2(module, coordinatorFactory),
                        AdsModuleDefinition(1),
                    )
                    // Dax is a Singleton whose body is an inlined singleOf class rather than
                    // AdsDefinitionFactory.
                    val daxFactory =
                        nd.c_2.d(
                            Fc.a_2(
                                rootQualifier,
                                Dax::class,
                                null,
                                `DependenciesKt$adsModule$lambda$11$$inlined$singleOf$default$1`(),
                                Fc.c_2.Singleton,
                                emptyList(),
                            ),
                            module,
                        )
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(daxFactory)
                    }
                    Fc.d_2(module, daxFactory)
                    // DaxDataCollector is registered as a Factory definition with no extra
                    // binding, unlike the coordinator before it.
                    val daxDataCollectorFactory =
                        nd.c_2.c(
                            Fc.a_2(
                                rootQualifier,
                                DaxDataCollector::class,
                                null,
                                `DependenciesKt$adsModule$lambda$11$$inlined$factoryOf$default$1`(),
                                Fc.c_2.Factory,
                                emptyList(),
                            ),
                            module,
                        )
                    Fc.d_2(module, daxDataCollectorFactory)
                    val adInfoFactory =
                        nd.c_2.d(
                            Fc.a_2(
                                rootQualifier,
                                AdInfo::class,
                                null,
                                `DependenciesKt$adsModule$lambda$11$$inlined$singleOf$1`(),
                                Fc.c_2.Singleton,
                                emptyList(),
                            ),
                            module,
                        )
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(adInfoFactory)
                    }
                    // This follows the same pattern as the coordinator, with
                    // AdsModuleDefinition(2) binding the AdInfo definition to AdInfoProvider.
                    h4.a_2.e0(
                        Fc.d_2(module, adInfoFactory),
                        AdsModuleDefinition(2),
                    )
                    val analyticsInfoProviderFactory =
                        nd.c_2.d(
                            Fc.a_2(
                                rootQualifier,
                                AnalyticsInfoProvider::class,
                                null,
                                `DependenciesKt$adsModule$lambda$11$$inlined$singleOf$2`(),
                                Fc.c_2.Singleton,
                                emptyList(),
                            ),
                            module,
                        )
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(analyticsInfoProviderFactory)
                    }
                    // AdsModuleDefinition(3) lands in the else branch, which binds
                    // AnalyticsInfoProvider to IAnalyticsInfoProvider. Any kind other than 0, 1 or
                    // 2 would do the same.
                    h4.a_2.e0(
                        Fc.d_2(module, analyticsInfoProviderFactory),
                        AdsModuleDefinition(3),
                    )
                    // DaxSender's body is AdsDefinitionFactory(2), which constructs a
                    // GlobalDaxSender. The definition is keyed by DaxSender::class, not by the
                    // concrete class.
                    val daxSenderFactory =
                        nd.c_2.c(
                            Fc.a_2(
                                rootQualifier,
                                DaxSender::class,
                                null,
                                AdsDefinitionFactory(2),
                                Fc.c_2.Factory,
                                emptyList(),
                            ),
                            module,
                        )
                    Fc.d_2(module, daxSenderFactory)
                    // AdvertisingInfoProvider comes from AdsDefinitionFactory(3) with only a
                    // Context. AdsBackgroundTask kind 0 reads that context back out of such an
                    // instance.
                    val advertisingInfoProviderFactory =
                        nd.c_2.c(
                            Fc.a_2(
                                rootQualifier,
                                AdvertisingInfoProvider::class,
                                null,
                                AdsDefinitionFactory(3),
                                Fc.c_2.Factory,
                                emptyList(),
                            ),
                            module,
                        )
                    Fc.d_2(module, advertisingInfoProviderFactory)
                    // The result is Unit, since everything kind 0 does is its effect on the
                    // module.
                    Unit
                }
            1 ->
                run {
                    // Kinds 1, 2 and else share this shape and differ only in the Java class. If
                    // definition.a() is not a Collection, the cast throws.
                    val definition = p1 as Fc.a_2
                    nd.c_2.l(
                        kotlin.jvm.internal.Q_2.a,
                        InAudioStreamAdsCoordinator::class.java,
                        definition.a() as Collection<*>,
                        definition,
                    )
                    Unit
                }
            2 ->
                run {
                    val definition = p1 as Fc.a_2
                    nd.c_2.l(
                        kotlin.jvm.internal.Q_2.a,
                        AdInfoProvider::class.java,
                        definition.a() as Collection<*>,
                        definition,
                    )
                    Unit
                }
            else ->
                run {
                    val definition = p1 as Fc.a_2
                    nd.c_2.l(
                        kotlin.jvm.internal.Q_2.a,
                        IAnalyticsInfoProvider::class.java,
                        definition.a() as Collection<*>,
                        definition,
                    )
                    Unit
                }
        }
}
