/*
 * Reports a weather-block forecast swipe as a generic "home_hub_click" event that carries the
 * block's context as key-value parameters. Impl passes every other AnalyticsLogger member through
 * to the wrapped logger, and only weatherForecastSwipe adds logic.
 */
package com.global.weather_block.domain

import com.global.analytics.api.AnalyticsLogger

/**
 * Use [weatherForecastSwipe] to create the analytics you need
 */
interface WeatherAnalytics : AnalyticsLogger {

    fun weatherForecastSwipe(
        blockId: String,
        blockTitle: String,
        itemIndexInBlock: Int,
        totalItemsInBlock: Int,
        blockIndex: Int,
        href: String?,
        totalBlocks: Int?
    )

    companion object
    class Impl(private val analyticsLogger: AnalyticsLogger) : WeatherAnalytics,
        AnalyticsLogger by analyticsLogger {
        override fun weatherForecastSwipe(
            blockId: String,
            blockTitle: String,
            itemIndexInBlock: Int,
            totalItemsInBlock: Int,
            blockIndex: Int,
            href: String?,
            totalBlocks: Int?
        ) {

            // When href or totalBlocks is absent, its entry becomes null, and filterNotNull
            // removes it before the list is spread as varargs. A null href therefore drops both
            // "href" and "primary_referrer" instead of sending null values. block_type is always
            // "Weather".
            analyticsLogger.logEvent(
                "home_hub_click",
                *listOf(

                    href?.let { Pair("href", it) },
                    href?.let { Pair("primary_referrer", it) },
                    "block_id" to blockId,
                    "block_type" to "Weather",
                    "block_title" to blockTitle,
                    "item_index_in_block" to itemIndexInBlock,
                    "total_items_in_block" to totalItemsInBlock,
                    "block_index" to blockIndex,
                    totalBlocks?.let { Pair("total_blocks", it) }

                    ).filterNotNull().toTypedArray()
            )

        }

    }
}
