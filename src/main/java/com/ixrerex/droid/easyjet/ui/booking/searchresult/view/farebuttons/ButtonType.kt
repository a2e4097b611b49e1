/*
 * Names the two fare buttons of a result row, standard and flexi, that the button presenter fills
 * in.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.farebuttons

enum class ButtonType {
    STANDARD,
    FLEXI
}
