/*
 * Extension functions on ImageView that load an image from a URL with Glide and crossfade it in;
 * they differ in what they show on failure and how the result reaches the view. The two-URL
 * variants chain a second Glide request for the fallback URL, which runs if the first fails. The
 * resource-id variant falls back to a drawable instead. The supplier-logo variant rounds the image
 * and sets it on the view itself, drawn over a canvas drawable.
 */
@file:JvmName("ImageWrapperKt")

package garnofen.core.ui.helpers

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.Log
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import garnofen.core.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

fun ImageView.load(imageUrl: String?, fallbackUrl: String? = null) {

    Glide.with(context)
        .load(imageUrl)
        .apply(RequestOptions().placeholder(R.color.ct_transparent))
        .transition(withCrossFade())
        .error(
            Glide.with(context)
                .load(fallbackUrl)
        )
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                Log.e("Glide", "Image load failed for $imageUrl", e)
                // Returning true reports the failure as handled, so this listener does not let
                // Glide set an error drawable on the target itself.
                return true
            }


            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // False lets Glide put the drawable into the view as usual, so the crossfade
                // applies.
                return false
            }
        })
        .into(this)
}

fun ImageView.loadSupplierLogo(imageUrl: String?, fallbackUrl: String? = null) {
    // The corner radius of 2 is in pixels and is applied to the loaded image before it is layered.
    val options: RequestOptions = RequestOptions()
        .transform(RoundedCorners(2))
        .placeholder(R.color.ct_transparent)
    Glide.with(context)
        .load(imageUrl)
        .apply(options)
        .transition(withCrossFade())
        .error(
            Glide.with(context)
                .load(fallbackUrl)
        )
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                Log.e("Glide", "Image load failed for $imageUrl", e)
                return true
            }

            public override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {

                // This listener returns true, so Glide does not set the resource on the view; the
                // layered drawable set here replaces it. Index 0 is drawn first, so the canvas
                // sits behind the logo.
                val canvas = ContextCompat.getDrawable(context, R.drawable.ct_supplier_canvas)
                val drawables = arrayOfNulls<Drawable>(2)
                drawables[0] = canvas
                drawables[1] = resource
                val layerDrawable = LayerDrawable(drawables)
                setImageDrawable(layerDrawable)
                return true
            }
        })
        .into(this)
}

fun ImageView.load(imageUrl: String?, @DrawableRes fallbackRes: Int) {

    // A null URL skips Glide and shows the fallback at once, while an empty string still goes
    // through Glide.
    imageUrl ?: return setImageResource(fallbackRes)

    Glide.with(context)
        .load(imageUrl)
        .transition(withCrossFade())
        .error(fallbackRes)
        .into(this)
}

/**
 * Glide uses the context passed in, not the view's, and no error drawable or fallback is set for a
 * failed load.
 */
fun ImageView.load(context: Context, url: String) {
    val options: RequestOptions = RequestOptions()
        .placeholder(R.color.ct_transparent)
    Glide.with(context)
        .load(url)
        .apply(options)
        .transition(withCrossFade())
        .into(this)
}
