/*
 * Turns raw UI callback values into intents for one intentHandler. Each call site gets its own
 * instance, and caseIndex picks the branch that runs. Each branch casts the argument to the type
 * it expects and usually wraps it in an intent before passing it on, so a wrong type for the
 * chosen case throws ClassCastException. Most branches return Unit, but cases 20 and 21 return a
 * ReducerAdapter and send nothing, and cases 25 and 26 return true. Any caseIndex outside 0 to 28,
 * including negatives, falls to the else branch and is handled as a tap.
 */
package com.global.account_access.ui.registration

import androidx.compose.material.H2_2
import androidx.compose.material.d0_2
import androidx.compose.ui.focus.FocusState
import com.global.autoplay_settings.ui.AutoplaySettingsIntent
import com.global.choose_audience.ui.model.ManageAudienceIntent
import com.global.core.download.ProgressUpdate
import com.global.guacamole.mvi.ReducerAdapter
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.PageIntent
import com.global.stations_selector.ui.StationsSelectorIntents
import com.global.weather_settings.search.ui.presenter.SearchLocationIntent
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsIntent

// Shared callback; caseIndex selects which UI event is turned into an intent.
class RegistrationEventHandler(
    val intentHandler: (Any?) -> Unit,
    val caseIndex: Int,
) : Function1<Any?, Any> {

    /**
     * Dispatches on caseIndex alone and keeps no state, so one instance can be invoked any number
     * of times. Each call sends at most one value to intentHandler, and none when a focus check
     * fails.
     */
    override fun invoke(value: Any?): Any {
        when (caseIndex) {
            0 -> {
                val state = value as FocusState
                // Tracking is sent only when d() on the focus state returns true; otherwise
                // nothing reaches intentHandler for this call.
                if (state.d()) {
                    intentHandler(
                        RegistrationIntent.OnFormFieldTrackingIntent(
                            RegistrationFieldName.COUNTRY,
                        ),
                    )
                }
                return Unit
            }
            1 -> {
                val newText = value as String
                // Text changes are keyed by RegistrationRoute, while focus tracking uses
                // RegistrationFieldName, so each form field appears under both enums. Only the
                // route goes into the intent, but value must still be a String or the cast throws.
                val event = RegistrationIntent.OnFieldTextChanged(RegistrationRoute.COUNTRY)
                intentHandler(event)
                return Unit
            }
            2 -> {
                val newText = value as String
                val event = RegistrationIntent.OnFieldTextChanged(RegistrationRoute.DATE_OF_BIRTH)
                intentHandler(event)
                return Unit
            }
            3 -> {
                // Same focus check as case 0, applied to DATE_OF_BIRTH; the odd and even cases
                // pair text and focus for each field.
                val state = value as FocusState
                if (state.d()) {
                    intentHandler(
                        RegistrationIntent.OnFormFieldTrackingIntent(
                            RegistrationFieldName.DATE_OF_BIRTH,
                        ),
                    )
                }
                return Unit
            }
            4 -> {
                val newText = value as String
                val event = RegistrationIntent.OnFieldTextChanged(RegistrationRoute.EMAIL)
                intentHandler(event)
                return Unit
            }
            5 -> {
                val state = value as FocusState
                if (state.d()) {
                    intentHandler(
                        RegistrationIntent.OnFormFieldTrackingIntent(
                            RegistrationFieldName.EMAIL,
                        ),
                    )
                }
                return Unit
            }
            6 -> {
                // The Int is only cast, so a non-Int throws; every Int value leads to the same
                // OnSignInClicked intent.
                val it = value as Int
                intentHandler(RegistrationIntent.OnSignInClicked)
                return Unit
            }
            7 -> {
                val state = value as FocusState
                if (state.d()) {
                    intentHandler(
                        RegistrationIntent.OnFormFieldTrackingIntent(
                            RegistrationFieldName.GENDER,
                        ),
                    )
                }
                return Unit
            }
            8 -> {
                val newText = value as String
                val event = RegistrationIntent.OnFieldTextChanged(RegistrationRoute.GENDER)
                intentHandler(event)
                return Unit
            }
            9 -> {
                val newName = value as String
                // Name changes follow the same pattern as the other text fields, keyed by the NAME
                // route.
                val event = RegistrationIntent.OnFieldTextChanged(RegistrationRoute.NAME)
                intentHandler(event)
                return Unit
            }
            10 -> {
                val state = value as FocusState
                if (state.d()) {
                    intentHandler(
                        RegistrationIntent.OnFormFieldTrackingIntent(
                            RegistrationFieldName.NAME,
                        ),
                    )
                }
                return Unit
            }
            11 -> {
                val newText = value as String
                val event = RegistrationIntent.OnFieldTextChanged(RegistrationRoute.PASSWORD)
                intentHandler(event)
                return Unit
            }
            12 -> {
                val state = value as FocusState
                if (state.d()) {
                    intentHandler(
                        RegistrationIntent.OnFormFieldTrackingIntent(
                            RegistrationFieldName.PASSWORD,
                        ),
                    )
                }
                return Unit
            }
            13 -> {
                val newText = value as String
                val event = RegistrationIntent.OnFieldTextChanged(RegistrationRoute.POSTCODE)
                intentHandler(event)
                return Unit
            }
            14 -> {
                val state = value as FocusState
                if (state.d()) {
                    intentHandler(
                        RegistrationIntent.OnFormFieldTrackingIntent(
                            RegistrationFieldName.POSTCODE,
                        ),
                    )
                }
                return Unit
            }
            15 -> {
                // The Boolean is carried into the intent unchanged, so true and false produce
                // different ToggleNextEpisode values.
                val it = value as Boolean
                val event = AutoplaySettingsIntent.ToggleNextEpisode(it)
                intentHandler(event)
                return Unit
            }
            16 -> {
                val isChecked = value as Boolean
                // Unlike the registration text cases, the checked state itself travels inside the
                // intent.
                val event = ManageAudienceIntent.OnManageAudienceClick(isChecked)
                intentHandler(event)
                return Unit
            }
            17 -> {
                val focusState = value as FocusState
                // The FocusState itself is handed over, with no intent wrapping it, so
                // intentHandler must accept plain values as well as intents, as its Any? parameter
                // allows.
                intentHandler(focusState)
                return Unit
            }
            18 -> {
                val it = value as ProgressUpdate
                // The ProgressUpdate is also passed through unchanged rather than wrapped.
                intentHandler(it)
                return Unit
            }
            19 -> {
                val data = value as TapAction
                // Wraps the tap in UserClickIntent; the else branch does the same for every
                // unlisted index.
                val event = PageIntent.UserClickIntent(data)
                intentHandler(event)
                return Unit
            }
            20 -> {
                val processor = value as Function1<Any?, Any?>
                // Sends nothing. It returns a ReducerAdapter that pairs the given function with
                // intentHandler and a third argument of 0. Case 21 differs only by passing 1, so
                // the caller receives an object instead of Unit.
                return ReducerAdapter(processor, intentHandler, 0)
            }
            21 -> {
                val processor = value as Function1<Any?, Any?>
                return ReducerAdapter(processor, intentHandler, 1)
            }
            22 -> {
                val newQuery = value as String
                // Cases 22, 23 and 24 are identical: each puts the query string into
                // SearchQueryChangedIntent. Different call sites can therefore use different
                // indices and get the same result.
                val event = PageIntent.SearchQueryChangedIntent(newQuery)
                intentHandler(event)
                return Unit
            }
            23 -> {
                val newQuery = value as String
                val event = PageIntent.SearchQueryChangedIntent(newQuery)
                intentHandler(event)
                return Unit
            }
            24 -> {
                val newQuery = value as String
                val event = PageIntent.SearchQueryChangedIntent(newQuery)
                intentHandler(event)
                return Unit
            }
            25 -> {
                val it = value as d0_2
                // Only d0_2.Expanded counts as shown, and every other value sends
                // OnBottomSheetHidden. The branch returns true rather than Unit, so its caller
                // receives a Boolean.
                if (it == d0_2.Expanded) {
                    intentHandler(StationsSelectorIntents.OnBottomSheetShown)
                } else {
                    intentHandler(StationsSelectorIntents.OnBottomSheetHidden)
                }
                return true
            }
            26 -> {
                val it = value as H2_2
                // Same mapping as case 25, applied to H2_2, and it also returns true.
                if (it == H2_2.Expanded) {
                    intentHandler(StationsSelectorIntents.OnBottomSheetShown)
                } else {
                    intentHandler(StationsSelectorIntents.OnBottomSheetHidden)
                }
                return true
            }
            27 -> {
                val newQuery = value as String
                // The query string goes straight into OnQueryChanged, with no trimming or empty
                // check, so an empty string is sent as well.
                val event = SearchLocationIntent.OnQueryChanged(newQuery)
                intentHandler(event)
                return Unit
            }
            28 -> {
                val isChecked = value as Boolean
                // The switch position is forwarded as given: true and false each produce their own
                // OnAutoLocationSwitch.
                val event = WeatherSettingsIntent.OnAutoLocationSwitch(isChecked)
                intentHandler(event)
                return Unit
            }
            else -> {
                // Fallback for every index not listed above, with the same effect as case 19.
                val action = value as TapAction
                val event = PageIntent.UserClickIntent(action)
                intentHandler(event)
                return Unit
            }
        }
    }
}
