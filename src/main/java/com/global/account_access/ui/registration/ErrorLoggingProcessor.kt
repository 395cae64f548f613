/*
 * Turns problem actions into reducers that do not change state, and reports the problem through
 * the analytics logger where needed. Unknown page blocks and social block load failures are only
 * logged. A field edit clears the validation of the screen it came from, and it logs only when
 * that screen has no matching clear reducer.
 */
package com.global.account_access.ui.registration

import com.global.analytics.api.AnalyticsLogger
import com.global.layout.views.page.PageAction
import com.global.layout.views.page.PageReducer
import com.global.social_block.ui.view_model.SocialBlockActions

internal fun unknownBlockProcessor(
    logger: AnalyticsLogger,
) = { action: PageAction.UnknownBlock ->
    AssertionError("Unable parse block: ${action.blockId}").let {
        // The AssertionError is built only to be logged and is never thrown, so page processing
        // continues.
        logger.logException(it)
        PageReducer.nothing()
    }
}

/**
 * Seven routes map to their own clear reducer. Any other route is logged as an AssertionError
 * naming the screen and gives an empty reducer.
 */
internal fun fieldChangedProcessor(
    logger: AnalyticsLogger,
) = { action: RegistrationAction.FieldChanged ->
    when (action.screen) {
        RegistrationRoute.EMAIL -> Reducers.clearEmailValidation()
        RegistrationRoute.PASSWORD -> Reducers.clearPasswordValidation()
        RegistrationRoute.NAME -> Reducers.clearFirstnameValidation()
        RegistrationRoute.DATE_OF_BIRTH -> Reducers.clearDateOfBirthValidation()
        RegistrationRoute.GENDER -> Reducers.clearGenderValidation()
        RegistrationRoute.COUNTRY -> Reducers.clearCountryValidation()
        RegistrationRoute.POSTCODE -> Reducers.clearPostcodeValidation()
        else -> AssertionError("No supported action for the ${action.screen} on registration")
            .let {
                logger.logException(it)
                Reducers.emptyReducer()
            }
    }
}

/**
 * The reducer comes from the social block package and is written out in full because this package
 * has its own Reducers.
 */
internal fun socialBlockLoadErrorProcessor(
    logger: AnalyticsLogger,
) = { action: SocialBlockActions.OnLoadError ->
    logger.logException(action.error)
    com.global.social_block.ui.view_model.Reducers.emptyReducer()
}
