/*
 * Answers the initial action by observing the MULTIPLE_AUDIENCE payload, subscribed on the
 * background scheduler. Each emitted payload becomes a reducer stream through a flatMap helper,
 * which receives every injected use case, the shared IntRef, the logger and the flag value
 * captured at setup.
 */
package com.global.choose_audience.ui.model

import com.global.analytics.api.AnalyticsLogger
import com.global.choose_audience.domain.MultipleAudienceFeatureFlagPayload
import com.global.choose_audience.domain.use_cases.FetchAndStoreRemoteAudiencesUseCase
import com.global.choose_audience.domain.use_cases.GetLocalAudiencesUseCase
import com.global.choose_audience.domain.use_cases.IsManageAudienceEnabledUseCase
import com.global.choose_audience.domain.use_cases.ResetAudiencesIfHasConflictUseCase
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.mvi3.Lce

import kotlin.jvm.internal.Ref

class LoadAudiencesFunction(
    val featureFlagProvider: FeatureFlagProvider,
    val schedulerProvider: SchedulerProvider,
    val manageAudienceEnabled: Boolean,
    val enabledFlagRef: Ref.IntRef,
    val resetConflictUseCase: ResetAudiencesIfHasConflictUseCase,
    val fetchAndStoreAudiencesUseCase: FetchAndStoreRemoteAudiencesUseCase,
    val getLocalAudiencesUseCase: GetLocalAudiencesUseCase,
    val isManageAudienceEnabledUseCase: IsManageAudienceEnabledUseCase,
    val analyticsLogger: AnalyticsLogger
) : Function2<Any?, Any?, Any?> {
    /**
     * Uses flatMap, not switchMap, so a stream started for an earlier payload keeps running when a
     * later payload arrives. Each call passes a new MultipleAudienceFeatureFlagPayload instance
     * and its class to observePayload. Throws ClassCastException unless the action is an
     * InitialAction.
     */
    override fun invoke(action: Any?, stateLce: Any?): Any {
        val initialAction = action as ManageAudienceAction.InitialAction
        val lce = stateLce as Lce<ManageAudienceState>
        return featureFlagProvider.observePayload(
            Feature.MULTIPLE_AUDIENCE,
            MultipleAudienceFeatureFlagPayload(),
            MultipleAudienceFeatureFlagPayload::class.java
        )
            .subscribeOn(schedulerProvider.getBackground())
            .flatMap(
                `ManageAudienceViewModel$1$2$1`(
                    manageAudienceEnabled,
                    enabledFlagRef,
                    resetConflictUseCase,
                    fetchAndStoreAudiencesUseCase,
                    getLocalAudiencesUseCase,
                    isManageAudienceEnabledUseCase,
                    analyticsLogger
                )
            )
    }
}
