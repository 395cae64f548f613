/*
 * Holds a permission name constant, shaped like Android's Manifest.permission class.
 */
package com.sylerio.guacamole;

public final class Manifest
{
    public static final class permission {
        public static final String C2D_MESSAGE = "com.sylerio.player.lbc.permission.C2D_MESSAGE";
    }

}
