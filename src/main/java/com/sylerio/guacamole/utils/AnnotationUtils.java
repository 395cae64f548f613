/*
 * Returns the JSON name Gson would use for an enum constant: the value of its SerializedName
 * annotation, or the constant's own name when unannotated. Reflection failures are rethrown
 * unchecked.
 */
package com.sylerio.guacamole.utils;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;

/**
 * Helper methods for dealing with GSon serialization annotations.
 */
public class AnnotationUtils {
    public static <T extends Enum> String getSerializedName(T value) {
        try {
            for (Annotation a : value.getDeclaringClass().getDeclaredField(value.name()).getDeclaredAnnotations()) {
                if (a instanceof SerializedName) {
                    return ((SerializedName) a).value();
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return value.name();
    }
}
