/*
 * Presenter that fills the explanation screen. Its constructor injects the router, the insurance
 * data and the language strings through the activity's app component. init then writes localized
 * texts with the insurance price, and wires the back arrow and "got it" to go back. It also makes
 * the terms and IPID links open URLs through the router. The IPID link and the update text appear
 * only when an IPID URL exists.
 */
package garnofen.core.ui.modules.insurance

import android.view.View

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.Insurance
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.ui.views.basic.Toolbar
import garnofen.core.utils.Languages

import javax.inject.Inject

class InsuranceExplainedPresenter(garnofenActivity: GarnofenActivity) : InsuranceExplainedPresenterInterface {
    @Inject lateinit var router: InsuranceExplainedRouterInterface
    @Inject lateinit var insurance: Insurance
    @Inject lateinit var languages: Languages

    init {
        garnofenActivity.getAppComponent().inject(this)
    }

    override fun init(rootView: View) {
        val textUpdate = rootView.findViewById<TextView>(R.id.insuranceExplainedTextUpdate)
        // Every "$" is stripped before {x} is swapped for the price, so any "$" inside the price
        // string itself survives. For example, "{x}$" with price "3.50" becomes "3.50".
        textUpdate.setText(languages.get(R.string.InsuranceExplained_TextUpdate).replace("${'$'}", "").replace("{x}", insurance.getInsurancePriceString()))

        val toolbar = rootView.findViewById<View>(R.id.insurance_explained_toolbar) as Toolbar
        toolbar.setLeftIconDrawable(R.drawable.ic_arrow_back_black_24dp)
        toolbar.setLeftIconOnClickListener( View.OnClickListener() { router.insuranceExplainedBack() } )

        // getUrl() is read and asserted non-null only when the link is tapped, not at setup.
        rootView.findViewById<View>(R.id.insurance_explained_terms_and_conditions).setOnClickListener(
                { router.openPremiumTermsAndConditions(insurance.getUrl()!!) })

        // The check happens once at setup, but the click handler reads the URL again when tapped.
        if (insurance.getUrlIPID() != null) {
            rootView.findViewById<View>(R.id.insurance_explained_ipid).setOnClickListener(
                    { router.openPremiumTermsAndConditions(insurance.getUrlIPID()!!) })
            rootView.findViewById<View>(R.id.insurance_explained_ipid).visibility = View.VISIBLE
        } else {
            rootView.findViewById<View>(R.id.insurance_explained_ipid).visibility = View.GONE
            // Without an IPID URL, the update text is hidden along with the IPID link.
            textUpdate.visibility = View.GONE
        }

        rootView.findViewById<View>(R.id.insurance_explained_got_it).setOnClickListener(
                { router.insuranceExplainedBack() })

        val basicText = rootView.findViewById<TextView>(R.id.insurance_explained_basic_text)

        // Same "$" removal and {x} substitution as the update text.
        basicText.setText(languages.get(R.string.Basic_Intro).replace("${'$'}", "").replace("{x}", insurance.getInsurancePriceString()))
    }
}
