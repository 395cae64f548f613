/*
 * Builds RxJava reducer streams for the manage-audience switch and for single-audience clicks,
 * with one class covering three behaviours chosen by which constructor ran. Each constructor
 * stores its collaborators in the same loosely typed fields and records a variant number, and
 * invoke switches on that number and casts the fields back. Variants 1 and 2 both take
 * OnAudienceClick and split the work by the MULTIPLE_AUDIENCE flag. For any flag value, one of
 * them does the update and the other emits an identity reducer. On the working paths, an error
 * becomes a single emitted value from a handler given the analytics logger.
 */
package com.global.choose_audience.ui.model

import com.global.analytics.api.AnalyticsLogger
import com.global.choose_audience.domain.use_cases.GetLocalAudiencesUseCase
import com.global.choose_audience.domain.use_cases.ResetAudiencesUseCase
import com.global.choose_audience.domain.use_cases.SetEnableAudienceUseCase
import com.global.choose_audience.domain.use_cases.SetManageAudienceEnabledUseCase
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.identityReducer

import io.reactivex.rxjava3.core.Observable

import kotlin.jvm.internal.Ref

/**
 * Acts as a function from an action and the current Lce state to an Observable. The BooleanRef and
 * IntRef it holds are the same instances handed to the sibling processors, so a write here is
 * visible there.
 */
class AudienceActionHandler : Function2<Any?, Any?, Any> {
    // The untyped fields hold different objects depending on the constructor used (see variant).
    val enabledFlag: Ref.BooleanRef
    /**
     * Holds the ResetAudiencesUseCase for variants 0 and 1, but the FeatureFlagProvider for
     * variant 2.
     */
    val resetAudiencesUseCase: Any?
    val schedulerProvider: SchedulerProvider
    /**
     * Holds the SetManageAudienceEnabledUseCase for variant 0, the FeatureFlagProvider for variant
     * 1 and the SetEnableAudienceUseCase for variant 2.
     */
    val setEnableOrManageUseCase: Any?
    val getLocalAudiencesUseCase: GetLocalAudiencesUseCase
    /**
     * Holds the IntRef for variants 0 and 2, but the SetEnableAudienceUseCase for variant 1, which
     * keeps no IntRef.
     */
    val enabledFlagRef: Any?
    val analyticsLogger: AnalyticsLogger
    val variant: Int

    constructor(
        enabledFlag: Ref.BooleanRef,
        resetAudiencesUseCase: ResetAudiencesUseCase,
        schedulerProvider: SchedulerProvider,
        setEnableOrManageUseCase: SetManageAudienceEnabledUseCase,
        getLocalAudiencesUseCase: GetLocalAudiencesUseCase,
        enabledFlagRef: Ref.IntRef,
        analyticsLogger: AnalyticsLogger
    ) {
        this.enabledFlag = enabledFlag
        this.resetAudiencesUseCase = resetAudiencesUseCase
        this.schedulerProvider = schedulerProvider
        this.setEnableOrManageUseCase = setEnableOrManageUseCase
        this.getLocalAudiencesUseCase = getLocalAudiencesUseCase
        this.enabledFlagRef = enabledFlagRef
        this.analyticsLogger = analyticsLogger
        this.variant = 0
    }

    /**
     * Variant 1 stores the flag provider in setEnableOrManageUseCase and the
     * SetEnableAudienceUseCase in enabledFlagRef.
     */
    constructor(
        featureFlagProvider: FeatureFlagProvider,
        enabledFlag: Ref.BooleanRef,
        resetAudiencesUseCase: ResetAudiencesUseCase,
        schedulerProvider: SchedulerProvider,
        setEnableOrManageUseCase: SetEnableAudienceUseCase,
        getLocalAudiencesUseCase: GetLocalAudiencesUseCase,
        analyticsLogger: AnalyticsLogger
    ) {
        this.enabledFlag = enabledFlag
        this.resetAudiencesUseCase = resetAudiencesUseCase
        this.schedulerProvider = schedulerProvider
        this.setEnableOrManageUseCase = featureFlagProvider
        this.getLocalAudiencesUseCase = getLocalAudiencesUseCase
        this.enabledFlagRef = setEnableOrManageUseCase
        this.analyticsLogger = analyticsLogger
        this.variant = 1
    }

    /**
     * Variant 2 puts the flag provider in the resetAudiencesUseCase slot, so this variant never
     * resets audiences.
     */
    constructor(
        featureFlagProvider: FeatureFlagProvider,
        getLocalAudiencesUseCase: GetLocalAudiencesUseCase,
        schedulerProvider: SchedulerProvider,
        enabledFlag: Ref.BooleanRef,
        setEnableOrManageUseCase: SetEnableAudienceUseCase,
        enabledFlagRef: Ref.IntRef,
        analyticsLogger: AnalyticsLogger
    ) {
        this.resetAudiencesUseCase = featureFlagProvider
        this.getLocalAudiencesUseCase = getLocalAudiencesUseCase
        this.schedulerProvider = schedulerProvider
        this.enabledFlag = enabledFlag
        this.setEnableOrManageUseCase = setEnableOrManageUseCase
        this.enabledFlagRef = enabledFlagRef
        this.analyticsLogger = analyticsLogger
        this.variant = 2
    }

    /**
     * Returns the stream without running it: the use cases start only on subscription, but the
     * BooleanRef writes below happen during this call. Each branch casts the action and state
     * first and throws ClassCastException for any other action type.
     */
    override fun invoke(action: Any?, stateLce: Any?): Any {
        when (variant) {
            0 -> {
                val onManageAudienceClick = action as ManageAudienceAction.OnManageAudienceClick
                val stateLce = stateLce as Lce<ManageAudienceState>
                // Set before the chain is built, so the flag is already true even if the stream
                // later fails or is never subscribed.
                enabledFlag.element = true
                // Order matters: reset all audiences, then save the clicked manage switch value,
                // and only then read local audiences, so the mapped result reflects both writes.
                // The chain starts on the background scheduler. Any error in the three steps is
                // replaced by one value from the logger-backed handler, and then the stream
                // completes.
                return (resetAudiencesUseCase as ResetAudiencesUseCase).invoke()
                    .subscribeOn(schedulerProvider.getBackground())
                    .andThen(
                        (setEnableOrManageUseCase as SetManageAudienceEnabledUseCase).invoke(
                            onManageAudienceClick.isEnabled
                        )
                    )
                    .andThen(getLocalAudiencesUseCase.invoke())
                    .map(`ManageAudienceViewModel$1$3$1`(onManageAudienceClick, enabledFlagRef as Ref.IntRef))
                    .toObservable()
                    .onErrorReturn(
                        `ManageAudienceViewModel$1$3$2`(analyticsLogger)
                    )
            }
            1 -> {
                val onAudienceClick = action as ManageAudienceAction.OnAudienceClick
                val stateLce = stateLce as Lce<ManageAudienceState>
                // With MULTIPLE_AUDIENCE on, this variant leaves state unchanged and variant 2
                // does the work; with it off, the roles swap.
                return if ((setEnableOrManageUseCase as FeatureFlagProvider)
                        .isEnabled(Feature.MULTIPLE_AUDIENCE)
                ) {
                    Observable.just(identityReducer<ManageAudienceState>())
                } else {
                    // The single-audience path resets everything, then enables or disables only
                    // the clicked audienceId, then reloads and maps the local audiences.
                    enabledFlag.element = true
                    (resetAudiencesUseCase as ResetAudiencesUseCase).invoke()
                        .subscribeOn(schedulerProvider.getBackground())
                        .andThen(
                            (enabledFlagRef as SetEnableAudienceUseCase).invoke(
                                onAudienceClick.audienceId,
                                onAudienceClick.isEnabled
                            )
                        )
                        .andThen(
                            getLocalAudiencesUseCase.invoke()
                                .map(`ManageAudienceViewModel$1$4$1`())
                                .toObservable()
                        )
                        .onErrorReturn(
                            `ManageAudienceViewModel$1$4$2`(
                                analyticsLogger
                            )
                        )
                }
            }
            else -> {
                val onAudienceClick = action as ManageAudienceAction.OnAudienceClick
                val stateLce = stateLce as Lce<ManageAudienceState>
                return if ((resetAudiencesUseCase as FeatureFlagProvider)
                        .isEnabled(Feature.MULTIPLE_AUDIENCE)
                ) {
                    // Enabling reads the current audience list first, on the background scheduler.
                    // The flatMap helper gets that list together with both refs, the use cases and
                    // the click, and builds the follow-up stream from it. This branch does not set
                    // the BooleanRef itself; it passes it to the helper.
                    if (onAudienceClick.isEnabled) {
                        getLocalAudiencesUseCase.invoke()
                            .subscribeOn(schedulerProvider.getBackground())
                            .flatMapObservable(
                                `ManageAudienceViewModel$1$5$1`(
                                    enabledFlagRef as Ref.IntRef,
                                    enabledFlag,
                                    setEnableOrManageUseCase as SetEnableAudienceUseCase,
                                    onAudienceClick,
                                    getLocalAudiencesUseCase
                                )
                            )
                            .onErrorReturn(
                                `ManageAudienceViewModel$1$5$2`(
                                    analyticsLogger
                                )
                            )
                    } else {
                        // Disabling under MULTIPLE_AUDIENCE skips the reset and the preliminary
                        // read: only the clicked audience is updated before the reload.
                        enabledFlag.element = true
                        (setEnableOrManageUseCase as SetEnableAudienceUseCase)
                            .invoke(onAudienceClick.audienceId, onAudienceClick.isEnabled)
                            .andThen(
                                getLocalAudiencesUseCase.invoke()
                                    .map(`ManageAudienceViewModel$1$5$3`())
                                    .toObservable()
                            )
                            .onErrorReturn(
                                `ManageAudienceViewModel$1$5$4`(
                                    analyticsLogger
                                )
                            )
                    }
                } else {
                    Observable.just(identityReducer<ManageAudienceState>())
                }
            }
        }
    }
}
