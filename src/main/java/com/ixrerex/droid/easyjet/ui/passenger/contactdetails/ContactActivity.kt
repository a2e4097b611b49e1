package com.ixrerex.droid.easyjet.ui.passenger.contactdetails

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.BaseFragmentActivity
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.home.controlflow.BookingFlow
import com.ixrerex.droid.common.ControlFlow

/**
 * Current step of booking flow: accepting user contact details
 */
class ContactActivity : BaseFragmentActivity(), OnContactActions {

    override fun fragment(): ContactFragment = ContactFragment()

    override fun toolBarTitle(): String = getString(R.string.contactdetails_title)

    override fun navigateToPaymentFlow() {
        // The following screen comes from BookingFlow, so this step does not fix its successor;
        // ControlFlow performs the move.
        ControlFlow.from(this).toNextStep(this, BookingFlow.getContactDetailsNextStepIntent())
    }

    override fun openPrivacyPolicyLink(link: String) {
        // The link is passed through unchanged; only the page title comes from a string resource.
        GenericWebviewActivity.loadContent(this, getString(R.string.link_privacy), link)
    }
}
