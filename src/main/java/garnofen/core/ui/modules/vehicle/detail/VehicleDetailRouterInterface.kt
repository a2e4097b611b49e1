/*
 * Navigation calls for the vehicle detail screen: extra details built from texts and icons, pickup
 * conditions, and back or continue steps.
 */
package garnofen.core.ui.modules.vehicle.detail

import android.view.View

import garnofen.core.data.scope.transport.availability_item.Info

interface VehicleDetailRouterInterface {
    /**
     * The confirm listener defaults to one that does nothing, so callers may omit it.
     */
    fun openMoreDetails(moreList: Array<String>, iconList: IntArray, confirmClickListener: View.OnClickListener = View.OnClickListener { })
    fun openConditions(info: Info.PickupLocation)
    fun vehicleBack()
    fun vehicleContinue()
}
