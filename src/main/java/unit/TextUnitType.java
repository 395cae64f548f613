/*
 * Holds a text-unit kind as a long compared by exact value. 0 is unspecified and Sp and Em are the
 * only other named kinds; describe and toString call every other value "Invalid".
 */
package unit;

public final class TextUnitType {

    public static final TextUnitTypeCompanion Companion = new TextUnitTypeCompanion(null);
    public static final long Em;
    public static final long Sp;
    public final long packedValue;

    public static final boolean equals_impl(long arg0, long arg1) {
        return arg0 == arg1;
    }

    public static String describe(long j) {
        return equals_impl(j, 0L) ? "Unspecified" : equals_impl(j, Sp) ? "Sp" : equals_impl(j, Em) ? "Em" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TextUnitType && this.packedValue == ((TextUnitType) obj).packedValue;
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
        // Type ids live in the upper 32 bits: 1 for Sp, 2 for Em.
        Sp = 4294967296L;
        // Equals 2L << 32, so its low 32 bits are all zero, as Sp's are.
        Em = 8589934592L;
    }

    public TextUnitType(long j) {
        this.packedValue = j;
    }
}
