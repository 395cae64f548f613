/*
 * Wraps the String name property of MyRadioFeatureDTO, the type that FeatureListMyRadioAccessor
 * returns, as a property-reference singleton.
 */
package app.playbar.state

import com.global.guacamole.data.services.MyRadioFeatureDTO
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [MyRadioFeatureDTO.name]. */
object MyRadioFeatureNameAccessor : PropertyReference1Impl(
    MyRadioFeatureDTO::class.java,
    "name",
    "getName()Ljava/lang/String;",
    0
) {
    /**
     * The cast is unchecked, so any other receiver throws.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MyRadioFeatureDTO).name
    }
}
