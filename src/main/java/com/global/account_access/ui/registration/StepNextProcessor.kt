/*
 * Provides five handlers, one for each remaining form step: password, first name, gender, country
 * and postcode. Each parses the raw action value with its domain type's parse. It then passes the
 * setter, the raw text, the parse result, the shared steps and its route to
 * RegistrationResultReducer, which chooses the reducer to return. They differ only in parser,
 * setter and route, and follow the same pattern as the date-of-birth handler.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviCore
import com.global.user.domain.Country
import com.global.user.domain.FirstName
import com.global.user.domain.Gender
import com.global.user.domain.Password
import com.global.user.domain.Postcode

internal fun passwordCollectedProcessor(
    mvi: MviCore<RegistrationAction, RegistrationState, RegistrationSideEffects>,
    steps: RegistrationSteps,
) = { action: RegistrationAction.PasswordNextClicked ->
    Password.parse(action.password)
        .let {
            // PASSWORD is the same route that fieldChangedProcessor maps to
            // clearPasswordValidation, so editing the field clears any error set here.
            RegistrationResultReducer(Reducers::setPassword, action.password, it, mvi, steps, RegistrationRoute.PASSWORD)
        }
}

internal fun firstnameCollectedProcessor(
    mvi: MviCore<RegistrationAction, RegistrationState, RegistrationSideEffects>,
    steps: RegistrationSteps,
) = { action: RegistrationAction.NameNextClicked ->
    FirstName.parse(action.firstname)
        .let {
            // NAME is the route fieldChangedProcessor uses to clear first name validation. The
            // route must match for errors to clear on edit.
            RegistrationResultReducer(Reducers::setFirstname, action.firstname, it, mvi, steps, RegistrationRoute.NAME)
        }
}

internal fun genderCollectedProcessor(
    mvi: MviCore<RegistrationAction, RegistrationState, RegistrationSideEffects>,
    steps: RegistrationSteps,
) = { action: RegistrationAction.GenderNextClicked ->
    Gender.parse(action.gender)
        .let {
            // GENDER here pairs with clearGenderValidation in fieldChangedProcessor.
            RegistrationResultReducer(Reducers::setGender, action.gender, it, mvi, steps, RegistrationRoute.GENDER)
        }
}

internal fun countryCollectedProcessor(
    mvi: MviCore<RegistrationAction, RegistrationState, RegistrationSideEffects>,
    steps: RegistrationSteps,
) = { action: RegistrationAction.CountryNextClicked ->
    Country.parse(action.country).let {
        // COUNTRY here pairs with clearCountryValidation in fieldChangedProcessor.
        RegistrationResultReducer(Reducers::setCountry, action.country, it, mvi, steps, RegistrationRoute.COUNTRY)
    }
}

internal fun postcodeCollectedProcessor(
    mvi: MviCore<RegistrationAction, RegistrationState, RegistrationSideEffects>,
    steps: RegistrationSteps,
) = { action: RegistrationAction.PostcodeNextClicked ->
    Postcode.parse(action.postcode).let {
        // Postcode is the last step before create account, which needs every field stored by these
        // handlers to build the request.
        RegistrationResultReducer(Reducers::setPostcode, action.postcode, it, mvi, steps, RegistrationRoute.POSTCODE)
    }
}
