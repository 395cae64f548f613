package com.global.playlists;

/**
 * Holder classes for the resource IDs of this module, one per resource type.
 */
public final class Resources2 {

    /**
     * The {@code anim} resources.
     */
    public static final class anim {
    }

    /**
     * The {@code animator} resources.
     */
    public static final class animator {
    }

    /**
     * The {@code array} resources.
     */
    public static final class array {
    }

    /**
     * The {@code attr} resources.
     */
    public static final class attr {
    }

    /**
     * The {@code bool} resources.
     */
    public static final class bool {
    }

    /**
     * The {@code color} resources.
     */
    public static final class color {
    }

    /**
     * The {@code dimen} resources.
     */
    public static final class dimen {
    }

    /**
     * The {@code drawable} resources.
     */
    public static final class drawable {
    }

    /**
     * The {@code font} resources.
     */
    public static final class font {
    }

    /**
     * The {@code id} resources.
     */
    public static final class id {
    }

    /**
     * The {@code integer} resources.
     */
    public static final class integer {
    }

    /**
     * The {@code interpolator} resources.
     */
    public static final class interpolator {
    }

    /**
     * The {@code layout} resources.
     */
    public static final class layout {
    }

    /**
     * The {@code menu} resources.
     */
    public static final class menu {
    }

    /**
     * The {@code plurals} resources.
     */
    public static final class plurals {
    }

    /**
     * The {@code raw} resources.
     */
    public static final class raw {
    }

    /**
     * The {@code string} resources.
     */
    public static final class string {
    }

    /**
     * The {@code style} resources.
     */
    public static final class style {
    }

    /**
     * The {@code styleable} resources.
     */
    public static final class styleable {
    }

    /**
     * The {@code xml} resources.
     */
    public static final class xml {
    }
}
