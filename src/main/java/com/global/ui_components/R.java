package com.global.ui_components;

public final class R {
    public static final class anim {}

    public static final class animator {}

    public static final class array {}

    public static final class attr {}

    public static final class bool {}

    public static final class color {}

    public static final class dimen {}

    public static final class drawable {}

    public static final class font {}

    public static final class id {}

    public static final class integer {}

    public static final class interpolator {}

    public static final class layout {}

    public static final class plurals {}

    public static final class raw {}

    public static final class string {}

    public static final class style {}

    public static final class styleable {
        public static final int[] styledAttrs = {
            2130968882, 2130969087, 2130969204, 2130969313, 2130969437, 2130969439, 2130969441
        };
        public static final int[] singleAttr = {
            2130969222
        };
        public static final int[] attrPair = {
            2130969912, 2130969913
        };
        public static final int[] textAppearanceAttrs = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969398, 2130969408, 2130970101, 2130970151
        };
    }

    public static final class xml {}
}
