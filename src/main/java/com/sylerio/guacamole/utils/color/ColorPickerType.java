/*
 * Names the two picker strategies that ColorPickerProvider switches on.
 */
package com.sylerio.guacamole.utils.color;

public enum ColorPickerType {
    DARKEN,PRIMARY_COLOR
}
