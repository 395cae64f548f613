/*
 * Declares nested static holder classes, one for each resource kind name, such as color, dimen,
 * string and style. None of them declares any member, so DialogResources provides no values, and
 * nothing in the dialog package here refers to it.
 */
package com.global.design_system.dialog;

public final class DialogResources {
    public static final class anim {
    }

    public static final class animator {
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

    public static final class plurals {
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
