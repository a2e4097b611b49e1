/*
 * Builds the expandable rental-car detail rows for pickup, fuel policy, mileage allowance and
 * basic insurance, and fills them with text. When the view is constructed, it injects its
 * dependencies, hands ct_details_info to ViewFinder, and wires each row through ExpandableHelper,
 * keeping the returned subtitle TextViews in fields. A later call to start builds a ToolTips
 * holder from the car and rate. It then passes each value through setupSpannable, which writes a
 * plain title and bold subtitle, sets the expanded text, and shows or hides the row. An observer
 * on the insurance provider LiveData fills the basic cover panel whenever a non-null value
 * arrives.
 */
package garnofen.core.ui.modules.vehicle.detail

import android.arch.lifecycle.Observer
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.RentalRate
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.Settings
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.ui.views.insurance.InsuranceBasicCover
import garnofen.core.ui.views.util.ExpandableHelper
import garnofen.core.ui.views.util.ViewFinder
import garnofen.core.utils.Languages
import javax.inject.Inject

class VehicleDetailsView : LinearLayout {

    @Inject
    lateinit var core: RentalCore

    @Inject
    lateinit var languages: Languages

    @Inject
    lateinit var insurance: Insurance

    @Inject
    lateinit var router: VehicleDetailRouterInterface

    @Inject
    lateinit var transport: Transport

    /**
     * These fields are set in inject and setupExpandables, which every constructor runs, so
     * reading them before construction finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var expandablehelper: ExpandableHelper
    private lateinit var pickupSubTextView: TextView
    private lateinit var fuelPolicySubTextView: TextView
    private lateinit var insuranceBasicSubText: TextView
    private lateinit var mileageAllowanceSubText: TextView
    private lateinit var importantSubText: TextView
    private lateinit var stringBuilders: StringBuilders

    private lateinit var viewFinder: ViewFinder

    /**
     * All three constructors call inject, so the view gets the same setup whichever way it is
     * created.
     */
    constructor(context: Context) : super(context) {
        inject(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inject(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        inject(context)
    }

    fun inject(context: Context) {
        (context as GarnofenActivity).appComponent.inject(this)
        this.stringBuilders = StringBuilders(context)
        this.expandablehelper = ExpandableHelper(context)
        this.viewFinder = ViewFinder(context, R.layout.ct_details_info, this)
        // This must run after viewFinder and expandablehelper are created, because it reads
        // viewFinder.rootView and calls the helper.
        setupExpandables()

        // Null values are skipped; for any other value, the basic cover panel is refilled, and the
        // !! throws if transport has no rental item at that moment.
        insurance.getProviderLiveData().observe(context, Observer { integer ->
            if (integer != null) {
                val insuranceBasicCover = findViewById<InsuranceBasicCover>(R.id.insurance_basic_hidden_container)
                insuranceBasicCover.setCar(transport.getRentalItem()!!, insurance)
            }
        })
    }

    private fun setupExpandables() {
        // An airport pickup gets the translated title and a plane icon; any other type, including
        // a null pickup location, gets a fixed English title and a location pin icon.
        pickupSubTextView = if (core.getPickupLocation()?.getType() == Location.LOCATION_AIRPORT) {
            expandablehelper.setupExpandableItem(viewFinder.rootView,
                    R.id.pickup_layout, R.id.pickup_type_hidden_container,
                    R.drawable.ic_airplanemode_active_black_18dp, (languages.get(R.string.vehicle_pickup_location)
                        + ":") , "pickup_i")
        } else {
            expandablehelper.setupExpandableItem(viewFinder.rootView,
                    R.id.pickup_layout, R.id.pickup_type_hidden_container,
                    R.drawable.ic_location_on_black_16dp,"Distance from pick-up location: " , "pickup_i")
        }

        fuelPolicySubTextView = expandablehelper.setupExpandableItem(viewFinder.rootView,
                R.id.policy_layout, R.id.vehicle_fuel_policy_hidden_container,
                R.drawable.ic_local_gas_station_black_18dp, languages.get(R.string.vehicle_fuel_policy) + ":", "fuelpol_i")
        mileageAllowanceSubText = expandablehelper.setupExpandableItem(viewFinder.rootView,
                R.id.mileage_layout, R.id.mileage_allowance_hidden_container,
                R.drawable.ic_ct_mileage, languages.get(R.string.mileage_allowance) + ":", "mileage_i")
        insuranceBasicSubText = expandablehelper.setupExpandableItem(viewFinder.rootView,
                R.id.insurance_basic_layout, R.id.insurance_basic_hidden_container,
                R.drawable.ic_ct_shield, languages.get(R.string.vehicle_insurance_title) + ":", "basicins_i")
        // This is looked up through the activity rather than this view, so important_layout must
        // be in the activity's view tree.
        importantSubText = (context as GarnofenActivity).findViewById<View>(R.id.important_layout).findViewById(R.id.textViewHeader)
    }

    fun start(garnofenActivity: GarnofenActivity, rentalRate: RentalRate?) {
        // Uses the rental item currently held by transport as the car.
        this.start(garnofenActivity, transport.getRentalItem(), rentalRate)
    }

    fun start(activity: GarnofenActivity, car: AvailabilityItem?, rentalRate: RentalRate?) {
        // A null car throws NullPointerException here.
        val toolTips = ToolTips(activity, car!!, rentalRate)
        // A null pickup location maps to an empty string and takes the else branch. Only an
        // address pickup uses the DistancePickupX title.
        when (core.mPickupLocation?.getType() ?: "") {
            Location.LOCATION_AIRPORT -> setupSpannable(R.string.vehicle_pickup_location, pickupSubTextView,
                    R.id.vehicle_pickup_type_details,
                    toolTips.pickupLocation, toolTips.pickupDetails,
                    toolTips.isPickupLocationDefined(), R.id.vehicle_pickup_type_container)
            Location.LOCATION_ADDRESS -> setupSpannable(R.string.DistancePickupX, pickupSubTextView,
                    R.id.vehicle_pickup_type_details,
                    toolTips.pickupLocation, toolTips.pickupDetails,
                    toolTips.isPickupLocationDefined(), R.id.vehicle_pickup_type_container)
            else -> setupSpannable(R.string.vehicle_pickup_location, pickupSubTextView,
                    R.id.vehicle_pickup_type_details,
                    toolTips.pickupLocation, toolTips.pickupDetails,
                    toolTips.isPickupLocationDefined(), R.id.vehicle_pickup_type_container)
        }
        setupSpannable(R.string.vehicle_fuel_policy, fuelPolicySubTextView,
                R.id.vehicle_fuel_policy_details, toolTips.fuelPolicyType, toolTips.fuelPolicyDetails,
                toolTips.isFuelPolicyTypeDefined(), R.id.vehicle_fuel_policy_container)
        setupSpannable(R.string.mileage_allowance, mileageAllowanceSubText,
                R.id.mileage_allowance_details, toolTips.mileageAllowanceType, toolTips.mileageAllowanceDetails,
                toolTips.isMileageTypeDefined(), R.id.mileage_allowance_container)
        insuranceBasicSubText.setText(toolTips.insuranceCoverType)
        // No expanded-text id is passed, and showListItem keeps its default of true, so the
        // insurance row is shown with only its subtitle set.
        setupSpannable(R.string.vehicle_insurance_title, insuranceBasicSubText, null, toolTips.insuranceCoverType, "")
        importantSubText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The conditions screen opens only if the car has info with a pickup location;
                // otherwise the click does nothing.
                car.info?.pickupLocation?.let { router.openConditions(it) }
            }
        })

    }

    // Shows a detail row with its title and a bold subtitle, or hides the row
    private fun setupSpannable(stringResource: Int,
                               textView: TextView,
                               expandableTextId: Int?,
                               subTitle: String,
                               expandedText: String,
                               showListItem: Boolean = true,
                               listItemId: Int? = null) {
        if (showListItem) {
            listItemId?.let {
                val parentLayout = viewFinder.linearLayout(it)
                parentLayout.setVisibility(View.VISIBLE)
            }
            // The "$" and "{x}" placeholder markers are stripped so the template reads as a plain
            // title.
            val string = languages.get(stringResource).replace("$", "").replace("{x}", "")
            // For example, with the title "Fuel policy" (11 chars) and the subtitle "Full", the
            // text is "Fuel policy Full" (16 chars).
            val spannableString = SpannableString("$string $subTitle")
            spannableString.setSpan(StyleSpan(Typeface.NORMAL), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The end index is title length plus subtitle length plus 1 for the joining space, so
            // in the example the bold span runs over 11..16, covering the space and "Full".
            spannableString.setSpan(StyleSpan(Typeface.BOLD), string.length, string.length + subTitle.length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            textView.text = spannableString
            // The expanded text is written only when an id is given.
            expandableTextId?.let {
                val textView = viewFinder.textView(it)
                textView.setText(expandedText)
            }
        } else {
            // GONE makes the hidden row take no layout space.
            listItemId?.let {
                val parentLayout = viewFinder.linearLayout(listItemId)
                parentLayout.setVisibility(View.GONE)
            }
        }
    }



    /**
     * Computes every display string once, in init, from the car and optional rate. Any value whose
     * source data is missing stays an empty string. Because it is an inner class, it can use the
     * outer view's stringBuilders, languages and core.
     */
    inner class ToolTips(activity: GarnofenActivity, internal var car: AvailabilityItem, rentalRate: RentalRate?) {
        @Inject
        lateinit var settings: Settings

        var fuelPolicyType = ""
        var fuelPolicyDetails = ""
        var pickupLocation = ""
        var pickupDetails = ""
        var mileageAllowanceType = ""
        var mileageAllowanceDetails = ""
        var insuranceCoverType = ""

        init {
            activity.appComponent.inject(this)
            if (car.info != null) {
                // For a non-airport pickup, the detail is a distance string built from the
                // supplier address, the supplier location and the user's chosen pickup name. An
                // airport pickup uses translated resources instead.
                if (!car.info!!.pickupLocation.atAirport) {
                    pickupLocation = stringBuilders.getSupplierPickUpLocation(car)
                    pickupDetails = languages.getDistanceLocationValueString(stringBuilders.getSupplierAddress(car.info!!.pickupLocation), pickupLocation,
                            core.getPickupLocation()?.name).toString()
                } else {
                    pickupLocation = languages.get(stringBuilders.getPickupLocation(car.info!!.pickupLocation))
                    pickupDetails = languages.get(stringBuilders.getPickupDetails(car.info!!.pickupLocation))
                }
            }
            if (car.extensions != null) {
                fuelPolicyType = languages.get(stringBuilders.getFuelPolicyType(car.extensions!!.fuelPolicy))
                fuelPolicyDetails = stringBuilders.getFuelPolicyDescription(car.extensions!!.fuelPolicy)
            }
            // Without a rate, the mileage fields stay empty, so isMileageTypeDefined returns false
            // and start hides the mileage row.
            rentalRate?.let {
                mileageAllowanceType = stringBuilders.getMileageAllowanceType(rentalRate.vehicleCharges)
                mileageAllowanceDetails = stringBuilders.getMileageAllowanceDetails(rentalRate)
            }

            // The cover text is the same fixed translated description for every car.
            insuranceCoverType = this@VehicleDetailsView.languages.get(R.string.vehicle_insurance_title_description)
        }

        internal fun isPickupLocationDefined(): Boolean {
            // The pickup location counts as defined only when the car has info and its pickup type
            // does not map to vehicle_type_other.
            return car.info != null && stringBuilders.getPickupLocation(car.info!!.pickupLocation) != R.string.vehicle_type_other
        }

        internal fun isFuelPolicyTypeDefined(): Boolean {
            // This also requires a non-empty description, so a recognised fuel policy with no
            // details still hides the row.
            return car.extensions != null && stringBuilders.getFuelPolicyType(car.extensions!!.fuelPolicy) != R.string.vehicle_type_other && fuelPolicyDetails != ""
        }

        internal fun isMileageTypeDefined(): Boolean {
            return mileageAllowanceType.length > 0
        }
    }
}
