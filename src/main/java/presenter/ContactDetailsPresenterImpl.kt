package presenter

import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache
import com.ixrerex.droid.easyjet.data.model.user.CapturedContactDetails

/**
 * Saves one passenger's contact details in the cache under the booking's PNR and the passenger's
 * id, where the screen looks them up again.
 */
class ContactDetailsPresenterImpl(
    private val contactDetailsCache: ContactDetailsCache,
    private val pnr: String,
    private val passengerId: String
) : ContactDetailsPresenter {

    override fun saveContactDetails(contactDetails: CapturedContactDetails) {
        contactDetailsCache.saveContactDetails(contactDetails, pnr, passengerId)
    }
}
