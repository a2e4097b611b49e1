/*
 * Shows one matched destination from an image search. It reads the search data and a worldwide
 * flag from its arguments, takes the first suggested airport, fills the header and disclaimer
 * text, and plots the departure point and airport on an embedded map. MapManager is given this
 * fragment as its MapInteraction, whose expand and collapse switch between a full-width map with
 * gestures on and a framed map with gestures off. The start button either passes the airport code
 * to the hosting results activity or opens a locale-specific worldwide link from the CMS.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook.exactmatch

import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.cms.LookBookWorldwideLinks
import com.ixrerex.droid.easyjet.domain.model.booking.SearchImageAirport
import com.ixrerex.droid.easyjet.domain.model.booking.SearchImageData
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.booking.looknbook.LooknBookResultsActivity
import com.ixrerex.droid.easyjet.ui.booking.looknbook.MapInteraction
import com.ixrerex.droid.easyjet.ui.booking.looknbook.MapInteractionListener
import com.ixrerex.droid.easyjet.ui.booking.looknbook.MapManager
import com.ixrerex.droid.easyjet.ui.utils.IntentUtils
import com.ixrerex.droid.easyjet.util.extension.colorRange
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.show
import com.ixrerex.droid.easyjet.databinding.FragmentExactMatchBinding

class ExactMatchFragment : BaseFragment(), OnMapReadyCallback, MapInteraction {

    companion object {
        /**
         * The keys written here are the ones onViewCreated reads back, so a change to either key
         * must be made in both places.
         */
        fun newInstance(data: SearchImageData?, isWorldwide: Boolean = false): BaseFragment {
            val fragment = ExactMatchFragment()

            fragment.arguments = Bundle().apply {
                putParcelable("searchImageData", data)
                putBoolean(WORLDWIDE_TARGET, isWorldwide)
            }

            return fragment
        }
    }

    private var data: SearchImageData? = null
    private var airport: SearchImageAirport? = null

    /**
     * The host activity must implement MapInteractionListener, or the first access, made when
     * mapManager is built, throws ClassCastException.
     */
    private val mapInteractorListener: MapInteractionListener by lazy {
        requireActivity() as MapInteractionListener
    }

    /**
     * Built on first use inside onMapReady, by which time the view and its map already exist.
     */
    private val mapManager: MapManager by lazy {
        MapManager(binding.map, mapInteractorListener, this)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_exact_match
    }

    /**
     * Binds again from the current view on each access, so it only works between onViewCreated and
     * onDestroyView.
     */
    private val binding get() = FragmentExactMatchBinding.bind(requireView())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isWorldwide = arguments?.getBoolean(WORLDWIDE_TARGET) ?: false

        data = arguments?.getParcelable("searchImageData")
        // Only the first suggestion is used; a null or empty list leaves airport null, which
        // onMapReady handles by passing no destination.
        data?.locationSuggestions?.let { if (it.isNotEmpty()) airport = it.firstOrNull()?.airport }

        binding.startBooking.setOnClickListener {
            // isWorldwide is captured once when the view is created, not re-read on each click.
            if (isWorldwide) {
                openWorldwideLink()
            } else {
                (activity as LooknBookResultsActivity)?.onAirportSelected(airport?.airportCode)
            }
        }
        binding.disclaimer.text = if (isWorldwide) {
            getString(R.string.lookandbook_popup_worldwide_description)
        } else {
            getString(R.string.lookandbook_popup_exact_description, airport?.cityName)
        }
        val subtitle = getString(R.string.lookandbook_popup_exact_header_subtitle)
        // colorRange receives subtitle.length, the index where the text after the subtitle starts;
        // an eight-character subtitle gives index 8, the space before the city.
        val nearestAirportName = "$subtitle ${airport?.cityName} (${airport?.airportCode})"
        val nearest = nearestAirportName.colorRange(
                ContextCompat.getColor(requireContext(), R.color.easyJet_orange), subtitle.length)

        binding.nearestAirport.text = nearest

        // The MapView must get onCreate with the saved state before getMapAsync; onMapReady then
        // runs asynchronously.
        binding.map.onCreate(savedInstanceState)
        binding.map.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        val result = data
        val destination = airport

        // Without search data nothing is drawn; without an airport the departure point is still
        // passed, with a null destination.
        if (googleMap != null && result != null) {
            val depLocation = LatLng(
                    result.latitude,
                    result.longitude)

            if (destination != null) {
                mapManager.onMapReady(googleMap, depLocation, LatLng(destination.latitude,
                        destination.Longitude))
            } else {
                mapManager.onMapReady(googleMap, depLocation, null)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Each lifecycle callback looks the MapView up by id, and the safe calls skip the forward
        // when there is no view.
        view?.findViewById<MapView>(R.id.map)?.onStart()
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<MapView>(R.id.map)?.onResume()
    }

    override fun onPause() {
        super.onPause()
        view?.findViewById<MapView>(R.id.map)?.onPause()
    }

    override fun onStop() {
        super.onStop()
        view?.findViewById<MapView>(R.id.map)?.onStop()
    }

    override fun onDestroyView() {
        // The map is destroyed before super.onDestroyView, while the view still exists.
        view?.findViewById<MapView>(R.id.map)?.onDestroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        view?.findViewById<MapView>(R.id.map)?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        view?.findViewById<MapView>(R.id.map)?.onLowMemory()
    }

    override fun expand(googleMap: GoogleMap) {
        binding.disclaimer.hide()
        val set = ConstraintSet()
        set.clone(binding.rootLayout)
        // Only the top and side margins change; the bottom stays tied to nearestAirportLabel in
        // both states.
        set.setMargin(binding.map.id, ConstraintSet.TOP, 0)

        set.setMargin(binding.map.id, ConstraintSet.END, 0)
        set.setMargin(binding.map.id, ConstraintSet.START, 0)
        set.connect(binding.map.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

        set.connect(binding.map.id, ConstraintSet.BOTTOM, binding.nearestAirportLabel.id, ConstraintSet.TOP)

        set.setVisibility(binding.label.id, View.GONE)
        set.setVisibility(binding.cameraIcon.id, View.GONE)

        // beginDelayedTransition must come before applyTo so the constraint change animates
        // instead of jumping.
        TransitionManager.beginDelayedTransition(binding.rootLayout)
        set.applyTo(binding.rootLayout)
        googleMap.uiSettings.setAllGesturesEnabled(true)
    }

    override fun collapse(googleMap: GoogleMap) {
        val set = ConstraintSet()
        set.clone(binding.rootLayout)
        // Reverses expand: spacing_large margins come back and the top is tied below the label
        // again.
        set.setMargin(binding.map.id, ConstraintSet.TOP, resources.getDimensionPixelSize(R.dimen.spacing_large))

        set.setMargin(binding.map.id, ConstraintSet.END, resources.getDimensionPixelSize(R.dimen.spacing_large))
        set.setMargin(binding.map.id, ConstraintSet.START, resources.getDimensionPixelSize(R.dimen.spacing_large))
        set.connect(binding.map.id, ConstraintSet.TOP, binding.label.id, ConstraintSet.BOTTOM)
        set.connect(binding.map.id, ConstraintSet.BOTTOM, binding.nearestAirportLabel.id, ConstraintSet.TOP)

        set.setVisibility(binding.label.id, View.VISIBLE)
        set.setVisibility(binding.cameraIcon.id, View.VISIBLE)

        TransitionManager.beginDelayedTransition(binding.rootLayout)
        set.applyTo(binding.rootLayout)
        // The disclaimer is outside the ConstraintSet, so it is toggled directly: shown after the
        // change here, hidden before it in expand.
        binding.disclaimer.show()
        googleMap.uiSettings.setAllGesturesEnabled(false)
    }

    private fun openWorldwideLink() {
        val worldwideData = Cms.getInstance().get(LookBookWorldwideLinks::class.java)
        // The link is chosen by the app's lowerPackageName; missing CMS data or an empty link
        // makes the button do nothing.
        val link = worldwideData?.getLinkByLocale(MainApplication.getInstance().lowerPackageName)
        if (!link.isNullOrEmpty()) {
            IntentUtils.openCustomTab(context, link)
        }
    }
}
