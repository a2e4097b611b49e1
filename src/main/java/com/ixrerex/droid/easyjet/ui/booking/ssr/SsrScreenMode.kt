/*
 * Modes an assistance screen opens in: add, view-and-edit, or view-only.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr

enum class SsrScreenMode {
    ADD,
    VIEW_EDIT,
    VIEW
}
