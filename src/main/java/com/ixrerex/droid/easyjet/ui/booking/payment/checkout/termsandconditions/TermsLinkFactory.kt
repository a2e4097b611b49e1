package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.termsandconditions

import android.content.Context
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.cms.PaymentTermsAndConditionsCMSResponse
import links.Link
import terms.TermsType

/**
 * The link of each terms document: its label's text in the terms message and its address. The
 * payment terms' address is the CMS's for the current locale (as EJUtils opens it); the tree holds
 * no address for the booking terms or dangerous goods pages, so theirs is empty and the section
 * opens nothing for them.
 */
object TermsLinkFactory {

    fun create(type: TermsType, context: Context, locale: String): Link = when (type) {
        TermsType.TERMS_CONDITIONS -> Link(
            context.getString(R.string.payment_tacaccept_book_ej_tandc),
            Cms.getInstance().get(PaymentTermsAndConditionsCMSResponse::class.java)
                ?.getLinkByCurrentLocale()?.paymentTermsAndConditions.orEmpty()
        )
        TermsType.BOOKING_TERMS -> Link(context.getString(R.string.payment_tacaccept_book_ej_bookingterms), "")
        TermsType.DANGEROUS_GOODS -> Link(context.getString(R.string.payment_tacaccept_book_ej_dangerousgoods), "")
    }
}
