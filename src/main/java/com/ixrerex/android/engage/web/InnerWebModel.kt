/*
 * Lets the presenter close the hosting activity without holding it itself.
 */
package com.ixrerex.android.engage.web

import android.app.Activity

class InnerWebModel(private val activity: Activity) {

    fun finish() {
        activity.finish()
    }

}
