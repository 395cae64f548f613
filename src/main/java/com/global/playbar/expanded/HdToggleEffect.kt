/*
 * Builds a reducer stream for each incoming action. The private type code, set by whichever public
 * constructor is called, decides the branch and how the shared untyped field is cast. The toggle
 * branch reads the current playbar data once and reports the resulting HD state. The metadata
 * branch follows every playbar data change and forwards its HD state stream.
 */
package com.global.playbar.expanded

import com.global.account_access.ui.signin.SignInUtils
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.messages.IMessageBus
import com.global.playbar.PlaybarAnalytics
import com.global.playbar.data.PlaybarDataFactory
import com.global.playbar.playback.MediaStreamInteractor
import com.global.user.models.ISignInUserModel
import io.reactivex.rxjava3.core.Observable

/**
 * Handles the HD toggle when [type] is 0 and metadata loading otherwise.
 * [schedulersOrUserModel] holds an [ISignInUserModel] for 0 and a [SchedulerProvider] otherwise.
 */
class HdToggleEffect private constructor(
    val type: Int,
    val dataFactory: PlaybarDataFactory,
    val schedulersOrUserModel: Any,
    val analytics: PlaybarAnalytics,
    val interactor: MediaStreamInteractor,
    val messageBus: IMessageBus,
    val resourceProvider: IResourceProvider
) : (Any?, Any?) -> Any? {

    /**
     * Fixes type 1, the metadata branch, and stores the scheduler provider in the shared field.
     */
    constructor(
        dataFactory: PlaybarDataFactory,
        schedulers: SchedulerProvider,
        analytics: PlaybarAnalytics,
        interactor: MediaStreamInteractor,
        messageBus: IMessageBus,
        resourceProvider: IResourceProvider
    ) : this(1, dataFactory, schedulers, analytics, interactor, messageBus, resourceProvider)

    /**
     * Fixes type 0, the HD toggle branch, and stores the user model that this branch later casts
     * back.
     */
    constructor(
        interactor: MediaStreamInteractor,
        dataFactory: PlaybarDataFactory,
        userModel: ISignInUserModel,
        analytics: PlaybarAnalytics,
        messageBus: IMessageBus,
        resourceProvider: IResourceProvider
    ) : this(0, dataFactory, userModel, analytics, interactor, messageBus, resourceProvider)

    override fun invoke(action: Any?, state: Any?): Any? {
        return when (type) {
            0 -> {
                // The cast only checks the action; any other action type throws
                // ClassCastException.
                action as ExpandedPlaybarAction.ToggleHDAction
                if (interactor.shouldShowSignInGate()) {
                    // When the gate applies, no playbar data is read and the stream emits one
                    // reducer that opens the sign-in gate.
                    Observable.just(ExpandedPlaybarReducers.showSignInGateReducer(true))
                } else {
                    val userModel = schedulersOrUserModel as ISignInUserModel
                    // take(1) ties one click to the data interactor that is current at that
                    // moment, so later data changes do not repeat the toggle or its onHdToggled
                    // side effect.
                    dataFactory.playbarData()
                        .take(1)
                        .flatMap { dataInteractor ->
                            dataInteractor.onHdClicked(userModel)
                        }
                        .doOnNext { hdEnabled ->
                            interactor.onHdToggled(hdEnabled, analytics, messageBus, resourceProvider)
                        }
                        .map {
                            ExpandedPlaybarReducers.emptyReducer()
                        }
                }
            }
            else -> {
                action as ExpandedPlaybarAction.GetMetadataAction
                val schedulers = schedulersOrUserModel as SchedulerProvider
                // switchMap drops the previous HD state stream whenever playbar data emits a new
                // interactor, so state comes only from the latest one.
                SignInUtils.observeOnMain(
                    schedulers,
                    dataFactory.playbarData()
                        .switchMap { dataInteractor ->
                            dataInteractor.onHdStateRequested(
                                analytics,
                                interactor,
                                schedulers,
                                messageBus,
                                resourceProvider
                            )
                        }
                        .subscribeOn(schedulers.background),
                    "observeOn(...)"
                )
            }
        }
    }
}
