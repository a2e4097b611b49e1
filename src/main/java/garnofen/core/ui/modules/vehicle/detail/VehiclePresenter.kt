/*
 * Fills a vehicle detail fragment's view from the rental item held in transport, and wires its
 * buttons, tabs and child fragments. init drives everything in a fixed order: insurance spinner
 * and observer, toolbar back action, picture, main text fields, the feature summary, tabs,
 * strikethrough prices and the call-to-action button. It then adds the extras and summary child
 * fragments and asks the interactor to retrieve insurance. The moreList, iconList and index fields
 * are shared state: setupMainFeatures and assignToList fill them, and otherFeaturesSetup reads
 * them, so that order must hold. Injection runs at construction, before init can use any injected
 * field.
 */
package garnofen.core.ui.modules.vehicle.detail

import drawables.DrawableHelper
import android.arch.lifecycle.Observer
import android.graphics.Paint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.support.design.widget.TabLayout
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.helpers.ImageUtils
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.engine.GarnofenSDK
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.modules.extras.submodule.ExtraSubModule
import garnofen.core.ui.modules.insurance.other.submodule.InsuranceNonAxaSubModule
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryModule
import garnofen.core.ui.views.atomic.Button
import garnofen.core.ui.views.atomic.CustomPager
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.ui.views.basic.Toolbar
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * Presenter for VehicleModule; every setup method reads the module's view with view!!, so init
 * must only be called once the fragment view exists.
 */
class VehiclePresenter(private val garnofenActivity: GarnofenActivity) :
        VehiclePresenterInterface {
    @Inject
    lateinit var transport: Transport
    @Inject
    lateinit var languages: Languages
    @Inject
    @field:Named("EngineType")
    @GarnofenSDK.Type.TypeEnum
    lateinit var engineType: String
    @Inject
    lateinit var router: VehicleDetailRouterInterface
    @Inject
    lateinit var extraSubModule: ExtraSubModule
    @Inject
    lateinit var mVehicleSummary: VehicleSummaryModule
    @Inject
    lateinit var tagging: Tagging
    @Inject
    lateinit var insurance: Insurance
    @Inject
    lateinit var vehicleInteractor: VehicleInteractorInterface
    @Inject
    lateinit var insuranceNonAxaSubModule: Provider<InsuranceNonAxaSubModule>
    @Inject
    lateinit var extras: Extras
    @Inject
    lateinit var ctPassenger: CTPassenger
    @Inject
    lateinit var core: RentalCore
    @Inject
    @field:Named("ClientId")
    lateinit var clientId: String

    /**
     * Feature labels shown in the more-details screen, parallel to iconList: slot i holds the
     * label for icon iconList[i].
     */
    private val moreList = arrayOfNulls<String>(NUM_OF_ELEMENTS)
    private val iconList = IntArray(NUM_OF_ELEMENTS)
    /**
     * Count of feature slots written so far, and the next free slot; also drives the "+n" text in
     * otherFeaturesSetup.
     */
    private var index = 0

    init {
        // Runs in the constructor so every lateinit field below is set before init(vehicleModule)
        // touches it.
        garnofenActivity.appComponent.inject(this)
    }

    override fun init(vehicleModule: VehicleModule) {
        // Resets the passenger's docId each time the detail screen is set up.
        ctPassenger.docId = null
        val car = transport.rentalItem
        // car!! throws here if transport has no rental item, before any view work happens.
        setupInsurance(vehicleModule, car!!)
        setupToolbar(vehicleModule, vehicleModule)
        ImageUtils.loadWithGlide(garnofenActivity, vehicleModule.view!!.findViewById(R.id.gt_vehicle_image), car.vehicle!!.picture)
        // Must run before otherFeaturesSetup, which decides its layout from the index and lists
        // this call fills.
        setupMainFeatures(vehicleModule, car!!)
        otherFeaturesSetup(vehicleModule)
        setupVehicleTabs(vehicleModule, car!!)
        setupStrikethrough(vehicleModule, car!!)
        setupCTA(vehicleModule)
        vehicleModule.childFragmentManager.beginTransaction()
                .add(R.id.vehicle_extras_view, extraSubModule)
                .add(R.id.vehicle_basket_view, mVehicleSummary)
                .commit()
        // Issued last, after setupInsurance has cleared insurance and attached the
        // providerLiveData observer.
        vehicleInteractor.retrieveInsurance()
    }

    private fun setupCTA(vehicleModule: VehicleModule) {
        val cta = vehicleModule.view!!.findViewById<Button>(R.id.vehicle_cta)
        cta.text = when {
            // The add-to-flight label needs both conditions; a null rentalItem or extensions gives
            // null, which is not 0, so the label falls back to continue.
            engineType == "IN_PATH" && transport.rentalItem?.extensions?.upsell == 0 -> languages.get(R.string.CTA_add_to_flight)
            else -> languages.get(R.string.CTA_continue)
        }
        // Goes through the module's own router property, not the injected router field.
        cta.setOnClickListener(View.OnClickListener { vehicleModule.router.vehicleContinue() })
    }

    private fun setupInsurance(vehicleModule: VehicleModule, car: AvailabilityItem) {
        // Only an upsell of exactly 0 hides the spinner; null or any other value shows it until
        // the observer gets a value.
        vehicleModule.view!!.findViewById<ProgressBar>(R.id.vehicleDetailsInsuranceProgress).visibility = when (car.extensions?.upsell) {
            0 -> View.GONE
            else -> View.VISIBLE
        }

        // Cleared before observing, so earlier insurance state is dropped before the observer
        // starts reading values.
        insurance.clearInsurance()
        // The observer is bound to vehicleModule's view lifecycle. Null values are ignored, any other
        // value hides the spinner, and only non-zero values swap in the insurance submodule.
        insurance.providerLiveData.observe(vehicleModule.viewLifecycleOwner, Observer { integer ->
            if (integer != null) {
                vehicleModule.view!!.findViewById<ProgressBar>(R.id.vehicleDetailsInsuranceProgress).visibility = View.GONE
                if (integer != 0) {
                    var f = insuranceNonAxaSubModule.get()
                    // replace rather than add, so a later non-zero value swaps the wrapper's
                    // content instead of stacking fragments.
                    vehicleModule.childFragmentManager.beginTransaction()
                            .replace(R.id.vehicleDetailsInsuranceWrapper, f)
                            .commit()
                }
            }
        })
    }

    /**
     * init passes the same module as both arguments; the toolbar is looked up on the first and the
     * hide targets the second.
     */
    private fun setupToolbar(toolbarModule: VehicleModule, vehicleModule: VehicleModule) {
        toolbarModule.view!!.findViewById<Toolbar>(R.id.vehicleDetailsToolbar).setLeftIconDrawable(R.drawable.ic_arrow_back_black_24dp)
        val toolbarClickListener = View.OnClickListener {
            // fragmentManager is nullable; when it is null no transaction is made or committed,
            // but exiting is still set to true.
            val transaction = toolbarModule.fragmentManager?.beginTransaction()
            transaction?.setCustomAnimations(R.anim.ct_enter_from_right, R.anim.ct_exit_to_right)
            // Skips hide when the module is already hidden, so the transaction then only commits
            // the animations.
            if (!vehicleModule.isHidden) transaction?.hide(vehicleModule)
            transaction?.commit()
            vehicleModule.exiting = true
        }
        toolbarModule.view!!.findViewById<Toolbar>(R.id.vehicleDetailsToolbar).setLeftIconOnClickListener(toolbarClickListener)
    }

    private fun setupMainFeatures(vehicleModule: VehicleModule, car: AvailabilityItem) {
        // Set Supplier Logo
        ImageWrapper.loadSupplierLogo(garnofenActivity, vehicleModule.view!!.findViewById<ImageView>(R.id.details_supplier), car)

        // Set Price Per day
        vehicleModule.view!!.findViewById<TextView>(R.id.vehicleDetailsPrice).text = String.format("%s %s", car.getPerDayPriceString(core.totalDurationInDays.toInt()), languages.get(R.string.extras_per_day))
        //Set Car Size in Passengers
        vehicleModule.view!!.findViewById<TextView>(R.id.vehicleDetailsSize).text = languages.getPassengersString(car.vehicle!!.passenger)
        //Set Car size in Doors
        vehicleModule.view!!.findViewById<TextView>(R.id.vehicleDetailsDoors).text = languages.getVehicleDoorString(car.vehicle?.doors
                ?: 1)
        //Set the bags based on num
        val numBags = car.vehicle?.baggage ?: 0
        // The singular word is the default, so both 0 and 1 bags use it; for example, 3 bags gives
        // "3" plus the plural word.
        var bags = String.format(Locale.getDefault(), FORMAT, numBags, languages.get(R.string.vehicle_bag))
        if (numBags > 1) {
            bags = String.format(Locale.getDefault(), FORMAT, numBags, languages.get(R.string.vehicle_bags))
        }
        vehicleModule.view!!.findViewById<TextView>(R.id.vehicleDetailsBags).text = bags
        //Remove similar word
        vehicleModule.view!!.findViewById<TextView>(R.id.vehicleDetailsModel).text = car.vehicle!!.name.replace(languages.get(R.string.vehicle_orsimilar).toLowerCase(), "")
        /* Collect the vehicle's features; the gearbox always comes first */
        index = 0
        // Slot 0 is always the gearbox, whatever the other features are, and otherFeaturesSetup
        // relies on this when only the gearbox is present.
        iconList[index] = R.drawable.ic_ct_gearbox
        // The post-increment leaves index at 1 after the gearbox.
        moreList[index++] = languages.getTransmission(car.vehicle?.transmission)
        // Optional features fill the next free slots in this order; for example, aircon and
        // Bluetooth without GPS land in slots 1 and 2, leaving index at 3.
        assignToList(car.isAircon, R.drawable.ic_ct_aircon, R.string.extras_equipment_aircon)
        assignToList(car.isGPS, R.drawable.ic_location_on_black_16dp, R.string.extras_equipment_gps)
        assignToList(car.isBlueTooth, R.drawable.ic_bluetooth_black_16dp, R.string.feature_bluetooth)
    }

    private fun setupStrikethrough(vehicleModule: VehicleModule, car: AvailabilityItem) {
        // Short-circuit: totalPriceBeforeDiscount!! is only read when isDisplayStrikethrough is
        // true, so a null price is only dereferenced then.
        val strikeThroughAllowed = car.isDisplayStrikethrough && car.totalPriceBeforeDiscount!! > 0
        if (strikeThroughAllowed) {
            vehicleModule.view!!.findViewById<TextView>(R.id.details_strike_price).text = car.totalPriceBeforeDiscountString
            // ORs in the strike-through flag, so the paint flags already set on the view are kept.
            vehicleModule.view!!.findViewById<TextView>(R.id.details_strike_price).setPaintFlags(vehicleModule.view!!.findViewById<TextView>(R.id.details_strike_price).getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            vehicleModule.view!!.findViewById<TextView>(R.id.details_total_price).text = String.format("%s %s", languages.get(R.string.summary_total), car.totalPriceString)
        } else {
            // Without a strikethrough, both the old price and the separate total line are hidden.
            vehicleModule.view!!.findViewById<TextView>(R.id.details_strike_price).visibility = View.GONE
            vehicleModule.view!!.findViewById<TextView>(R.id.details_total_price).visibility = View.GONE
        }
    }

    private fun setupVehicleTabs(vehicleModule: VehicleModule, car: AvailabilityItem) {
        // Create an adapter that knows which fragment should be shown on each page
        val adapter = VehicleAdapter(garnofenActivity, car.rentalRate)
        // Find the view pager that will allow the user to swipe between fragments
        val viewPager = vehicleModule.view!!.findViewById<CustomPager>(R.id.vehicle_tabs_pager)

        // Set the adapter onto the view pager
        viewPager.setAdapter(adapter)
        // Pager swipes update the selected tab; the tab listener below handles the other
        // direction.
        vehicleModule.view!!.findViewById<CustomPager>(R.id.vehicle_tabs_pager).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(vehicleModule.view!!.findViewById(R.id.vehicleDetailsTabsLayout)))
        // Give the TabLayout the ViewPager, this allows navigation by swiping and updates tabs when switching by swiping
        vehicleModule.view!!.findViewById<TabLayout>(R.id.vehicleDetailsTabsLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selecting a tab moves the pager to the same position, so tab order must match
                // the adapter's page order.
                vehicleModule.view!!.findViewById<CustomPager>(R.id.vehicle_tabs_pager).setCurrentItem(tab.position)
                // Position 0 is tagged as car_info and every other position as supplier_info.
                tagging.tagScreen("detail_tab", if (tab.position == 0) "car_info" else "supplier_info")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // The vehicle tab is always added first, at position 0.
        vehicleModule.view!!.findViewById<TabLayout>(R.id.vehicleDetailsTabsLayout).addTab(vehicleModule.view!!.findViewById<TabLayout>(R.id.vehicleDetailsTabsLayout).newTab().setText(languages.get(R.string.title_details_vehicle)))
        // The supplier tab only exists when the rental item has info, so the layout then shows one
        // tab or two.
        if (transport.rentalItem!!.info != null) {
            vehicleModule.view!!.findViewById<TabLayout>(R.id.vehicleDetailsTabsLayout).addTab(vehicleModule.view!!.findViewById<TabLayout>(R.id.vehicleDetailsTabsLayout).newTab().setText(languages.get(R.string.title_details_supplier)))
        }
        vehicleModule.view!!.findViewById<TabLayout>(R.id.vehicleDetailsTabsLayout).setTabGravity(TabLayout.GRAVITY_FILL)
    }

    /**
     * This functionality will react depending on how many other features
     * (gearbox is a primary feature) are available for this particular vehicle,
     * it will react to display the number + something or just the gearbox as
     * main feature.
     */
    private fun otherFeaturesSetup(vehicleModule: VehicleModule) {
        // index > 1 means at least one feature besides the gearbox; for example, gearbox, aircon
        // and GPS give index 3, shown as "+3".
        if (index > 1) {
            // Locale.ENGLISH keeps the digits in the number text the same in every device locale.
            vehicleModule.view!!.findViewById<TextView>(R.id.vehicleDetailsOtherFeaturesNumberText).text = String.format(Locale.ENGLISH, "+%d", index)
            vehicleModule.view!!.findViewById<TextView>(R.id.vehicleDetailsOtherFeatures).text = StringBuilders.capitalizeEveryWord(languages.get(R.string.vehicle_features))

            // The router gets the whole fixed-size arrays; only the first index entries were
            // written by this pass.
            vehicleModule.view!!.findViewById<LinearLayout>(R.id.vehicleDetailsCarMoreDetailsLink).setOnClickListener { vehicleModule.router.openMoreDetails(moreList, iconList) }
            // Lollipop and later get the ripple drawable, and older versions get ripple_white.
            vehicleModule.view!!.findViewById<LinearLayout>(R.id.vehicleDetailsCarMoreDetailsLink).setBackgroundResource(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) R.drawable.ripple else R.drawable.ripple_white)
        } else {
            // With only the gearbox, the count is hidden and the text shows slot 0's transmission
            // label under a larger gearbox icon.
            vehicleModule.view!!.findViewById<TextView>(R.id.vehicleDetailsOtherFeaturesNumberText).visibility = View.GONE
            vehicleModule.view!!.findViewById<TextView>(R.id.vehicleDetailsOtherFeatures).setCompoundDrawablesWithIntrinsicBounds(null, DrawableHelper.getDrawable(garnofenActivity, R.drawable.ic_ct_gearbox_32dp), null, null)
            vehicleModule.view!!.findViewById<TextView>(R.id.vehicleDetailsOtherFeatures).text = moreList.get(0)
            vehicleModule.view!!.findViewById<TextView>(R.id.vehicleDetailsOtherFeatures).setTextColor(garnofenActivity.resources.getColor(R.color.Ryanair_TextGrey))
            // The background and click listener are removed, so this row is not a link in the
            // gearbox-only case.
            vehicleModule.view!!.findViewById<LinearLayout>(R.id.vehicleDetailsCarMoreDetailsLink).background = null
            vehicleModule.view!!.findViewById<LinearLayout>(R.id.vehicleDetailsCarMoreDetailsLink).setOnClickListener(null)
        }
    }

    /**
     * Adds a feature's icon and text to the feature lists when it is present.
     *
     * @param isFeature Whether the vehicle has this feature.
     * @param iconId    The resource id of the icon we want to display.
     * @param moreId    The resource id of the word to be displayed.
     */
    private fun assignToList(isFeature: Boolean, iconId: Int, moreId: Int) {
        // An absent feature writes nothing and leaves index unchanged, so written entries stay
        // packed from slot 0.
        if (isFeature) {
            iconList[index] = iconId
            moreList[index++] = languages.get(moreId)
        }
    }

    /**
     * Posts the runnable to the main looper's queue, so it runs later even when called from the
     * main thread; each call makes a new Handler.
     */
    internal object ThreadUtil {
        fun onMainThread(runnable: Runnable) {
            val mainThreadHandler = Handler(Looper.getMainLooper())
            mainThreadHandler.post(runnable)
        }
    }

    companion object {
        /**
         * Count first, then the bag word, as used for the bags text.
         */
        private const val FORMAT = "%d %s"
        /**
         * Room for the gearbox plus the three optional features (aircon, GPS, Bluetooth), so index
         * can reach at most 4.
         */
        private const val NUM_OF_ELEMENTS = 4
    }
}
