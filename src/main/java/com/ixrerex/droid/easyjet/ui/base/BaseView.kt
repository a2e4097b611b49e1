/*
 * Contract for presenter views: close the screen and supply a Context, possibly null.
 */
package com.ixrerex.droid.easyjet.ui.base

import android.content.Context

interface BaseView {
    fun finishScreen()
    fun context(): Context?
}
