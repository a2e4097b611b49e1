/*
 * Collects independent extension helpers for layout inflation, date and time formatting,
 * Parcelable creators, Joda conversion, generic Gson parsing, list replacement, two-decimal
 * formatting and accessibility. Each accessibility helper installs a fresh delegate through
 * ViewCompat, so on a given view only the last helper applied stays in effect.
 */
@file:JvmName("ExtUtils")

package com.ixrerex.droid.easyjet.util.extension

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.DateTime
import com.ixrerex.droid.easyjet.data.model.Time
import com.ixrerex.droid.easyjet.ui.utils.CustomSpeakOverAccessibility
import com.ixrerex.droid.easyjet.util.dates.DateUtil
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils

import org.joda.time.DateTime as JodaDateTime

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * With attachToRoot false, the default, the inflated view is returned unattached and this group
 * only supplies its layout params. With true, the group itself is returned.
 */
@JvmOverloads
fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

fun Date.format(format: SimpleDateFormat): String {
    return format.format(this)
}

fun Time.format(format: String): String {
    return DateUtil.formatTime(this, format)
}

fun com.ixrerex.droid.easyjet.data.model.Date.format(format: String): String {
    return DateUtil.formatDate(this, format)
}

/**
 * Reified T lets newArray build a typed array of nulls. The lambda is crossinline because it is
 * called from inside the anonymous Creator.
 */
inline fun <reified T : Parcelable> createParcel(crossinline fromParcel: (Parcel) -> T) = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = fromParcel(source)
    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}

/**
 * When convertToJavaDate returns null, the -1 fallback makes the result null instead of a Joda
 * instant.
 */
fun DateTime.toJoda(): JodaDateTime? {
    val javaDate = EJDateFormatUtils.convertToJavaDate(this)
    val javaDateTime = javaDate?.time ?: -1L

    return if (javaDateTime != -1L)
        JodaDateTime(javaDateTime) else null
}

/**
 * The anonymous TypeToken subclass keeps the full generic type, so for example List<Foo> is parsed
 * as Foo elements rather than raw maps.
 */
inline fun <reified T> Gson.fromJson(json: String) =
    this.fromJson<T>(json, object: TypeToken<T>() {}.type)

/**
 * Keeps the size unchanged, so [a, b, c].replaceAt(1, x) gives [a, x, c]. The index must be in 0
 * until size or removeAt throws.
 */
fun <E> MutableList<E>.replaceAt(index: Int, value: E) {
    removeAt(index)
    add(index, value)
}

/**
 * Uses the default locale's symbols, so 3.5 may become "3.50" or "3,50". The pattern has no
 * grouping, so 1234.5 gives "1234.50".
 */
fun Double.formatToTwoDecimals(): String = DecimalFormat("0.00").format(this)

/**
 * Forcing Locale.ENGLISH always gives a dot separator, so 3.5 gives "3.50" on any device.
 */
fun Double.formatToTwoDecimalsWithEnglishLocale(): String {
    val numFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
    numFormat.applyPattern("0.00")
    return numFormat.format(this)
}

fun View.setAccessibilityCustomDescription(@StringRes textId: Int, actionId: Int = 0x10) {
    setAccessibilityCustomDescription(resources.getString(textId), actionId)
}

/**
 * The label is attached as a custom action under actionId each time node info is built, replacing
 * any delegate the view already had.
 */
fun View.setAccessibilityCustomDescription(text: String, actionId: Int = 0x10) {
    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        actionId,
                        text
                    )
                )
            }
        })
}

/**
 * Labels the click action with the enabled hint. The disabled hint is spoken only when a disabled
 * view gains accessibility focus.
 */
fun View.setAccessibilityCustomHints(@StringRes enabledViewHintId: Int, @StringRes disabledViewHintId: Int) {
    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfo.ACTION_CLICK,
                        getString(enabledViewHintId)
                    )
                )
            }

            override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                if (event?.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && host?.isEnabled == false) {
                    super.onInitializeAccessibilityEvent(host, event)
                    // Posting queues the announcement on the view's message queue, so it runs
                    // after the focus event has been initialised.
                    host.post {
                        host.announceForAccessibility(getString(disabledViewHintId))
                    }
                } else {
                    super.onInitializeAccessibilityEvent(host, event)
                }
            }
        })
}

/**
 * The delegate is installed on the view argument, not the receiver; the receiver only resolves the
 * string.
 */
fun View.setButtonAccessibility(view: View, accessibilityString: Int) {
    ViewCompat.setAccessibilityDelegate(
        view,
        CustomSpeakOverAccessibility(
            R.string.common_information,
            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
            this.getString(accessibilityString)
        )
    )
}
