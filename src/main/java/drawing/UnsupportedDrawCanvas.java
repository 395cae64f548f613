/*
 * A Canvas whose every implemented method throws UnsupportedOperationException, so any use fails
 * at the first call instead of quietly drawing nothing. Arguments are never read, so null or odd
 * values change nothing. The exception carries no message, which leaves the stack trace to show
 * which method was hit.
 */
package drawing;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;

import geometry.Bounds;

import java.util.ArrayList;

public final class UnsupportedDrawCanvas implements Canvas {
    @Override
    public final void a(float dx, float dy) {
        // The throw comes before anything else, so this canvas holds no state and no call has a
        // partial effect.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void b(float left, float top, float right, float bottom, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void c(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void d(ImageBitmap image, long topLeftOffset, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void e(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void f(Bounds bounds, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void h(float left, float top, float right, float bottom, int op) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void i(Path path, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void j(float sx, float sy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void k() {
        // The methods that take no arguments fail the same way, so no call on this canvas can
        // succeed.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void m() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void n(ArrayList points, Paint paint) {
        // The list is not iterated, so an empty list fails as well.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void o(long p1, long p2, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void p(float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void r() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void s() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void t(float[] matrix) {
        // The matrix array is not read, so its length and contents are irrelevant.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void v(Path path, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void w(float radius, long center, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void x(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint paint) {
        // Like every method above it, this one never returns normally.
        throw new UnsupportedOperationException();
    }
}
