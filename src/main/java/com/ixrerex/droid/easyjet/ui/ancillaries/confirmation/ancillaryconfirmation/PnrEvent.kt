package com.ixrerex.droid.easyjet.ui.ancillaries.confirmation.ancillaryconfirmation

import payment.PaymentUiEvent

/**
 * The booking reference and the contact email of a confirmed ancillary payment, which the confirmation
 * screen shows once it arrives.
 */
class PnrEvent(val pnr: String, val email: String) : PaymentUiEvent()
