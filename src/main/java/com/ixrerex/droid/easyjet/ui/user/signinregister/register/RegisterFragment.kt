/*
 * Runs a registration form and passes each user action to a RegisterPresenter, while implementing
 * RegisterView so the presenter can fill fields, show errors, open pickers and move the user on.
 * The presenter is built in onCreate, before any view exists. In onViewCreated its onCreate runs
 * first, and only then does initializeView attach the click, toggle and accessibility listeners.
 * On submit, allFieldValid checks every field and focuses the first invalid one. Only a fully
 * valid form is read out and sent to presenter.onClickSubmitForm. Nearly every view method
 * dereferences view!!, so the presenter may call them only between onViewCreated and the view's
 * destruction.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister.register

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import com.ixrerex.android.engage.EngageClientRx
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.di.LanguageSettingsQualifier
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager
import com.ixrerex.droid.easyjet.data.model.Location
import com.ixrerex.droid.easyjet.data.model.ServerError
import com.ixrerex.droid.easyjet.data.model.cms.marketing.MarketingOptionsDefaultOptIn
import com.ixrerex.droid.easyjet.data.model.countrycodes.Country
import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorRestManager
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback
import com.ixrerex.droid.easyjet.domain.model.Language
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.user.signinregister.RevokeTripsOwnershipManager
import com.ixrerex.droid.easyjet.ui.utils.CustomSpeakOverAccessibility
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.ui.utils.EJUtils
import com.ixrerex.droid.easyjet.ui.utils.safeToast
import com.ixrerex.droid.easyjet.ui.widget.CustomButton
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputEditText
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout
import com.ixrerex.droid.easyjet.ui.widget.EJTextView
import com.ixrerex.droid.easyjet.ui.widget.PasswordInputType
import com.ixrerex.droid.easyjet.ui.widget.ReasonForTravelView
import com.ixrerex.droid.easyjet.ui.widget.searchablelist.SearchableItem
import com.ixrerex.droid.easyjet.ui.widget.searchablelist.SearchableListPicker
import com.ixrerex.droid.easyjet.util.engage.mediator.EJMediatorController
import com.ixrerex.droid.easyjet.util.extension.addSpaceBetweenLetters
import com.ixrerex.droid.easyjet.util.extension.addTextChangedListener
import com.ixrerex.droid.easyjet.util.extension.disable
import com.ixrerex.droid.easyjet.util.extension.disableCopyPaste
import com.ixrerex.droid.easyjet.util.extension.enable
import com.ixrerex.droid.easyjet.util.extension.fromHtml
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.hasMaxLength
import com.ixrerex.droid.easyjet.util.extension.hasValidEmail
import com.ixrerex.droid.easyjet.util.extension.setText
import com.ixrerex.droid.easyjet.util.extension.showKeyboard
import com.ixrerex.droid.easyjet.util.extension.validateEmpty
import io.reactivex.Observable
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.textChanges
import javax.inject.Inject

/**
 * Serves as the RegisterView for its own presenter. The hosting activity is reached through
 * OnRegisterActions, which is taken from the context in onAttach.
 */
class RegisterFragment : BaseFragment(), RegisterView {

    /**
     * Upper bound passed to hasMaxLength for the phone number field in allFieldValid, so an
     * 18-character number fails validation.
     */
    private val maxPhoneChars: Int = 17

    @Inject
    lateinit var mediatorRestManager: MediatorRestManager

    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var userProfileRepository: UserProfileRepository

    @Inject
    lateinit var userService: EJUserService

    /**
     * Both pickers stay null until their popup method runs, so the matching dismiss methods do
     * nothing before then. Each popup call replaces the stored reference with a new picker.
     */
    private var countryPicker: SearchableListPicker? = null
    private var countryCodePicker: SearchableListPicker? = null
    private lateinit var presenter: RegisterPresenter

    @Inject
    @field:LanguageSettingsQualifier
    lateinit var language: String
    /**
     * Stays null when the host context does not implement OnRegisterActions; payment navigation
     * and link opening then silently do nothing.
     */
    private var onRegisterActions: OnRegisterActions? = null
    /**
     * Assigned in onCreate and handed to the presenter. initializeView and the delayed
     * confirm-password announcement also read it.
     */
    lateinit var accessibility: EJAccessibilityUtils

    @Inject
    lateinit var bookingModel: BookingModel

    @Inject
    lateinit var bookingRepository: BookingRepository

    @Inject
    lateinit var changeBookingRepository: ChangeBookingRepository

    @Inject
    lateinit var engageClientRx: EngageClientRx

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the registration form out of screenshots and screen recordings
        requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)
        // Must exist before the presenter is built, because it is one of the presenter's
        // constructor arguments.
        accessibility = EJAccessibilityUtils(context)
        // The presenter is built before any view exists. A missing "to_register_screen" argument
        // becomes an empty string and a missing "isFromGarnoFen" becomes false.
        presenter = RegisterPresenter(this, userProfileRepository, DefaultRx2Schedulers( ),
                RevokeTripsOwnershipManager(requireContext() , mediatorRestManager ,
                MyFlightManager(context, userService, bookingRepository, changeBookingRepository) ,
                    engageClientRx ), userService.currentCredentials ,
            Cms.getInstance(), Language.map(language),
            arguments?.getString("to_register_screen") ?: "" ,
            arguments?.getBoolean("isFromGarnoFen") ?: false ,
            accessibility)

    }

    /**
     * The presenter is released before the superclass tears the fragment down.
     */
    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives focus to the scroll container, so no input field starts out focused.
        this.view!!.findViewById<ScrollView>(R.id.rootScrollView)!!.requestFocus()
        // Runs before initializeView, so any values the presenter sets synchronously here land
        // before the listeners below are attached and do not trigger them.
        presenter.onCreate( bookingModel )
        initializeView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast: a host that does not implement OnRegisterActions leaves the field null
        // instead of throwing.
        onRegisterActions = context as? OnRegisterActions
    }

    override fun layoutId(): Int {
        return R.layout.fragment_register
    }

    /**
     * Wires all listeners once the view exists. The two picker fields, the links and the marketing
     * toggle all forward to the presenter.
     */
    private fun initializeView() {

        view!!.findViewById<CustomTextInputEditText>(R.id.countryEditText)!!.setOnClickListener {
            presenter.onCountryClick()
        }
        view!!.findViewById<CustomTextInputEditText>(R.id.phonecodeEditText)!!
                .setOnClickListener {
                    presenter.onPhoneCountryCodeClick()
                }
        // Attaches the submit handler, which runs validation before anything is sent.
        onClickRegisterPaymentButton()
        view!!.findViewById<CustomTextInputEditText>(R.id.passwordInput)!!.setPasswordInputType(
            PasswordInputType.PASSWORD_TEXT)
        // Both password fields block copy and paste and use the same password input type.
        view!!.findViewById<CustomTextInputEditText>(R.id.passwordInput).disableCopyPaste()
        view!!.findViewById<CustomTextInputEditText>(R.id.confirmPasswordInput).disableCopyPaste()
        view!!.findViewById<CustomTextInputEditText>(R.id.confirmPasswordInput)!!.setPasswordInputType(
                PasswordInputType.PASSWORD_TEXT)
        // ORs in the underline flag so the paint flags already on the text stay in place.
        view!!.findViewById<TextView>(R.id.privacyPolicyText)!!.paintFlags =
                view!!.findViewById<TextView>(R.id.privacyPolicyText)!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        view!!.findViewById<TextView>(R.id.privacyPolicyText)!!.setOnClickListener {
            presenter.onClickPrivacyPolicy()
        }
        view!!.findViewById<TextView>(R.id.termsAndConditionsText)!!.paintFlags =
                view!!.findViewById<TextView>(R.id.termsAndConditionsText)!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        view!!.findViewById<TextView>(R.id.termsAndConditionsText)!!.setOnClickListener {
            presenter.onClickTermsAndConditions()
        }

        // Reports true only when the checked id is the Yes button. Checking No gives false, and so
        // does a cleared group, whose id is -1.
        view!!.findViewById<RadioGroup>(R.id.switchInHouseMailAdToogle)!!.setOnCheckedChangeListener { _, checkedId ->
            presenter.onMarketingCheckedChange(
                view!!.findViewById<RadioButton>(R.id.marketingInOptRbYes)!!.id == checkedId)
        }

        // Only when accessibility is on, each phone-number edit replaces the field's accessibility
        // delegate. The screen reader then speaks the current number with spaces between its
        // characters.
        if (accessibility.isEnabled()) {
            view!!.findViewById<CustomTextInputEditText>(R.id.phoneNumberInput)!!.addTextChangedListener { validMask ->
                ViewCompat.setAccessibilityDelegate(view!!.findViewById<CustomTextInputEditText>(R.id.phoneNumberInput)!!,
                        CustomSpeakOverAccessibility(R.string.capture_contactdetails_form_field2, 64,
                                addSpaceBetweenLetters(validMask.toString(), false)))
            }
        }
    }

    /**
     * Builds the builder once; every tap on the title field shows a fresh dialog from it. A pick
     * dismisses the dialog and passes both the index and the label, so index 2 of the fallback
     * list arrives with the MRS label.
     */
    override fun populateTitleSpinner(labels: MutableList<String>) {
        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setTitle(getString(R.string.field_label_title))
        dialogBuilder.setItems(labels.toTypedArray()) { dialog, selectedIndex ->
            dialog.dismiss()
            presenter.titleOptionSelected(selectedIndex, labels[selectedIndex])
        }
        view!!.findViewById<CustomTextInputEditText>(R.id.titleEditText)!!
                .setOnClickListener { dialogBuilder.show() }
    }

    /**
     * Used when no title labels are available from the presenter. The four fixed labels keep this
     * order, so index 0 is always MR.
     */
    override fun populateTitleSpinnerWithFallback() {
        populateTitleSpinner(mutableListOf(resources.getString(R.string.title_MR),
                resources.getString(R.string.title_MS),
                resources.getString(R.string.title_MRS),
                resources.getString(R.string.title_MISS)))
    }

    override fun setTitleText(titleLabel: String) {
        view!!.findViewById<CustomTextInputLayout>(R.id.title)!!
                .setText(titleLabel)
    }

    override fun setEmail(emailText: String) {
        view!!.findViewById<CustomTextInputLayout>(R.id.email)!!
                .setText(emailText)
    }

    /**
     * RxBinding focus and text observables emit the current value as soon as they are subscribed.
     * They must be subscribed on the main thread.
     */
    override fun observePasswordFieldFocusChange(): Observable<Boolean> {
        return view!!.findViewById<CustomTextInputEditText>(R.id.passwordInput)!!.focusChanges()
    }

    override fun observePasswordFieldTextChange(): Observable<CharSequence> {
        return view!!.findViewById<CustomTextInputEditText>(R.id.passwordInput)!!.textChanges()
    }

    override fun observeConfirmPasswordFieldFocusChange(): Observable<Boolean> {
        return view!!.findViewById<CustomTextInputEditText>(R.id.confirmPasswordInput)!!.focusChanges()
    }

    override fun observeConfirmPasswordFieldTextChange(): Observable<CharSequence> {
        return view!!.findViewById<CustomTextInputEditText>(R.id.confirmPasswordInput)!!.textChanges()
    }

    /**
     * Shows the visible error text and also speaks a separate accessibility wording of it.
     */
    override fun showPasswordError() {
        view!!.findViewById<CustomTextInputLayout>(R.id.password)!!
                .error = getString(R.string.error_password_requirements)
        view!!.findViewById<CustomTextInputLayout>(R.id.password)!!
                .announceForAccessibility(getString(R.string.error_password_requirements_accessibility))
    }

    /**
     * Identifier 0 is the password field and 1 is the confirm field; any other value is ignored.
     */
    override fun setPasswordCursorPosition(passwordFieldIdentifier: Int, endPosition: Int) {
        when (passwordFieldIdentifier) {
            0 -> {
                view!!.findViewById<CustomTextInputEditText>(R.id.passwordInput)!!.setSelection(endPosition)
            }
            1 -> {
                view!!.findViewById<CustomTextInputEditText>(R.id.confirmPasswordInput)!!.setSelection(endPosition)
            }
        }
    }

    /**
     * Clearing the error matters: allFieldValid treats any non-null error on the password layout
     * as invalid.
     */
    override fun hidePasswordError() {
        view!!.findViewById<CustomTextInputLayout>(R.id.password)!!.error = null
    }

    /**
     * Pairs with enableConfirmPasswordField. The description the screen reader speaks changes
     * along with the field's enabled state.
     */
    override fun enableConfirmPasswordFieldAnnounceDescription() {
        ViewCompat.setAccessibilityDelegate(view!!.findViewById<CustomTextInputEditText>(R.id.confirmPasswordInput)!!,
            CustomSpeakOverAccessibility(getString(R.string.password_confirm_field), 64))
    }

    /**
     * Full opacity together with enable() reverses the half-faded, disabled state set by
     * disableConfirmPasswordField.
     */
    override fun enableConfirmPasswordField() {
        view!!.findViewById<CustomTextInputLayout>(R.id.confirmPassword)!!.setAlpha(1f)
        view!!.findViewById<CustomTextInputEditText>(R.id.confirmPasswordInput)!!.enable()
    }

    override fun disableConfirmPasswordFieldAnnounceDescription() {
        ViewCompat.setAccessibilityDelegate(view!!.findViewById<CustomTextInputEditText>(R.id.confirmPasswordInput)!!,
            CustomSpeakOverAccessibility(getString(R.string.password_confirm_field_accessibility),
                    64))
    }

    /**
     * Fades the layout to half opacity and disables the input. allFieldValid reads isEnabled to
     * decide which field to focus when the passwords differ.
     */
    override fun disableConfirmPasswordField() {
        view!!.findViewById<CustomTextInputLayout>(R.id.confirmPassword)!!
                .setAlpha(0.5f)
        view!!.findViewById<CustomTextInputEditText>(R.id.confirmPasswordInput)!!.disable()
    }

    override fun showConfirmedPasswordError() {
        view!!.findViewById<CustomTextInputLayout>(R.id.confirmPassword)!!.error = getString(R.string.error_password_match)
    }

    /**
     * Hides the layout from accessibility so its own error is not read. After 400 ms it sends a
     * single announcement and then makes the layout accessible again.
     */
    override fun showConfirmedPasswordErrorForAccessibility() {
        view!!.findViewById<CustomTextInputLayout>(R.id.confirmPassword)!!
                .importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        Handler().postDelayed({
            // The delayed block may run after the fragment is removed, so it stops when the
            // fragment is no longer added or has no view.
            if (!isAdded || view == null) return@postDelayed
            val accessibilityEvent = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            accessibilityEvent.text.add(getString(R.string.error_password_match_accessibility))
            // When the accessibility manager is null, the announcement is skipped, but the layout
            // is still restored below.
            accessibility.accessibilityManager?.sendAccessibilityEvent(accessibilityEvent)
            view!!.findViewById<CustomTextInputLayout>(R.id.confirmPassword)!!
                    .importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }, 400L)
    }

    override fun hideConfirmedPasswordError() {
        view!!.findViewById<CustomTextInputLayout>(R.id.confirmPassword)!!.error = null
    }

    /**
     * Showing the tooltip also announces a spoken version of the password requirements.
     */
    override fun showPasswordToolTip() {
        view!!.findViewById<View>(R.id.passwordTooltip)!!.visibility = View.VISIBLE
        view!!.findViewById<View>(R.id.passwordTooltip)!!
                .announceForAccessibility(getString(R.string.password_requirements_tooltip_accessibility))
    }

    override fun hidePasswordTooltip() {
        view!!.findViewById<View>(R.id.passwordTooltip)!!.visibility = View.GONE
    }

    /**
     * Both title setters change only the submit button label; the submit handling stays the same.
     */
    override fun setRegisterOnlyTitle() {
        view!!.findViewById<CustomButton>(R.id.proceedToPaymentButton)!!.setText(R.string.signin_tab_register)
    }

    override fun setRegisterAndPayTitle() {
        view!!.findViewById<CustomButton>(R.id.proceedToPaymentButton)!!.setText(R.string.button_registerandpay)
    }

    /**
     * The listener sits on the submit button inside ReasonForTravelView. The password comes from
     * the password layout only, since the confirm value is merely compared during validation. Both
     * opt-in values may be null.
     */
    private fun onClickRegisterPaymentButton() {
        view!!.findViewById<ReasonForTravelView>(R.id.reasonForTravelView)!!.setSubmitButtonOnClickListener {
            if (allFieldValid()) {
                presenter.onClickSubmitForm(
                        firstName = view!!.findViewById<CustomTextInputLayout>(R.id.name)!!.getString(),
                        lastName = view!!.findViewById<CustomTextInputLayout>(R.id.surname)!!.getString(),
                        email = view!!.findViewById<CustomTextInputLayout>(R.id.email)!!.getString(),
                        password = view!!.findViewById<CustomTextInputLayout>(R.id.password)!!.getString(),
                        address = view!!.findViewById<CustomTextInputLayout>(R.id.address)!!.getString(),
                        townCity = view!!.findViewById<CustomTextInputLayout>(R.id.towncity)!!.getString(),
                        postCode = view!!.findViewById<CustomTextInputLayout>(R.id.postcode)!!.getString(),
                        phoneNumber = view!!.findViewById<CustomTextInputLayout>(R.id.phonenumber)!!.getString(),
                        rt = view!!.findViewById<ReasonForTravelView>(R.id.reasonForTravelView)!!.getReasonForTravelSelected(),
                        optInForInHouseMailAd = getValueOptinHouse() , optInFor3rdPartyMailAd = getValueOptinThird())
            }
        }
    }

    /**
     * Returns null when the in-house toggle is hidden. Otherwise it returns the Yes button's
     * checked state, so a visible toggle with No checked, or with nothing checked, gives false.
     */
    private fun getValueOptinHouse(): Boolean? {
        var value : Boolean? = null
        if ((view!!.findViewById<RelativeLayout>(R.id.inHouseMailAdToogle )!!).visibility == View.VISIBLE){
            value = view!!.findViewById<RadioButton>(R.id.marketingInOptRbYes )!!.isChecked
        }
        return value
    }

    /**
     * Same rule as getValueOptinHouse, applied to the third-party toggle and its Yes button.
     */
    private fun getValueOptinThird(): Boolean? {
        var value : Boolean? = null
        if ((view!!.findViewById<RelativeLayout>(R.id.thirdPartyMailAdToggle )!!).visibility == View.VISIBLE){
            value = view!!.findViewById<RadioButton>(R.id.thirdPartyOptRbYes )!!.isChecked
        }
        return value
    }

    /**
     * Runs every check without stopping early, so each invalid field gets its own error. Only the
     * first failure in this order receives focus: title, name, surname, email, password mismatch,
     * password, address, town, postcode, country, phone number, phone code.
     */
    private fun allFieldValid(): Boolean {
        var targetView: View? = null
        // Remembers the first invalid field so it can be focused afterwards
        val markInvalid = { view: View ->
            targetView = targetView ?: view
        }
        // The reason-for-travel result seeds the flag, but a failure there marks no field for
        // focus.
        var valid = view!!.findViewById<ReasonForTravelView>(R.id.reasonForTravelView)!!.validateReasonForTravel()
        if (!(view!!.findViewById<CustomTextInputLayout>(R.id.title)!!).validateEmpty(getString(R.string.error_generic_missing))) {
            markInvalid(view!!.findViewById<CustomTextInputLayout>(R.id.title)!!)
            valid = false
        }
        if (!(view!!.findViewById<CustomTextInputLayout>(R.id.name)!!).validateEmpty(getString(R.string.error_generic_missing))) {
            markInvalid(view!!.findViewById<CustomTextInputLayout>(R.id.name)!!)
            valid = false
        }
        if (!(view!!.findViewById<CustomTextInputLayout>(R.id.surname)!!).validateEmpty(getString(R.string.error_generic_missing))) {
            markInvalid(view!!.findViewById<CustomTextInputLayout>(R.id.surname)!!)
            valid = false
        }
        if (!(view!!.findViewById<CustomTextInputLayout>(R.id.email)!!).hasValidEmail(getString(R.string.error_email_invalid))) {
            markInvalid(view!!.findViewById<CustomTextInputLayout>(R.id.email)!!)
            valid = false
        }
        // On a mismatch the focus target depends on the confirm field. If it is enabled, it is
        // marked and shows the match error. If it is disabled, the password field is marked with
        // no error text. For example, password "abc" with a disabled, empty confirm field marks
        // the password field.
        if (view!!.findViewById<CustomTextInputEditText>(R.id.confirmPasswordInput)!!.getString() != view!!.findViewById<CustomTextInputEditText>(R.id.passwordInput)!!.getString()) {
            if (view!!.findViewById<CustomTextInputEditText>(R.id.confirmPasswordInput)!!.isEnabled) {
                markInvalid(view!!.findViewById<CustomTextInputLayout>(R.id.confirmPassword)!!)
                showConfirmedPasswordError()
            } else {
                markInvalid(view!!.findViewById<CustomTextInputLayout>(R.id.password)!!)
            }
            valid = false
        }
        // The password fails if its layout already carries an error, such as the one from
        // showPasswordError, or if it is empty.
        if (view!!.findViewById<CustomTextInputLayout>(R.id.password)!!
                        .error != null || !(view!!.findViewById<CustomTextInputLayout>(R.id.password)!!).validateEmpty(getString(R.string.error_password_requirements))) {
            markInvalid(view!!.findViewById<CustomTextInputLayout>(R.id.password)!!)
            valid = false
        }
        if (!(view!!.findViewById<CustomTextInputLayout>(R.id.address)!!).validateEmpty(getString(R.string.error_generic_missing))) {
            markInvalid(view!!.findViewById<CustomTextInputLayout>(R.id.address)!!)
            valid = false
        }

        if (!(view!!.findViewById<CustomTextInputLayout>(R.id.towncity)!!).validateEmpty(getString(R.string.error_generic_missing))) {
            markInvalid(view!!.findViewById<CustomTextInputLayout>(R.id.towncity)!!)
            valid = false
        }

        if (!(view!!.findViewById<CustomTextInputLayout>(R.id.postcode)!!).validateEmpty(getString(R.string.error_generic_missing))) {
            markInvalid(view!!.findViewById<CustomTextInputLayout>(R.id.postcode)!!)
            valid = false
        }

        if (!(view!!.findViewById<CustomTextInputLayout>(R.id.country)!!).validateEmpty(getString(R.string.error_generic_missing))) {
            markInvalid(view!!.findViewById<CustomTextInputLayout>(R.id.country)!!)
            valid = false
        }
        // Because of the OR, an empty phone number fails on the first check and the length check
        // is skipped. A non-empty number longer than maxPhoneChars fails the second.
        if (!(view!!.findViewById<CustomTextInputLayout>(R.id.phonenumber)!!).validateEmpty(getString(R.string.error_generic_missing)) ||
                !(view!!.findViewById<CustomTextInputLayout>(R.id.phonenumber)!!).hasMaxLength(
                        getString(R.string.error_phone_toolong), maxPhoneChars)) {
            markInvalid(view!!.findViewById<CustomTextInputLayout>(R.id.phonenumber)!!)
            valid = false
        }
        if (!(view!!.findViewById<CustomTextInputLayout>(R.id.phonecode)!!).validateEmpty(getString(R.string.error_generic_missing))) {
            markInvalid(view!!.findViewById<CustomTextInputLayout>(R.id.phonecode)!!)
            valid = false
        }

        // Applies when the in-house toggle is visible, has no choice and the reason for travel is
        // valid. The user then gets a long toast of the toggle title followed by the generic
        // missing text. No field is marked, so focus does not move for this case.
        if ( ( view!!.findViewById<RelativeLayout>(R.id.inHouseMailAdToogle )!! ).visibility == View.VISIBLE &&
                                        view!!.findViewById<RadioGroup>(R.id.switchInHouseMailAdToogle )!!.checkedRadioButtonId == -1 &&
                                        view!!.findViewById<ReasonForTravelView>(R.id.reasonForTravelView)!!.validateReasonForTravel()
        ) {

            val message = "${(view!!.findViewById<EJTextView>(R.id.inHouseMailAdToogleTitleText )!! ).text} ${getString(R.string.error_generic_missing)}"
            safeToast(context(), message, Toast.LENGTH_LONG).show()
            valid = false
        }

        // Fires only when the in-house group already has a choice, while the check above needs it
        // unchecked. So at most one of the two opt-in toasts can appear per submit.
        if ( ( view!!.findViewById<RelativeLayout>(R.id.thirdPartyMailAdToggle )!! ).visibility == View.VISIBLE &&
            view!!.findViewById<RadioGroup>(R.id.switchThirdPartyMailAdToggleRg )!!.checkedRadioButtonId == -1 &&
            view!!.findViewById<RadioGroup>(R.id.switchInHouseMailAdToogle )!!.checkedRadioButtonId != -1
        ) {

            val message = "${(view!!.findViewById<EJTextView>(R.id.thirdPartyTitleText )!! ).text} ${getString(R.string.error_generic_missing)}"
            safeToast(context(), message, Toast.LENGTH_LONG).show()
            valid = false
        }

        // Opens the keyboard on the first invalid field. The scroll is posted so that it runs
        // after pending layout; field.top is measured from the field's own parent.
        targetView?.showKeyboard()
        targetView?.let { field ->
            view!!.findViewById<ScrollView>(R.id.rootScrollView )!!.post {
                view!!.findViewById<ScrollView>(R.id.rootScrollView )!!.smoothScrollTo(0, field.top)
            }
        }

        return valid
    }

    /**
     * Shows the presenter's message as a long toast.
     */
    override fun showErrorMessage(errorMessage: String) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * Clears the flight cache first. If the isFromGarnoFen argument is true, it sends a broadcast
     * and finishes the activity; otherwise the host's navigateToPaymentFlow is called, if there is
     * a host.
     */
    override fun navigateToNextStep() {
        clearFlightCache()
        if (arguments?.getBoolean("isFromGarnoFen") == true) {
            requireActivity().sendBroadcast(Intent("action_login_car_trawler"))
            requireActivity().finish()
        } else {
            onRegisterActions?.navigateToPaymentFlow()
        }
    }

    /**
     * Creates a new MyFlightManager on each call rather than keeping one.
     */
    private fun clearFlightCache() = MyFlightManager(context, userService, bookingRepository, changeBookingRepository).clearCache()

    /**
     * Throws IllegalStateException when the fragment is not attached; safeToast in allFieldValid
     * relies on this.
     */
    override fun context(): Context {
        return requireContext()
    }

    /**
     * Removes the inbox first and, only on success, runs the update and inbox creation, passing
     * the password as a char array. Errors and failures end here with no further call.
     */
    override fun refreshMediator(username: String, password: String) {
        EJMediatorController.removeInbox(engageClientRx, object : ApiRemoteCallback<Void> {
            override fun onSuccess(response: Void?) {
                EJMediatorController.mediatorUpdateAndInboxCreate(username, password.toCharArray(), username,
                    applicationContext, engageClientRx, null, mediatorRestManager)
            }

            override fun onError(serverError: ServerError) {}

            override fun onFailure() {}
        })
    }

    override fun openPrivacyPolicyLink(link: String) {
        onRegisterActions?.openPrivacyPolicyLink(link)
    }

    override fun openTermsAndConditionsLink(termsAndConditionsLink: String) {
        onRegisterActions?.openTermsAndConditionsLink(termsAndConditionsLink)
    }

    /**
     * The next three methods pass reason-for-travel actions straight to ReasonForTravelView.
     */
    override fun uncheckAllReasonForTravel() {
        view!!.findViewById<ReasonForTravelView>(R.id.reasonForTravelView)!!.clearSelection()
    }

    override fun hideReasonForTravelGroup() {
        view!!.findViewById<ReasonForTravelView>(R.id.reasonForTravelView)!!.hideReasonOptions()
    }

    override fun showNoInfoReasonForTravel() {
        view!!.findViewById<ReasonForTravelView>(R.id.reasonForTravelView)!!.showErrorMessage()
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    override fun finishScreen(){
        activity?.finish()
    }

    /**
     * This visibility controls whether getValueOptinHouse returns a value and whether the in-house
     * checks in allFieldValid apply.
     */
    override fun showInHouseMailAdToogle(){
        ( view!!.findViewById<RelativeLayout>(R.id.inHouseMailAdToogle)!! ).visibility = View.VISIBLE
    }

    override fun hideInHouseMailAdToogle(){
        ( view!!.findViewById<RelativeLayout>(R.id.inHouseMailAdToogle)!! ).visibility = View.GONE
    }

    /**
     * Sets the plain title shown above the in-house toggle; allFieldValid also reads it into its
     * toast.
     */
    override fun setTextForMarketingOptsTitle(messageByLocale : String){
        view!!.findViewById<EJTextView>(R.id.inHouseMailAdToogleTitleText)!!.setText(messageByLocale!!)
    }

    /**
     * The text is parsed as HTML, and LinkMovementMethod makes the links inside it tappable.
     */
    override fun setTextForMarketingOptsDescription(messageByLocale : String){
        val linkMTTHtml = fromHtml(messageByLocale!!)
        view!!.findViewById<EJTextView>(R.id.inHouseMailAdToogleDescription)!!.movementMethod = LinkMovementMethod.getInstance()
        view!!.findViewById<EJTextView>(R.id.inHouseMailAdToogleDescription)!!.setText(linkMTTHtml)
    }

    /**
     * Visibility here controls getValueOptinThird and the third-party check in allFieldValid.
     */
    override fun showThirdPartyMailAdToggle(){
        ( view!!.findViewById<RelativeLayout>(R.id.thirdPartyMailAdToggle)!! ).visibility = View.VISIBLE
    }

    /**
     * Sets whether the user can tap either third-party button to change the current choice.
     */
    override fun setDefaultStateToogleThirdPartyMailAd( isEnabled : Boolean ){
        view!!.findViewById<RadioButton>(R.id.thirdPartyOptRbYes )!!.setClickable(isEnabled)
        view!!.findViewById<RadioButton>(R.id.thirdPartyOptRbNo )!!.setClickable(isEnabled)
    }

    /**
     * Sets the title above the third-party toggle; the validation toast repeats it.
     */
    override fun setTextForThirdPartyTitle(messageByLocale : String){
        view!!.findViewById<EJTextView>(R.id.thirdPartyTitleText)!!.setText(messageByLocale!!)
    }

    /**
     * Same HTML and tappable-link handling as the in-house description.
     */
    override fun setTextForThirdPartyDescription(messageByLocale : String){
        val linkThirdHtml = fromHtml(messageByLocale!!)
        view!!.findViewById<EJTextView>(R.id.thirdPartyDescription)!!.movementMethod = LinkMovementMethod.getInstance()
        view!!.findViewById<EJTextView>(R.id.thirdPartyDescription)!!.setText(linkThirdHtml)
    }

    /**
     * Hiding the toggle makes getValueOptinThird return null.
     */
    override fun hideThirdPartyMailAdToggle(){
        ( view!!.findViewById<RelativeLayout>(R.id.thirdPartyMailAdToggle)!! ).visibility = View.GONE
    }

    /**
     * Shows the chosen country name in the country field.
     */
    override fun setCountryText(name: String) {
        name?.let { view!!.findViewById<CustomTextInputLayout>(R.id.country)!!.setText(it) }
    }

    override fun dismissCountryDialog() {
        countryPicker?.dismiss()
    }

    /**
     * Lists all countries and adds a suggested subset from EJUtils.getSuggestedCountries. The
     * tapped position is looked up in the adapter's allItemsList, and its item is cast back to
     * Location.Country for the presenter. The picker is shown through the activity's fragment
     * manager with an empty tag.
     */
    override fun popupCountryDialog(countries: MutableList<Location.Country>) {
        countryPicker = SearchableListPicker.newInstance(getString(R.string.passenger_contact_country))
        countryPicker?.setItemsList(countries.map { SearchableItem(title = it.name, subtitle = "", item = it) })

        countryPicker?.setSuggestedItemsList(EJUtils.getSuggestedCountries(resources, countries)
                .map { SearchableItem(title = it.name, subtitle = "", item = it) })

        countryPicker?.setItemClickLisener(AdapterView.OnItemClickListener { _, _, position, _ ->
            val allItems = countryPicker?.listAdapter?.allItemsList
            presenter.onCountrySelected(allItems!![position].item as Location.Country)
        })

        countryPicker?.show(activity?.fragmentManager, "")
    }

    /**
     * Shows the chosen dialling code in the phone code field.
     */
    override fun setPhoneCountryCodeText(name: String) {
        name?.let { view!!.findViewById<CustomTextInputLayout>(R.id.phonecode)!!.setText(it) }
    }

    override fun dismissPhoneCountryCodeDialog() {
        countryCodePicker?.dismiss()
    }

    /**
     * Each row shows the country name with its dial code as the subtitle. This list has no
     * suggested section, and a tap resolves to a Country the same way as the country picker.
     */
    override fun popupPhoneCountryCodeDialog(countries: List<Country>) {
        countryCodePicker = SearchableListPicker.newInstance(getString(R.string.capture_contactdetails_form_field1))
        countryCodePicker?.setItemsList(countries.map { SearchableItem(title = it.countryName, subtitle = it.dialCode, item = it) })
        countryCodePicker?.setItemClickLisener(AdapterView.OnItemClickListener { _, _, position, _ ->
            val allItems = countryCodePicker?.listAdapter?.allItemsList
            presenter.onPhoneCountryCodeSelected(allItems!![position].item as Country)
        })
        countryCodePicker?.show(activity?.fragmentManager, "")
    }

    /**
     * Shows or hides the whole container holding the opt-in toggles.
     */
    override fun setContainerOptInVisibility(containerOptinVisible: Boolean ) {
        if( containerOptinVisible) {
            (view!!.findViewById<LinearLayout>(R.id.container_optint)!!).visibility = View.VISIBLE
        } else {
            (view!!.findViewById<LinearLayout>(R.id.container_optint)!!).visibility = View.GONE
        }
    }

    /**
     * The next two methods write the presenter's defaults into the phone code and country fields.
     */
    override fun setDefaultPhoneCountryCode( phoneCode: String ){
        view!!.findViewById<CustomTextInputLayout>(R.id.phonecode)!!.setText(phoneCode)
    }

    override fun setDefaultCountry( countryString: String ){
        view!!.findViewById<CustomTextInputLayout>(R.id.country)!!.setText(countryString)
    }

    /**
     * Uses a safe call, so a missing button is skipped rather than throwing.
     */
    override fun setDefaultNoValueThirdParty(){
        view!!.findViewById<RadioButton>(R.id.thirdPartyOptRbNo )?.isChecked = true
    }

    /**
     * YES and NO check the matching in-house button, and any other value leaves the selection as
     * it is. If the initializeView listener is already attached, this also reaches
     * presenter.onMarketingCheckedChange.
     */
    override fun setDefaultSettingSelectionMarketingOpt(setting: MarketingOptionsDefaultOptIn) {
        setting?.let {
            when( it ){
                MarketingOptionsDefaultOptIn.YES -> { view!!.findViewById<RadioButton>(R.id.marketingInOptRbYes )!!.isChecked = true}
                MarketingOptionsDefaultOptIn.NO ->  { view!!.findViewById<RadioButton>(R.id.marketingInOptRbNo )!!.isChecked = true}
                else -> {}
            }
        }
    }

    /**
     * Same mapping for the third-party buttons. No change listener is attached to that group here.
     */
    override fun setDefaultSettingSelectionThirdParty(setting: MarketingOptionsDefaultOptIn) {
        setting?.let {
            when( it ){
                MarketingOptionsDefaultOptIn.YES -> { view!!.findViewById<RadioButton>(R.id.thirdPartyOptRbYes )!!.isChecked = true}
                MarketingOptionsDefaultOptIn.NO -> { view!!.findViewById<RadioButton>(R.id.thirdPartyOptRbNo )!!.isChecked = true}
                else -> {}
            }
        }
    }

    /**
     * The phone info text shows only when visibility is true and the text is not blank. The text
     * is set in both cases.
     */
    override fun showBloctelText(visibility: Boolean, text: String): Unit {
        view!!.findViewById<EJTextView>(R.id.phoneInfoText)?.visibility =
            if (visibility && text.isNotBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        view!!.findViewById<EJTextView>(R.id.phoneInfoText)?.setText(text)
    }

}
