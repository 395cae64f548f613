/*
 * Image result holding an image source, an optional memory key and a data source, equal by value
 * over all three.
 */
package app.imageresult

import coil.decode.ImageSource
import svg.decode.StatusMapper

class KeyedImageResult(
    val source: ImageSource,
    val memoryKey: String?,
    val dataSource: StatusMapper,
) : ImageResult() {

    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is KeyedImageResult &&
            source == other.source &&
            memoryKey == other.memoryKey &&
            dataSource == other.dataSource
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        // A null memoryKey contributes 0, matching equals, which treats two null keys as equal.
        result = 31 * result + (memoryKey?.hashCode() ?: 0)
        result = 31 * result + dataSource.hashCode()
        return result
    }
}
