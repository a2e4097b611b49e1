@file:JvmName("ImageUtils")

package garnofen.core.ui.helpers

import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.vehicle.detail.VehiclePresenter

fun loadWithGlide(garnofenActivity: GarnofenActivity,
                  imageView: ImageView,
                  imageURL: String,
                  pixelHeight: Int = 0,
                  pixelWidth: Int = 0) {
    val options = RequestOptions()
    options.placeholder(R.color.General_Transparent)
    // An empty URL starts no load at all, so the view keeps whatever it already shows.
    if (!TextUtils.isEmpty(imageURL)) {
        var url: String = imageURL
        // Size parameters are added only for a positive height, and width is sent as given. Height
        // 120 with the default width gives "?h=120&w=0".
        if (pixelHeight > 0) {
            url += "?h=$pixelHeight&w=$pixelWidth"
        }
        val adaptedImage: String = url
        Glide.with(garnofenActivity as FragmentActivity).load(url).apply(options).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                // If loading fails, retry the same image over http
                VehiclePresenter.ThreadUtil.onMainThread(Runnable {
                    val requestBuilder: RequestBuilder<Drawable> = Glide.with(garnofenActivity as FragmentActivity).load(adaptedImage.replace("https://", "http://"))

                    requestBuilder.into(target)
                })
                return true
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                return false
            }
        }).into(imageView)
    }
}
