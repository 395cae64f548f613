package com.global.userconsent;

/**
 * One nested holder class for each resource type. Every holder is empty, so no resource fields can
 * be read through this class. The ID holder is named Id, and references must use that exact case.
 */
public final class UserConsentResources {
    // Anim resources
    public static final class anim {
    }

    // Drawable resources
    public static final class drawable {
    }
    
    // String resources
    public static final class string {
    }
    
    // Layout resources
    public static final class layout {
    }
    
    // Animator resources
    public static final class animator {
    }
    
    // Array resources
    public static final class array {
    }
    
    // Attr resources
    public static final class attr {
    }
    
    // Bool resources
    public static final class bool {
    }
    
    // Color resources
    public static final class color {
    }
    
    // Dimen resources
    public static final class dimen {
    }
    
    // Font resources
    public static final class font {
    }
    
    // ID resources
    public static final class Id {
    }
    
    // Integer resources
    public static final class integer {
    }
    
    // Interpolator resources
    public static final class interpolator {
    }
    
    // Menu resources
    public static final class menu {
    }
    
    // Plurals resources
    public static final class plurals {
    }
    
    // Raw resources
    public static final class raw {
    }
    
    // Style resources
    public static final class style {
    }
    
    // Styleable resources
    public static final class styleable {
    }
    
    // Xml resources
    public static final class xml {
    }
}
