/*
 * Callback that receives the URL of a tapped link.
 */
package com.ixrerex.droid.easyjet.util.extension

interface OnLinkClickListener {
    fun onLinkClick(url: String)
}
