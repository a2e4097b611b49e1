/*
 * Loads remote images, chiefly supplier logos, into ImageViews through Glide. ImageWrapper builds
 * logo addresses from an AvailabilityItem by filling its mutable format strings. It then hands a
 * primary URL and a fallback URL to the loadSupplierLogo extension, which layers the logo over a
 * canvas drawable. The other extensions cover a load with a URL fallback, a load with a drawable
 * resource fallback, and a bare load that loadWithDimensions uses after rewriting the URL's size
 * query.
 */
package garnofen.core.ui.helpers

import android.text.TextUtils
import android.widget.ImageView
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import garnofen.core.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object ImageWrapper {
  /**
   * Format strings with a single %s slot; both are vars, so callers can swap them at runtime
   * before logos are built.
   */
  var path = "https://supplier-images.rentals.example/car/%s.pdf?h=20&w=70&dpr=2"
  var path_backup = "https://cdn.rentals.example/otaimages/vendor/large/%s.jpg"

  @JvmStatic
  fun loadSupplierLogo(imageView: ImageView, car: AvailabilityItem) {
    // When the vendor is missing or has an empty short name, nothing is loaded and the view keeps
    // whatever it showed before.
    if (car.vendor != null && !TextUtils.isEmpty(car.vendor?.companyShortName)) {

      val url = getSupplierUrlPath(car)
      // Spaces are removed and the name is lowercased for the backup path, so "Big Cars" becomes
      // "bigcars".
      val smallUrl = car.vendor?.companyShortName?.replace(" ", "")?.lowercase()
      // The backup prefers the item's own non-empty logo value and otherwise fills path_backup
      // with the condensed vendor name.
      val backup = if (!TextUtils.isEmpty(car.infoWrapper?.logo))
        car.infoWrapper?.logo
      else
        String.format(path_backup, smallUrl)
      imageView.loadSupplierLogo(url, backup)
    }
  }

  fun loadSupplierLogo(imageView: ImageView, imageUrl: String) {
    imageView.loadSupplierLogo(imageUrl)
  }

  fun addExtrasParamsToSupplierLogoUrl(rawUrl: String): String {
    // Logo width, height and pixel density query parameters
    val w = 100
    val h = 48
    val dpr = 2
    // Example: "a/logo" becomes "a/logo?w=100&h=48&dpr=2".
    return String.format("%s?w=%d&h=%d&dpr=%d", rawUrl, w, h, dpr)
  }

  fun getSupplierUrlPath(car: AvailabilityItem): String {
    // The logo value from infoWrapper fills the %s slot of path.
    return String.format(path, car.infoWrapper?.logo)
  }
}

/** Requires URL (Primary) and then an additional String wrapped Url in case it is a fallback URl(secondary).
 * Highly Recommended to use this method if you're unsure of the sources reliability **/
fun ImageView.load(imageUrl: String?, fallbackUrl: String? = null) {
    // A transparent placeholder shows while loading; if the primary URL fails, Glide starts a
    // second request for fallbackUrl.
    Glide.with(context)
        .load(imageUrl)
        .apply(
            RequestOptions()
                .placeholder(R.color.ct_transparent)
        )
        .transition(DrawableTransitionOptions.withCrossFade())
        .error(Glide.with(context).load(fallbackUrl))
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide put the drawable on the view itself.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                Log.e("Glide", "Image load failed for " + imageUrl, e)
                // Returning true marks the failure as handled after logging it, so Glide does not
                // pass it on to the target's own failure handling.
                return true
            }
        })
        .into(this)
}

/** an Extension function that lets you load an image to an ImageView from the URL to it using glide **/
fun ImageView.load(imageUrl: String?, @DrawableRes fallbackRes: Int) {
    // A null URL shows the fallback resource at once without starting a Glide request; a failed
    // load shows the same resource through error().
    if (imageUrl == null) {
        setImageResource(fallbackRes)
        return
    }
    Glide.with(context)
        .load(imageUrl)
        .transition(DrawableTransitionOptions.withCrossFade())
        .error(fallbackRes)
        .into(this)
}

fun ImageView.load(
    context: Context,
    url: String
) {
    // No placeholder, error image or listener is set here, so a failed load leaves the view
    // without a new image.
    Glide.with(context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * Loads the supplier logo to the image view.
 * A canvas is drawn first so the logo has a "background" image.
 */
fun ImageView.loadSupplierLogo(imageUrl: String?, fallbackUrl: String? = null) {
    val view = this
    Glide.with(context)
        .load(imageUrl)
        .apply(
            RequestOptions()
                .transform(RoundedCorners(2))
                .placeholder(R.color.ct_transparent)
        )
        .transition(DrawableTransitionOptions.withCrossFade())
        .error(Glide.with(context)
            .load(fallbackUrl))
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                Log.e("Glide", "Image load failed for " + imageUrl, e)
                return true
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // The canvas drawable is the first layer, so it is drawn underneath the loaded
                // logo.
                view.setImageDrawable(
                    LayerDrawable(
                        arrayOf(
                            ContextCompat.getDrawable(
                                view.context,
                                R.drawable.ct_supplier_canvas
                            ),
                            resource
                        )
                    )
                )
                // Returning true stops Glide from also setting the raw resource, which would
                // replace the layered drawable just set.
                return true
            }
        })
        .into(this)
}

fun ImageView.loadWithDimensions(
    context: Context,
    url: String,
    width: Int,
    height: Int,
    dpr: Int = -1
) {
    // Any existing query is dropped; a URL without "?" is kept whole.
    val baseUrl = url.substringBefore("?")
    // Example: "a/car.png?x=1" at 70 by 20 with dpr 2 gives "a/car.png?w=70&h=20&dpr=2"; with the
    // default dpr of -1, the dpr parameter is omitted.
    val loadUrl = if (dpr > 0) {
        String.format("%s?w=%d&h=%d&dpr=%d", baseUrl, width, height, dpr)
    } else {
        String.format("%s?w=%d&h=%d", baseUrl, width, height)
    }
    this.load(context, loadUrl)
}
