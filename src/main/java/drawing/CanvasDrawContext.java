/*
 * Serves a DrawContext over the shared drawParams.params object: canvas, density, surface and size
 * are read and written there, so changes made through this context are seen by every holder of the
 * same drawParams. Only the layer is stored on this object itself.
 */
package drawing;

import layer.DrawLayer;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.unit.Density;

import com.google.android.gms.internal.location.o_2;

import unit.DrawSurface;

public final class CanvasDrawContext implements DrawContext {
    public final MappedFunction drawParams;
    public DrawLayer layer;
    public final o_2 helper;

    public CanvasDrawContext(MappedFunction drawParams) {
        this.drawParams = drawParams;
        // The helper receives this context, so it exists from construction onward.
        helper = new o_2(this, 8);
    }

    public final Canvas a() {
        return drawParams.params.canvas;
    }

    public final Density b() {
        return drawParams.params.density;
    }

    public final DrawLayer c() {
        return layer;
    }

    public final DrawSurface d() {
        return drawParams.params.surface;
    }

    public final long e() {
        return drawParams.params.size;
    }

    /**
     * The setters replace the shared fields directly, with no copy or check.
     */
    public final void f(Canvas canvas) {
        drawParams.params.canvas = canvas;
    }

    public final void g(Density density) {
        drawParams.params.density = density;
    }

    public final void h(DrawLayer drawLayer) {
        layer = drawLayer;
    }

    public final void i(DrawSurface surface) {
        drawParams.params.surface = surface;
    }

    public final void j(long size) {
        drawParams.params.size = size;
    }
}
