/*
 * Reads a text size packed into one long: a float value in the low 32 bits and, in bits 32 to 39,
 * an index that picks one of three TextUnitType values from types. Static helpers work on the raw
 * long, and the instance methods delegate to them with packedValue.
 */
package unit;

import androidx.media3.common.audio.d_2;

public final class TextUnit {

    public static final TextUnitCompanion Companion = new TextUnitCompanion(null);
    public static final long UNSPECIFIED = d_2.Y(0L, Float.NaN);

    public static final TextUnitType[] types;
    public final long packedValue;

    public static final boolean equals_impl(long arg0, long arg1) {
        return arg0 == arg1;
    }

    // The unit type index is stored in bits 32..39 of the packed value.
    public static final long getType(long j) {
        // Only indexes 0 to 2 exist in types, so any other byte there throws
        // ArrayIndexOutOfBoundsException.
        return types[(int) ((j & 0xff00000000L) >>> 32)].packedValue;
    }

    // The value is stored as float bits in the low 32 bits.
    public static final float getValue(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    /**
     * For example, 0x141800000 gives type index 1, which is Sp, and value bits 0x41800000, which
     * are 16.0f, so describe returns "16.0.sp".
     */
    public static String describe(long j) {
        long type = getType(j);
        return TextUnitType.equals_impl(type, 0L) ? "Unspecified" : TextUnitType.equals_impl(type, TextUnitType.Sp) ? getValue(j) + ".sp" : TextUnitType.equals_impl(type, TextUnitType.Em) ? getValue(j) + ".em" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TextUnit && this.packedValue == ((TextUnit) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }

    static {
        types = new TextUnitType[]{new TextUnitType(0L), new TextUnitType(TextUnitType.Sp), new TextUnitType(TextUnitType.Em)};
    }

    public TextUnit(long j) {
        this.packedValue = j;
    }
}
