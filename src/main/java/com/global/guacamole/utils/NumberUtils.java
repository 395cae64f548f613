package com.global.guacamole.utils;

public final class NumberUtils {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private NumberUtils() {
    }

    /**
     * @return value limited to the range [min, max]
     */
    public static float crop(final float value, final float min, final float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int toUnsigned(final byte value) {
        return value & 0xFF;
    }

    /**
     * @return the bytes as lowercase hex, two digits a byte
     */
    public static String bytesToHex(final byte[] bytes) {
        final char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0F];
            chars[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0F];
        }
        return new String(chars);
    }

    /**
     * @return the English ordinal suffix of a day of the month: 1st, 2nd, 3rd, 4th ... 11th, 12th, 13th ... 21st
     */
    public static String getDayOfMonthSuffix(final int day) {
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }
}
