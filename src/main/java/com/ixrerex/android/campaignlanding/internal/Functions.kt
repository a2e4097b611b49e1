/*
 * Shared helpers that read theme attributes from a Context and bind views lazily, along with a
 * request header name constant.
 */
package com.ixrerex.android.campaignlanding.internal

import android.content.Context
import androidx.annotation.AttrRes
import android.view.View

import timber.log.Timber

const val TENANT_ID_HEADER = "X-MTT-Tenant-ID"

fun Context.themeForAttr(@AttrRes attrRes: Int): Int {
    val attrsArray = intArrayOf(attrRes)
    val typedArray = theme.obtainStyledAttributes(attrsArray)
    // -1 is the fallback value returned when the attribute is absent from the theme. 0 means it
    // resolved to no resource. Either case triggers the fallback below.
    var attributeResourceId = typedArray.getResourceId(0, -1)
    Timber.d("cls attributeResourceId %s", attributeResourceId)
    // recycle releases the TypedArray, so it has to come after the last read.
    typedArray.recycle()
    if (attributeResourceId == -1 || attributeResourceId == 0) {
        Timber.d("Theme for CampaignLandingScreen is not set in the manifest. Add\n"  +  "\"<item name=\"campaignLandingScreenTheme\">@style/CampaignLandingTheme</item>\"" + "\n" + "to your app theme. The default app theme will be applied")
        // Falls back to the application theme declared in the manifest. That value can itself be 0
        // when no app theme is set.
        attributeResourceId = packageManager.getApplicationInfo(packageName, 0).theme
    }
    return attributeResourceId
}

fun Context.booleanForAttr(@AttrRes attrRes: Int) : Boolean {
    val attrsArray = intArrayOf(attrRes)
    val typedArray = theme.obtainStyledAttributes(attrsArray)
    // Returns true when the theme does not define the attribute.
    val value = typedArray.getBoolean(0,true)
    typedArray.recycle()
    return value
}

fun View.booleanForAttr(@AttrRes attrRes: Int) : Boolean {
    return context.booleanForAttr(attrRes)
}

/**
 * Not-null lazy view injector
 */
fun <T : View> View.lazyView(id: Int) = lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id)!! }
