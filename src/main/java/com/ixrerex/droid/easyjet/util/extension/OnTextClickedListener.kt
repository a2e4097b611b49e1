/*
 * Callback with no arguments, fired when its text is clicked.
 */
package com.ixrerex.droid.easyjet.util.extension

interface OnTextClickedListener {
    fun onClick()
}
