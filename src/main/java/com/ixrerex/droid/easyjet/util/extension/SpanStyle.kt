/*
 * Styling for subText; every style attribute is optional and defaults to null.
 */
package com.ixrerex.droid.easyjet.util.extension

import android.graphics.Typeface

import androidx.annotation.ColorInt

data class SpanStyle(
    val subText: String,
    val typeface: Typeface? = null,
    val textSize: Int? = null,
    @ColorInt val color: Int? = null
)
