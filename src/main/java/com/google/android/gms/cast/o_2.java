/*
 * Creates one p_2 and calls its Y method once during construction.
 */
package com.google.android.gms.cast;

public class o_2 {
    public final p_2 a = new p_2();
    public o_2() {
        a.Y();
    }
}
