package ejpluscheckout

import com.ixrerex.droid.easyjet.ui.user.ejplus.PassengerEjPlusDetails

/**
 * Decides what the checkout's easyJet Plus card shows: the members already added (a blank paxId
 * is a removed one) with the edit button; with none, the edit button once the easyJet Plus screen
 * was visited, else the add button.
 */
class EjPlusPresenter(
    private val view: EjPlusView,
    private val isEjPlusAlreadyVisited: Boolean,
    private val ejPlusPaxList: ArrayList<PassengerEjPlusDetails>?,
    private val onRemoveEjPlusMember: (paxIds: ArrayList<String?>) -> Unit
) {

    fun start() {
        val hasMembers = ejPlusPaxList?.any { !it.paxId.isNullOrEmpty() } == true
        when {
            hasMembers -> {
                view.showPassengers(ejPlusPaxList, onRemoveEjPlusMember)
                view.showEditNumbers()
            }
            isEjPlusAlreadyVisited -> view.showEditNumbers()
            else -> view.showAddNumbers()
        }
    }
}
