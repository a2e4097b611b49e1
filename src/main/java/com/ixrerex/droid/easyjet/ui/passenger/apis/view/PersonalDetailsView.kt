/*
 * Provides a form view that collects a passenger's travel document details (document type and
 * number, nationality, country of issue, birth date, gender and expiry date) and converts them to
 * and from ApisPersonalDetails. The layout is inflated once in init, and the host then configures
 * it by calling the setup methods: validators, option lists, document number filters and the
 * minimum expiry date. Option fields open a country picker or a list dialog, both gated by
 * onShowDialogsListener; each choice is written into its input and that field is revalidated at
 * once. validateAllFields reports per-field results, buildPersonalDetails reads the inputs back,
 * and setPersonalDetails refills them from saved data.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis.view

import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputEditText
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Location
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.databinding.ApisPersonalDetailsViewBinding
import com.ixrerex.droid.easyjet.domain.model.apis.ApisRulesData
import com.ixrerex.droid.easyjet.domain.model.validator.DateOfBirthValidationModel
import com.ixrerex.droid.easyjet.domain.model.validator.PersonalDetailsValidator
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisIntentData
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisPersonalDetails
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.InputValidator
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout
import com.ixrerex.droid.easyjet.widget.EJStyles
import com.ixrerex.droid.easyjet.ui.utils.EJUtils
import fk.CountryPickerDialog
import fk.CountryPickerItem
import com.ixrerex.droid.common.utils.UIUtils
import com.ixrerex.droid.easyjet.util.Logger
import ok.disableAutofill
import com.ixrerex.droid.easyjet.util.extension.getString
import ok.sanitize
import ok.textOf
import com.ixrerex.droid.easyjet.ui.passenger.apis.ApisUtils
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.confirmation.DocumentConfirmationDialog
import java.util.Date

class PersonalDetailsView : LinearLayout {
    private var viewBinding: ApisPersonalDetailsViewBinding? = null
    /**
     * Throws IllegalStateException when viewBinding is null; init assigns it, so it is non-null
     * once construction finishes.
     */
    private val binding get() = checkNotNull(viewBinding)
    /**
     * Stays null until setDocumentConfirmationEnabled runs; isDocumentConfirmed reports true while
     * it is null.
     */
    private var documentConfirmation: DocumentConfirmationDialog? = null

    /**
     * Generates the one-, two- and three-argument constructors that Java callers and XML inflation
     * use, with attrs defaulting to null and defStyle to 0.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    init {
        viewBinding = ApisPersonalDetailsViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The save checkbox starts unchecked; only setPersonalDetails turns it on.
        binding.saveApisDetails.isChecked = false
        binding.documentType.setTopPadding(0)
        binding.documentNumber.editText?.let { disableAutofill(it) }
        binding.saveApisDetails.typeface = UIUtils.getTypeface(EJStyles.FontType.REGULAR.getName())
    }

    /**
     * When set and it returns false, both dialog helpers return without showing anything. When it
     * is null, `null == false` is false, so dialogs always open.
     */
    private var onShowDialogsListener: (() -> Boolean)? = null

    /**
     * Follows the InputFilter contract: returning null keeps the inserted text unchanged, and
     * returning "" drops the whole inserted range. A paste of "AB-12" is rejected entirely because
     * of the '-', not reduced to "AB12". The dest, dstart and dend arguments are not used.
     */
    private fun filterLettersAndDigits(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        for (i in start until end) {
            if (!source[i].isLetterOrDigit()) {
                return ""
            }
        }
        return null
    }

    /**
     * Chooses the birth date error message and the three flags passed positionally to
     * DateOfBirthValidationModel. setupValidators later reads these as isInfant, isChild and
     * isAdult.
     */
    private fun dateOfBirthValidation(passengerType: PassengerType?, hasInfant: Boolean): DateOfBirthValidationModel {
        return when (passengerType) {
            PassengerType.ADULT -> {
                val errorMessage =
                    when (hasInfant) {
                        // Only the adult message depends on hasInfant, and hasInfant is also
                        // passed as the second constructor argument.
                        true ->
                            resources.getString(
                                R.string.apis_local_warning_adultWithInfantAge,
                            )

                        else ->
                            resources.getString(
                                R.string.apis_local_warning_adultAge,
                            )
                    }
                DateOfBirthValidationModel(errorMessage, hasInfant, false, true)
            }

            // All three child types share one model.
            PassengerType.CHILD, PassengerType.CHILD_BAND_A, PassengerType.CHILD_BAND_B -> {
                DateOfBirthValidationModel(
                    resources.getString(
                        R.string.apis_local_warning_childAge,
                    ),
                    false,
                    true,
                    false,
                )
            }

            PassengerType.INFANT -> {
                DateOfBirthValidationModel(
                    resources.getString(
                        R.string.apis_local_warning_infantAge,
                    ),
                    true,
                    false,
                    false,
                )
            }

            else -> {
                // A null or any unlisted passenger type falls back to the plain adult message and
                // flags.
                DateOfBirthValidationModel(
                    resources.getString(
                        R.string.apis_local_warning_adultAge,
                    ),
                    false,
                    false,
                    true,
                )
            }
        }
    }

    private fun showCountryPicker(
        headerTitle: String,
        countryList: List<Location.Country>,
        setSelectedCountry: (Location.Country) -> Unit,
    ) {
        if (onShowDialogsListener?.invoke() == false) return
        val countryPickerDialog: CountryPickerDialog = CountryPickerDialog.newInstance(headerTitle)
        // The searchKey is left empty, and the payload carries the Country so the click handler
        // can recover it.
        countryPickerDialog.setCountries(countries = countryList.map {
            CountryPickerItem(
                name = it.name,
                searchKey = "",
                payload = it
            )
        })
        // The suggested entries are derived from the same countryList, so they carry the same
        // Country payloads.
        val suggestedCountries = EJUtils.getSuggestedCountries(resources, countryList)
        countryPickerDialog.setSuggestedCountries(suggestedCountries.map {
            CountryPickerItem(
                name = it.name,
                searchKey = "",
                payload = it
            )
        })

        // The clicked position indexes the dialog adapter's items, and its payload is cast back to
        // Location.Country before the callback runs and the dialog closes.
        countryPickerDialog.setOnItemClickListener { _, _, position, _ ->
            setSelectedCountry(countryPickerDialog.adapter.items[position].payload as Location.Country)
            countryPickerDialog.dismiss()
        }
        // The picker needs a FragmentActivity's fragment manager; with any other context the click
        // does nothing visible.
        if (context is FragmentActivity) {
            countryPickerDialog.show((context as FragmentActivity).supportFragmentManager, "")
        }
    }

    private fun showItemDialog(title: String, itemList: List<String>, setSelectedItem: (String) -> Unit) {
        if (onShowDialogsListener?.invoke() == false) return
        val alertDialog = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
        alertDialog.setTitle(title)
        // `which` is the index into itemList, so the callback receives the exact string that was
        // shown.
        alertDialog.setItems(itemList.toTypedArray()) { dialog, which ->
            setSelectedItem(itemList[which])
            dialog.dismiss()
        }
        alertDialog.show()
    }

    private fun setupCountryInput(
        viewInput: TextInputEditText,
        headerTitle: String,
        countryList: List<Location.Country>,
        setSelectedCountry: (Location.Country) -> Unit,
    ) {
        // The country list is captured when this is called, and a later call replaces the listener
        // with a new list.
        viewInput.setOnClickListener {
            showCountryPicker(headerTitle, countryList, setSelectedCountry)
        }
    }

    fun setOnShowDialogsListener(listener: () -> Boolean) {
        onShowDialogsListener = listener
    }

    /**
     * Toggles the seven input layouts only; the save checkbox and the privacy info button keep
     * their state.
     */
    fun setViewEnabled(enable: Boolean) {
        binding.apply {
            documentType.isEnabled = enable
            documentNumber.isEnabled = enable
            nationality.isEnabled = enable
            countryOfIssue.isEnabled = enable
            dateOfBirth.isEnabled = enable
            gender.isEnabled = enable
            expiryDate.isEnabled = enable
        }
    }

    /**
     * Gives each field an ordered list of validators whose lambdas read the binding at validation
     * time, so they check the current text rather than the text at setup. A new
     * PersonalDetailsValidator is built from apisRules on each check. The missing-value check
     * comes first, so empty input shows the generic missing error.
     */
    fun setupValidators(passengerType: PassengerType?, hasInfant: Boolean, apisRules: ApisRulesData) {
        binding.documentNumber.setupValidation(
            listOf(
                InputValidator(resources.getString(R.string.error_generic_missing)) { _, _ ->
                    binding.documentNumber.textOf()
                        .isNullOrEmpty().not()
                },
                InputValidator(resources.getString(R.string.apis_local_warning_docNumberCount)) { _, _ ->
                    PersonalDetailsValidator(apisRules)
                        .isDocumentNumberValid(binding.documentNumber.textOf())
                },
            )
        )

        binding.expiryDate.setupValidation(
            listOf(
                InputValidator(resources.getString(R.string.error_generic_missing)) { _, _ ->
                    binding.expiryDate.textOf().isNullOrEmpty().not()
                },
                InputValidator(resources.getString(R.string.apis_local_warning_DateFormat)) { _, _ ->
                    binding.expiryDateInput.length() == 10 && binding.expiryDateInput.getDate() != null
                },
                InputValidator(resources.getString(R.string.apis_local_warning_expiryDate1)) { _, _ ->
                    PersonalDetailsValidator(apisRules)
                        .isDocumentExpired(binding.expiryDateInput.getDate())
                },
            )
        )

        // Computed once at setup, so a change of passenger type or infant status needs another
        // setupValidators call before the new birth date rules and message apply.
        val passengerValidationModel = dateOfBirthValidation(passengerType, hasInfant)
        binding.dateOfBirth.setupValidation(
            listOf(
                InputValidator(resources.getString(R.string.error_generic_missing)) { _, _ ->
                    binding.dateOfBirth.textOf().isNullOrEmpty().not()
                },
                InputValidator(resources.getString(R.string.apis_local_warning_DateFormat)) { _, _ ->
                    binding.dateOfBirthInput.length() == 10 && binding.dateOfBirthInput.getDate() != null
                },
                InputValidator(passengerValidationModel.message) { _, _ ->
                    PersonalDetailsValidator(apisRules).isBirthDateValid(
                        binding.dateOfBirthInput.getDate(),
                        passengerValidationModel.isInfant,
                        passengerValidationModel.isChild,
                        passengerValidationModel.isAdult
                    )
                },
            )
        )

        binding.documentType.setupValidation(
            listOf(
                InputValidator(resources.getString(R.string.error_generic_missing)) { _, _ ->
                    binding.documentType.textOf().isNullOrEmpty().not()
                },
            )
        )

        binding.nationality.setupValidation(
            listOf(
                InputValidator(resources.getString(R.string.error_generic_missing)) { _, _ ->
                    binding.nationality.textOf().isNullOrEmpty().not()
                },
            )
        )

        binding.countryOfIssue.setupValidation(
            listOf(
                InputValidator(resources.getString(R.string.error_generic_missing)) { _, _ ->
                    binding.countryOfIssue.textOf().isNullOrEmpty().not()
                },
            )
        )

        binding.gender.setupValidation(
            listOf(
                InputValidator(resources.getString(R.string.error_generic_missing)) { _, _ ->
                    binding.gender.textOf().isNullOrEmpty().not()
                },
            )
        )

        // Only ADULT gets the adult save text; every other type, including null, gets the child
        // text.
        binding.saveApisDisclaimerText.text = when (passengerType) {
            PassengerType.ADULT -> {
                resources.getString(R.string.apis_form_savedocument_adult)
            }
            else ->
                resources.getString(R.string.apis_form_savedocument_child)
        }
    }

    /**
     * Replaces any filters already on the input. Android runs them in array order: with
     * maxCharLength 9, a tenth character is cut by the length filter, any non letter-or-digit
     * insertion is dropped, and "ab1" is stored as "AB1".
     */
    fun setupDocumentNumber(maxCharLength: Int) {
        val filterLength = InputFilter.LengthFilter(maxCharLength)
        val filterInvalidChars = InputFilter { source, start, end, dest, dstart, dend ->
            filterLettersAndDigits(
                source,
                start,
                end,
                dest,
                dstart,
                dend,
            )
        }
        binding.documentNumberInput.filters = arrayOf(filterLength, filterInvalidChars, InputFilter.AllCaps())
    }

    fun setupExpiryDate(minDate: Date) {
        binding.expiryDateInput.minDate = minDate
    }

    /**
     * Validates all seven fields in a fixed order without stopping at the first failure, so every
     * invalid field gets its error. The pairs let the caller find, for example, the first failing
     * layout.
     */
    fun validateAllFields(): ArrayList<Pair<Boolean, CustomTextInputLayout>> {
        val fieldList = ArrayList<Pair<Boolean, CustomTextInputLayout>>()
        val listInputs = listOf<CustomTextInputLayout>(
            binding.documentType,
            binding.documentNumber,
            binding.nationality,
            binding.countryOfIssue,
            binding.dateOfBirth,
            binding.gender,
            binding.expiryDate
        )
        listInputs.forEach { inputView ->
            fieldList.add(inputView.validate(false) to inputView)
        }
        return fieldList
    }

    fun setCountryOfIssueOptions(countryList: List<Location.Country>) {
        setupCountryInput(
            viewInput = binding.countryOfIssueInput,
            headerTitle = getString(R.string.apis_form_issueCountry),
            countryList = countryList,
            setSelectedCountry = {
                binding.countryOfIssueInput.setValueAndText(it, it.name)
                binding.countryOfIssue.validate(false)
            }
        )
    }

    fun setDocumentTypeOptions(options: List<String>) {
        // Each call replaces the click listener, so the options list in use is the one from the
        // latest call.
        binding.documentTypeInput.setOnClickListener {
            showItemDialog(resources.getString(R.string.apis_form_documentType), options) {
                binding.documentTypeInput.setValue(it)
                binding.documentType.validate(false)
            }
        }
    }

    fun setDocumentGenderOptions(options: List<String>) {
        binding.genderInput.setOnClickListener {
            showItemDialog(resources.getString(R.string.apis_form_gender), options) {
                binding.genderInput.setValue(it)
                binding.gender.validate(false)
            }
        }
    }

    fun setNationalityOptions(countryList: List<Location.Country>) {
        setupCountryInput(
            viewInput = binding.nationalityInput,
            headerTitle = getString(R.string.apis_form_nationality),
            countryList = countryList,
            setSelectedCountry = { country ->
                binding.nationalityInput.setValueAndText(country, country.name)
                binding.nationality.validate(false)

                if (binding.countryOfIssueInput.getString().isNullOrEmpty()) {
                    binding.countryOfIssueInput.setValueAndText(country, country.name)
                    binding.countryOfIssue.validate(false)
                }
            }
        )
    }

    fun focusDocumentNumber() {
        // Posting defers the focus request to the view's message queue. The focus accessibility
        // event is sent right after focus is requested.
        binding.documentNumberInput.post {
            binding.documentNumberInput.requestFocus()
            binding.documentNumberInput.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /**
     * An unconfigured confirmation never blocks the caller.
     */
    fun isDocumentConfirmed(): Boolean = documentConfirmation?.isConfirmedOrInvalid ?: true

    fun setPrivacyInfoClickListener(clickListener: () -> Unit) {
        binding.infoBtnPrivacy.setOnClickListener { clickListener() }
    }

    /**
     * Creates the confirmation dialog, which reads the current document number on demand and
     * returns focus to that field when dismissed. Calling this again replaces the dialog and wraps
     * the already wrapped listener once more.
     */
    fun setDocumentConfirmationEnabled(showingConfirmationCondition: () -> Boolean) {
        documentConfirmation = DocumentConfirmationDialog(
            context,
            getNumberFromApis = { binding.documentNumber.textOf().orEmpty() },
            showingConfirmationCondition,
            onDismissListener = { focusDocumentNumber() },
        )

        // Keeps the existing focus listener and checks the document number once the field loses focus
        val previousListener = binding.documentNumber.editText?.onFocusChangeListener
        binding.documentNumber.editText?.setOnFocusChangeListener { view, focused ->
            previousListener?.onFocusChange(view, focused)
            // Only losing focus triggers the check, passing the current number and the result of
            // revalidating the field.
            if (!focused) {
                documentConfirmation?.showConfirmationIfNeeded(
                    binding.documentNumber.textOf().orEmpty(),
                    binding.documentNumber.validate(false)
                )
            }
        }
    }

    /**
     * Text inputs for document type and gender are mapped back to keys through
     * ApisUtils.getLocalisedKey using the lists in apisRules. Nationality and country of issue
     * come from the stored values cast to Location.Country?, and either date may be null if its
     * input holds no parsable date.
     */
    fun buildPersonalDetails(
        pnr: String?,
        passengerId: String?,
        passenger: Passenger,
        intentData: ApisIntentData,
    ): ApisPersonalDetails {
        val personalDetails = ApisPersonalDetails(
            pnr = pnr,
            passengerId = passengerId,
            saveForFutureUse = binding.saveApisDetails.isChecked,
            firstName = passenger.firstName,
            lastName = passenger.lastName,
            documentNumber = binding.documentNumberInput.getString(),
            documentType = ApisUtils.getLocalisedKey(
                context,
                binding.documentTypeInput.getString(),
                intentData.apisRules?.documentTypes
            ),
            nationality = binding.nationalityInput.getValue() as Location.Country?,
            countryOfIssue = binding.countryOfIssueInput.getValue() as Location.Country?,
            gender = ApisUtils.getLocalisedKey(
                context,
                binding.genderInput.getString(),
                intentData.apisRules?.genders
            ),
            birthDate = binding.dateOfBirthInput.getDate(),
            expiryDate = binding.expiryDateInput.getDate()
        )

        // The passenger type is copied only when paxType is non-null.
        passenger.paxType?.let { personalDetails.setPassengerType(it) }
        return personalDetails
    }

    fun hideSaveDisclaimer() {
        // Hides both the disclaimer and its text so no gap is left in the layout.
        binding.saveApisDisclaimer.visibility = View.GONE
        binding.saveApisDisclaimerText.visibility = View.GONE
    }

    fun setPassengerName(name: String) {
        // The name passes through sanitize before display.
        binding.passengerName.text = name.sanitize()
    }

    /**
     * Reverses buildPersonalDetails: stored keys are turned back into display strings with
     * ApisUtils.getResourceString. When a resource is not found, that field is left blank and the
     * error is logged, and the remaining fields are still filled.
     */
    fun setPersonalDetails(personalDetails: ApisPersonalDetails) {
        binding.apply {
            documentNumberInput.setText(personalDetails.documentNumber)
            try {
                documentTypeInput.setText(ApisUtils.getResourceString(context, personalDetails.documentType))
            } catch (e: Resources.NotFoundException) {
                documentTypeInput.setText("")
                Logger.logError("Exception for string ${personalDetails.documentType}", e)
            }
            // A null country stores "" as the value and shows empty text.
            nationalityInput.setValueAndText(
                personalDetails.nationality ?: "",
                personalDetails.nationality?.name ?: ""
            )
            countryOfIssueInput.setValueAndText(
                personalDetails.countryOfIssue ?: "",
                personalDetails.countryOfIssue?.name ?: ""
            )
            dateOfBirthInput.setDate(personalDetails.birthDate)
            try {
                genderInput.setText(ApisUtils.getResourceString(context, "${personalDetails.gender}"))
            } catch (e: Resources.NotFoundException) {
                genderInput.setText("")
                Logger.logError("Exception for string ${personalDetails.gender}", e)
            }
            expiryDateInput.setDate(personalDetails.expiryDate)
            // Loading details always checks the save box, unlike init, which clears it.
            saveApisDetails.isChecked = true
        }
    }
}
