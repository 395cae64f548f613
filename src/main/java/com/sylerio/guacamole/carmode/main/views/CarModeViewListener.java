/*
 * Declares no callbacks, so listeners of the car mode view receive nothing.
 */
package com.sylerio.guacamole.carmode.main.views;

public interface CarModeViewListener {
}
