/*
 * Declares the build and brand settings that an HTTP client implementation is given.
 */
package com.global.httpclient

interface HttpClientVariant {
    val isDebug: Boolean

    val bffHeader: String

    val appName: String

    val brandId: Int
}
