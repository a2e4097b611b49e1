package kh

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

/**
 * Leaves the loaded image as it is, and keys it in Picasso's memory cache by the URL it came from,
 * so a fallback image loaded into the same view is cached apart from the image it replaces.
 */
class ImageUrlTransformation(private val url: String) : Transformation {
    override fun transform(source: Bitmap): Bitmap = source

    override fun key(): String = url
}
