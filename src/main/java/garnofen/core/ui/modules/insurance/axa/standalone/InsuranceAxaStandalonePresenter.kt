/*
 * Presents the standalone insurance screen. The constructor injects dependencies from the
 * activity's component and captures the current rental item. init then binds the inflated view:
 * listeners, per-day price, toolbar, cover list, icon tints and the embedded vehicle summary. The
 * add and decline buttons set the shared insurance.isChecked flag, send a tag and close through
 * the router. The IPID paragraph and link are set up only when the insurance has an IPID URL.
 */
package garnofen.core.ui.modules.insurance.axa.standalone

import android.os.Build
import android.support.v4.app.Fragment
import android.text.Html
import android.view.View

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.helpers.DrawableTint
import garnofen.core.ui.modules.insurance.InsuranceExplainedRouterInterface
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryModule
import garnofen.core.ui.views.atomic.Button
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.ui.views.basic.Toolbar
import garnofen.core.ui.views.insurance.InsuranceBasicCover
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

import javax.inject.Inject

class InsuranceAxaStandalonePresenter(private val mGarnofenActivity: GarnofenActivity) : InsuranceAxaStandalonePresenterInterface {
    @Inject
    lateinit var insurance: Insurance
    @Inject
    lateinit var core: RentalCore
    @Inject
    lateinit var transport: Transport
    @Inject
    lateinit var mVehicleSummary: VehicleSummaryModule
    @Inject
    lateinit var tagging: Tagging
    @Inject
    lateinit var router: InsuranceAxaStandaloneRouterInterface
    @Inject
    lateinit var languages: Languages
    @Inject
    lateinit var routerInsuranceExplained: InsuranceExplainedRouterInterface

    /**
     * This is read once, at construction, so later changes to transport.rentalItem are not seen.
     * init requires it to be non-null.
     */
    private val car: AvailabilityItem?

    init {
        // Injection must run first, since transport is lateinit and is read on the next line.
        mGarnofenActivity.appComponent.inject(this)
        this.car = transport.rentalItem
    }

    override fun init(rootView: View, insuranceAxaStandaloneModule: InsuranceAxaStandaloneModule) {
        val insuranceExplained = rootView.findViewById<View>(R.id.insurance_axa_explained)
        val insuranceAxaIpidParagraph = rootView.findViewById<TextView>(R.id.insuranceAxaIpidParagraph)
        val insuranceExplainedIpidLink = rootView.findViewById<TextView>(R.id.insuranceExplainedIpidLink)

        insuranceExplained.setOnClickListener{
            router.openInsuranceExplained()
        }

        // When urlIPID is null, the paragraph, link and divider keep the visibility the layout
        // gives them. setupLinkParagraph is what makes them visible.
        if (insurance.urlIPID != null) {
            val insuranceExplainedIpidLinkLine = rootView.findViewById<View>(R.id.insuranceExplainedIpidLinkLine)
            setupLinkParagraph(insuranceAxaIpidParagraph, insuranceExplainedIpidLink, insuranceExplainedIpidLinkLine)
        }

        rootView.findViewById<View>(R.id.insurance_add_premium).setOnClickListener {
            insurance.isChecked = true
            tagging.tagScreen("ins_add3_m", "remove")
            router.closeInsurance()
        }

        val noThanks = rootView.findViewById<Button>(R.id.insurance_premium_no_thanks)
        noThanks.setOnClickListener {
            insurance.isChecked = false
            tagging.tagScreen("ins_add3_m", "add")
            router.closeInsurance()
        }

        // A non-positive duration falls back to one day so the division stays finite. For example,
        // an amount of 90 over 3 days shows 30 per day, and over 0 days shows 90. insurance.amount
        // must be non-null.
        val duration = if (core.totalDurationInDays > 0) core.totalDurationInDays else 1f
        val pricePerDay = insurance.amount!! / duration
        rootView.findViewById<TextView>(R.id.insurance_axa_premium_price_per_day)
                .text = UnitsConverter.doubleToMoney(pricePerDay, insurance.planCostCurrencyCode)

        val toolbar = rootView.findViewById<Toolbar>(R.id.insurance_toolbar)
        toolbar.setLeftIconDrawable(R.drawable.ic_arrow_back_black_24dp)
        toolbar.setLeftIconOnClickListener { router.insuranceAxaStandalonePresenterBack() }

        val cover = rootView.findViewById<InsuranceBasicCover>(R.id.insurance_basic_cover_items)
        // Throws if no rental item was captured at construction.
        cover.setCar(car!!, insurance)

        // tint drawables
        val premiumIds = listOf(
                R.id.insurance_basic_reason_1,
                R.id.insurance_basic_reason_2,
                R.id.insurance_basic_reason_3,
                R.id.insurance_premium_item1,
                R.id.insurance_premium_item2,
                R.id.insurance_premium_item3,
                R.id.insurance_premium_item4,
                R.id.insurance_premium_item5,
                R.id.insurance_premium_item6
        )

        // Every listed id must exist in the inflated layout. Each view is tinted with the
        // General_Rating_VeryGood colour.
        premiumIds.forEach { id -> DrawableTint.apply(rootView.context, (rootView.findViewById<TextView>(id)), R.color.General_Rating_VeryGood) }

        // The child fragment manager keeps the summary inside this fragment. replace swaps out
        // whatever already occupies vehicle_basket_view rather than stacking another copy.
        insuranceAxaStandaloneModule.childFragmentManager
                .beginTransaction().replace(R.id.vehicle_basket_view, mVehicleSummary as Fragment).commit()
    }

    private fun setupLinkParagraph(insuranceAxaIpidParagraph: TextView, insuranceExplainedIpidLink: TextView, insuranceExplainedIpidLinkLine: View) {
        // Removes every "$" from the template, then puts the document label in place of "{x}". For
        // example, with the label IPID, "See {x}$" becomes "See IPID". The result is parsed as
        // HTML.
        var underlineFormat = languages.get(R.string.Insurance_IPID_App).replace("$", "")
        underlineFormat = underlineFormat.replace("{x}", languages.get(R.string.Insurance_IPID_Document))
        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N). Older
        // devices use the single-argument form.
        insuranceAxaIpidParagraph.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(underlineFormat, Html.FROM_HTML_MODE_COMPACT)
        else
            Html.fromHtml(underlineFormat)
        insuranceExplainedIpidLink.visibility = View.VISIBLE
        insuranceExplainedIpidLinkLine.visibility = View.VISIBLE
        // urlIPID is read when the link is clicked, not during setup.
        insuranceExplainedIpidLink.setOnClickListener{ routerInsuranceExplained.openPremiumTermsAndConditions(insurance.urlIPID!!) }
        insuranceAxaIpidParagraph.visibility = View.VISIBLE
    }
}
