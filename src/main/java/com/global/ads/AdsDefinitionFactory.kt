/*
 * Builds the instance for one of four definitions from the scope passed as the first argument.
 * Kind 0 builds AppInfoProvider, kind 1 InAudioStreamAdsManager.Impl, kind 2 GlobalDaxSender and
 * any other kind AdvertisingInfoProvider. Each constructor argument is fetched from the scope by
 * its class and cast to that type.
 */
package com.global.ads

import android.content.Context
import com.global.ads.inaudio.InAudioStreamAdsManager
import com.global.ads.inaudio.dax.sonar.DaxSonarApiFactory
import com.global.ads.inaudio.dax.sonar.GlobalDaxSender
import com.global.configuration.global.GlobalConfigRepository
import com.global.core.AppInfoProvider
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.navigation.IDefaultConfigProvider
import com.global.httpclient.HttpClientProvider
import com.global.playback.api.brand.IBrandedServicesProvider

/**
 * Definition bodies of the ads module, selected by [kind]; each resolves its dependencies from the given scope.
 */
class AdsDefinitionFactory(
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // The first argument must be an Oc.a_2, or the cast throws before any branch runs. The
        // second argument is never read.
        val scope = p1 as Oc.a_2
        return when (kind) {
            0 ->
                AppInfoProvider(
                    scope
                        .a(Context::class, null, null) as Context,
                )
            1 ->
                InAudioStreamAdsManager.Impl(
                    scope
                        .a(SchedulerProvider::class, null, null) as SchedulerProvider,
                    scope
                        .a(InAudioStreamAdsCoordinator::class, null, null) as InAudioStreamAdsCoordinator,
                    scope
                        .a(IBrandedServicesProvider::class, null, null) as IBrandedServicesProvider,
                )
            // Unlike the other lookups, HttpClientProvider is obtained through N3.j_2.B with its
            // Java class. Only its simpleClient goes into a DaxSonarApiFactory, which is created
            // anew on every invoke.
            2 ->
                GlobalDaxSender(
                    scope
                        .a(GlobalConfigRepository::class, null, null) as GlobalConfigRepository,
                    scope
                        .a(SchedulerProvider::class, null, null) as SchedulerProvider,
                    scope
                        .a(IDefaultConfigProvider::class, null, null) as IDefaultConfigProvider,
                    DaxSonarApiFactory(
                        (N3.j_2.B(scope, HttpClientProvider::class.java) as HttpClientProvider)
                            .simpleClient,
                    ),
                )
            else ->
                AdvertisingInfoProvider(
                    scope
                        .a(Context::class, null, null) as Context,
                )
        }
    }
}
