package presenter

import com.ixrerex.droid.easyjet.data.model.user.CapturedContactDetails

/**
 * The contact details screen's presenter: keeps what the passenger entered.
 */
interface ContactDetailsPresenter {
    fun saveContactDetails(contactDetails: CapturedContactDetails)
}
