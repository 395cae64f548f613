/*
 * Packs the experiment key and variant value into two maps: event properties, and a single user
 * property named from the key with a prefix.
 */
package experiment

import com.amplitude.experiment.analytics.ExperimentAnalyticsEvent
import experiment.model.ExperimentUser
import experiment.model.ExperimentVariant

class ExposureEvent(
    user: ExperimentUser,
    key: String,
    variant: ExperimentVariant
) : ExperimentAnalyticsEvent {
    private val properties = mapOf(
        "key" to key,
        "variant" to variant.value
    )
    private val userProperties = mapOf(
        "[Experiment] $key" to variant.value
    )
}
