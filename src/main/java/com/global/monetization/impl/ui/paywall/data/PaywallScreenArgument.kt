/*
 * Describes which paywall to open as a serializable sealed type: the default one, or one chosen by
 * an offering key or placement key, each tagged by its SerialName.
 */
package com.global.monetization.impl.ui.paywall.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface PaywallScreenArgument {
    @Serializable
    @SerialName("default")
    data object Default : PaywallScreenArgument

    @Serializable
    @SerialName("offering")
    data class Offering(
        val offeringKey: String,
    ) : PaywallScreenArgument

    @Serializable
    @SerialName("placement")
    data class Placement(
        val placementKey: String,
    ) : PaywallScreenArgument
}
