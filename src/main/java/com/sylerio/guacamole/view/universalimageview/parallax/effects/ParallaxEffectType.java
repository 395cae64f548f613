/*
 * Lists the parallax effect kinds, one constant per effect.
 */
package com.sylerio.guacamole.view.universalimageview.parallax.effects;

public enum ParallaxEffectType {
    CENTER,
    TOP
}
