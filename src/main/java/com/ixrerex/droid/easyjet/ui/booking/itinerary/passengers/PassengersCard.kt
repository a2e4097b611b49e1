/*
 * Shows a booking's passengers and their special-assistance requests, and acts as the view side of
 * PassengersCardContract. bind builds a PassengersCardPresenter, calls its init, wires clicks that
 * forward to the presenter and registers an accessibility listener. The presenter then calls back
 * into the reset, show and expand/collapse methods. The binding is inflated at construction and
 * cleared by release, so those callbacks work only between the two, since each one reads binding
 * with !!.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary.passengers

import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrCode
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.cardview.widget.CardView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.databinding.PassengersSsrCardBinding
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.booking.ssr.SpecialAssistanceActivity
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.domain.model.passenger.Passenger
import com.ixrerex.droid.easyjet.ui.booking.ssr.SsrHelper
import com.ixrerex.droid.common.utils.NetworkUtils
import com.ixrerex.droid.easyjet.util.extension.setAccessibilityCustomDescription
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils
import com.ixrerex.droid.easyjet.util.features.LocalFeatureToggleManager
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import com.ixrerex.cmsandroid.Cms

class PassengersCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), PassengersCardContract.View {
    /**
     * It is nullable only so that release can drop it. Every other method dereferences it with !!.
     */
    private var binding: PassengersSsrCardBinding?
    private var presenter: PassengersCardContract.Presenter? = null
    private var accessibilityHelper: EJAccessibilityUtils? = null
    /**
     * The animation is loaded on first use, not at construction. fillAfter keeps the chevron at
     * its end rotation after the animation finishes.
     */
    private val openAnimationLazy = lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.accordion_rotate_close_button
        ).apply {
            fillAfter = true
        }
    }
    private val openAnimation by openAnimationLazy

    private val closeAnimationLazy = lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.accordion_rotate_open_button
        ).apply {
            fillAfter = true
        }
    }
    private val closeAnimation by closeAnimationLazy

    /**
     * The header does not toggle the accordion itself. The presenter decides whether to call
     * expandPassengers or collapsePassengers.
     */
    private fun onAddSsrClicked(view: View) {
        presenter?.onHeaderChevronClick()
    }

    private fun onViewEditSsrClicked(view: View) {
        presenter?.onSsrButtonClick()
    }

    private fun onSsrInfoClicked(view: View) {
        presenter?.onAddSsrInfoSectionClick()
    }

    private fun onManagerSsrClicked(view: View) {
        presenter?.onManageSsrLinkClick()
    }

    /**
     * toggle flips whatever state the accordion is in. The chevron stays in step only if the
     * presenter alternates expand and collapse calls.
     */
    override fun expandPassengers() {
        binding!!.passengersAccordion.toggle()
        binding!!.chevron.startAnimation(openAnimation)
    }

    fun bind(
        accessibility: EJAccessibilityUtils,
        passengers: List<Passenger>,
        isImported: Boolean,
        hasCheckInWindowClosed: Boolean,
        hasSsrAdded: Boolean
    ) {
        // The accessibility state is read once here. Later changes reach the presenter through the
        // listener registered below.
        val isAccessibilityEnabled = accessibility.isEnabled()
        val local = LocalFeatureToggleManager(context)
        val services = Cms.getInstance()
        val countryInitials = MainApplication.getInstance().lowerPackageName
        // init runs before the click listeners are set, so any view callbacks it makes need the
        // binding to exist already.
        presenter = PassengersCardPresenter(
            this, passengers, SsrHelper(), isImported, hasCheckInWindowClosed, hasSsrAdded,
            isAccessibilityEnabled,
            FeatureManager(local, services, countryInitials)
        ).also {
            it.init()
        }
        binding!!.passengersHeader.setOnClickListener { view: View -> onAddSsrClicked(view) }
        binding!!.ssrButton.setOnClickListener { view: View -> onViewEditSsrClicked(view) }
        // The button's enabled state reflects connectivity only at bind time. Nothing here updates
        // it afterwards.
        binding!!.ssrButton.setEnabled(NetworkUtils.isOnline())

        // register accessibility listener, on the card's own helper: a helper keeps one listener,
        // and the screen's helper keeps the screen's own
        accessibilityHelper = EJAccessibilityUtils(context)
        // The lambda reads presenter at call time, so a change arriving after release sets
        // presenter to null is ignored.
        accessibilityHelper?.let {
            it.addStateChangeListener { enabled: Boolean -> presenter?.onAccessibilityStateChanged(enabled) }
        }
    }

    /**
     * The web page's title and URL both come from string resources.
     */
    override fun openManageSsrWebPage() {
        GenericWebviewActivity.loadContent(
            context, ViewUtils.getString(
                this,
                R.string.viewmybooking_specialassistance_title
            ), ViewUtils.getString(
                this,
                R.string.viewmybooking_specialassistance_url
            )
        )
    }

    fun release() {
        // remove accessibility listener registered at bind
        accessibilityHelper?.removeStateChangeListener()
        // Nulling the helper makes a second release call do nothing.
        accessibilityHelper = null

        // The listener is removed and the presenter dropped before the binding is. Any view
        // callback after this point would hit the null binding.
        presenter = null
        binding = null
    }

    override fun showHeader(numberOfPassengers: String) {
        // With numberOfPassengers "3", the text is the passengers title string followed by " (3)".
        binding!!.passengersHeaderText.text = String.format(
            "%s (%s)",
            context.getString(R.string.viewmybooking_passengers), numberOfPassengers
        )
        val accessibilityDescription = context.getString(
            R.string.accessibility_ssr_passengers_title, numberOfPassengers
        )
        binding!!.passengersHeaderSection.contentDescription = accessibilityDescription
    }

    override fun showAddSsrInfoPopup() {
        // A null positive listener means the Done button only dismisses the dialog.
        val dialog = AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle)
            .setTitle(
                ViewUtils.getString(
                    this,
                    R.string.viewmybooking_specialassistance_title
                )
            )
            .setMessage(
                ViewUtils.getString(
                    this,
                    R.string.viewmybooking_requestspecialassistance_info_message
                )
            )
            .setPositiveButton(getContext().getString(R.string.common_done), null)
            .create()
        // getButton gives no button until the dialog is shown, which is why show comes first.
        dialog.show()
        // we have to retrieve this button AFTER the dialog is shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.let {
            it.setAccessibilityCustomDescription(ViewUtils.getString(this, R.string.common_doubletap_clear_accessibility)
            )
        }
    }

    /**
     * After this call the card is empty and every assistance control is hidden, ready for the
     * presenter to repopulate it.
     */
    override fun reset() {
        // This also removes every passenger row added by showPassenger, not just the assistance
        // sections.
        binding!!.passengersList.removeAllViews()
        ViewUtils.hide(binding!!.addSsrInfoSection)
        ViewUtils.hide(binding!!.managerSsrInfoSection)
        ViewUtils.hide(binding!!.ssrAddedWarning)
        ViewUtils.hide(binding!!.ssrButton)
    }

    override fun showSsrButton(mode: SsrButtonMode) {
        ViewUtils.show(binding!!.ssrButton)
        // Each visible mode sets the button text and its spoken hint as a matching pair.
        when (mode) {
            SsrButtonMode.VIEW -> {
                binding!!.ssrButton.text =
                    ViewUtils.getString(this, R.string.viewmybooking_view_specialassistance_text)
                binding!!.ssrButton.setAccessibilityCustomDescription(ViewUtils.getString(
                        this,
                        R.string.accessibility_view_specialassistance_button_hint
                    )
                )
            }

            SsrButtonMode.ADD -> {
                binding!!.ssrButton.text =
                    ViewUtils.getString(this, R.string.viewmybooking_ssr_myitinerary_button_add)
                binding!!.ssrButton.setAccessibilityCustomDescription(ViewUtils.getString(
                        this,
                        R.string.viewmybooking_ssr_myitinerary_button_add_accessibility
                    )
                )
            }

            SsrButtonMode.VIEW_EDIT -> {
                binding!!.ssrButton.text =
                    ViewUtils.getString(this, R.string.viewmybooking_specialassistance_viewedit_button)
                binding!!.ssrButton.setAccessibilityCustomDescription(ViewUtils.getString(
                        this,
                        R.string.accessibility_viewedit_specialassistance_button_hint
                    )
                )
            }

            // The button was shown just above and is hidden again here, so the net result is
            // hidden.
            SsrButtonMode.HIDDEN -> ViewUtils.hide(binding!!.ssrButton)
        }
    }

    override fun showPassenger(
        passengerName: String,
        infantName: String?,
        ssrAdded: List<SsrCode>,
        currentPosition: String,
        fromTotalOf: String
    ) {
        // Each call appends one more row. Rows are removed only by reset.
        val view = PassengerNameView(context)
        // Details are set before adding the view, so the row joins the list already filled in.
        view.setPassengerDetails(passengerName, infantName, ssrAdded, currentPosition, fromTotalOf)
        binding!!.passengersList.addView(view)
    }

    override fun showManageSsrInfoSection(isVisible: Boolean) {
        ViewUtils.setVisible(binding!!.managerSsrInfoSection, isVisible)
        // The click listener is attached even when the section is hidden. Each call replaces the
        // previous listener.
        binding!!.managerSsrInfoSection.setOnClickListener { view: View -> onManagerSsrClicked(view) }
    }

    /**
     * The activity is started from the view's context, and the check-in flag is passed to its
     * intent.
     */
    override fun openSsrPassengersScreen(hasCheckInWindowClosed: Boolean) {
        getContext().startActivity(
            SpecialAssistanceActivity.newIntent(
                getContext(),
                hasCheckInWindowClosed
            )
        )
    }

    override fun showSsrAddedWarning(isVisible: Boolean) {
        ViewUtils.setVisible(binding!!.ssrAddedWarning, isVisible)
    }

    override fun showAddSsrInfoSection(isVisible: Boolean) {
        ViewUtils.setVisible(binding!!.addSsrInfoSection, isVisible)
        // The description and click listener are set whatever isVisible is, so the section is
        // ready whenever it is shown.
        binding!!.addSsrInfoSection.setAccessibilityCustomDescription(ViewUtils.getString(
                this,
                R.string.accessibility_specialassistance_link_hint
            )
        )
        binding!!.addSsrInfoSection.setOnClickListener { view: View -> onSsrInfoClicked(view) }
    }

    override fun collapsePassengers() {
        binding!!.passengersAccordion.toggle()
        // This uses the same toggle as expandPassengers. Only the chevron animation differs.
        binding!!.chevron.startAnimation(closeAnimation)
    }

    init {
        // Inflating with attachToParent true adds the card's layout as its child, so binding is
        // non-null until release.
        binding = PassengersSsrCardBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
