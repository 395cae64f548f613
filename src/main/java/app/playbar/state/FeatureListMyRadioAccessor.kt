/*
 * Wraps the myRadio property of FeatureListDTO as a Kotlin property-reference singleton.
 */
package app.playbar.state

import com.global.guacamole.data.services.FeatureListDTO
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [FeatureListDTO.myRadio]. */
object FeatureListMyRadioAccessor : PropertyReference1Impl(
    FeatureListDTO::class.java,
    "myRadio",
    "getMyRadio()Lcom/global/guacamole/data/services/MyRadioFeatureDTO;",
    0
) {
    /**
     * The cast is unchecked, so a receiver that is null or not a FeatureListDTO throws.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as FeatureListDTO).myRadio
    }
}
