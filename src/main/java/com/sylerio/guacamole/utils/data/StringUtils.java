package com.sylerio.guacamole.utils.data;

/**
 * String helpers.
 */
public class StringUtils {

    /**
     * The parts with the separator between them: ["a", "b"] and ":" give "a:b"; none give "".
     */
    public static String join(String[] parts, String separator) {
        StringBuilder joined = new StringBuilder();
        for (int i = 0; parts != null && i < parts.length; i++) {
            if (i > 0) {
                joined.append(separator);
            }
            joined.append(parts[i]);
        }
        return joined.toString();
    }
}
