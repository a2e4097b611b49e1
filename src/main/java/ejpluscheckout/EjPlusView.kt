package ejpluscheckout

import com.ixrerex.droid.easyjet.ui.user.ejplus.PassengerEjPlusDetails

/** The checkout's easyJet Plus card: the members added to the booking and its add/edit button. */
interface EjPlusView {
    fun showPassengers(ejPlusPaxList: ArrayList<PassengerEjPlusDetails>?, onRemoveEjPlusMember: (paxIds: ArrayList<String?>) -> Unit)
    fun showAddNumbers()
    fun showEditNumbers()
}
