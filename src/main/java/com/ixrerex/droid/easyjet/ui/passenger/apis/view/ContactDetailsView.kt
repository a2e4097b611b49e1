/*
 * Builds the passenger contact-details form (email, phone country code and phone number) as a
 * LinearLayout, fills it from an ApisContactDetails in setupForm and reads it back through
 * apisContactDetails. setupForm must run first: it sets the lateinit contactDetails that the
 * getter, the yes/no toggle handler and validatedInputs all read, and it attaches the field
 * validators. When the toggle is shown, its choice decides whether this passenger reuses the lead
 * passenger's details, which in turn decides whether validatedInputs checks any field. Tapping the
 * country-code field opens a picker wired by setCountryCode, and that picker can be vetoed by the
 * condition from setOnShowDialogsListener.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis.view

import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.FragmentActivity
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.cms.BloctelInformation
import com.ixrerex.droid.easyjet.data.model.countrycodes.Country
import com.ixrerex.droid.easyjet.databinding.ApisPersonalContactDetailsViewBinding
import com.ixrerex.droid.easyjet.domain.model.Language
import com.ixrerex.droid.easyjet.domain.model.validator.ContactDetailsValidator
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisContactDetails
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.InputValidator
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout
import com.ixrerex.droid.easyjet.util.extension.boldSubstring
import androidx.core.widget.doAfterTextChanged
import com.ixrerex.droid.easyjet.util.extension.addSpaceBetweenLetters
import com.ixrerex.droid.easyjet.ui.utils.CustomSpeakOverAccessibility
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.show
import extensions.textOf
import com.ixrerex.cmsandroid.Cms
import fk.CountryPickerDialog
import fk.CountryPickerItem
import com.ixrerex.droid.common.utils.UIUtils

class ContactDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view;
     * nothing shown here clears it, so the non-null assertion in binding holds.
     */
    private var _binding: ApisPersonalContactDetailsViewBinding? = ApisPersonalContactDetailsViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    val binding: ApisPersonalContactDetailsViewBinding
        get() = _binding!!

    /**
     * Reading this before setupForm throws UninitializedPropertyAccessException, and that includes
     * taps on the toggle and calls to apisContactDetails or validatedInputs.
     */
    lateinit var contactDetails: ApisContactDetails
    var accessibility: EJAccessibilityUtils = EJAccessibilityUtils(context)
    /**
     * While null, every tap opens the picker; once set, the lambda is asked on each tap and a
     * false result cancels it.
     */
    private var showDialogsCondition: (() -> Boolean)? = null

    /**
     * Builds a new object on each read, combining the flags stored by setupForm and the toggle
     * with the current text of the phone and email inputs.
     */
    val apisContactDetails: ApisContactDetails
        get() {
            val needValidate = contactDetails.isToggleOptionVisible
            val willUseLeadPassengerDetails = contactDetails.willUseLeadPassengerDetails
            val isImportedBookingAndUserNotLoggin = contactDetails.isImportedBookingAndUserNotLoggin
            // The country-code field must already hold a Country value, put there by the picker or
            // by setupForm, because the non-null cast fails otherwise.
            val phoneCountryCode = binding.phoneCountryCodeInput.getValue() as Country
            // A null name becomes an empty string in the result.
            val leadPassengerName: String? = contactDetails.leadPassengerName
            val phoneNumber = binding.phoneNumberInput.getString()
            val emailInput = binding.emailInput.getString()

            return ApisContactDetails(
                needValidate,
                willUseLeadPassengerDetails,
                isImportedBookingAndUserNotLoggin,
                phoneCountryCode,
                leadPassengerName.orEmpty(),
                phoneNumber,
                emailInput
            )
        }

    val emailInputText: String
        get() = binding.emailInput.text.toString()

    val phoneNumberInputText: String
        get() = binding.phoneNumberInput.text.toString()

    fun showConfirmText() {
        binding.contactsConfirmText.show()
    }

    fun setConfirmClickListener(clickListener: () -> Unit) {
        binding.infoButton.setOnClickListener { clickListener() }
    }

    private fun showCountryCodePicker(
        listCountryCodes: List<Country>?,
        setSelectedCountryCode: (Country) -> Unit,
    ) {
        // Returns before any dialog is created when the condition says no.
        showDialogsCondition?.let { if (!it()) return }
        val countryCodePicker =
            CountryPickerDialog.newInstance(getString(R.string.capture_contactdetails_form_field1))
        // The list passed to setCountryCode must be non-null by the time the field is tapped,
        // since the assertion throws on null.
        val list = listCountryCodes
            ?.map { CountryPickerItem(it.countryName, it.dialCode, it) }!!
        countryCodePicker.setCountries(list)
        // The click index points into the dialog adapter's items, and each item's payload is the
        // Country it was built from, so the selection maps back to the caller's object.
        countryCodePicker.setOnItemClickListener { _, _, i, _ ->
            val item = countryCodePicker.adapter.items[i] as CountryPickerItem
            setSelectedCountryCode(item.payload as Country)
            countryCodePicker.dismiss()
        }
        // The view's context must be a FragmentActivity for this cast to succeed and supply the
        // fragment manager.
        countryCodePicker.show((context as FragmentActivity).supportFragmentManager, "")
    }

    private fun onCountryCodeClicked(list: List<Country>?, view: View) {
        // The field shows the dial code with the country name in brackets; a dial code of "+44"
        // and a name of "United Kingdom" give "+44 (United Kingdom)".
        showCountryCodePicker(list) { country: Country ->
            binding.phoneCountryCodeInput.setValueAndText(
                country, "${country.dialCode} (${country.countryName})"
            )
        }
    }

    /**
     * The listener keeps the list passed here, and a later call replaces both the listener and the
     * list.
     */
    fun setCountryCode(countryCodes: List<Country>?) {
        binding.phoneCountryCodeInput.setOnClickListener {
            onCountryCodeClicked(countryCodes, it)
        }
    }

    /**
     * Leaves phoneInformation untouched when the CMS has no BloctelInformation or no link for the
     * app's language code; otherwise the view is shown only if the link is enabled and has a
     * non-blank title.
     */
    private fun updateLinkText() {
        val bloctelInformation = Cms.getInstance().get(BloctelInformation::class.java)
        if (bloctelInformation != null) {
            val locale = Language.map(MainApplication.getInstance().lowerPackageName).code
            val linkByLocale = bloctelInformation.getLinkByLocale(locale)
            linkByLocale?.let {
                binding.phoneInformation.apply {
                    visibility = if (it.enabled && !it.title.isNullOrBlank()) View.VISIBLE else View.GONE
                    text = it.title ?: ""
                }
            }
        }
    }

    /**
     * The listener is attached before check(selectYes), so the initial check already runs
     * onLeadPassengerOptionChanged, which hides saveContactLayout and sets the flag. With no
     * toggle, saveContactLayout is simply shown.
     */
    private fun setupToogleOptions(isVisible: Boolean) {
        if (isVisible) {
            binding.contactDetailsYesNoSwitch.setOnCheckedChangeListener { radioGroup: RadioGroup,
                                                                           id ->
                onLeadPassengerOptionChanged(radioGroup, id)
            }
            binding.selectSaveLayout.visibility = View.VISIBLE
            binding.contactDetailsYesNoSwitch.check(R.id.selectYes)
            this.contactDetails.willUseLeadPassengerDetails = true
        } else {
            binding.saveContactLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Chooses by the checked button's position in the group rather than by its id: position 0
     * means "use lead passenger details", and any other position means own details with the save
     * option shown.
     */
    private fun onLeadPassengerOptionChanged(group: RadioGroup?, id: Int) {
        if (binding.contactDetailsYesNoSwitch.indexOfChild(
                findViewById(id)!!
            ) == 0
        ) {
            binding.contactDetailsYesNoSwitch.check(R.id.selectYes)
            binding.saveContactLayout.visibility = GONE
            contactDetails.willUseLeadPassengerDetails = true
        } else {
            binding.contactDetailsYesNoSwitch.check(R.id.selectNo)
            binding.saveContactLayout.visibility = VISIBLE
            contactDetails.willUseLeadPassengerDetails = false
        }
    }

    /**
     * The name is put into the formatted label and then that same substring is made bold; the
     * detail message uses the same name.
     */
    private fun bindLeadPassengerText(apisPersonalContactDetails: ApisContactDetails) {
        val name = apisPersonalContactDetails.leadPassengerName
        val labelRes = resources.getString(R.string.capture_contactdetails_form_useleadpax_option)
        val labelText = String.format(labelRes, name)
        binding.useDetailsText.text = labelText.boldSubstring(name)
        binding.useLeadsDetailsMessage.text =
            context.getString(R.string.capture_contactdetails_form_useleadpax_detail_option, name)

        // Option toggle set text
        UIUtils.setText(binding.contactDetailsYesNoSwitch, R.id.toggle_left, R.string.dialogue_yes)
        UIUtils.setText(binding.contactDetailsYesNoSwitch, R.id.toggle_right, R.string.dialogue_no)
    }

    /**
     * Each field gets an empty check first and then a format check where one applies. The lambdas
     * read the text through textOf on the outer CustomTextInputLayout and ignore their own
     * arguments.
     */
    private fun setupValidators() {

        val emailEmptyInputValidator = InputValidator(
            resources.getString(R.string.error_generic_missing)
        ) { _, _ ->
            textOf(binding.email).isNotEmpty()
        }

        val emailValidInputValidator = InputValidator(
            resources.getString(R.string.capture_contactdetails_field3_popup_body)
        ) { _, _ ->
            ContactDetailsValidator.isValidEmail(textOf(binding.email))
        }
        binding.email.setupValidation(
            listOf(
                emailEmptyInputValidator,
                emailValidInputValidator
            )
        )

        binding.phoneCountryCode.setupValidation(
            listOf(
                InputValidator(
                    resources.getString(R.string.error_generic_missing)
                ) { _, _ ->
                    textOf(binding.phoneCountryCode).isNotEmpty()
                }
            )
        )

        binding.phoneNumber
            .setupValidation(
                listOf(
                    InputValidator(
                        resources.getString(R.string.error_generic_missing)
                    ) { _, _ ->
                        textOf(binding.phoneNumber).isNotEmpty()
                    },
                    InputValidator(
                        resources.getString(R.string.capture_contactdetails_field2_popup_body)
                    ) { _, _ ->
                        ContactDetailsValidator.isValidPhoneNumber(
                            textOf(binding.phoneNumber)
                        )
                    }
                )
            )
    }

    // Contact fields are only validated when they are filled in for this passenger
    fun validatedInputs(
        isAdultPassenger: Boolean,
        isLeadPassenger: Boolean
    ): ArrayList<Pair<Boolean, CustomTextInputLayout>> {
        // Each pair links a validation result to its layout, so the caller can tell which field
        // failed.
        val mutableList = ArrayList<Pair<Boolean, CustomTextInputLayout>>()
        // Only an adult who is the lead passenger, or who chose not to reuse the lead's details,
        // is checked. An adult non-lead with the reuse flag set gets an empty list, and a
        // non-adult always gets an empty list.
        if (isAdultPassenger && (isLeadPassenger || !contactDetails.willUseLeadPassengerDetails)) {
            val viewsToValidate: ArrayList<CustomTextInputLayout> =
                arrayListOf(binding.email, binding.phoneCountryCode, binding.phoneNumber)
            for (inputLayout: CustomTextInputLayout in viewsToValidate) {
                mutableList.add(inputLayout.validate(false) to inputLayout)
            }
        }
        return mutableList
    }

    /**
     * Replaces any earlier condition, and it only affects the country-code picker.
     */
    fun setOnShowDialogsListener(listener: () -> Boolean) {
        showDialogsCondition = listener
    }

    fun enableEmailFocus() {
        binding.emailInput.isFocusableInTouchMode = true
    }

    fun enablePhoneNumberFocus() {
        binding.phoneNumberInput.isFocusableInTouchMode = true
    }

    /**
     * contactDetails is assigned first because setupToogleOptions writes the reuse flag into it
     * and the toggle listener reads it.
     */
    fun setupForm(apis: ApisContactDetails) {
        this.contactDetails = apis
        setupValidators()
        if (apis.isToggleOptionVisible == true) {
            setupToogleOptions(true)
            bindLeadPassengerText(apis)
        } else {
            setupToogleOptions(false)
        }
        binding.phoneNumberInput.setText(apis.phoneNumber)
        binding.emailInput.setText(apis.email)
        val country = apis.country
        // With no country, the code field stays as it is, and apisContactDetails then needs a pick
        // before it can be read.
        if (country != null) {
            binding.phoneCountryCodeInput.setValueAndText(
                country,
                "${country.dialCode} (${country.countryName})"
            )
        }
        // The accessibility check happens only once, here. The delegate starts with the initial
        // number spaced out letter by letter and is replaced with the current text after every
        // edit, so the spoken number follows the field.
        if (accessibility.isEnabled()) {
            ViewCompat.setAccessibilityDelegate(
                binding.phoneNumberInput,
                CustomSpeakOverAccessibility(
                    R.string.capture_contactdetails_form_field2, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, addSpaceBetweenLetters(apis.phoneNumber ?: "", false)
                )
            )
            binding.phoneNumberInput.doAfterTextChanged {
                ViewCompat.setAccessibilityDelegate(
                    binding.phoneNumberInput,
                    CustomSpeakOverAccessibility(
                        R.string.capture_contactdetails_form_field2, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, addSpaceBetweenLetters(it.toString(), false)
                    )
                )
            }
        }
        // Runs last, so the CMS link text is applied after the form values are set.
        updateLinkText()
    }
}
