/*
 * A two-page PagerAdapter for the vehicle detail screen: position 0 shows the vehicle and its
 * insurance bundle, and any other position shows the supplier page. Each page's inflated root is
 * added to the container and returned as its key, so isViewFromObject compares by identity and
 * destroyItem only has to remove that view. Both pages read the rental item from sessionData, and
 * setPrimaryItem has the CustomPager measure whichever page is current.
 */
package garnofen.core.ui.modules.vehicle.detail.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.PagerAdapter

import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.vehicle.detail.VehicleDetailRouter
import garnofen.core.ui.modules.vehicle.detail.interactor.VehicleInteractor
import garnofen.core.ui.modules.vehicle.detail.view.VehicleDetailsView
import garnofen.core.ui.modules.vehicle.detail.view.VehicleSupplierView
import garnofen.core.ui.views.atomic.CustomPager
import garnofen.core.utils.Languages

internal class VehicleAdapter(
        private val sessionData: SessionData,
        private val languages: Languages,
        private val router: VehicleDetailRouter,
        private val interactor: VehicleInteractor
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun getCount() = 2

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        return when (position) {
            0 -> {
                LayoutInflater.from(viewGroup.context).inflate(R.layout.ct_details_tab_vehicle, viewGroup, false).let { view ->
                    view.findViewById<VehicleDetailsView>(R.id.vehicle_info).let { vehicleDetails ->
                        vehicleDetails.init(sessionData, languages)
                        // The layout was inflated with attachToRoot false, so the page joins the
                        // container only here.
                        viewGroup.addView(view)

                        // The branch order sets precedence: premium wins over zero excess if both
                        // report selected, and limited cover is the fallback. A null result from
                        // the interactor passes null bundle items.
                        when {
                            interactor.hasSelectedPremiumInsurance() -> {
                                val data = interactor.premiumCover()
                                vehicleDetails.showPremiumInsuranceBundle(data?.bundleItems)
                            }
                            interactor.hasSelectedZeroExcess() -> {
                                val data = interactor.zeroExcess()
                                vehicleDetails.showZeroExcessBundle(data?.bundleItems)
                            }
                            else -> {
                                val data = interactor.limitedCover()
                                vehicleDetails.showLimitedInsuranceBundle(data?.bundleItems)
                            }
                        }

                        // The rental item is looked up when the link is clicked, not when the page
                        // is built; if it or its infoWrapper is null, the click does nothing.
                        vehicleDetails.onImportantLinkClick {
                            sessionData.transport().rentalItem()?.infoWrapper?.let {
                                router.openConditions(it)
                            }
                        }
                    }
                    view
                }
            }
            else -> setupSupplierTab(viewGroup)
        }
    }

    /**
     * With no rental item in the session, start() is never called and the supplier view keeps its
     * layout defaults.
     */
    private fun setupSupplierTab(viewGroup: ViewGroup): View = LayoutInflater.from(viewGroup.context).inflate(R.layout.ct_details_tab_supplier, viewGroup, false).also { view ->
        view.findViewById<VehicleSupplierView>(R.id.vehicle_supplier).let { supplierView ->
            sessionData.transport().rentalItem()?.let { supplierView.start(viewGroup.context, it) }
        }
        viewGroup.addView(view)
    }

    /**
     * The casts require the hosting pager to be a CustomPager and the root of both page layouts to
     * be a NestedScrollView; otherwise a ClassCastException is thrown.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        (container as CustomPager).measureCurrentView(obj as NestedScrollView)
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }
}
