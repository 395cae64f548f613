/*
 * Extension helpers that load images with Glide into an ImageView or into a MaterialButton's icon,
 * detect night mode from the configuration, and show or hide a TextView according to its text.
 * Both load functions build the same option set with LoadOptionsBuilder. They install it as the
 * request manager's default options and attach a listener that turns Glide's failure and ready
 * callbacks into the optional lambdas. Then they start the request on the view. Only the ImageView
 * variant consults isDarkMode to pick between two URLs.
 */
package com.global.core.utils.view

import options.LoadOptionsBuilder
import targets.BitmapResourceCallback
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.button.MaterialButton
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

@JvmOverloads
fun ImageView.load(
    url: String?,
    darkUrl: String? = url,
    cacheOnly: Boolean = false,
    overrideSize: Int = 1080,
    onSuccess: (() -> Unit)? = null,
    onCompleted: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null,
    placeholder: Drawable? = null,
    disablePlaceholder: Boolean = false,
    @DrawableRes errorResId: Int? = null
) {
    val options = LoadOptionsBuilder()
        .applyDefaults()
        .placeholder(placeholder)
        .onlyRetrieveFromCache(cacheOnly)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .fitCenter()
        .run {
            // With disablePlaceholder true the builder passes through unchanged, so only the
            // earlier placeholder(placeholder) call applies. Otherwise a null placeholder leads to
            // clearPlaceholder, and a non-null one is set a second time.
            if (!disablePlaceholder) {
                if (placeholder == null) {
                    clearPlaceholder()
                } else {
                    placeholder(placeholder)
                }
            } else {
                this
            }
        }
        .run { if (overrideSize > 0) override(overrideSize, overrideSize) else this }

    // In dark mode the dark variant is preferred when one is given
    val url = if (darkUrl != null && this.context.isDarkMode()) {
        // Example: load("a", "b") in night mode loads "b", and load("a") loads "a" in either mode
        // because darkUrl defaults to url. A null darkUrl always falls to the plain url.
        darkUrl ?: url
    } else {
        url
    }

    // The options are set as the request manager's defaults
    Glide.with(this)
        .setDefaultRequestOptions(options)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            // Failure calls onCompleted before onFailure, and success calls onSuccess before
            // onCompleted. Returning false lets Glide carry on with its own handling, such as
            // showing the error drawable or setting the resource.
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                onCompleted?.invoke()
                onFailure?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                onSuccess?.invoke()
                onCompleted?.invoke()
                return false
            }
        })
        .run {
            // An error drawable is attached only when a resource id is passed.
            if (errorResId != null) error(errorResId) else this
        }.into(this@load)
}

/**
 * Uses the same options and listener as ImageView.load. The request is decoded as a Bitmap and
 * delivered to a custom target that sets the button's icon. There is no dark-mode URL here.
 */
@JvmOverloads
fun MaterialButton.load(
    url: String?,
    cacheOnly: Boolean = false,
    overrideSize: Int = 1080,
    onSuccess: (() -> Unit)? = null,
    onCompleted: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null,
    placeholder: Drawable? = null,
    disablePlaceholder: Boolean = false,
    @DrawableRes errorResId: Int? = null
) {
    val options = LoadOptionsBuilder()
        .applyDefaults()
        .placeholder(placeholder)
        .onlyRetrieveFromCache(cacheOnly)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .fitCenter()
        .run {
            if (!disablePlaceholder) {
                if (placeholder == null) {
                    clearPlaceholder()
                } else {
                    placeholder(placeholder)
                }
            } else {
                this
            }
        }
        .run { if (overrideSize > 0) override(overrideSize, overrideSize) else this }

    // The options are set as the request manager's defaults
    Glide.with(this)
        .setDefaultRequestOptions(options)
        .asBitmap()
        .load(url)
        .listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {
                onCompleted?.invoke()
                onFailure?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?,
                model: Any?,
                target: Target<Bitmap>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                onSuccess?.invoke()
                onCompleted?.invoke()
                return false
            }
        })
        .run { if (errorResId != null) error(errorResId) else this }
        .into(object : BitmapResourceCallback<Bitmap>() {
            // Nothing happens when the load is cleared, so the icon keeps whatever it last held.
            override fun onLoadCleared(placeholder: Drawable?) { }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Passing the button's resources makes the drawable take the screen density when
                // it scales the bitmap.
                icon = BitmapDrawable(context.resources, resource)
            }
        })
}

fun Context.isDarkMode(): Boolean {
    // Masking uiMode keeps only the night bits. An undefined night mode reaches else and counts as
    // not dark, the same as UI_MODE_NIGHT_NO.
    return when (resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) {
        Configuration.UI_MODE_NIGHT_NO -> false

        Configuration.UI_MODE_NIGHT_YES -> true

        else -> false
    }
}

fun TextView?.setTextOrHide(mainString: String, composedString: String? = null) {
    // A null receiver returns without any change.
    this ?: return
    // Whitespace-only text also hides the view; other text makes it visible again.
    if (mainString.isBlank()) {
        this.visibility = View.GONE
    } else {
        // composedString, when given, is shown in place of mainString, but only mainString decides
        // visibility. For example, setTextOrHide("", "x") still hides the view.
        this.text = composedString ?: mainString
        this.visibility = View.VISIBLE
    }
}
