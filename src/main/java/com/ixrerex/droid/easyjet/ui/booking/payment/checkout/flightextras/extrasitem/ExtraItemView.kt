/*
 * Plain extras row that takes all its behaviour from BaseExtrasItemView and only reports
 * view_flight_extras_item as its layout.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.flightextras.extrasitem

import android.content.Context
import android.util.AttributeSet
import com.ixrerex.droid.easyjet.R

class ExtraItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseExtrasItemView(context, attrs, defStyleAttr) {
    override val layout: Int
        get() = R.layout.view_flight_extras_item
}
