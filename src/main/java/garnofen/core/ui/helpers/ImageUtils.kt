/*
 * Loads an image URL into an ImageView through the c_2 request chain, with an e_2 options object
 * carrying a transparent colour resource. Height and width can be appended as query parameters. A
 * listener answers a failure by issuing one more request for the same URL into the failing target
 * on the main thread.
 */
@file:JvmName("ImageUtils")

package garnofen.core.ui.helpers

import android.graphics.drawable.Drawable
import android.support.v4.app.FragmentActivity
import android.text.TextUtils
import android.widget.ImageView

import ba.c_2
import ba.i_2

import bd.a_2

import bg.p_2

import bx.d_2
import bx.e_2

import by.h_2

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.vehicle.detail.VehiclePresenter

fun loadWithGlide(garnofenActivity: GarnofenActivity,
                  imageView: ImageView,
                  imageURL: String,
                  pixelHeight: Int = 0,
                  pixelWidth: Int = 0) {
    val options = e_2()
    options.a(R.color.General_Transparent)
    // With an empty URL nothing is requested and the ImageView is left as it was.
    if (!TextUtils.isEmpty(imageURL)) {
        var url: String = imageURL
        // Size parameters depend only on height: height 200 and width 0 give url?h=200&w=0, while
        // width alone adds nothing.
        if (pixelHeight > 0) {
            url += "?h=$pixelHeight&w=$pixelWidth"
        }
        val adaptedImage: String = url
        c_2.a(garnofenActivity as FragmentActivity).a(url).a(options).a(object : d_2<Drawable> {
            override fun onLoadFailed(e: p_2?, model: Any?, target: h_2<Drawable>?, isFirstResource: Boolean): Boolean {
                // If loading fails, retry the same image once
                VehiclePresenter.ThreadUtil.onMainThread(Runnable {
                    // The retry request carries no options and no listener, so a second failure
                    // triggers no further retry.
                    val requestBuilder: i_2<Drawable> = c_2.a(garnofenActivity as FragmentActivity).a(adaptedImage)

                    requestBuilder.a(target!!)
                })
                return true
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: h_2<Drawable>, dataSource: a_2, isFirstResource: Boolean): Boolean {
                return false
            }
        }).a(imageView)
    }
}
