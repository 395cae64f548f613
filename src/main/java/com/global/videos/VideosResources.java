package com.global.videos;

/**
 * One nested holder class for each resource type. Every holder is empty, so no resource fields can
 * be read through this class. The ID holder is named Id, and references must use that exact case.
 */
public final class VideosResources {
    // Anim resources
    public static final class anim {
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
    
    // Drawable resources
    public static final class drawable {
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
    
    // Layout resources
    public static final class layout {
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
    
    // String resources
    public static final class string {
    }
    
    // Styleable resources
    public static final class styleable {
    }
    
    // Style resources
    public static final class style {
    }
    
    // Xml resources
    public static final class xml {
    }
}
