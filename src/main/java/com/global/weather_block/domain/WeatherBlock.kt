/*
 * Holds what one weather block on a layout page shows: the location name, the provider logo URL,
 * today's weather, and daily and hourly forecast lists. It also carries the container,
 * settings-link and top-right-image properties that the layout reads. fetchBeforePresentation and
 * index are var, so they can be changed after construction. Both container requirements default to
 * a new ContainerRequirements().
 */
package com.global.weather_block.domain

import com.global.layout.views.page.block.ContainerBlock
import com.global.layout.views.page.block.ContainerRequirements
import com.global.layout.views.page.block.SettingsLink
import com.global.layout.views.page.block.SettingsLinkBlock
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.Sort
import com.global.layout.views.page.block.TopRightBlockImage
import com.global.weather_block.R
import com.global.weather_block.domain.temperature.DailyForecastItem
import com.global.weather_block.domain.temperature.HourlyForecast
import com.global.weather_block.domain.temperature.TodaysWeather

data class WeatherBlock(
    val locationName: String,
    val weatherProviderLogoUrl: String,
    val todaysWeather: TodaysWeather,
    val dailyForecastItemList: List<DailyForecastItem>,
    val hourlyForecastItemList: List<HourlyForecast>,
    override val settingsLink: SettingsLink,
    override val title: String,
    override val subtitle: String?,
    override val identifier: String,
    override var fetchBeforePresentation: ShouldFetch,
    override val timestamp: Long,
    override val dependsOn: List<String>,
    override val visibility: String?,
    override val sortBy: Sort?,
    override var index: Int,
    override val mobileContainer: ContainerRequirements = ContainerRequirements(),
    override val tabletContainer: ContainerRequirements = ContainerRequirements()
) : ContainerBlock, SettingsLinkBlock, TopRightBlockImage {
    /**
     * totalItems is always 2, whatever the sizes of the daily and hourly lists. It and image are
     * declared in the class body, so equals, hashCode and copy ignore them.
     */
    override val totalItems: Int = 2
    override val image: Int = R.drawable.snowflake
}
