@file:JvmName("ImageUtils")

package garnofen.core.data.helpers

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView

import garnofen.core.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Use Glide to load images into an image view.
 * @param context a context in which to load the image.
 * @param imageURL a url to an image.
 * @param imageView an image view in which to load an image.
 * @param pixelHeight optional. Defaults to 0. Image height in pixels.
 * @param pixelWidth optional. Defaults to 0. Image width in pixels.
 * @param dpr optional. Defaults to 0. Device pixel ratio.
 */
@JvmOverloads
fun loadWithGlide(
    context: Context,
    imageView: ImageView,
    imageURL: String,
    pixelHeight: Int = 0,
    pixelWidth: Int = 0,
    dpr: Int = 0
) {
    // An empty URL skips loading entirely and leaves the view unchanged.
    if (!TextUtils.isEmpty(imageURL)) {
        // A transparent placeholder shows while the request runs.
        val options = RequestOptions().placeholder(R.color.ct_transparent)
        var secureImageUrl = imageURL
        // The width is appended whenever a height is given, even if it is 0; height 200 with width
        // 0 adds "?h=200&w=0".
        if (pixelHeight > 0 ) {
            secureImageUrl += "?h=$pixelHeight&w=$pixelWidth"
        }
        if (dpr > 0) {
            secureImageUrl += if (pixelHeight > 0) "&dpr=$dpr" else "?dpr=$dpr"
        }
        // If the load fails, the view is left transparent.
        Glide.with(context).load(secureImageUrl).apply(options).error(R.color.ct_transparent).into(imageView)
    }
}
