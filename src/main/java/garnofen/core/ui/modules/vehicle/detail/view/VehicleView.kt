/*
 * Fills the car details screen through calls from outside: the priority message text and its
 * container, the car's title and feature list, the important-info click and the tabs. Set
 * languages before showing features, because the feature rows stay unbound without it; tab titles
 * fall back to the app's resources instead. The tabs swap between the included view and the
 * supplier view and report the selected position to the caller.
 */
package garnofen.core.ui.modules.vehicle.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtVehicleMainBinding
import garnofen.core.ui.modules.vehicle.detail.interactor.VehicleInteractor
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature
import garnofen.core.ui.modules.vehicle.detail.view.adapter.VehicleFeaturesItemView
import garnofen.core.ui.modules.vehicle.models.CarBlockData
import garnofen.core.ui.modules.vehicle.models.LongRangeEVData
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

/**
 * The chosen car's details screen (ct_vehicle_main): the car, its features, the priority message,
 * and the tabs of what is included and the supplier's ratings.
 */
class VehicleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this layout, so the screen exists as soon as the view is built.
     */
    private val binding = CtVehicleMainBinding.inflate(LayoutInflater.from(context), this, true)
    private val content get() = binding.mainContentVehicle

    private var languages: Languages? = null

    fun setLanguages(languages: Languages) {
        this.languages = languages
    }

    fun showLongRangeEVPriorityMessaging(longRangeEVData: LongRangeEVData) {
        content.txtPriorityMessaging.text = longRangeEVData.description
    }

    /** The hours within which the rental is cancelled free of charge. */
    fun showFreeCancellation(hours: Int) {
        // The ${x} placeholder is replaced with the hours before the HTML is parsed, so with 48
        // hours the text reads 48 in its place.
        content.txtPriorityMessaging.text = HtmlCompat.fromHtml(
            context.getString(R.string.Priority_Messaging_Native_Details).replace("\${x}", hours.toString()),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    fun showPriorityMessagingContainer() {
        // Only this call shows the message and its separator; the text setters above leave
        // visibility alone.
        content.lnlPriorityMessaging.isVisible = true
        content.viewPriorityMessagingSeparator.isVisible = true
    }

    /** The car's title and the features the interactor lists for it. */
    fun showCarFeatures(carBlockData: CarBlockData, interactor: VehicleInteractor) {
        content.carBlockContent.vehicleTitle.text = carBlockData.vehicleTitle
        content.carBlockContent.vehicleSubtitle.text = carBlockData.vehicleSubtitle
        val features = interactor.buildVehicleFeatures()
        // Each call sets a new layout manager and adapter, so a second call replaces the earlier
        // list.
        content.carFeaturesRecyclerView.layoutManager = LinearLayoutManager(context)
        content.carFeaturesRecyclerView.adapter = FeaturesAdapter(features)
    }

    fun onImportantInfoClick(callback: () -> Unit) {
        content.importantInfoTv.setOnClickListener { callback() }
    }

    /**
     * The included tab shows the car's details, the ratings tab (when the supplier's ratings are
     * shown) the supplier's; selectionChanged gets the tab's position.
     */
    fun showVehicleTabs(
        tagging: Tagging,
        sessionData: SessionData,
        interactor: VehicleInteractor,
        showSupplierRatings: Boolean,
        selectionChanged: (Int) -> Unit
    ) {
        val tabs = content.vehicleDetailsTabsLayout
        // Cleared first, so calling again doesn't add the tabs twice.
        tabs.removeAllTabs()
        tabs.addTab(tabs.newTab().setText(tabTitle(R.string.title_details_vehicle)))
        // Without supplier ratings there is a single tab, so position 1 never comes up and the
        // supplier view stays hidden.
        if (showSupplierRatings) tabs.addTab(tabs.newTab().setText(tabTitle(R.string.title_details_supplier)))
        val detailsView = content.root.findViewById<android.view.View>(R.id.vehicleDetailsView)!!
        // TabLayout selects the first tab as it is added, before the listener exists, so the
        // starting visibility is set by hand.
        detailsView.isVisible = true
        content.vehicleSupplierView.isVisible = false
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                detailsView.isVisible = tab.position == 0
                content.vehicleSupplierView.isVisible = tab.position == 1
                selectionChanged(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    /**
     * Falls back to the resource string when languages is unset or has no entry for the id.
     */
    private fun tabTitle(id: Int): String = languages?.get(id) ?: context.getString(id)

    private inner class FeaturesAdapter(private val features: List<VehicleFeature>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(VehicleFeaturesItemView(parent.context)) {}

        override fun getItemCount(): Int = features.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Without languages the row is left unbound.
            languages?.let { (holder.itemView as VehicleFeaturesItemView).bind(features[position], it) }
        }
    }
}
