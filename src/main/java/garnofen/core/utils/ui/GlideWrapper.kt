/*
 * Loads images into an ImageView through Glide, either from a URL or from a drawable resource id.
 */
package garnofen.core.utils.ui

import android.content.Context
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide

class GlideWrapper {

    fun loadFromNetwork(context: Context, url: String, target: ImageView) {
        // Glide loads and sets the image asynchronously, so this returns before the image appears.
        Glide.with(context).load(url).into(target)
    }

    fun loadFromResource(context: Context, @DrawableRes drawable: Int, target: ImageView) {
        Glide.with(context).load(drawable).into(target)
    }
}
