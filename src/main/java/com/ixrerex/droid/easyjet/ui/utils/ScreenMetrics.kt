package com.ixrerex.droid.easyjet.ui.utils

import android.content.Context
import android.graphics.Point

object ScreenMetrics {

    /** The screen's width (x) and height (y) in pixels. */
    @JvmStatic
    fun screenSize(context: Context): Point {
        val displayMetrics = context.resources.displayMetrics
        return Point(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }
}
