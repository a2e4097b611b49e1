/*
 * Scales barcode bitmaps relative to screen width through a Matrix, returning a filtered copy.
 * getScaledBarcode targets half the screen width on screens wider than 320 px and uses a fixed
 * 0.75 otherwise. The preview uses 0.5 or 0.25.
 */
package com.ixrerex.droid.easyjet.ui.utils

import android.graphics.Bitmap
import android.graphics.Matrix

import com.ixrerex.droid.common.utils.UIUtils

import kotlin.jvm.JvmStatic

class EJImageUtils {
    companion object {
        private val SMALL_DEVICE_WIDTH = 320

        @JvmStatic
        fun getScaledBarcode(barcodeImage: Bitmap?): Bitmap? {
            barcodeImage?.let { barcode ->
                val b = (UIUtils.getDisplayMetrics().widthPixels / 2f)
                val percentile = b / barcode.width
                val scale = if (UIUtils.getDisplayMetrics().widthPixels > SMALL_DEVICE_WIDTH) percentile else .75f
                return getScaledBarcode(barcode, scale)
            }
            return null
        }

        private fun getScaledBarcode(barcodeImage: Bitmap, scale: Float): Bitmap {
            val mat = Matrix()
            mat.setScale(scale, scale)
            return Bitmap.createBitmap(barcodeImage, 0, 0, barcodeImage.width, barcodeImage.height, mat, true)
        }

        fun getScaledBarcodePreview(barcodeImage: Bitmap): Bitmap? {
            // Integer math: 1080 px gives 810, so 0.5. Only widths of 428 px or more pass 320.
            val b = (UIUtils.getDisplayMetrics().widthPixels * 3) / 4
            val scale = if (b > SMALL_DEVICE_WIDTH) .5f else .25f
            return getScaledBarcode(barcodeImage, scale)
        }
    }
}
