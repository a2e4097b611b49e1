/*
 * Runs a registration form that submits a profile and then moves the booking flow on. onCreate
 * loads the password rule and marketing options from the CMS, subscribes to the view's password
 * text and focus streams, and fills the title, country, phone code, marketing and Bloctel parts of
 * the view. Choices made through dialogs and spinners are kept in private fields, and
 * onClickSubmitForm reads them back to build the RegistrationRequest. On a successful register,
 * the revoke-trips callback stores the contact details and navigates. Every subscription goes into
 * one CompositeDisposable that destroy disposes, and onCreate must run first because it assigns
 * the lateinit fields.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister.register

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.local.manager.CountryManager
import com.ixrerex.droid.easyjet.data.mapper.CountryMapper
import com.ixrerex.droid.easyjet.data.model.ContactDetailsForm
import com.ixrerex.droid.easyjet.data.model.ContactDetailsPO
import com.ixrerex.droid.easyjet.data.model.Location
import com.ixrerex.droid.easyjet.data.model.ProfilePO
import com.ixrerex.droid.easyjet.data.model.UserCredentials
import com.ixrerex.droid.easyjet.data.model.cms.BloctelInformation
import com.ixrerex.droid.easyjet.data.model.cms.InvalidPasswordRegex
import com.ixrerex.droid.easyjet.data.model.cms.PrivacyPolicyResponse
import com.ixrerex.droid.easyjet.data.model.cms.marketing.MarketingOptions
import com.ixrerex.droid.easyjet.data.model.cms.marketing.MarketingOptionsDefaultOptIn
import com.ixrerex.droid.easyjet.data.model.cms.marketing.MarketingOptionsInfo
import com.ixrerex.droid.easyjet.data.model.countrycodes.Country
import com.ixrerex.easyjet.data.gateway.countrycodes.CountryCodeRestObject
import com.ixrerex.droid.easyjet.data.model.user.Profile
import com.ixrerex.droid.easyjet.data.model.user.RegistrationRequest
import com.ixrerex.droid.easyjet.domain.model.Language
import com.ixrerex.droid.easyjet.domain.model.ReasonForTravel
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.user.signinregister.RevokeTripsOwnershipManager
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.Locale

/**
 * The view is both the output target and the source of the password observables. email is pushed
 * into the form on create, and isFromGarnoFen picks the screen title and is passed to register.
 */
class RegisterPresenter constructor(
    val view: RegisterView,
    private val userProfileRepository: UserProfileRepository,
    private val schedulers: Rx2Schedulers,
    val revokeTripsManager: RevokeTripsOwnershipManager,
    val currentCredentials: UserCredentials?,
    val cms: Cms,
    val language: Language,
    val email: String,
    val isFromGarnoFen: Boolean,
    val accessibility: EJAccessibilityUtils
) {
    /**
     * Used in place of the English language code, so English matches the country whose ISO code
     * lower-cases to "gb".
     */
    private val LANG_UK_CODE = "gb"
    private val compositeDisposable = CompositeDisposable()
    /**
     * The CMS countries after filtering. It is null until retrievePhoneCodeCountries runs, which
     * onCreate does, and it is reused by onPhoneCountryCodeClick.
     */
    private var countryList: List<Country>? = null
    /**
     * The same filtered list mapped to Location.Country for the country dialog.
     */
    private var tCountryList: List<Location.Country>? = null
    /**
     * Dial code used at submit when the user picks none. setDefaultCountryCodeByLanguage
     * overwrites it when a country matches the language.
     */
    private var defaultPhoneCountryCode = "+0"
    private var phoneCountryCodeSelected: Country? = null
    private var countrySelected: Country? = null
    /**
     * Holds the option value sent in the profile, not the displayed label. "MR" is also the
     * fallback in titleOptionSelected.
     */
    private var titleSelected = "MR"
    private var titlesOptions: List<String>? = null
    /**
     * Flags for retrievePhoneCodeCountries. onCreate passes 0, which matches neither flag, so no
     * dialog opens on load.
     */
    private val POPUP_DIALOG_COUNTRY = 1
    private val POPUP_DIALOG_PHONE_CODE = 2
    lateinit var bookingModel: BookingModel
    private lateinit var marketingOptions: MarketingOptions
    /**
     * Mirrors the latest text of each field and is kept current by the text-change subscriptions
     * that the validators read.
     */
    private var password: String = ""
    private var confirmedPassword: String = ""
    /**
     * Set from the CMS in onCreate before the subscriptions that read it are created.
     */
    private lateinit var passwordRegex: String

    /**
     * A null booking model shows an error and finishes the screen before any lateinit field is
     * assigned. The regex and marketing options are loaded before anything that reads them.
     */
    fun onCreate(bo: BookingModel?) {
        if (bo == null) {
            view.showErrorMessage(view.context()!!.getString(R.string.error_unknown))
            view.finishScreen()
            return
        }
        passwordRegex = cms.get(InvalidPasswordRegex::class.java).regex
        marketingOptions = cms.get(MarketingOptions::class.java)
        compositeDisposable.addAll(
            onPasswordFieldTextChanged(),
            onConfirmPasswordFieldTextChanged(),
            onPasswordFieldFocusChanged(),
            onConfirmPasswordFieldFocusChanged()
        )
        bookingModel = bo

        if (isFromGarnoFen) {
            view.setRegisterOnlyTitle()
        } else {
            view.setRegisterAndPayTitle()
        }
        populateTitleOptions()
        checkReasonForTravelPolicy()
        setEmail(email)
        retrieveAndCheckMarketingOptions()
        retrievePhoneCodeCountries(0)
        retrieveBloctelInformation()
    }

    /**
     * On blur, the checks in the when stop at the first one that holds, so an invalid non-empty
     * password hides any mismatch error. On focus with accessibility on, the cursor of field 0 is
     * moved to the end of the password.
     */
    private fun onPasswordFieldFocusChanged(): Disposable {
        return RxUtil(schedulers)
            .observe(
                view.observePasswordFieldFocusChange()
            )
            .subscribe { hasFocus: Boolean ->
                setTooltipVisibility(hasFocus)

                if (!hasFocus) {
                    when {
                        (password.isNotEmpty() && !isPasswordValid()) -> view.showPasswordError()
                        (confirmedPassword.isNotEmpty() && !isPasswordMatching()) -> view.showConfirmedPasswordError()
                    }
                } else {
                    if (accessibility.isEnabled()) {
                        setCursorFocusPosition(0, password.length)
                    }
                }
            }
    }

    /**
     * Field identifier 0 is the password and 1 is the confirmation, as the callers pass them. The
     * guard checks the password text whichever field is targeted.
     */
    private fun setCursorFocusPosition(passwordFieldIdentifier: Int, endPosition: Int) {
        if (password.isNotEmpty()) {
            view.setPasswordCursorPosition(
                passwordFieldIdentifier,
                endPosition
            )
        }
    }

    /**
     * Every emission clears the error, stores the text and re-runs validation, so the confirm
     * field is enabled only while the password passes the rule.
     */
    private fun onPasswordFieldTextChanged(): Disposable {
        return RxUtil(schedulers)
            .observe(
                view.observePasswordFieldTextChange()
            )
            .subscribe {
                view.hidePasswordError()
                password = it.toString()
                if (isPasswordValid()) {
                    view.enableConfirmPasswordField()
                    if (accessibility.isEnabled()) {
                        view.enableConfirmPasswordFieldAnnounceDescription()
                    }
                } else {
                    if (!isPasswordValid()) {
                        view.disableConfirmPasswordField()
                        if (accessibility.isEnabled()) {
                            view.disableConfirmPasswordFieldAnnounceDescription()
                        }
                    }
                }
            }
    }

    // The CMS regex describes invalid passwords
    private fun isPasswordValid(): Boolean {
        // matches needs the whole password to fit the pattern, so a pattern that fits only part of
        // it leaves the password valid. The Regex is compiled on every call.
        return (!password.matches(Regex(passwordRegex)))
    }

    /**
     * There is no emptiness guard here, unlike the password blur, so leaving an empty confirmation
     * while a password is set shows the mismatch error.
     */
    private fun onConfirmPasswordFieldFocusChanged(): Disposable {
        return RxUtil(schedulers)
            .observe(
                view.observeConfirmPasswordFieldFocusChange()
            )
            .subscribe { hasFocus: Boolean ->
                if (!hasFocus) {
                    if (!isPasswordMatching()) {
                        view.showConfirmedPasswordError()
                        if (accessibility.isEnabled()) {
                            view.showConfirmedPasswordErrorForAccessibility()
                        }
                    }
                } else {
                    if (accessibility.isEnabled()) {
                        setCursorFocusPosition(1, confirmedPassword.length)
                    }
                }
            }
    }

    /**
     * Only stores the text. Matching is checked on blur of either field.
     */
    private fun onConfirmPasswordFieldTextChanged(): Disposable {
        return RxUtil(schedulers)
            .observe(
                view.observeConfirmPasswordFieldTextChange()
            )
            .subscribe {
                view.hideConfirmedPasswordError()
                confirmedPassword = it.toString()
            }
    }

    private fun isPasswordMatching(): Boolean {
        return password == confirmedPassword
    }

    /**
     * A null argument changes nothing. The only caller passes a non-null Boolean.
     */
    private fun setTooltipVisibility(hasFocus: Boolean?) {
        if (hasFocus == true) {
            view.showPasswordToolTip()
        } else if (hasFocus == false) {
            view.hidePasswordTooltip()
        }
    }


    /**
     * Shows nothing when the CMS object or the link for the language code is missing. A null title
     * is shown as empty.
     */
    private fun retrieveBloctelInformation() {
        val bloctelInformation =
            cms.get(BloctelInformation::class.java)
        if (bloctelInformation != null) {
            val linkByLocale =
                bloctelInformation.getLinkByLocale(language.code)
            if (linkByLocale != null) {
                view.showBloctelText(linkByLocale.enabled, linkByLocale.title ?: "")
            }
        }
    }

    /**
     * Labels from the "passengers[0].title" field fill the spinner, and options keeps the values
     * in the same order for titleOptionSelected. If that key is absent, neither the spinner nor
     * the fallback is populated. When there are no text fields, titlesOptions stays null, so any
     * selection gives "MR".
     */
    private fun populateTitleOptions() {
        val formDesc = bookingModel.passengerDetails?.formDesc
        if (formDesc != null && !formDesc.textFields.isNullOrEmpty()) {
            bookingModel.passengerDetails?.formDesc?.textFields.let {
                val item = it?.get("passengers[0].title")

                if (item != null) {
                    titlesOptions = item.options
                    val labels = item.labels
                    labels?.let { l -> view.populateTitleSpinner(l) }
                }
            }
        } else {
            view.populateTitleSpinnerWithFallback()
        }
    }

    /**
     * Rebuilds both cached lists on every call. The dialogs receive the unfiltered CMS list, not
     * the cached filtered one. The language defaults are then re-applied, which resets
     * countrySelected and defaultPhoneCountryCode to the language match.
     */
    private fun retrievePhoneCodeCountries(popupDialog: Int) {
        val countryCodeRestObject =
            cms.get(CountryCodeRestObject::class.java)
        countryList = CountryManager.filterValidCountryCodeList(
            countryCodeRestObject.countries
        )
        tCountryList = CountryMapper.toTCountryList(countryList)
        when (popupDialog) {
            POPUP_DIALOG_PHONE_CODE -> {
                view.popupPhoneCountryCodeDialog(countryCodeRestObject.countries)
            }
            POPUP_DIALOG_COUNTRY -> {
                view.popupCountryDialog(CountryMapper.toTCountryList(countryCodeRestObject.countries))
            }
        }
        setDefaultCountryByLanguage()
        setDefaultCountryCodeByLanguage(countryCodeRestObject.countries)
    }

    private fun setEmail(email: String) {
        view.setEmail(email)
    }

    /**
     * Once disposed, RxJava's CompositeDisposable disposes anything added later straight away.
     */
    fun destroy() {
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    /**
     * Portuguese clears and hides the reason group, which matches submit dropping the reason for
     * PT. German shows the no-info option, and other languages are left as they are.
     */
    private fun checkReasonForTravelPolicy() {
        if (language === Language.PT) {
            view.uncheckAllReasonForTravel()
            view.hideReasonForTravelGroup()
        } else if (language === Language.DE) {
            view.showNoInfoReasonForTravel()
        }
    }

    /**
     * Does nothing if the CMS object, the link for the language or its url is null.
     */
    fun onClickPrivacyPolicy() {
        val privacyPolicyResponse =
            cms.get(PrivacyPolicyResponse::class.java)
        if (privacyPolicyResponse != null) {
            val linkByLocale = privacyPolicyResponse.getLinkByLocale(language.code)
            if (linkByLocale != null) {
                linkByLocale.url?.let { view.openPrivacyPolicyLink(it) }
            }
        }
    }

    /**
     * The password argument is the one sent, not the field tracked by the text subscription. The
     * country ISO is empty if no country was chosen or defaulted.
     */
    fun onClickSubmitForm(
        firstName: String, lastName: String, email: String, password: String, address: String,
        townCity: String,
        postCode: String, phoneNumber: String,
        rt: ReasonForTravel?,
        optInForInHouseMailAd: Boolean?,
        optInFor3rdPartyMailAd: Boolean?
    ) {
        var reasonForTavel: ReasonForTravel? = null
        if (rt != null && language !== Language.PT) {
            reasonForTavel = rt
        }

        val countryIso = countrySelected?.isoCountryCodeAlpha ?: ""
        val countryDialCode =
            phoneCountryCodeSelected?.dialCode ?: defaultPhoneCountryCode

        val profile = Profile(
            titleSelected, firstName, lastName, email, password,
            address, townCity, postCode,
            countryIso,
            countryDialCode,
            phoneNumber, optInForInHouseMailAd, optInFor3rdPartyMailAd
        )

        val registrationRequest = RegistrationRequest(profile, reasonForTavel)
        submit(registrationRequest)
    }

    /**
     * On success, the manager gets the credentials, which may be null, together with a callback.
     * Contact details, mediator refresh, dismissing the loading state and navigation all happen
     * inside that callback. On error, loading is dismissed and the error is processed. The
     * disposable joins the composite, so destroy cancels a pending request.
     */
    private fun submit(registrationRequest: RegistrationRequest) {
        view.showLoading()
        val disposable = RxUtil(schedulers)
            .observe(userProfileRepository.register(registrationRequest, isFromGarnoFen))
            .subscribe(
                { profileRegisterPO: ProfilePO ->
                    revokeTripsManager.revokeTripsOwnership(
                        currentCredentials
                    ) {
                        bookingModel.contactDetails =
                            ContactDetailsPO(
                                ContactDetailsForm(
                                    profileRegisterPO.profile?.contact
                                ),
                                null,
                                null
                            )
                        view.refreshMediator(
                            registrationRequest.profile.email,
                            registrationRequest.profile.password
                        )
                        view.dismissLoading()
                        view.navigateToNextStep()
                    }
                },
                { e ->
                    view.dismissLoading()
                    ErrorHandler().process(e)
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Passes a fresh mutable copy of the cached list. Otherwise it loads the list with the country
     * flag, which opens the dialog.
     */
    fun onCountryClick() {
        if (tCountryList != null) {
            view.popupCountryDialog(tCountryList!!.toMutableList())
        } else {
            retrievePhoneCodeCountries(POPUP_DIALOG_COUNTRY)
        }
    }


    /**
     * The third-party default comes from the in-house option's defaultSetting when that option
     * exists, else from the third-party option itself. For example, in-house YES with third-party
     * NO turns the third-party toggle on and sets its selection to NO.
     */
    private fun retrieveAndCheckMarketingOptions() {
        if (marketingOptions != null) {
            val isContainerVisible = isContainerOptinVisible(marketingOptions)
            view.setContainerOptInVisibility(isContainerVisible)
            if(isContainerVisible){
                checkHouseMailAdToggleVisibility(marketingOptions.marketingOptions)
                checkThirdPartyMailAdToggleVisibility(
                    marketingOptions.thirdPartyMailAdToggle,
                    (marketingOptions.marketingOptions ?: marketingOptions.thirdPartyMailAdToggle)?.defaultSetting!!
                )
            }
        } else {
            view.setContainerOptInVisibility(false)
        }

    }

    /**
     * The container is visible if either option is visible.
     */
    private fun isContainerOptinVisible(marketingOptions: MarketingOptions): Boolean {
        return when {
            marketingOptions.marketingOptions?.visible == true -> true
            marketingOptions.thirdPartyMailAdToggle?.visible == true -> true
            else -> false
        }
    }

    /**
     * Missing localized messages produce empty title and description text.
     */
    private fun checkHouseMailAdToggleVisibility(marketingOptions: MarketingOptionsInfo?) {
        if (marketingOptions != null && marketingOptions.visible) {
            view.showInHouseMailAdToogle()
            view.setTextForMarketingOptsTitle(marketingOptions.getMessageByLocale(language.code)?.title.orEmpty())
            view.setTextForMarketingOptsDescription(marketingOptions.getMessageByLocale(language.code)?.description.orEmpty())
            view.setDefaultSettingSelectionMarketingOpt(marketingOptions.defaultSetting)


        } else {
            view.hideInHouseMailAdToogle()
        }
    }

    /**
     * defaultSetting decides the toggle state. YES turns it on and keeps the option's own setting,
     * NO turns it off and selects NO, and any other value turns it off and keeps the option's own
     * setting.
     */
    private fun checkThirdPartyMailAdToggleVisibility(
        marketingOptions: MarketingOptionsInfo?,
        defaultSetting: MarketingOptionsDefaultOptIn
    ) {
        if (marketingOptions != null && marketingOptions.visible) {
            view.showThirdPartyMailAdToggle()
            view.setTextForThirdPartyTitle(marketingOptions.getMessageByLocale(language.code)?.title.orEmpty())
            view.setTextForThirdPartyDescription(
                marketingOptions.getMessageByLocale(
                    language.code
                )?.description.orEmpty()
            )
            when (defaultSetting) {
                MarketingOptionsDefaultOptIn.YES -> {
                    view.setDefaultStateToogleThirdPartyMailAd(true)
                    view.setDefaultSettingSelectionThirdParty(marketingOptions.defaultSetting)
                }
                MarketingOptionsDefaultOptIn.NO -> {
                    view.setDefaultStateToogleThirdPartyMailAd(false)
                    view.setDefaultSettingSelectionThirdParty(MarketingOptionsDefaultOptIn.NO)
                }
                else -> {
                    view.setDefaultStateToogleThirdPartyMailAd(false)
                    view.setDefaultSettingSelectionThirdParty(marketingOptions.defaultSetting)
                }
            }

        } else {
            view.hideThirdPartyMailAdToggle()
        }
    }

    /**
     * A null or unmapped country leaves countrySelected null and shows empty text.
     */
    fun onCountrySelected(country: Location.Country?) {
        countrySelected = CountryMapper.fromTCountryToCountry(country)
        view.dismissCountryDialog()
        view.setCountryText(countrySelected?.countryName.orEmpty())
    }

    /**
     * Shows "dialCode (countryName)". String templates render a missing value as "null".
     */
    fun onPhoneCountryCodeSelected(country: Country?) {
        phoneCountryCodeSelected = country
        view.dismissPhoneCountryCodeDialog()
        view.setPhoneCountryCodeText(
            "${country?.dialCode} (${country?.countryName})"
        )
    }

    /**
     * Uses the cached filtered list. Otherwise it loads the list with the phone flag, which opens
     * the unfiltered list.
     */
    fun onPhoneCountryCodeClick() {
        if (countryList != null) {
            view.popupPhoneCountryCodeDialog(countryList!!)
        } else {
            retrievePhoneCodeCountries(POPUP_DIALOG_PHONE_CODE)
        }
    }

    /**
     * The loop does not stop at the first match, so the last matching country sets the dial code
     * and text. With English, "gb" matches an ISO code "GB" after lower-casing.
     */
    private fun setDefaultCountryCodeByLanguage(countries: List<Country>) {
        for (country in countries) {
            val countryCode =
                if (language.code == Language.EN.code) LANG_UK_CODE else language.code
            if (country.isoCountryCode != null &&
                country.isoCountryCode.lowercase(Locale.getDefault()) == countryCode.lowercase(Locale.getDefault())
            ) {
                defaultPhoneCountryCode = country.dialCode
                val text = "$defaultPhoneCountryCode (${country.countryName})"
                view.setDefaultPhoneCountryCode(text)
            }
        }
    }

    /**
     * Same matching as the dial code, but on the filtered list and without a null check on
     * isoCountryCode. The last match becomes countrySelected.
     */
    private fun setDefaultCountryByLanguage() {
        if (countryList != null) {
            for (country in countryList!!) {
                val countryCode =
                    if (language.code == Language.EN.code /* Check for english-option*/) LANG_UK_CODE else language.code
                if (country.isoCountryCode.lowercase(Locale.getDefault()) == countryCode.lowercase(Locale.getDefault())) {
                    countrySelected = country
                    view.setDefaultCountry(country.countryName)
                }
            }
        }
    }

    /**
     * i indexes titlesOptions in the same order as the labels, and an index past its end throws.
     * The value is upper-cased, and "MR" is used only when titlesOptions is null.
     */
    fun titleOptionSelected(i: Int, titleLabel: String) {
        view.setTitleText(titleLabel)
        titleSelected =
            titlesOptions?.get(i)?.uppercase(Locale.getDefault())
                ?: "MR"
    }

    /**
     * Unchecking also tells the view to set the third-party value to no.
     */
    fun onMarketingCheckedChange(isEnabledThirdParty: Boolean) {
        if (isEnabledThirdParty) {
            view.setDefaultStateToogleThirdPartyMailAd(true)
        } else {
            view.setDefaultStateToogleThirdPartyMailAd(false)
            view.setDefaultNoValueThirdParty()
        }
    }

    /**
     * Relies on onCreate having set marketingOptions. The !! throws if there is no terms link
     * message for the language.
     */
    fun onClickTermsAndConditions() {
        view.openTermsAndConditionsLink(marketingOptions.termsAndConditionsLink?.getMessageByLocale(language.code)!!)
    }

}
