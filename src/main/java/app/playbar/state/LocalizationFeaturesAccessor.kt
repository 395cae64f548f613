/*
 * Wraps the features property of LocalizationDetailsDTO as a Kotlin property-reference singleton;
 * its FeatureListDTO result is the type FeatureListMyRadioAccessor reads.
 */
package app.playbar.state

import com.global.guacamole.data.services.LocalizationDetailsDTO
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [LocalizationDetailsDTO.features]. */
object LocalizationFeaturesAccessor : PropertyReference1Impl(
    LocalizationDetailsDTO::class.java,
    "features",
    "getFeatures()Lcom/global/guacamole/data/services/FeatureListDTO;",
    0
) {
    /**
     * The cast is unchecked, so any other receiver throws.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as LocalizationDetailsDTO).features
    }
}
