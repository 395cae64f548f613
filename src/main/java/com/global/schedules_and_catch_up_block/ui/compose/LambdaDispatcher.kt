/*
 * Each LambdaDispatcher holds a target and a kind, and each invoke() branches on kind, casts
 * target to the type that branch expects and runs one call on it. A target whose runtime type
 * doesn't match its kind fails with ClassCastException when invoked, not when constructed. Kinds 0
 * to 28 are short calls. Any other value, negative ones included, runs the image decode: it reads
 * the bounds first, then the orientation, picks a config and sample size, decodes, and redraws the
 * bitmap when it is flipped or rotated.
 */
package com.global.schedules_and_catch_up_block.ui.compose

import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.exifinterface.media.ExifInterface
import androidx.media3.extractor.text.g_2
import b0.C_2
import b0.g0_2
import coil.request.ImageRequest
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.triggers.actions.h
import com.braze.ui.BrazeWebViewClient
import com.braze.ui.actions.UriAction
import com.braze.ui.contentcards.ContentCardsFragment
import com.global.feature_toggle.api.Feature
import com.global.guacamole.navigation.INavigator
import com.global.my_library.api.MyLibraryLink
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpBlock
import com.global.search.ui.SearchFragment
import com.global.stack_block.data.StackBlockContentParams
import com.global.stations.StationsModelImpl
import com.global.stations_selector.ui.StationsSelectorIntents
import com.global.stations_selector.ui.StationsSelectorViewModel
import com.global.topic_selector.ui.TopicSelectorActivity
import com.global.ui_components.view.MultiSelectorState
import com.global.user.gigya.GigyaGetAccountInfoHandler
import com.global.user.presenters.SocialLoginPresenter
import com.global.webviews.domain.InjectWebViewQueryParamsUseCase
import com.lorrefen.cmplibrary.SpConsentLibMobileCore
import com.lorrefen.cmplibrary.data.network.connection.ConnectionManagerImpl
import com.sylerio.guacamole.behaviors.BottomNavigationBehavior
import com.sylerio.guacamole.behaviors.navigation.BottomTabsTransactionHandlerImpl
import io.ktor.http.content.OutgoingContent
import io.reactivex.Maybe
import java.io.File
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.ranges.f_2
import kotlin.time.AbstractLongTimeSource
import org.json.JSONArray
import app.coroutines.Y_2
import app.coroutines.w_2

// Shared zero-argument function; [kind] selects the behaviour, [target] is the captured receiver.
class LambdaDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> w_2.Q(target as SchedulesAndCatchUpBlock)
        // Side-effect branches end in Unit, so invoke returns Unit whatever the call yields; here
        // that also covers a null activity, where onBackPressed is skipped.
        1 -> {
            (target as SearchFragment).activity?.onBackPressed()
            Unit
        }
        2 -> {
            (target as StackBlockContentParams).onClick.invoke()
            Unit
        }
        // replay(1).refCount() gives concurrent subscribers one shared upstream subscription and
        // hands each new subscriber the latest value; every invoke builds a separate shared
        // stream.
        3 -> (target as StationsModelImpl).getFavoriteStationIds().toObservable().replay(1).refCount()
        4 -> {
            (target as StationsSelectorViewModel).sendIntent(StationsSelectorIntents.OnResetToDefaultConfirmedIntent)
            Unit
        }
        5 -> {
            (target as TopicSelectorActivity).finish()
            Unit
        }
        6 -> {
            (target as INavigator).navigate(MyLibraryLink.PODCAST_DOWNLOADS)
            Unit
        }
        // Builds one entry per index up to states. The index's distance from selectedIndex goes
        // through f_2.c with 1f and is subtracted from 1f. That result weights unselectedColor
        // against selectedColor in g0_2.m.
        7 -> with(target as MultiSelectorState) {
            List(states) {
                val fraction = 1f - f_2.c(abs(selectedIndex - it).toFloat(), 1f)
                val interpolatedColor = g0_2.m(unselectedColor, selectedColor, fraction)
                C_2(interpolatedColor)
            }
        }
        // Maybe.create defers the work, so nothing runs against the handler until the returned
        // Maybe is subscribed.
        8 -> Maybe.create(g_2(target as GigyaGetAccountInfoHandler, 17))
        9 -> (target as SocialLoginPresenter).loginProvider
        10 -> SpConsentLibMobileCore.b(target as SpConsentLibMobileCore)
        11 -> ConnectionManagerImpl.a(target as ConnectionManagerImpl)
        12 -> (target as BottomNavigationBehavior).configInteractorLazy.value.bottomNavigationItems
        13 -> (target as BottomTabsTransactionHandlerImpl).featureFlagProviderLazy.value.isEnabled(Feature.CACHING_TABS)
        14 -> com.braze.triggers.actions.f_2.a(target as com.braze.triggers.actions.f_2)
        15 -> com.braze.triggers.managers.a_2.a(target as Array<File>)
        16 -> com.braze.triggers.managers.f_2.e(target as h)
        17 -> com.braze.triggers.utils.c_2.b(target as JSONArray)
        18 -> BrazeWebViewClient.f(target as BrazeWebViewClient)
        19 -> {
            (target as Y_2).complete()
            Unit
        }
        20 -> (target as o9.b).a()
        21 -> UriAction.d(target as ResolveInfo)
        22 -> (target as InjectWebViewQueryParamsUseCase).featureFlags.isEnabled(Feature.DARK_MODE)
        // Kinds 23 and 24 return a new iterator per call, so each invoke starts from the first
        // element.
        23 -> (target as Array<*>).iterator()
        24 -> (target as Iterable<*>).iterator()
        25 -> (target as OutgoingContent.ReadChannelContent).readFrom()
        26 -> (target as m2.f_2).s.value as ImageRequest
        27 -> ContentCardsFragment.m(target as ContentCardsUpdatedEvent)
        28 -> (target as AbstractLongTimeSource).a()
        // Decodes an image source into a drawable, applying EXIF orientation and sampling.
        else -> {
            // One Options object serves both the bounds pass and the real decode, so outWidth,
            // outHeight, outMimeType and outConfig from the first pass drive the choices below.
            val options = BitmapFactory.Options()
            val decoder = target as coil.decode.b
            val imageSource = decoder.a
            val exceptionSource = coil.decode.b.b_2(imageSource.b())
            val bufferedSource = com.facebook.appevents.cloudbridge.e_2.r(exceptionSource)

            // With inJustDecodeBounds set, BitmapFactory allocates no pixels and only fills the
            // out fields. The bounds and orientation reads go through bufferedSource.peek(); only
            // the final decode reads bufferedSource itself.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(I9.b(bufferedSource.peek(), 2), null, options)
            // exceptionSource.a is checked after each of the three reads, and any recorded
            // exception is thrown as is.
            val boundsException = exceptionSource.a
            if (boundsException != null) {
                throw boundsException
            }
            options.inJustDecodeBounds = false

            // Orientation is read only when n2.h.a accepts decoder.d and the MIME type; otherwise
            // n2.d_2.c is used.
            val exifData = if (n2.h.a(decoder.d, options.outMimeType)) {
                val exif = ExifInterface(n2.e_2(I9.b(bufferedSource.peek(), 2)))
                val orientation = exif.c()
                // Values 2, 4, 5 and 7 mark a mirror. The when maps 3 and 4 to 180, 5 and 8 to
                // 270, 6 and 7 to 90, and anything else to 0, so 7 gives a flip plus 90 degrees.
                val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                val rotation = when (exif.c()) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                n2.d_2(flipped, rotation)
            } else {
                n2.d_2.c
            }
            val exifException = exceptionSource.a
            if (exifException != null) {
                throw exifException
            }

            options.inMutable = false
            val decodeOptions = decoder.b
            val colorSpace = decodeOptions.c
            if (colorSpace != null) {
                options.inPreferredColorSpace = colorSpace
            }
            options.inPremultiplied = decodeOptions.h
            val isFlipped = exifData.a
            val rotationDegrees = exifData.b
            var config = decodeOptions.b_4
            // The final transform draws through a software Canvas, which cannot take a HARDWARE
            // bitmap, so any flip or rotation forces ARGB_8888 when null or HARDWARE was
            // requested.
            if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                config = Bitmap.Config.ARGB_8888
            }
            // When decodeOptions.g is set, an ARGB_8888 JPEG decodes as RGB_565; JPEG carries no
            // alpha, and this halves the bytes per pixel.
            if (decodeOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            options.inPreferredConfig =
                if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

            val metadata = imageSource.a()
            val context = decodeOptions.a
            val size = decodeOptions.d
            // With a coil.decode.f_2 source and size equal to v2.f_2.c, nothing is sampled;
            // BitmapFactory scales from metadata.a to the screen density.
            if (metadata is coil.decode.f_2 && size == v2.f_2.c) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.a
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else if (options.outWidth > 0 && options.outHeight > 0) {
                // A 90 or 270 rotation swaps the source sides, so the target is compared with the
                // image as shown.
                val rotated = rotationDegrees == 90 || rotationDegrees == 270
                val srcWidth = if (rotated) options.outHeight else options.outWidth
                val srcHeight = if (rotated) options.outWidth else options.outHeight
                val scale = decodeOptions.e
                val dstWidth = if (size == v2.f_2.c) srcWidth else w2.g_2.e(size.a, scale)
                val dstHeight = if (size == v2.f_2.c) srcHeight else w2.g_2.e(size.b, scale)
                // Integer division plus highestOneBit yields a power of two. For a 4000x3000
                // source and a 1000x1000 target this gives 4 and 2; ordinal 0 takes 2, ordinal 1
                // takes 4.
                val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                var sampleSize = when (scale.ordinal) {
                    0 -> min(widthSample, heightSample)
                    1 -> max(widthSample, heightSample)
                    else -> throw NoWhenBranchMatchedException()
                }
                // A target larger than the source makes the quotient 0, and highestOneBit(0) is 0,
                // hence the clamp to 1.
                if (sampleSize < 1) {
                    sampleSize = 1
                }
                options.inSampleSize = sampleSize
                val sampled = sampleSize.toDouble()
                // Continuing the example, sample 2 leaves 2000x1500, so the ratios are 0.5 and
                // about 0.667. Ordinal 0 takes 0.667, giving about 1333x1000, which covers the
                // target.
                val widthRatio = dstWidth / (srcWidth / sampled)
                val heightRatio = dstHeight / (srcHeight / sampled)
                var scaleFactor = when (scale.ordinal) {
                    0 -> max(widthRatio, heightRatio)
                    1 -> min(widthRatio, heightRatio)
                    else -> throw NoWhenBranchMatchedException()
                }
                // When decodeOptions.f is set, a factor above 1.0 is capped, so the image never
                // grows past its sampled size.
                if (decodeOptions.f && scaleFactor > 1.0) {
                    scaleFactor = 1.0
                }
                val isExact = scaleFactor == 1.0
                options.inScaled = !isExact
                if (!isExact) {
                    // BitmapFactory scales by inTargetDensity over inDensity. Putting
                    // Int.MAX_VALUE on one side keeps the ratio precise in integers.
                    if (scaleFactor > 1.0) {
                        options.inDensity = ca.c_2.a(Int.MAX_VALUE / scaleFactor)
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = ca.c_2.a(Int.MAX_VALUE * scaleFactor)
                    }
                }
            } else {
                // Without positive bounds the image decodes at full size, unscaled.
                options.inSampleSize = 1
                options.inScaled = false
            }

            val decoded = try {
                BitmapFactory.decodeStream(I9.b(bufferedSource, 2), null, options)
            } catch (e: Throwable) {
                // d_2.r receives the error on failure and null on success, so both paths pass
                // through it before the exception check.
                androidx.media3.common.audio.d_2.r(bufferedSource, e)
                throw e
            }
            androidx.media3.common.audio.d_2.r(bufferedSource, null)
            val decodeException = exceptionSource.a
            if (decodeException != null) {
                throw decodeException
            }
            var bitmap = checkNotNull(decoded) {
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
            }
            // A scaled decode leaves the bitmap at the target density set above, possibly
            // Int.MAX_VALUE. Resetting it to the screen density keeps BitmapDrawable from
            // rescaling by that value.
            bitmap.density = context.resources.displayMetrics.densityDpi

            if (isFlipped || rotationDegrees > 0) {
                // The flip and the rotation both pivot on the center. A 400x300 bitmap rotated 90
                // degrees maps to bounds (50,-50)-(350,350), so translating by (-50,50) lands it
                // at the origin of a 300x400 output.
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (isFlipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }
                val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(bounds)
                if (bounds.left != 0.0f || bounds.top != 0.0f) {
                    matrix.postTranslate(-bounds.left, -bounds.top)
                }
                // Only a 90 or 270 rotation swaps the output sides; a null config falls back to
                // ARGB_8888.
                val outBitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(outBitmap).drawBitmap(bitmap, matrix, n2.g_2.a)
                // The source is recycled once copied, so only outBitmap may be used from here on.
                bitmap.recycle()
                bitmap = outBitmap
            }

            val drawable = BitmapDrawable(context.resources, bitmap)
            // The flag is true when the decode sampled or density-scaled the image.
            n2.c_2(drawable, options.inSampleSize > 1 || options.inScaled)
        }
    }
}
