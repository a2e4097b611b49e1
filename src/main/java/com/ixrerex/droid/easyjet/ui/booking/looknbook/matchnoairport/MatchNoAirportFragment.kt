/*
 * Shows a map centred on the coordinates carried in a SearchImageData, with suggested and top
 * destinations below it, and lets the map expand to fill the screen. onViewCreated reads the
 * arguments, builds Picasso and the presenter, and starts the MapView; once the map is ready,
 * onMapReady stores the GoogleMap and calls presenter.initData, which calls back into populateMap,
 * addSimilarDestinationsList and addTopDestinationsShelf. MapManager reports map interactions back
 * through expand and collapse, and these two share one ConstraintSet to animate between the
 * full-screen and inline layouts. The host activity must implement MapInteractionListener.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook.matchnoairport

import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.domain.model.booking.SearchImageData
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.booking.looknbook.DestinationsManager
import com.ixrerex.droid.easyjet.ui.booking.looknbook.LooknBookResultsActivity
import com.ixrerex.droid.easyjet.ui.booking.looknbook.MapInteraction
import com.ixrerex.droid.easyjet.ui.booking.looknbook.MapInteractionListener
import com.ixrerex.droid.easyjet.ui.booking.looknbook.MapManager
import com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch.DestinationModel
import com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch.DestinationsAdapter
import com.ixrerex.droid.easyjet.ui.utils.EJUtils
import com.ixrerex.droid.easyjet.ui.widget.CustomNestedScrollView
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView
import com.ixrerex.droid.easyjet.ui.widget.HorizontalRecyclerView
import com.ixrerex.droid.easyjet.ui.widget.VerticalStaticRecyclerView
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient
import javax.inject.Inject

class MatchNoAirportFragment : BaseFragment(), OnMapReadyCallback, MapInteraction,
    MatchNoAirportContract.View {

    companion object {
        /**
         * The argument is stored under "searchImageData", the key onViewCreated reads back. Null
         * is accepted; the presenter then adds nothing to the screen.
         */
        fun newInstance(data: SearchImageData?): BaseFragment {
            val bundle = Bundle()
            val fragment = MatchNoAirportFragment()
            bundle.putParcelable("searchImageData", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Resolved on the first use of mapManager. The cast throws ClassCastException if the host
     * activity does not implement MapInteractionListener.
     */
    private val mapInteractorListener: MapInteractionListener by lazy {
        requireActivity() as MapInteractionListener
    }

    /**
     * Lazy because it needs the inflated view. It is first built in populateMap, which runs after
     * onMapReady. Passing this as the MapInteraction routes expand and collapse back to this
     * fragment.
     */
    private val mapManager: MapManager by lazy {
        MapManager(
            requireView().findViewById<MapView>(R.id.map)!!,
            mapInteractorListener,
            this
        )
    }

    private var data: SearchImageData? = null
    /**
     * Shared by expand and collapse. Each call clones the live root layout first, so nothing from
     * the previous call carries over.
     */
    private val constraintSet: ConstraintSet = ConstraintSet()
    /**
     * Must be injected before onViewCreated, because the Picasso builder reads it there. Reading a
     * lateinit property that was never set throws.
     */
    @field:Inject
    lateinit var okHttpClient: OkHttpClient
    private lateinit var picasso: Picasso
    private lateinit var presenter: MatchNoAirportContract.Presenter
    private lateinit var googleMap: GoogleMap

    override fun layoutId(): Int {
        return R.layout.fragment_match_no_airport
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        data = arguments?.getParcelable("searchImageData")
        // Images for both destination adapters load through the injected OkHttp client.
        picasso = Picasso.Builder(requireContext())
            .downloader(OkHttp3Downloader(this.okHttpClient)).build()
        this.presenter = MatchNoAirportPresenter(
            this, DestinationsManager(
                Cms.getInstance(),
                MainApplication.getInstance().lowerPackageName
            ), data
        )
        // MapView needs onCreate, with the saved state, forwarded before getMapAsync. The
        // onMapReady callback arrives later.
        requireView().findViewById<MapView>(R.id.map)!!.apply {
            onCreate(savedInstanceState)
            getMapAsync(this@MatchNoAirportFragment)
        }
    }

    /**
     * This depends on googleMap being assigned. That holds because onMapReady sets googleMap
     * before it calls initData, the only place the presenter calls this.
     */
    override fun populateMap(latitude: Double, longitude: Double) {
        mapManager.onMapReady(googleMap, LatLng(latitude, longitude), null)
    }

    /**
     * Each call appends a new list to contentView, so the on-screen order follows the call order
     * in initData: this list first, then the shelves.
     */
    override fun addSimilarDestinationsList(destinations: List<DestinationModel>) {
        val verticalRv = VerticalStaticRecyclerView(requireContext())
        verticalRv.setTitleAndAdapter(
            getString(R.string.lookandbook_popup_partial_header1),
            DestinationsAdapter(
                2,
                destinations,
                picasso
            ) {
                (activity as LooknBookResultsActivity)?.onAirportSelected(it)
            })
        // The list is added as a child of contentView, so expand and collapse hide or show it
        // along with contentView.
        requireView().findViewById<LinearLayout>(R.id.contentView)!!.addView(verticalRv)
    }

    /**
     * One horizontal shelf per call. Its title comes from EJUtils.getMergedKey and falls back to
     * an empty string when that returns null.
     */
    override fun addTopDestinationsShelf(keyTitle: String, destinations: List<DestinationModel>) {
        val l = HorizontalRecyclerView(requireContext())
        l.bindSection(
            EJUtils.getMergedKey(context, keyTitle) ?: "",
            DestinationsAdapter(
                1, destinations, picasso
            ) {
                (activity as LooknBookResultsActivity)?.onAirportSelected(it)
            })
        // Appended after any earlier children, so shelves appear in the order the presenter
        // supplies them.
        requireView().findViewById<LinearLayout>(R.id.contentView)!!.addView(l)
    }

    /**
     * Hides every view except the map and pins the map to all four parent edges with zero margins.
     * It then enables map gestures and stops the scroll view, so drags move the map instead of the
     * page.
     */
    override fun expand(googleMap: GoogleMap) {
        constraintSet.apply {
            clone(requireView().findViewById<ConstraintLayout>(R.id.rootLayout)!!)
            setVisibility(requireView().findViewById<CustomTextView>(R.id.label)!!.id, View.GONE)
            setVisibility(requireView().findViewById<AppCompatImageView>(R.id.cameraIcon)!!.id, View.GONE)
            setVisibility(requireView().findViewById<CustomTextView>(R.id.whyNotTry)!!.id, View.GONE)
            setVisibility(requireView().findViewById<LinearLayout>(R.id.contentView)!!.id, View.GONE)
            // A height of 0 means match-constraint in ConstraintLayout, so the map stretches
            // between the top and bottom anchors set below.
            constrainHeight(requireView().findViewById<MapView>(R.id.map)!!.id, 0)

            connect(
                requireView().findViewById<MapView>(R.id.map)!!.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            connect(
                requireView().findViewById<MapView>(R.id.map)!!.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                0
            )
            connect(
                requireView().findViewById<MapView>(R.id.map)!!.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                0)
            connect(
                requireView().findViewById<MapView>(R.id.map)!!.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                0
            )
        }

        requireView().findViewById<ConstraintLayout>(R.id.rootLayout)!!.run {
            // beginDelayedTransition must be called before applyTo. The bounds change is then
            // animated by ChangeBounds over 300 ms instead of jumping.
            TransitionManager.beginDelayedTransition(
                this,
                ChangeBounds().apply { duration = 300 }
            )
            constraintSet.applyTo(this)
        }

        googleMap.uiSettings.setAllGesturesEnabled(true)
        requireView().findViewById<CustomNestedScrollView>(R.id.scrollView)!!.setScrollable(false)
    }

    /**
     * Reverses expand. It gives the map a fixed height and spacing_large side margins, places it
     * under the label, and shows the hidden views again. Map gestures go off and page scrolling
     * comes back on.
     */
    override fun collapse(googleMap: GoogleMap) {
        constraintSet.apply {
            clone(requireView().findViewById<ConstraintLayout>(R.id.rootLayout)!!)
            constrainHeight(
                requireView().findViewById<MapView>(R.id.map)!!.id,
                resources.getDimensionPixelSize(R.dimen.no_match_map_height)
            )
            connect(
                requireView().findViewById<MapView>(R.id.map)!!.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                resources.getDimensionPixelSize(R.dimen.spacing_large)
            )

            connect(
                requireView().findViewById<MapView>(R.id.map)!!.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                resources.getDimensionPixelSize(R.dimen.spacing_large)
            )

            connect(
                requireView().findViewById<MapView>(R.id.map)!!.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                resources.getDimensionPixelSize(R.dimen.spacing_large)
            )

            // A side holds only one anchor, so this TOP connection to the label replaces the
            // parent-top connection made just above. The map ends up below the label.
            connect(
                requireView().findViewById<MapView>(R.id.map)!!.id,
                ConstraintSet.TOP,
                requireView().findViewById<CustomTextView>(R.id.label)!!.id,
                ConstraintSet.BOTTOM
            )
            // Removes the parent-bottom anchor that expand added. Without this, the map would stay
            // stretched to the bottom instead of using its fixed height.
            clear(requireView().findViewById<MapView>(R.id.map)!!.id, ConstraintSet.BOTTOM)

            setVisibility(requireView().findViewById<LinearLayout>(R.id.contentView)!!.id, View.VISIBLE)
            setVisibility(requireView().findViewById<CustomTextView>(R.id.whyNotTry)!!.id, View.VISIBLE)
            setVisibility(requireView().findViewById<CustomTextView>(R.id.label)!!.id, View.VISIBLE)
            setVisibility(requireView().findViewById<AppCompatImageView>(R.id.cameraIcon)!!.id, View.VISIBLE)
        }

        requireView().findViewById<ConstraintLayout>(R.id.rootLayout)!!.run {
            TransitionManager.beginDelayedTransition(
                this,
                ChangeBounds().apply { duration = 300 }
            )
            constraintSet.applyTo(this)
        }

        // With gestures off, vertical drags over the inline map scroll the page instead.
        googleMap.uiSettings.setAllGesturesEnabled(false)
        requireView().findViewById<CustomNestedScrollView>(R.id.scrollView)!!.setScrollable(true)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map must be assigned before initData runs, because initData leads to populateMap,
        // which reads this lateinit property.
        this.googleMap = googleMap
        this.presenter.initData()
    }

    override fun onStart() {
        super.onStart()
        // MapView needs the host to forward each lifecycle call. The safe call makes this a no-op
        // when there is no view.
        view?.findViewById<MapView>(R.id.map)?.onStart()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<MapView>(R.id.map)!!?.onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.map)!!?.onPause()
    }

    override fun onStop() {
        super.onStop()

        requireView().findViewById<MapView>(R.id.map)!!?.onStop()
    }

    override fun onDestroyView() {
        // Forwarded before super.onDestroyView, while the view still exists.
        view?.findViewById<MapView>(R.id.map)?.onDestroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Lets the MapView save its own state into the same bundle that onViewCreated later passes
        // to its onCreate.
        view?.findViewById<MapView>(R.id.map)?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()

        // Uses a safe call because this callback can arrive when the fragment has no view.
        view?.findViewById<MapView>(R.id.map)?.onLowMemory()
    }
}
