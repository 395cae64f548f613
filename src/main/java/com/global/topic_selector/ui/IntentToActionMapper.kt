/*
 * Each instance stands for one single-argument lambda, chosen once by caseIndex and never changed
 * afterwards, so one class covers many separate call sites. The cases map topic-selector,
 * additional-data, create-account, tooltip and account-settings intents to their actions; return
 * reducers or state copies; draw a dot into a DrawScope; set a flag on a JSON builder; and compute
 * two easing curves. In each case invoke first casts the argument to the one type that case
 * expects, so a wrongly typed argument throws ClassCastException before any work is done. No state
 * is shared between cases or calls.
 */
package com.global.topic_selector.ui

import json.JsonSetup

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.a0_2
import androidx.compose.ui.unit.dp

import com.global.guacamole.data.services.StationsDTO
import com.global.guacamole.data.signin.HardGateReasonDTO
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.user.presenters.AdditionalDataAction
import com.global.user.presenters.AdditionalDataIntent
import com.global.user.presenters.AdditionalDataReducers
import com.global.user.presenters.AdditionalDataState
import com.global.user.presenters.CreateAccountTabAction
import com.global.user.presenters.CreateAccountTabIntent
import com.global.user.presenters.CreateAccountTabReducers
import com.global.user.presenters.CreateAccountTabState
import com.global.user.presenters.TooltipsAction
import com.global.user.presenters.TooltipsIntent
import com.global.user.settings.AccountSettingsState
import com.global.user.settings.GetAccountDetailsAction
import com.global.user.settings.InitialIntent
import com.global.user.settings.SignInClicked
import com.global.user.settings.SignInNavigationAction
import com.global.user.settings.ViewProfileClicked
import com.global.user.settings.ViewProfileNavigationAction

/**
 * Single-argument function whose behaviour is selected by [caseIndex]:
 * intent-to-action mappings, reducers, a canvas draw block and easing curves.
 */
class IntentToActionMapper(val caseIndex: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The removed item is handed to the action unchanged; cases 0 to 3 only turn an
                // intent into its matching topic-selector action.
                val item = (p0 as TopicSelectorIntent.RemoveTopicIntent).item
                TopicSelectorAction.RemoveTopicAction(item)
            }

            1 -> {
                val sections = (p0 as TopicSelectorIntent.OnSectionsModifiedIntent).sections
                TopicSelectorAction.OnSelectionModifiedAction(sections)
            }

            2 -> {
                p0 as TopicSelectorIntent.OnResetIntent
                TopicSelectorAction.OnResetAction
            }

            3 -> {
                p0 as TopicSelectorIntent.OnResetConfirmedIntent
                TopicSelectorAction.OnResetConfirmedAction
            }

            4 -> {
                val scope =
                    p0 as DrawScope
                // Sizes are given in dp and turned into pixels with the scope's density, so the
                // dot keeps the same size on screen on any display: radius 3.5dp, centred 21dp
                // right and 4dp down from the origin.
                with(scope) {
                    drawCircle(
                        color = Color(4293269817L),
                        radius = 3.5f.dp.toPx(),
                        center = Offset(
                            21.dp.toPx(),
                            4.dp.toPx()
                        )
                    )
                }
                // Unit is returned because a draw block gives back nothing.
                Unit
            }

            5 -> {
                // Only the cast happens here, so the call does nothing beyond checking the
                // argument's type.
                p0 as String
                Unit
            }

            // Quartic ease-out: 1 - (1 - t)^4
            6 -> {
                val it = p0 as Float
                // For example, t = 0.5 gives inverse 0.5, 0.5^4 = 0.0625, result 0.9375; t = 0
                // gives 0 and t = 1 gives 1.
                val inverse = 1 - it
                1 - (inverse * inverse * inverse * inverse)
            }

            // Quintic ease-in: t^5
            7 -> {
                val it = p0 as Float
                // For example, t = 0.5 gives 0.03125, so the value stays low until late in the
                // curve; the endpoints 0 and 1 map to themselves.
                it * it * it * it * it
            }

            8 -> {
                p0 as a0_2
                Unit
            }

            9 -> {
                val builder =
                    p0 as JsonSetup
                // Mutates the builder it is given and returns Unit, as a builder configuration
                // block does.
                builder.optionEnabled = true
                Unit
            }

            10 -> {
                p0 as AdditionalDataIntent.AbortIntent
                AdditionalDataAction.AbortAction
            }

            11 -> {
                val accountDetails = p0 as UserAccountDetails
                // Builds the reducer from the loaded account details; case 14 takes the same type
                // but ignores it and returns the empty reducer.
                AdditionalDataReducers.onAccountReady(accountDetails)
            }

            12 -> {
                p0 as AdditionalDataIntent.LoadAccountIntent
                AdditionalDataAction.LoadAccountAction
            }

            13 -> {
                val intent =
                    p0 as AdditionalDataIntent.SubmitIntent
                // Form data and date pattern are copied from the intent into the action unchanged.
                AdditionalDataAction.SubmitAction(intent.formData, intent.dateFormatPattern)
            }

            14 -> {
                p0 as UserAccountDetails
                AdditionalDataReducers.empty()
            }

            15 -> {
                val state = p0 as AdditionalDataState
                // Cases 15 and 16 only toggle the loading flag through copy, leaving the rest of
                // the state as it was.
                state.copy(isLoading = false)
            }

            16 -> {
                val state = p0 as AdditionalDataState
                state.copy(isLoading = true)
            }

            17 -> {
                val station = p0 as StationsDTO.Station
                // The safe call gives null when the station's config has no features.
                station.config.features?.gigya
            }

            18 -> {
                val reasonsList = p0 as List<HardGateReasonDTO>
                // Keeps only the text of each reason, in list order; an empty list gives an empty
                // list.
                reasonsList.map {
                    it.text
                }
            }

            19 -> {
                val reasons = p0 as List<String>
                CreateAccountTabReducers.onReasonsReadyReducer(reasons)
            }

            20 -> {
                val intent = p0 as CreateAccountTabIntent.LinkPressedIntent
                CreateAccountTabAction.OpenLinkAction(intent.link)
            }

            21 -> {
                p0 as CreateAccountTabAction.OpenLinkAction
                CreateAccountTabReducers.dummyReducer()
            }

            22 -> {
                p0 as CreateAccountTabIntent.GetReasonsIntent
                CreateAccountTabAction.GetReasonsAction
            }

            23 -> {
                val state = p0 as CreateAccountTabState
                // copy with no arguments returns a new state equal to the old one.
                state.copy()
            }

            24 -> {
                p0 as TooltipsIntent.GetWhyToRegisterLinkIntent
                TooltipsAction.GetWhyToRegisterLinkAction
            }

            25 -> {
                p0 as InitialIntent
                GetAccountDetailsAction
            }

            26 -> {
                p0 as ViewProfileClicked
                ViewProfileNavigationAction
            }

            27 -> {
                p0 as SignInClicked
                SignInNavigationAction
            }

            28 -> {
                val it = p0 as AccountSettingsState
                // Case 28 and every index not listed above return the state they receive.
                it
            }

            else -> {
                val it = p0 as AccountSettingsState
                it
            }
        }
    }
}
