/*
 * Image result holding a drawable, a cacheable flag and a data source, with value equality over
 * all three.
 */
package app.imageresult

import android.graphics.drawable.Drawable
import svg.decode.StatusMapper

class DrawableImageResult(
    val drawable: Drawable,
    val cacheable: Boolean,
    val dataSource: StatusMapper,
) : ImageResult() {

    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is DrawableImageResult &&
            drawable == other.drawable &&
            cacheable == other.cacheable &&
            dataSource == other.dataSource
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, combined with multiplier 31.
        var result = drawable.hashCode()
        result = 31 * result + cacheable.hashCode()
        result = 31 * result + dataSource.hashCode()
        return result
    }
}
