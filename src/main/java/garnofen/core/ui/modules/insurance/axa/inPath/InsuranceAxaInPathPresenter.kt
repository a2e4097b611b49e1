/*
 * Builds the AXA insurance screen: the constructor injects collaborators, then init fills prices
 * and cover items from the injected Insurance and sends each button tap to the router. The premium
 * switch is the one piece of shared state. Its listener writes Insurance's checked flag and shows
 * either the premium continue frame or the limited button. The limited button clears that flag.
 * init reads the injected fields, so it must run after construction, once per inflated view.
 */
package garnofen.core.ui.modules.insurance.axa.inPath

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.support.v4.app.Fragment
import android.text.Html
import android.view.View
import android.view.View.OnClickListener
import android.widget.FrameLayout
import android.widget.LinearLayout
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.transport.Transport
import garnofen.core.ui.modules.insurance.InsuranceExplainedRouterInterface
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryModule
import garnofen.core.ui.views.atomic.ImageView
import garnofen.core.ui.views.atomic.Switch
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.ui.views.basic.Toolbar
import garnofen.core.ui.views.insurance.InsuranceBasicCover
import garnofen.core.utils.Languages
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.tagging.Tagging
import javax.inject.Inject

class InsuranceAxaInPathPresenter(private val garnofenActivity: GarnofenActivity) :
        InsuranceAxaInPathPresenterInterface {
    @Inject
    lateinit var router: InsuranceAxaInPathRouterInterface

    @Inject
    lateinit var insurance: Insurance
    @Inject
    lateinit var languages: Languages

    @Inject
    lateinit var tranport: Transport
    @Inject
    lateinit var tagging: Tagging
    @Inject
    lateinit var vehicleSummaryModule: VehicleSummaryModule
    @Inject
    lateinit var routerInsuranceExplained: InsuranceExplainedRouterInterface
    private lateinit var addPremiumSwitch: Switch

    init {
        // Every @Inject field is lateinit, so injection must finish before init or any listener
        // reads them; otherwise Kotlin throws UninitializedPropertyAccessException.
        garnofenActivity.appComponent.inject(this)
    }

    override fun init(rootView: View, fragment: Fragment) {
        val toolbar = rootView.findViewById<Toolbar>(R.id.insurance_axa_toolbar)
        toolbar.setLeftIconOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                router.insuranceAxaInPathBackPressed()
            }
        })
        toolbar.setLeftIconDrawable(R.drawable.ic_arrow_back_black_24dp)


        //add summary fragment to view
        val fm = fragment.childFragmentManager
        // The summary goes into the host fragment's child manager, so it follows that fragment's
        // lifecycle. commit is asynchronous, so the summary appears only after this method
        // returns.
        val trans = fm.beginTransaction()
        trans.add(R.id.insurance_axa_summary, vehicleSummaryModule)
        trans.commit()

        //add car with premium
        val addCarWithPremiumBtn = rootView
                .findViewById<LinearLayout>(R.id.insurance_axa_add_car_with_premium_btn)
        addCarWithPremiumBtn.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                tagging.addTag("ins_1", "continue")
                router.insuranceAxaInPathPremiumInsuranceClick()
            }
        })

        val pricePremium = rootView.findViewById<TextView>(R.id.insurance_axa_premium_price_per_day)
        val insuranceAxaIpidParagraph = rootView.findViewById<TextView>(R.id.insuranceAxaIpidParagraph)

        pricePremium.setText(insurance.getFormattedPerDayPrice())

        val bannerOffer = rootView.findViewById<LinearLayout>(R.id.insurance_axa_banner_offer)
        val pricePremiumNoDiscount = rootView
                .findViewById<TextView>(R.id.insurance_axa_premium_price_no_discount)
        val discountPlace = rootView.findViewById<TextView>(R.id.insurance_axa_discount_percentage)

        //show discounted if has discount
        if (!insurance.hasDiscount()) {
            // Without a discount, the banner and the full-price text are hidden. With one, both
            // texts are filled and the views keep their layout visibility.
            bannerOffer.visibility = View.GONE
            pricePremiumNoDiscount.visibility = View.GONE

        } else {

            pricePremiumNoDiscount.setText(insurance.getFullAmount().toString())
            discountPlace.setText(insurance.getDiscountPercentage().toString())
        }

        //basic cover items
        val car = rootView.findViewById<InsuranceBasicCover>(R.id.insurance_basic_cover_items)
        // The !! throws NullPointerException if Transport has no rental item, so a vehicle must
        // already be chosen before this screen opens.
        car.setCar(tranport.getRentalItem()!!, insurance)


        //Add car with limited coverage button
        val addCarWithLimitedBtn = rootView
                .findViewById<LinearLayout>(R.id.insurance_axa_add_car_with_limited_btn)

        val explained = rootView.findViewById<TextView>(R.id.insurance_axa_explained)

        addCarWithLimitedBtn.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                //if clicked account as not checked
                insurance.setChecked(false)
                // The flag is cleared first, so a premium toggled on earlier is not carried
                // forward on the limited path.
                tagging.addTag("ins_0", "continue")
                router.insuranceAxaInPathLimitedInsuranceClick()
            }
        })

        //setup the link and underline the ipid document link
        if (insurance.getUrlIPID() != null) {
            // setupLinkParagraph runs only when an IPID URL exists. The !! in its click listener
            // relies on this. Otherwise the paragraph and link keep their layout visibility.
            val insuranceExplainedIpidLink = rootView.findViewById<TextView>(R.id.insuranceExplainedIpidLink)
            val insuranceExplainedIpidLinkLine = rootView.findViewById<View>(R.id.insuranceExplainedIpidLinkLine)
            setupLinkParagraph(insuranceAxaIpidParagraph, insuranceExplainedIpidLink, insuranceExplainedIpidLinkLine)
        }


        explained.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                router.insuranceAxaInPathExplainedClicked()
            }
        })

        //add premium switch
        addPremiumSwitch = rootView.findViewById<Switch>(R.id.insurance_axa_add_premium_switch)
        // Each toggle updates the model and the view together. It sets the checked flag, swaps the
        // label, recolours the thumb and shows the added sign only when checked. It shows the
        // premium frame or the limited button, never both, and then records an on or off tag.
        addPremiumSwitch.setOnCheckedChangeListener { _, isChecked ->
            insurance.setChecked(isChecked)
            val addPremiumText = rootView.findViewById<TextView>(R.id.insurance_axa_add_premium_text)
            addPremiumText.text = languages.get(if (isChecked) R.string.Standardadded else R.string.AddPremium)
            //changes to standard on/off switch colour
            setSwitchColor(isChecked)

            val addedPremiumSign = rootView
                    .findViewById<ImageView>(R.id.insurance_axa_added_premium_sign)
            addedPremiumSign.visibility = if (isChecked) View.VISIBLE else View.GONE

            addCarWithLimitedBtn.visibility = if (isChecked) View.GONE else View.VISIBLE

            val addCarWithPremium = rootView.findViewById<FrameLayout>(R.id.insurance_axa_add_car_with_premium)
            addCarWithPremium.visibility = if (isChecked) View.VISIBLE else View.GONE
            tagging.addTag("ins_tgl", if (isChecked) "on" else "off")

        }

        //if user opens again the view with already checked insurance
        if (insurance.getCheckedObservable().a() == true) {
            // The lines below repeat the listener's view changes directly, so the restored state
            // does not depend on setChecked firing the listener. The == true test treats a null
            // from a() as unchecked.
            addPremiumSwitch.setChecked(true)
            //changes to premium added
            val addPremiumText = rootView.findViewById<TextView>(R.id.insurance_axa_add_premium_text)
            addPremiumText.setText(languages.get(R.string.Standardadded))
            //changes switch colour and shows premium added sign
            setSwitchColor(true)

            val addedPremiumSign = rootView
                    .findViewById<ImageView>(R.id.insurance_axa_added_premium_sign)
            addedPremiumSign.visibility = View.VISIBLE

            //hides Add car with limited coverage
            addCarWithLimitedBtn.visibility = View.GONE

            //shows Add car with Premium coverage
            val addCarWithPremium = rootView.findViewById<FrameLayout>(R.id.insurance_axa_add_car_with_premium)
            addCarWithPremium.visibility = View.VISIBLE

        }
    }

    private fun setupLinkParagraph(insuranceAxaIpidParagraph: TextView, insuranceExplainedIpidLink: TextView, insuranceExplainedIpidLinkLine: View) {
        // The $ signs are stripped and {x} is replaced with the document name before the text is
        // parsed as HTML. For example, "See $the {x}" with the name "IPID" becomes "See the IPID".
        val insuranceExplainedIpidApp = languages.get(R.string.Insurance_IPID_App).replace("$", "")
        val html = insuranceExplainedIpidApp.replace("{x}", languages.get(R.string.Insurance_IPID_Document))
        // The one-argument fromHtml is deprecated from API 24 (N), so newer devices get the flag
        // overload and older devices the legacy call.
        insuranceAxaIpidParagraph.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT) else Html.fromHtml(html)
        insuranceExplainedIpidLink.visibility = View.VISIBLE
        insuranceExplainedIpidLinkLine.visibility = View.VISIBLE
        insuranceExplainedIpidLink.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                routerInsuranceExplained.openPremiumTermsAndConditions(insurance.getUrlIPID()!!)
            }
        })
        insuranceAxaIpidParagraph.visibility = View.VISIBLE

    }

    private fun setSwitchColor(isChecked: Boolean) {
        val color = if (isChecked)
            ThemeUtil.getAttributeColor(garnofenActivity, R.attr.generalRatingVeryGoodColor)
        else
            Color.LTGRAY

        // Checked uses the theme's generalRatingVeryGoodColor attribute; unchecked uses light
        // grey. MULTIPLY tints the thumb drawable, and addPremiumSwitch must already be assigned
        // in init before this runs.
        addPremiumSwitch.thumbDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
    }

}
