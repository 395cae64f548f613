/*
 * Holds an enabled flag and a sample size; DEFAULT has it disabled with size zero.
 */
package svg.decode

class ImageOptions(
    @JvmField val enabled: Boolean,
    @JvmField val sampleSize: Int
) {
    companion object {
        @JvmField
        val DEFAULT = ImageOptions(
            enabled = false,
            sampleSize = 0,
        )
    }
}
