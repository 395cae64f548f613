/*
 * Packs a 2-D velocity in pixels per second into one long, with x's float bits in the high 32 and
 * y's in the low 32. Static helpers unpack the raw long, compute in float and repack, and the
 * instance methods wrap packedValue. Equality and hashing compare packed bits, so 0.0 and -0.0
 * differ.
 */
package unit;

public final class Velocity {

    public static final VelocityCompanion Companion = new VelocityCompanion(null);

    public final long packedValue;

    /**
     * Bit 1 of i keeps x from j and bit 2 keeps y from j; for example, i = 2 with f = 3 gives x 3
     * and j's y.
     */
    public static long copy$default(float f, float f2, long j, int i) {
        if ((i & 1) != 0) {
            f = Float.intBitsToFloat((int) (j >> 32));
        }
        if ((i & 2) != 0) {
            f2 = Float.intBitsToFloat((int) (j & 4294967295L));
        }
        long xBits = Float.floatToRawIntBits(f);
        // The mask stops a negative y's int bits from sign-extending over the x half when the two
        // are combined.
        return (Float.floatToRawIntBits(f2) & 4294967295L) | (xBits << 32);
    }

    public static final float getX(long j) {
        // The arithmetic shift moves x down, and the int cast drops the copied sign bits.
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final long minus(long j, long j2) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L));
        return ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
    }

    public static final long plus(long j, long j2) {
        // Adds j2's components first; float addition is commutative, so the order does not change
        // the result.
        float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L)) + Float.intBitsToFloat((int) (j & 4294967295L));
        return ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
    }

    public static final long times(long j, float f) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) * f;
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L)) * f;
        return ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
    }

    public static String toString(long packedValue) {
        return "(" + getX(packedValue) + ", " + getY(packedValue) + ") px/sec";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Velocity && this.packedValue == ((Velocity) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }

    public Velocity(long j) {
        this.packedValue = j;
    }
}
