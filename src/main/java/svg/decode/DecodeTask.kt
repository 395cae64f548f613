/*
 * Runs one of four deferred actions chosen by kind, casting input to the type that branch needs.
 * Kind 0 parses an SVG from the decoder's source, works out an output size from the intrinsic and
 * requested sizes, renders into a new bitmap and wraps it in a DecodeResult. Kinds 1 and 2 pass
 * the input to Lazies.resolve or DefaultInAppMessageViewWrapper.f; any other kind builds a
 * BrandedServicesImpl from BrandData. Each invoke repeats the work.
 */
package svg.decode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.Log

import coil.decode.h
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.caverock.androidsvg.H0_2
import com.caverock.androidsvg.S_2
import com.caverock.androidsvg.T_2
import com.caverock.androidsvg.c_2
import com.caverock.androidsvg.o_2
import com.caverock.androidsvg.p0_2
import com.caverock.androidsvg.s_2
import com.caverock.androidsvg.t_2
import com.caverock.androidsvg.w0_2
import com.caverock.androidsvg.y0_2
import com.global.guacamole.brand.BrandData
import com.global.myradio.views.MyRadioComplianceDialog
import com.global.playback.service.BrandedServicesImpl

import java.util.Stack

import mathutil.Rounding
import size.TargetSize
import sizeutil.Dimensions
import support.Lazies

class DecodeTask(@JvmField val input: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            val decoder = input as h
            // use closes the source once parsing finishes, including when parsing throws.
            val svg = decoder.a.b().use { p0_2.c(it.s1()) }
            // A parse with no root fails here, before any size work or bitmap allocation.
            val document = svg.a ?: throw IllegalArgumentException("SVG document is empty")

            val viewBox = document.j?.let {
                RectF(it.a, it.b, it.a(), it.b())
            }
            // With decoder.c set and a view box present, the view box gives the intrinsic size;
            // otherwise the root's c and d do.
            val intrinsicSize = if (decoder.c && viewBox != null) {
                viewBox.width() to viewBox.height()
            } else {
                if (svg.a == null) {
                    throw IllegalArgumentException("SVG document is empty")
                }
                val width = svg.a().c
                if (svg.a == null) {
                    throw IllegalArgumentException("SVG document is empty")
                }
                val height = svg.a().d
                width to height
            }

            val options = decoder.b
            val scale = options.scale
            val size = options.size

            // Resolve the size to be decoded.
            val decodeSize = if (size == TargetSize.ORIGINAL) {
                // Use the intrinsic size, falling back to 512 where it is undefined.
                val width = if (intrinsicSize.first > 0f) intrinsicSize.first else 512f
                // Each axis falls back on its own, so an intrinsic 0 x 24 decodes at 512 x 24.
                val height = if (intrinsicSize.second > 0f) intrinsicSize.second else 512f
                width to height
            } else {
                // Convert the requested dimensions to pixels.
                Dimensions.toPx(size.width, scale) to
                    Dimensions.toPx(size.height, scale)
            }

            // Scale the intrinsic size to fill (ordinal 0) or fit (ordinal 1) the requested size.
            val dstWidth = decodeSize.first
            val dstHeight = decodeSize.second
            val outWidth: Int
            val outHeight: Int
            // For intrinsic 100 x 50 and decode size 200 x 200 the ratios are 2 and 4; ordinal 0
            // takes 4 for 400 x 200, ordinal 1 takes 2 for 200 x 100.
            if (intrinsicSize.first > 0f && intrinsicSize.second > 0f) {
                val widthPercent = dstWidth / intrinsicSize.first
                val heightPercent = dstHeight / intrinsicSize.second
                val dstScale = when (options.scale.ordinal) {
                    0 -> maxOf(widthPercent, heightPercent)
                    1 -> minOf(widthPercent, heightPercent)
                    else -> throw NoWhenBranchMatchedException()
                }
                outWidth = (dstScale * intrinsicSize.first).toInt()
                outHeight = (dstScale * intrinsicSize.second).toInt()
            } else {
                // With no positive intrinsic size there is no ratio to keep, so the decode size is
                // used directly.
                outWidth = Rounding.roundToInt(dstWidth)
                outHeight = Rounding.roundToInt(dstHeight)
            }

            // Give the document a view box matching its intrinsic size when it has none.
            if (viewBox == null && intrinsicSize.first > 0f && intrinsicSize.second > 0f) {
                (svg.a ?: throw IllegalArgumentException("SVG document is empty")).j =
                    t_2(0f, 0f, intrinsicSize.first, intrinsicSize.second)
            }
            (svg.a ?: throw IllegalArgumentException("SVG document is empty")).m = H0_2.s("100%")
            (svg.a ?: throw IllegalArgumentException("SVG document is empty")).n = H0_2.s("100%")

            val config = options.config ?: Bitmap.Config.ARGB_8888
            // A software Canvas cannot draw into a HARDWARE bitmap, so that config is replaced
            // with ARGB_8888.
            val safeConfig = if (config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config

            // createBitmap throws when either dimension is zero or less, as happens when a small
            // scale truncates a side to 0 above.
            val bitmap = Bitmap.createBitmap(outWidth, outHeight, safeConfig)
            // When options.css yields a non-null string, it is scanned and parsed into a fresh s_2
            // that becomes renderOptions; null gives a bare s_2 instead.
            val css = (options.css.value() as String?)?.let {
                s_2().apply {
                    val parser = o_2(2)
                    val scanner = c_2(it)
                    scanner.y()
                    this.a = parser.e(scanner)
                }
            }
            val canvas = Canvas(bitmap)
            val renderOptions = (css ?: s_2()).apply {
                // Set the default viewport if it's undefined.
                if (b == null) {
                    b = t_2(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
                }
            }

            // Render the document onto the bitmap.
            val renderer = y0_2()
            renderer.a = canvas
            renderer.b_4 = svg
            val root: T_2? = svg.a
            if (root == null) {
                Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.")
            } else {
                val rootViewBox = root.j
                val preserveAspectRatio = root.i
                val rules = renderOptions.a
                // svg.b.b runs only when there are rules, and svg.b.e after rendering runs under
                // the same test, so both checks must stay in step.
                if (rules != null && rules.f() > 0) {
                    svg.b.b(renderOptions.a)
                }
                renderer.c = w0_2()
                renderer.d = Stack()
                renderer.S(renderer.c, S_2.a())
                val state = renderer.c
                state.f = null
                state.h = false
                renderer.d.push(w0_2(state))
                renderer.f_4 = Stack()
                renderer.e = Stack()
                val inherited = root.d
                if (inherited != null) {
                    renderer.c.h = inherited
                }
                renderer.P()
                // The viewport starts as renderOptions.b, which is the bitmap bounds when it was
                // unset, and the root's width and height are resolved against it.
                val viewPort = t_2(renderOptions.b)
                val documentWidth = root.m
                if (documentWidth != null) {
                    viewPort.c = documentWidth.b(renderer, viewPort.c)
                }
                val documentHeight = root.n
                if (documentHeight != null) {
                    viewPort.d = documentHeight.b(renderer, viewPort.d)
                }
                renderer.G(root, viewPort, rootViewBox, preserveAspectRatio)
                renderer.O()
                val rulesAfter = renderOptions.a
                if (rulesAfter != null && rulesAfter.f() > 0) {
                    svg.b.e()
                }
            }

            // isSampled is always true on this path; passing the context's resources lets the
            // drawable take their screen density.
            DecodeResult(
                drawable = BitmapDrawable(options.context.resources, bitmap),
                isSampled = true,
            )
        }
        1 -> run {
            val dialog = input as MyRadioComplianceDialog
            Lazies.resolve(dialog.source)
        }
        2 -> run {
            val viewWrapper = input as DefaultInAppMessageViewWrapper
            DefaultInAppMessageViewWrapper.f(viewWrapper)
        }
        else -> run {
            val d = input as BrandData
            BrandedServicesImpl(d)
        }
    }
}
