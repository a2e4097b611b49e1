@file:JvmName("EJToastKt")

package com.ixrerex.droid.easyjet.ui.utils

import android.content.Context
import android.widget.Toast

/**
 * Builds a standard toast for its view and duration, then moves both, and the text (a text toast
 * has no view from Android 11 on), into an EJToast so show() works from any thread.
 */
fun safeToast(context: Context, text: CharSequence, duration: Int): Toast {
    val origToast = Toast.makeText(context, text, duration)
    val toast = EJToast(context)
    toast.view = origToast.view
    toast.setText(text)
    toast.duration = origToast.duration
    return toast
}

fun safeToast(context: Context, resId: Int, duration: Int): Toast {
    return safeToast(context, context.resources.getText(resId), duration)
}

fun safeToast(context: Context, resId: Int): Toast {
    return safeToast(context, context.resources.getText(resId), Toast.LENGTH_SHORT)
}

fun safeToast(context: Context, text: CharSequence): Toast {
    return safeToast(context, text, Toast.LENGTH_SHORT)
}
