/*
 * Callback interface for reacting when a tooltip is clicked.
 */
package com.ixrerex.droid.easyjet.util

interface OnTooltipClickListener {
    fun onTooltipClick()
}
