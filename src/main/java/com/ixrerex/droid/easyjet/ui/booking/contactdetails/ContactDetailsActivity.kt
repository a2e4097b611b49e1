/*
 * Collects one passenger's email address and phone number and hands them back to the activity that
 * started this screen. onCreate reads an ApisIntentData extra. It wires the presenter, toolbar,
 * form and submit button only when both the pnr and the passenger's originalIdentification are
 * non-empty; otherwise it shows an error toast and finishes. The form is prefilled through
 * DocumentLabels from three sources: details cached per pnr, the signed-in profile's country, and
 * the app locale. On submit the fields are validated, the values are saved through the presenter,
 * and they are returned as a result extra before the activity finishes.
 */
package com.ixrerex.droid.easyjet.ui.booking.contactdetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache
import com.ixrerex.droid.easyjet.data.local.manager.CountryManager
import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.data.model.countrycodes.Country
import com.ixrerex.droid.easyjet.data.model.countrycodes.CountryCodeRestObject
import com.ixrerex.droid.easyjet.data.model.user.CapturedContactDetails
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.databinding.ActivityContactDetailsBinding
import com.ixrerex.droid.easyjet.domain.model.ContactDetails
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisContactDetails
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisIntentData
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout
import logging.Logger
import analytics.ScreenViewEvent
import util.AccessibilityUtils
import util.ViewUtils
import presenter.ContactDetailsPresenter
import presenter.ContactDetailsPresenterImpl
import locator.ServiceLocator
import helper.DocumentLabels
import javax.inject.Inject

class ContactDetailsActivity : BaseActivity() {
    /**
     * Built in setupForm from the intent, the profile and the cache; while it is null the form
     * view is not prefilled.
     */
    private var apisContactDetails: ApisContactDetails? = null

    @Inject
    lateinit var userService: EJUserService

    /**
     * Assigned only in the submit handler, and returnContactDetailsResult reads it, so it must be
     * set before submitContactDetails runs.
     */
    private lateinit var passengerContactDetails: ContactDetails
    private var apisIntentData: ApisIntentData? = null
    private lateinit var contactDetailsCache: ContactDetailsCache
    private lateinit var contactDetailsPresenter: ContactDetailsPresenter
    private lateinit var binding: ActivityContactDetailsBinding
    /**
     * Replaced by filterCountries with the list held by the CountryCodeRestObject, so both refer
     * to the same list object.
     */
    private var countries = mutableListOf<Country>()

    private fun setupToolbar() {
        title = getString(R.string.capture_contactdetails_form_title)
        binding.toolbarLayout.toolbarTitle.text = getString(R.string.capture_contactdetails_form_title)
        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.action_bar_back_arrow)
        binding.toolbarLayout.toolbar.navigationContentDescription = getString(R.string.common_back)
        binding.toolbarLayout.toolbar.isFocusableInTouchMode = true
        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.action_bar_back_arrow)
        // The keyboard is hidden first so it does not stay over the confirmation dialog.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            ViewUtils.hideKeyboard(it)
            showBackConfirmDialog()
        }
    }

    private fun setupForm() {
        // Requires a CountryCodeRestObject to be registered with the ServiceLocator before this
        // screen opens.
        val ejcountries =
            ServiceLocator.getInstance().get(CountryCodeRestObject::class.java)

        val countries = filterCountries(ejcountries)

        // The cache is looked up only when leadPassengerId is non-null, and that id is used as the
        // last-name key; the pnr non-null assertion relies on the check already made in onCreate.
        val capturedContactDetails = apisIntentData?.leadPassengerId?.let {
            val pnr = apisIntentData?.pnr!!
            val lastName = it
            contactDetailsCache.getContactDetail(pnr, lastName)
        }

        val profile = userService.authProfile
        val profilePO = profile?.profile?.contact?.country

        // The country code passed on falls back from the profile's contact country to the locale.
        // For example, a profile with no contact country on an en_GB locale gives "GB".
        apisContactDetails = DocumentLabels.getPassengerContactDetails(
            apisIntentData,
            DocumentLabels.getContactDetails(
                apisIntentData?.capturedContactDetails,
                profilePO,
                CountryManager(countries),
                profilePO?.code
                    ?: MainApplication.getInstance().appLocale.country
            ),
            capturedContactDetails, userService
        )

        binding.contactDetailsView.setCountryCode(countries)
        // The info icon opens a dialog whose only button dismisses it.
        binding.contactDetailsView.binding.infoIcon.setOnClickListener { view ->
            val builder = AlertDialog.Builder(
                this@ContactDetailsActivity,
                R.style.AppCompatAlertDialogStyle
            )
            builder.setMessage(R.string.capture_contactdetails_popup_body)
                .setPositiveButton(R.string.dialogue_ok) { dialog, _ -> dialog.dismiss() }
                .create().show()
        }
        apisContactDetails?.let { binding.contactDetailsView.setupForm(it) }
    }

    private fun enableFocusableFields() {
        binding.contactDetailsView.binding.emailInput.isFocusableInTouchMode = true
        binding.contactDetailsView.binding.phoneNumberInput.isFocusableInTouchMode = true
    }

    private fun setupSubmitButton() {
        binding.submitButton.setOnClickListener {
            hideKeyboard()
            // A null result means every field passed validation; otherwise the first invalid field
            // already has focus and nothing is submitted.
            if (focusFirstInvalidField() == null) {
                // Only adult passengers contribute the form's details. For other types this is
                // null, so the ISO country code becomes "" and the match check receives null.
                val passengerDetailsView =
                    if (PassengerType.ADULT == apisIntentData?.passenger?.paxType) {
                        binding.contactDetailsView.apisContactDetails
                    } else {
                        null
                    }
                // Starts from any details already captured in the intent, then overwrites the
                // email, country and phone with the current form values.
                val contactDetails = ContactDetails.parse(apisIntentData?.capturedContactDetails)
                contactDetails.setWillUseLeadPassengerDetails(
                    DocumentLabels.areEmailAndNumberValidAndMatch(
                        apisIntentData?.passenger?.paxType,
                        passengerDetailsView
                    )
                )
                contactDetails.setEmail(binding.contactDetailsView.binding.emailInput.text.toString())
                contactDetails.setCountryIsoCode(passengerDetailsView?.country?.getISOCountryCode() ?: "")
                contactDetails.setPhoneNumber(binding.contactDetailsView.binding.phoneNumberInput.text.toString())
                // A copy is kept for the result extra, while the original object goes to the
                // presenter.
                passengerContactDetails = ContactDetails(contactDetails)
                submitContactDetails(contactDetails)
            }
        }
    }

    /**
     * Saving happens before the result is returned, and returning the result finishes the
     * activity.
     */
    fun submitContactDetails(contactDetails: CapturedContactDetails) {
        contactDetailsPresenter.saveContactDetails(contactDetails)
        returnContactDetailsResult()
    }

    /**
     * Super is not called, so the activity closes only when the user chooses Yes in the dialog.
     */
    override fun onBackPressed() {
        showBackConfirmDialog()
    }

    private fun showBackConfirmDialog() {
        android.app.AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setMessage(R.string.apis_form_back_option)
            .setPositiveButton(R.string.apis_form_back_option_Yes) { _, _ -> finish() }
            .setNegativeButton(R.string.apis_form_back_option_No) { dialog, _ -> dialog?.dismiss() }
            .create()
            .show()
    }

    /**
     * Callers read the details under the key "capturedContactDetails" with RESULT_OK.
     */
    private fun returnContactDetailsResult() {
        val resultIntent = Intent()
        resultIntent.putExtra("capturedContactDetails", passengerContactDetails)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Takes the (valid, layout) pairs in the order validateFields returns them and picks the first
     * pair flagged false. For example, [(true, email), (false, phone)] clears the current focus,
     * makes the phone layout focusable and requests focus on it, then returns that pair.
     */
    private fun focusFirstInvalidField(): Pair<Boolean, CustomTextInputLayout>? {
        val allFocusViews = mutableListOf<Pair<Boolean, CustomTextInputLayout>>()
        allFocusViews.addAll(binding.contactDetailsView.validateFields(
            apisIntentData?.passenger?.paxType === PassengerType.ADULT,
            DocumentLabels.isLeadPassenger(apisIntentData?.passenger, apisIntentData)
        ))

        val result = allFocusViews.firstOrNull { !it.first }
        result?.let {
            currentFocus?.clearFocus()
            it.second.isFocusableInTouchMode = true
            it.second.isFocusable = true
            it.second.requestFocus()
        }
        return result
    }

    /**
     * Does nothing when no view has focus.
     */
    private fun hideKeyboard() {
        currentFocus?.let { ViewUtils.hideKeyboard(it) }
        currentFocus?.clearFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccessibilityUtils.setup(this)
        binding = ActivityContactDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cache must exist before the presenter and setupForm use it, and readIntentData must
        // run before the pnr check.
        contactDetailsCache = ContactDetailsCache(this)
        readIntentData()
        // An empty pnr such as "" counts the same as a missing one and leads to the error path.
        if (apisIntentData?.pnr.isNullOrEmpty() || apisIntentData?.passenger?.originalIdentification.isNullOrEmpty()) {
            showErrorAndFinish()
        } else {
            val pnr = apisIntentData?.pnr!!
            val lastName: String = apisIntentData?.passenger?.originalIdentification!!
            contactDetailsPresenter = ContactDetailsPresenterImpl(contactDetailsCache, pnr, lastName)
            setupToolbar()
            setupForm()
            enableFocusableFields()
            setupSubmitButton()
        }
    }

    override fun onResume() {
        super.onResume()
        // The post-booking screen name is tracked only when showRetreivableApis is exactly false
        // and isFromScreen is "MY_ITINERARY"; a null flag falls to the check-in name. The event is
        // tracked on every resume.
        if (apisIntentData?.showRetreivableApis == false && apisIntentData?.isFromScreen == "MY_ITINERARY") {
            ejAnalyticsManager.track(ScreenViewEvent("Post-Booking - Non Apis Passenger Contact Details", simpleClassName))
        } else {
            ejAnalyticsManager.track(ScreenViewEvent("Check-in - Non API Passenger Contact Details", simpleClassName))
        }
    }

    /**
     * No result is set here, so the caller receives Android's default RESULT_CANCELED.
     */
    fun showErrorAndFinish() {
        Logger.logException(Exception("PNR should not be null"))
        Toast.makeText(
            context(),
            getString(R.string.error_unknown),
            Toast.LENGTH_LONG
        ).show()
        finish()
    }

    // Removes countries without a dial code from the shared country list in place
    private fun filterCountries(result: CountryCodeRestObject): List<Country> {
        countries = result.countries
        val iterator = countries.iterator()
        // Removing through the iterator lets entries with a null or empty dialCode be dropped
        // during the loop without a ConcurrentModificationException.
        while (iterator.hasNext()) {
            val country = iterator.next()
            val countryDialCode = country.dialCode
            if (countryDialCode.isNullOrEmpty()) {
                iterator.remove()
            }
        }
        return countries
    }

    private fun readIntentData() {
        // The cast is to a non-null type, so a missing extra throws here rather than leaving
        // apisIntentData null.
        apisIntentData = intent.getSerializableExtra("individualContactDetails") as ApisIntentData
    }
}
