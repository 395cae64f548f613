/*
 * Pairs a drawable with an isSampled flag; equality and hash code use both fields, so results with
 * equal parts compare equal.
 */
package svg.decode

import android.graphics.drawable.Drawable

class DecodeResult(
    @JvmField val drawable: Drawable,
    @JvmField val isSampled: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is DecodeResult && drawable == other.drawable && isSampled == other.isSampled
    }

    override fun hashCode(): Int = isSampled.hashCode() + drawable.hashCode() * 31
}
