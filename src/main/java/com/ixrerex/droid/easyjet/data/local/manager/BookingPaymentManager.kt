/*
 * Sets a booking's credit-market flag from CMS credit card fare data, looked up through the
 * service locator using the app's lowerPackageName.
 */
package com.ixrerex.droid.easyjet.data.local.manager

import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.cms.CreditCardFare
import com.ixrerex.droid.easyjet.data.model.cms.CreditCardFareResponse
import locator.ServiceLocator

class BookingPaymentManager {

    companion object {
        @JvmStatic
        fun requestCreditMarket(bookingModel: BookingModel) {
            val creditCardFareResponse = ServiceLocator.getInstance().get(
                CreditCardFareResponse::class.java
            )
            val link = creditCardFareResponse.getLinkByLocale(
                MainApplication.getInstance().lowerPackageName
            )
            // Only an explicit true marks a credit market; a null or false defaultCredit clears
            // the flag.
            bookingModel.isCreditMarket = (link as CreditCardFare).defaultCredit == true
        }
    }
}
