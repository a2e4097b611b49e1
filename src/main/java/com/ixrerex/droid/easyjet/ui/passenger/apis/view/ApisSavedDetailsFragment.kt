/*
 * Shows the APIS records saved for a booking's lead passenger and, if there is one, their infant,
 * and submits the chosen ones. Each passenger gets a dropdown of retrieved records. Picking a
 * record fills a read-only PersonalDetailsView and runs validation, and the submit card appears
 * once every passenger's details view is visible. Adult passengers also get a contact form,
 * prefilled from the cache, the captured details and the user profile. On submit, all forms are
 * validated and the first failing field gets focus. Only when nothing fails are the personal,
 * infant and contact details passed to the hosting ApisActivity's presenter for saving.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache
import com.ixrerex.droid.easyjet.data.local.manager.CountryManager
import com.ixrerex.droid.easyjet.data.mapper.ApisMapper
import com.ixrerex.droid.easyjet.data.model.EJAPISData
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.data.model.cms.PrivacyPolicyResponse
import com.ixrerex.droid.easyjet.data.remote.CountryCodeServiceImpl
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.domain.model.ContactDetails
import com.ixrerex.droid.easyjet.domain.model.apis.ApisData
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.passenger.apis.ApisContract
import com.ixrerex.droid.easyjet.ui.passenger.apis.ApisUtils
import com.ixrerex.droid.easyjet.ui.passenger.apis.getFullName
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisContactDetails
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisIntentData
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.DataMapper
import com.ixrerex.droid.easyjet.ui.widget.CustomDropDownView
import com.ixrerex.droid.easyjet.ui.widget.CustomImageButton
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputEditText
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout
import com.ixrerex.droid.easyjet.ui.widget.EJButton
import com.ixrerex.droid.easyjet.ui.widget.EJTextView
import javax.inject.Inject

/**
 * Create it through newInstance so the arguments carry ApisIntentData, and host it only in
 * ApisActivity, because the presenter getter casts the activity.
 */
class ApisSavedDetailsFragment : BaseFragment() {

    /**
     * Built in onViewCreated because it needs a Context, so contact setup and submit can run only
     * after the view exists.
     */
    private lateinit var contactDetailsService: ContactDetailsCache

    /**
     * Read in setupContactDetailsView for the signed-in profile and passed on to ApisUtils, so
     * injection must finish before the view is created.
     */
    @Inject
    lateinit var userService: EJUserService

    /**
     * Stays null if the arguments lack it, and then onViewCreated skips all setup, including the
     * submit listener.
     */
    private var apisIntentData: ApisIntentData? = null
    /**
     * Holds the prefilled contact form model; submitApisDetails does not read this field but reads
     * a fresh value from the view.
     */
    private var apisContactDetails: ApisContactDetails? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contactDetailsService = ContactDetailsCache(requireContext())
        setupInitialFocus()
        // Both details views and the submit card start hidden, and showContactDetails checks
        // exactly these visibilities to decide when to reveal submit.
        hideDetailsView(requireView().findViewById(R.id.savedPersonalDetails)!!)
        hideDetailsView(requireView().findViewById(R.id.savedInfantDetails)!!)
        requireView().findViewById<CardView>(R.id.submitDetailsLayout)!!.visibility = View.GONE
        apisIntentData = arguments?.getSerializable("apisIntentData") as ApisIntentData?

        apisIntentData?.let { data ->
            requireView().findViewById<EJTextView>(R.id.leadPassengerName)!!.text =
                data.passenger.getFullName()
            setupPersonalDetailsView(
                requireView().findViewById(R.id.leadPassengerDropDown)!!,
                requireView().findViewById(R.id.savedPersonalDetails)!!,
                requireView().findViewById(R.id.passengerReviewMsgLayout)!!,
                data.passenger,
                data.adultRetrievedApis
            )
            // The infant card and dropdown are set up only when the booking has an infant;
            // otherwise savedInfantDetails stays hidden and validation skips it.
            data.infant?.let { infant ->
                requireView().findViewById<CardView>(R.id.infantPassengerLayout)!!.visibility =
                    View.VISIBLE
                requireView().findViewById<EJTextView>(R.id.infantPassengerName)!!.text =
                    infant.getFullName()
                setupPersonalDetailsView(
                    requireView().findViewById(R.id.infantPassengerDropDown)!!,
                    requireView().findViewById(R.id.savedInfantDetails)!!,
                    requireView().findViewById(R.id.infantReviewMsgLayout)!!,
                    infant,
                    apisIntentData?.infantRetrievedApis
                )
            }
            // The contact form is filled only for adults; for other passenger types it is hidden,
            // and submit sends no contact model for them.
            if (PassengerType.ADULT == apisIntentData?.passenger?.paxType) {
                setupContactDetailsView()
            } else {
                requireView().findViewById<ContactDetailsView>(R.id.savedContactDetails)!!.visibility =
                    View.GONE
            }
            requireView().findViewById<EJButton>(R.id.submitDetails)!!.setOnClickListener {
                submitApisDetails()
            }
        }
    }

    /**
     * Wires one passenger's dropdown to its details view, fills the dropdown from the retrieved
     * records and applies the APIS rules to the view's validators.
     */
    fun setupPersonalDetailsView(
        dropDownView: CustomDropDownView,
        detailsView: PersonalDetailsView,
        reviewLayout: LinearLayout,
        passenger: Passenger?,
        dataList: List<EJAPISData>?
    ) {
        dropDownView.setHintText(getString(R.string.apis_form_saved_option))
        dropDownView.listOfItems =
            ApisMapper.mapListToApisData(dataList)
        // Each entry is labelled with the localised document type, a space, then the document
        // number (see getItemKey).
        dropDownView.itemString = { dataItem -> getItemKey(dataItem) }
        // A pick fills the view read-only, may reveal submit, moves focus to the review message,
        // then validates personal fields only. The contact form is not checked yet, and any
        // failing prefilled field takes focus from the message.
        dropDownView.itemSelected = { dataItem ->
            setupDetailsView(passenger, dataItem as ApisData, detailsView)

            showContactDetails(apisIntentData?.infant != null)

            activity?.currentFocus?.clearFocus()

            reviewLayout.apply {
                visibility = View.VISIBLE
                isFocusableInTouchMode = true
                isFocusable = true
                requestFocus()
            }

            validateAndFocus(true)
        }
        // Validators, document-number length and minimum expiry date are applied only when the
        // intent data carries rules; the expiry limit also needs minDocumentExpiryDate.
        apisIntentData?.apisRules?.run {
            with(ApisMapper.mapToApisRulesData(this)) {
                val hasInfant = apisIntentData?.infant != null
                detailsView.setupValidators(passenger?.paxType, hasInfant, this)
                detailsView.setupDocumentNumber(maxDocumentNumberLength)
                minDocumentExpiryDate?.let { minDate ->
                    detailsView.setupExpiryDate(minDate)
                }
            }
        }

        detailsView.findViewById<ImageView>(R.id.infoBtnPrivacy)!!.setOnClickListener {

            // The link is chosen by the app's lower package name; nothing opens when there is no
            // policy, no matching link or an empty url.
            val privacyPolicy = Cms.getInstance().get(PrivacyPolicyResponse::class.java)

            privacyPolicy?.getLinkByLocale(
                MainApplication.getInstance().lowerPackageName
            )?.let {
                if (!it.url.isNullOrEmpty()) {
                    GenericWebviewActivity.loadContent(
                        context, getString(R.string.link_privacy), it.url!!
                    )
                }
            }

        }
    }

    fun setupContactDetailsView() {
        // The country list comes from the presenter. It feeds both the CountryManager used for the
        // code label and the form's country picker.
        val countryList = presenter.loadCountryCodes(CountryCodeServiceImpl(Cms.getInstance()))
        // Requires pnr and leadPassengerId in the intent data; the !! throws otherwise.
        val contactDetails =
            contactDetailsService.getContactDetail(
                apisIntentData?.pnr!!,
                apisIntentData?.leadPassengerId!!
            )

        val capturedContactDetails = apisIntentData?.capturedContactDetails;
        val profile = userService.authProfile.profile
        val profileCountry = profile?.contact?.country
        val manager = CountryManager(countryList)
        val locale = resources.configuration.locale
        val currentCountry = locale.country

        // The country-code label is worked out from the captured contact details, the profile's
        // country and the device locale's country, all resolved through the manager.
        val countryCodeLabel = ApisUtils.getCountryCodeLabel(
            capturedContactDetails,
            profileCountry,
            manager,
            currentCountry
        )

        apisContactDetails =
            ApisUtils.getApisContactDetails(
                apisIntentData,
                countryCodeLabel,
                contactDetails,
                userService
            )

        // The view gets the country list first; the form is filled only when ApisUtils returned
        // contact details.
        requireView().findViewById<ContactDetailsView>(R.id.savedContactDetails)!!
            .setCountryCode(countryList)
        apisContactDetails?.let {
            requireView().findViewById<ContactDetailsView>(R.id.savedContactDetails)!!
                .setupForm(it)
        }
        requireView().findViewById<ImageView>(R.id.infoButton)!!.setOnClickListener {
            context?.let {
                AlertDialog.Builder(it)
                    .setMessage(R.string.capture_contactdetails_popup_body)
                    .setPositiveButton(R.string.dialogue_ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
        }
    }

    /**
     * Saves only when validateAndFocus finds no failing field; otherwise the failing field already
     * has focus and nothing is sent.
     */
    private fun submitApisDetails() {

        val validation = validateAndFocus()
        if (validation == null) {

            val personalApisDetails =
                requireView().findViewById<PersonalDetailsView>(R.id.savedPersonalDetails)!!
                    .buildPersonalDetails(
                        apisIntentData?.pnr,
                        apisIntentData?.passenger?.originalIdentification,
                        apisIntentData?.passenger!!,
                        apisIntentData!!
                    )

            // The infant's details are built without a pnr or original identification; only the
            // lead passenger's carry them.
            val infantApisDetails =
                if (apisIntentData?.infant == null) {
                    null
                } else {
                    requireView().findViewById<PersonalDetailsView>(R.id.savedInfantDetails)!!
                        .buildPersonalDetails(
                            null,
                            null,
                            apisIntentData?.infant!!,
                            apisIntentData!!
                        )
                }

            val apisContactDetails = if (PassengerType.ADULT == apisIntentData?.passenger?.paxType) {
                requireView().findViewById<ContactDetailsView>(R.id.savedContactDetails)!!
                    .apisContactDetails
            } else {
                null
            }

            // Starts from the captured contact details, then overwrites email and phone with the
            // form inputs. The inputs are read even for non-adults, whose contact view is hidden.
            val contactDetails = ContactDetails.parse(apisIntentData?.capturedContactDetails)
            contactDetails.willUseLeadPassengerDetails =
                ApisUtils.shouldUseLeadPassengerDetails(apisIntentData?.passenger?.paxType, apisContactDetails)
            contactDetails.email =
                requireView().findViewById<ContactDetailsView>(R.id.savedContactDetails)!!
                    .findViewById<CustomTextInputEditText>(R.id.emailInput)!!
                    .getString()
            // Falls back to an empty ISO code when there is no contact model or country.
            contactDetails.countryIsoCode = apisContactDetails?.country?.isoCountryCode ?: ""
            contactDetails.phoneNumber =
                requireView().findViewById<ContactDetailsView>(R.id.savedContactDetails)!!
                    .findViewById<CustomTextInputEditText>(R.id.phoneNumberInput)!!
                    .getString()

            presenter.saveApisData(
                personalApisDetails,
                infantApisDetails,
                apisContactDetails,
                contactDetails,
                contactDetailsService
            )
        }
    }

    /**
     * Collects (valid, layout) pairs in a fixed order: lead, then infant, then contact. It returns
     * the first invalid one and focuses its layout, or null if all pass. Example: a valid lead and
     * an invalid infant document number return and focus the infant's layout. Passing true skips
     * the contact form.
     */
    private fun validateAndFocus(onlyPersonalDetailsFields: Boolean = false): Pair<Boolean, CustomTextInputLayout>? {
        val validationsResult = mutableListOf<Pair<Boolean, CustomTextInputLayout>>()

        validationsResult.addAll(requireView().findViewById<PersonalDetailsView>(R.id.savedPersonalDetails)!!
            .validateAllFields())
        // The infant form is checked only when an infant exists, matching the view shown in
        // onViewCreated.
        if(apisIntentData?.infant != null) {
            validationsResult.addAll(requireView().findViewById<PersonalDetailsView>(R.id.savedInfantDetails)!!
                .validateAllFields())
        }
        if(!onlyPersonalDetailsFields) {
            validationsResult.addAll(
                requireView().findViewById<ContactDetailsView>(R.id.savedContactDetails)!!
                    .validatedInputs(
                        apisIntentData?.passenger?.paxType == PassengerType.ADULT,
                        ApisUtils.isLeadPassenger(
                            apisIntentData?.passenger,
                            apisIntentData
                        )
                    )
            )
        }

        val firstError = validationsResult.find { !it.first }

        firstError?.let {
            activity?.currentFocus?.clearFocus()
            it.second.apply {
                isFocusableInTouchMode = true
                isFocusable = true
                requestFocus()
            }
        }

        return firstError
    }

    /**
     * Only ever reveals the submit card, never hides it. Example: with an infant, a pick on the
     * lead dropdown alone leaves the infant view gone, so the card stays hidden until the infant
     * record is picked too.
     */
    private fun showContactDetails(hasInfant: Boolean) {
        val areAllPassengersProvided =
            if (!hasInfant) {
                requireView().findViewById<PersonalDetailsView>(R.id.savedPersonalDetails)!!.visibility == View.VISIBLE
            } else {
                requireView().findViewById<PersonalDetailsView>(R.id.savedPersonalDetails)!!.visibility == View.VISIBLE &&
                        requireView().findViewById<PersonalDetailsView>(R.id.savedInfantDetails)!!.visibility == View.VISIBLE
            }

        if (areAllPassengersProvided) {
            requireView().findViewById<CardView>(R.id.submitDetailsLayout)!!.visibility = View.VISIBLE
        }
    }

    /**
     * The name label and scan button are hidden as well, so they stay hidden after a pick makes
     * the details view visible.
     */
    private fun hideDetailsView(detailsView: PersonalDetailsView) {
        detailsView.visibility = View.GONE
        detailsView.findViewById<EJTextView>(R.id.passengerName)!!.visibility = View.GONE
        detailsView.findViewById<CustomImageButton>(R.id.btnScanDocument)!!.visibility = View.GONE
    }

    /**
     * Does nothing when passenger is null, so the view stays hidden and submit cannot appear.
     * Otherwise it maps the record with the presenter's country list and locks the view against
     * editing.
     */
    private fun setupDetailsView(
        passenger: Passenger?,
        apisData: ApisData,
        detailsView: PersonalDetailsView
    ) {
        passenger?.let {
            val personalApisDetails = DataMapper.mapToApisPersonalDetails(
                it,
                apisData,
                presenter.getCountryList()
            )

            detailsView.visibility = View.VISIBLE
            detailsView.setPersonalDetails(personalApisDetails)
            detailsView.setViewEnabled(false)
        }
    }

    /**
     * Anything that is not ApisData gets an empty label; documentType must be non-null or the !!
     * throws.
     */
    private fun getItemKey(dataItem: Any): String =
        if (dataItem is ApisData) {
            val localisedDocumentType = ApisUtils.getLocalisedValue(
                context,
                dataItem.documentType!!,
                apisIntentData?.apisRules?.documentTypes
            )

            "$localisedDocumentType ${dataItem.documentNumber}"
        } else ""

    override fun layoutId(): Int = R.layout.apis_saved_details_fragment

    companion object {
        /**
         * Stores the data under the same key that onViewCreated reads.
         */
        fun newInstance(apisIntentData: ApisIntentData) = ApisSavedDetailsFragment().apply {
            arguments = Bundle().apply {
                putSerializable("apisIntentData", apisIntentData)
            }
        }
    }

    /**
     * Casts on every access, so it throws if the fragment is detached or hosted by another
     * activity.
     */
    private val presenter: ApisContract.Presenter
        get() = (activity as ApisActivity).presenter

    /**
     * Sends focus to the scroll view first, then makes the email and phone inputs focusable in
     * touch mode.
     */
    private fun setupInitialFocus() {
        requireView().findViewById<ScrollView>(R.id.scrollView)!!.requestFocus()
        requireView().findViewById<CustomTextInputEditText>(R.id.emailInput)!!
            .isFocusableInTouchMode = true
        requireView().findViewById<CustomTextInputEditText>(R.id.phoneNumberInput)!!
            .isFocusableInTouchMode = true
    }
}
