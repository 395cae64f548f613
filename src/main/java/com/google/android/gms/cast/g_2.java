package com.google.android.gms.cast;

/** Callback with empty default handlers; subclasses override the ones they need. */
public class g_2 {
    /**
     * Every handler is empty, so a subclass can leave any of them out and the call is simply
     * ignored.
     */
    public void a(int value) {
    }

    public void b(int value) {
    }

    public void c(d_2 data) {
    }

    public void d() {
    }

    public void e(int value) {
    }

    public void f() {
    }
}
