/*
 * Pairs the list of brand settings with the current Alexa status.
 */
package com.global.settings.ui

import com.global.settings.domain.BrandSettings

data class InitialSettingsData(
    val stationItems: List<BrandSettings>,
    val alexaStatus: AlexaStatus
)
