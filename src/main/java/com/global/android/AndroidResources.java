/*
 * Lists Android resource kinds as empty nested classes. Unlike the other resource holders shown,
 * it also has a mipmap class.
 */
package com.global.android;

/**
 * Every nested class here is empty, so referencing one gives a type name and nothing more.
 */
public final class AndroidResources {

    public static final class anim {
    }

    public static final class animator {
    }

    public static final class array {
    }

    public static final class attr {
    }

    public static final class bool {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class font {
    }

    public static final class Ids {
    }

    public static final class integer {
    }

    public static final class interpolator {
    }

    public static final class layout {
    }

    public static final class menu {
    }

    /**
     * Present only in this holder; like its siblings it is empty, so referencing it yields no ids.
     */
    public static final class mipmap {
    }

    public static final class plurals {
    }

    public static final class raw {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {
    }

    public static final class xml {
    }
}
