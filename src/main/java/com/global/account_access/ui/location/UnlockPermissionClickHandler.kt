/*
 * Handles an unlock-permission click by requesting location permission and turning each result
 * into a PermissionResultReducer. On success it sets the location source from station localization
 * and clears the dismissed flag. When system settings must be opened, it sets the dismissed flag
 * and posts OpenSystemSettingsCommand on the MVI core. The action and state inputs are never read.
 */
package com.global.account_access.ui.location

import com.global.guacamole.mvi3.MviCore
import com.global.location.domain.EnsureLocationPermissionUseCase
import com.global.location.domain.SetLocationDismissedUseCase
import com.global.location.domain.SetLocationSourceUseCase
import com.global.location.domain.StationLocalizationUseCase
import io.reactivex.rxjava3.core.Observable

class UnlockPermissionClickHandler(
    val ensurePermissionUseCase: EnsureLocationPermissionUseCase,
    val setLocationSourceUseCase: SetLocationSourceUseCase,
    val setLocationDismissedUseCase: SetLocationDismissedUseCase,
    val stationLocalizationUseCase: StationLocalizationUseCase,
    val mviCore: MviCore
) : Function2<LocationPermissionAction.OnUnlockPermissionClickAction, LocationPermissionState, Observable<PermissionResultReducer>> {

    override fun invoke(
        action: LocationPermissionAction.OnUnlockPermissionClickAction,
        state: LocationPermissionState
    ): Observable<PermissionResultReducer> {
        // Passes true to the permission use case, and every result it emits goes through the steps
        // below.
        return ensurePermissionUseCase.invoke(true)
            .flatMap { result ->
                if (result is LocationPermissionResult.Success) {
                    // Both calls run inside flatMap before the result is re-emitted, so they
                    // happen before the reducer for that result is built.
                    setLocationSourceUseCase.invoke(
                        stationLocalizationUseCase.stationLocalizationSource
                    )
                    setLocationDismissedUseCase.invoke(false)
                }
                Observable.just(result)
            }
            .doOnNext {
                when (it) {
                    is LocationPermissionResult.NeedOpenSystemSettings -> {
                        setLocationDismissedUseCase.invoke(true)
                        mviCore.postEvent(OpenSystemSettingsCommand)
                    }
                    else -> Unit
                }
            }
            .map {
                // Every result becomes a reducer, including NeedOpenSystemSettings after its side
                // effects.
                PermissionResultReducer(it)
            }
    }
}
