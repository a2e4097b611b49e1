/*
 * Runs the APIS "new details" page. onViewCreated reads the APIS data from the arguments and fills
 * the personal-details view, plus the infant's view and the contact view where they apply. The
 * document rules in that data drive each personal view's validators. Country lists come from the
 * hosting ApisActivity's presenter. On submit, every shown field is validated and each typed
 * document number must be confirmed. Then personal, infant and contact details are built from the
 * views and passed to the presenter's saveApisData with the contact-details cache.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache
import com.ixrerex.droid.easyjet.data.local.manager.CountryManager
import com.ixrerex.droid.easyjet.data.mapper.ApisMapper
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.data.model.cms.PrivacyPolicyResponse
import com.ixrerex.droid.easyjet.data.remote.CountryCodeServiceImpl
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.databinding.ApisNewDetailsFormFragmentBinding
import com.ixrerex.droid.easyjet.domain.model.ContactDetails
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.passenger.apis.ApisContract
import com.ixrerex.droid.easyjet.ui.passenger.apis.ApisUtils
import com.ixrerex.droid.easyjet.ui.passenger.apis.getFullName
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisIntentData
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The APIS screen's "new details" page: the passenger (and an infant travelling on their lap) type in
 * their travel document, an adult their contact details, and submitting sends them through the
 * screen's presenter, as the saved-details page does with a saved document.
 */
class ApisDetailsFragment : DaggerFragment() {

    /**
     * Gives the profile's contact country for the country-code label and is passed on when contact
     * details are built.
     */
    @Inject
    lateinit var userService: EJUserService

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    private var binding: ApisNewDetailsFormFragmentBinding? = null
    /**
     * Created in onViewCreated before any contact setup or submit can use it.
     */
    private lateinit var contactDetailsService: ContactDetailsCache
    /**
     * Must be stored before setupPersonalDetailsView runs, because that method reads the rules
     * from this field.
     */
    private var apisIntentData: ApisIntentData? = null

    /**
     * Read on each use; throws if the fragment is not attached to an ApisActivity.
     */
    private val presenter: ApisContract.Presenter
        get() = (activity as ApisActivity).presenter

    /**
     * The root is inflated without attaching, and the fragment system adds it to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ApisNewDetailsFormFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        contactDetailsService = ContactDetailsCache(requireContext())
        // Without APIS data in the arguments, the method stops here, so no field is filled and
        // submit gets no listener.
        val data = arguments?.getSerializable(APIS_INTENT_DATA) as ApisIntentData? ?: return
        apisIntentData = data

        // The passenger's view is told whether an infant travels with them; the infant's own view
        // gets false.
        setupPersonalDetailsView(binding.personalDetails, data.passenger, data.infant != null)
        if (data.infant != null) {
            binding.infantDetailsLayout.visibility = View.VISIBLE
            setupPersonalDetailsView(binding.infantDetails, data.infant, false)
        } else {
            // Both the infant layout and its details view are hidden.
            binding.infantDetailsLayout.visibility = View.GONE
            binding.infantDetails.visibility = View.GONE
        }
        // Each shown personal view gets the same country list for nationality and country of
        // issue; the infant view gets it only when there is an infant.
        presenter.loadCountries { countries ->
            listOfNotNull(binding.personalDetails, binding.infantDetails.takeIf { data.infant != null }).forEach {
                it.setNationalityOptions(countries)
                it.setCountryOfIssueOptions(countries)
            }
        }
        // Only adults give contact details.
        if (PassengerType.ADULT == data.passenger?.paxType) {
            // Fills the contact view from the APIS data.
            setupContactDetailsView(binding.contactDetails, data)
        } else {
            binding.contactDetails.visibility = View.GONE
        }
        // The listener keeps the binding and data of this view creation.
        binding.submitDetails.setOnClickListener { submitApisDetails(binding, data) }
    }

    override fun onDestroyView() {
        // Dropped before super so nothing holds the old views after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    private fun setupPersonalDetailsView(detailsView: PersonalDetailsView, passenger: Passenger?, hasInfant: Boolean) {
        // getFullName is called on a passenger that may be null.
        detailsView.setPassengerName(passenger.getFullName())
        val rules = apisIntentData?.apisRules
        detailsView.setDocumentTypeOptions(ApisUtils.getLocalisedTypes(context, rules?.documentTypes))
        detailsView.setDocumentGenderOptions(ApisUtils.getLocalisedTypes(context, rules?.genders))
        // Validators, the document number length and the minimum expiry date are set only when
        // rules are present; the expiry date only when the mapped rules have one.
        rules?.run {
            with(ApisMapper.mapToApisRulesData(this)) {
                detailsView.setupValidators(passenger?.paxType, hasInfant, this)
                detailsView.setupDocumentNumber(maxDocumentNumberLength)
                minDocumentExpiryDate?.let { detailsView.setupExpiryDate(it) }
            }
        }
        // The typed document number is confirmed by typing it again while this page shows.
        detailsView.setDocumentConfirmationEnabled { isResumed }
        // The privacy link in each personal view opens the policy page.
        detailsView.setPrivacyInfoClickListener { openPrivacyPolicy() }
    }

    private fun openPrivacyPolicy() {
        // The link is chosen by the app's lower-case package name. Nothing opens if the CMS
        // response, the link or its URL is missing or the URL is empty.
        val privacyPolicy = Cms.getInstance().get(PrivacyPolicyResponse::class.java)
        privacyPolicy?.getLinkByLocale(MainApplication.getInstance().lowerPackageName)?.let {
            if (!it.url.isNullOrEmpty()) {
                // The not-null assertion matches the empty check just above.
                GenericWebviewActivity.loadContent(context, getString(R.string.link_privacy), it.url!!)
            }
        }
    }

    private fun setupContactDetailsView(contactView: ContactDetailsView, data: ApisIntentData) {
        // Country codes come from the presenter using a country-code service built on the CMS.
        val countryList = presenter.loadCountryCodes(CountryCodeServiceImpl(Cms.getInstance()))
        // Any cached contact details of the lead passenger are looked up by booking reference and
        // lead passenger id.
        val cachedLeadContactDetail = contactDetailsService.getContactDetail(data.pnr, data.leadPassengerId)
        // The label is worked out from the captured details, the profile's country, a manager over
        // the code list and the device locale's country.
        val countryCodeLabel = ApisUtils.getCountryCodeLabel(
            data.capturedContactDetails,
            userService.authProfile?.profile?.contact?.country,
            CountryManager(countryList),
            resources.configuration.locale.country
        )
        contactView.setCountryCode(countryList)
        // The form is filled only when ApisUtils returns contact details.
        ApisUtils.getApisContactDetails(data, countryCodeLabel, cachedLeadContactDetail, userService)?.let {
            contactView.setupForm(it)
        }
        // Confirming only shows an informational dialog, which its OK button dismisses.
        contactView.setConfirmClickListener {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.capture_contactdetails_popup_body)
                .setPositiveButton(R.string.dialogue_ok) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
        }
    }

    /**
     * Validates every shown section, then builds and sends the details. For example, with valid
     * personal fields but an invalid contact email, the email field gets focus and nothing is
     * sent.
     */
    private fun submitApisDetails(binding: ApisNewDetailsFormFragmentBinding, data: ApisIntentData) {
        val hasInfant = data.infant != null
        val isAdult = PassengerType.ADULT == data.passenger?.paxType
        // Each pair holds whether a field is valid and the field itself, collected in page order:
        // personal, then infant, then contact.
        val validations = mutableListOf<Pair<Boolean, CustomTextInputLayout>>()
        validations.addAll(binding.personalDetails.validateAllFields())
        if (hasInfant) validations.addAll(binding.infantDetails.validateAllFields())
        if (isAdult) {
            validations.addAll(
                binding.contactDetails.validatedInputs(true, ApisUtils.isLeadPassenger(data.passenger, data))
            )
        }
        validations.find { !it.first }?.let {
            // The current focus is cleared first so focus moves to the first invalid field.
            activity?.currentFocus?.clearFocus()
            it.second.requestFocus()
            return
        }
        // A document number not yet typed again is asked for before anything is sent.
        listOfNotNull(binding.personalDetails, binding.infantDetails.takeIf { hasInfant })
            .find { !it.isDocumentConfirmed() }
            ?.let {
                // Focus moves to the document number of the first view whose number is not yet
                // confirmed.
                it.focusDocumentNumber()
                return
            }

        // The passenger must be non-null here; the not-null assertion throws otherwise.
        val personalDetails = binding.personalDetails.buildPersonalDetails(
            data.pnr, data.passenger?.originalIdentification, data.passenger!!, data
        )
        // The infant's details carry no booking reference or original identification.
        val infantDetails = data.infant?.let { binding.infantDetails.buildPersonalDetails(null, null, it, data) }
        // Only an adult's contact details are sent.
        val apisContactDetails = if (isAdult) binding.contactDetails.apisContactDetails else null

        // Starts from the captured contact details, then overwrites the lead-passenger choice,
        // email, country and phone.
        val contactDetails = ContactDetails.parse(data.capturedContactDetails)
        contactDetails.willUseLeadPassengerDetails =
            ApisUtils.shouldUseLeadPassengerDetails(data.passenger?.paxType, apisContactDetails)
        contactDetails.email = binding.contactDetails.emailInputText
        // With no country chosen, the ISO code is an empty string.
        contactDetails.countryIsoCode = apisContactDetails?.country?.isoCountryCode ?: ""
        contactDetails.phoneNumber = binding.contactDetails.phoneNumberInputText

        // The cache goes with the data so the presenter can store contact details.
        presenter.saveApisData(personalDetails, infantDetails, apisContactDetails, contactDetails, contactDetailsService)
    }

    companion object {
        /**
         * The argument key written by newInstance and read back in onViewCreated.
         */
        private const val APIS_INTENT_DATA = "apisIntentData"

        fun newInstance(apisIntentData: ApisIntentData) = ApisDetailsFragment().apply {
            arguments = Bundle().apply { putSerializable(APIS_INTENT_DATA, apisIntentData) }
        }
    }
}
