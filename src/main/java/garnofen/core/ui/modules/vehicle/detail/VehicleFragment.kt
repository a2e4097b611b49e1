/*
 * Shows the selected vehicle's details screen, sets up a call-to-action button and hosts child
 * fragments for extras and the basket summary. Dagger injection in onAttach must run before
 * onCreateView and onViewCreated read lang, presenter and flowType. The presenter is given the
 * created VehicleView before the button label is chosen, because the label depends on the
 * presenter's zero-excess and premium-insurance answers. On click, the standard flow moves to
 * insurance options or user details, while the IN_PATH flow may instead close this screen and
 * return presenter.payload().
 */
package garnofen.core.ui.modules.vehicle.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment
import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment
import garnofen.core.ui.modules.user.UserFragment
import garnofen.core.ui.modules.vehicle.detail.di.DaggerVehicleDetailsComponent
import garnofen.core.ui.modules.vehicle.detail.presenter.VehiclePresenter
import garnofen.core.ui.modules.vehicle.detail.view.VehicleView
import garnofen.core.ui.views.basic.CTCtaView
import garnofen.core.utils.Languages
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.setupForAccessibility
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.closeWithPayload
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.sessionViewModel
import garnofen.core.utils.tagging.Tagging
import garnofen.external.GarnofenSDK
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject
import javax.inject.Named

/**
 * Will display information about the vehicle that was selected
 */
class VehicleFragment : OnAnalyticsScreenView, Fragment(R.layout.ct_vehicle_main) {

    @Inject
    lateinit var lang: Languages

    /**
     * Sets both the CTA label and what the click does; only the exact value "IN_PATH" gets the
     * in-path behaviour, and every other value takes the standard flow.
     */
    @GarnofenSDK.Type.TypeEnum
    @field:Named("EngineType")
    @Inject lateinit var flowType: String

    @Inject
    lateinit var presenter: VehiclePresenter

    @Inject
    lateinit var tagging: Tagging

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so that every lateinit field is set before any view callback
        // reads it.
        DaggerVehicleDetailsComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
        // Read once at attach and then reused for the label and the in-path click, whereas
        // continueStandardFlow reads the session value again at click time.
        hasSelectedShowMeZE = sessionViewModel().hasSelectedShowMeZE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.setupForAccessibility()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        VehicleView(requireContext()).apply {
            setLanguages(lang)
        }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("vehicle")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds only because onCreateView always returns a VehicleView, and the presenter
        // must be set up before setUpView asks it for label decisions.
        presenter.init(view as VehicleView)
        setUpView(view)
        requireActivity().onBackPressedHandler(this) { onBackPressed() }
        createExtrasFragment()
        createBasketFragment()
    }

    private fun createExtrasFragment() {
        // The extras container is filled only when the presenter reports extras; otherwise it
        // stays empty.
        if (presenter.hasExtras()) {
            childFragmentManager.beginTransaction().replace(R.id.vehicle_extras_view, AddExtrasFragment())
                .commit()
        }
    }

    private fun createBasketFragment() {
        val fragment = BasketSummaryFragment.newInstance(BasketSummaryFragment.Companion.DisplayType.RENTAL_FLOW)
        childFragmentManager.beginTransaction().replace(R.id.vehicle_basket_view, fragment).commit()
    }

    private fun setUpView(view: View) {
        val ctaView = view.findViewById<CTCtaView>(R.id.vehicleCTA)!!
        ctaView.onClick { onCTAClick() }
        ctaView.text(
            if (flowType == "IN_PATH")
                getInPathLabel()
            else lang.get(R.string.CTA_continue)
        )

        val termsTv = view.findViewById<TextView>(R.id.importantInfoTv)!!
        termsTv.setOnClickListener {
            navigateToTermsAndConditions()
        }

        view.findViewById<MaterialToolbar>(R.id.vehicleDetailsToolbar)!!.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Checks run in order, so zero excess wins over premium insurance; for example, zero excess
     * with ShowMeZE not selected gives the continue label, because the click then opens insurance
     * options.
     */
    private fun getInPathLabel(): String {
        return when {
            presenter.isZeroExcess() -> getInPathZELabel()
            presenter.isPremiumInsuranceAvailable() -> lang.get(R.string.CTA_continue)
            else -> lang.get(R.string.CTA_add_to_flight)
        }
    }

    /**
     * Matches inPathFlowFromVehicle: with ShowMeZE selected the click returns a payload at once,
     * so the label reads add to flight.
     */
    private fun getInPathZELabel(): String {
        return when {
            hasSelectedShowMeZE -> lang.get(R.string.CTA_add_to_flight)
            else -> lang.get(R.string.CTA_continue)
        }
    }

    private fun navigateToTermsAndConditions() {
        navigate(
            TermsAndConditionsFragment.getInstance("IMPORTANT_INFORMATION"),
            R.anim.ct_slide_in_up,
            R.anim.ct_slide_out_down
        )
    }

    private fun onBackPressed() {
        // The presenter is told about the back action before the fragment closes.
        presenter.onBackPressed()
        closeFragment()
    }

    private fun onCTAClick() {
        when (flowType) {
            "IN_PATH" -> inPathFlowFromVehicle()
            else -> continueStandardFlow()
        }
    }

    private fun continueStandardFlow() {
        val hasSelectedShowMeZE = sessionViewModel().hasSelectedShowMeZE
        // ShowMeZE is checked first, so a user who chose it skips insurance options even when zero
        // excess or premium insurance applies.
        when {
            hasSelectedShowMeZE -> navigateToUserDetails(hasSelectedShowMeZE)
            presenter.isZeroExcess() || presenter.isPremiumInsuranceAvailable() -> {
                navigateToInsuranceOptions()
            }
            else -> navigateToUserDetails(hasSelectedShowMeZE)
        }
    }

    private fun inPathFlowFromVehicle() {
        when {
            // Returns the result to the caller instead of opening another screen; only the premium
            // branch records tagging, and it does so before navigating.
            hasSelectedShowMeZE -> closeWithPayload(presenter.payload())
            presenter.isZeroExcess() -> navigateToInsuranceOptions()
            presenter.isPremiumInsuranceAvailable() -> {
                tagging.addTag("step", "insurance-i")
                tagging.addTag("ins_lnk3", "click")
                navigateToInsuranceOptions()
            }
            else -> closeWithPayload(presenter.payload())
        }
    }

    private fun navigateToInsuranceOptions() {
        navigate(InsuranceOptionsFragment.newInstance())
    }

    private fun navigateToUserDetails(hasSelectedShowMeZE: Boolean) {
        navigate(UserFragment.newInstance(hasSelectedShowMeZE))
    }

    /**
     * Stays false until onAttach copies the session value.
     */
    private var hasSelectedShowMeZE = false

    companion object {
        fun newInstance() = VehicleFragment()
    }
}
