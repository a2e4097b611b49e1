/*
 * Contract for the register screen: a caller pushes in field text, dialogs, errors, toggle
 * defaults and titles. It reads password and confirm-password focus and text changes back out as
 * RxJava observables.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister.register

import com.ixrerex.droid.easyjet.data.model.Location
import com.ixrerex.droid.easyjet.data.model.cms.marketing.MarketingOptionsDefaultOptIn
import com.ixrerex.droid.easyjet.data.model.countrycodes.Country
import com.ixrerex.droid.easyjet.ui.base.DataLoadView
import io.reactivex.Observable

interface RegisterView : DataLoadView {
    /**
     * Each enable or disable call has a separate AnnounceDescription counterpart, so a caller that
     * wants both effects must make both calls.
     */
    fun disableConfirmPasswordField()

    fun disableConfirmPasswordFieldAnnounceDescription()

    fun dismissCountryDialog()

    fun dismissPhoneCountryCodeDialog()

    fun enableConfirmPasswordField()

    fun enableConfirmPasswordFieldAnnounceDescription()

    fun hideConfirmedPasswordError()

    fun hideReasonForTravelGroup()

    fun navigateToNextStep()

    /**
     * Focus arrives as a Boolean stream and text as a CharSequence stream, one of each for the
     * password and confirm-password fields.
     */
    fun observeConfirmPasswordFieldFocusChange(): Observable<Boolean>

    fun observeConfirmPasswordFieldTextChange(): Observable<CharSequence>

    fun observePasswordFieldFocusChange(): Observable<Boolean>

    fun observePasswordFieldTextChange(): Observable<CharSequence>

    fun openPrivacyPolicyLink(link: String)

    fun openTermsAndConditionsLink(termsAndConditionsLink: String)

    fun populateTitleSpinner(labels: MutableList<String>)

    fun populateTitleSpinnerWithFallback()

    /**
     * The two country dialogs take different models: Location.Country here, and the country-codes
     * Country for the phone prefix dialog.
     */
    fun popupCountryDialog(countries: MutableList<Location.Country>)

    fun popupPhoneCountryCodeDialog(countries: List<Country>)

    fun refreshMediator(username: String, password: String)

    fun setCountryText(name: String)

    fun setDefaultPhoneCountryCode(phoneCode: String)

    fun setEmail(emailText: String)

    /**
     * The field is chosen by an Int identifier rather than by a separate method for each field.
     */
    fun setPasswordCursorPosition(passwordFieldIdentifier: Int, endPosition: Int)

    fun setPhoneCountryCodeText(name: String)

    fun setTitleText(titleLabel: String)

    fun showBloctelText(visibility: Boolean, text: String)

    fun showConfirmedPasswordError()

    fun showConfirmedPasswordErrorForAccessibility()

    fun showNoInfoReasonForTravel()

    /**
     * Password error and tooltip each have their own show and hide pair; nothing in this contract
     * links an error's visibility to the tooltip's.
     */
    fun showPasswordError()
    fun hidePasswordError()
    fun showPasswordToolTip()
    fun hidePasswordTooltip()

    fun showErrorMessage(errorMessage: String)

    fun setDefaultCountry(phoneCode: String)

    fun setTextForMarketingOptsTitle(messageByLocale: String)

    fun setTextForMarketingOptsDescription(messageByLocale: String)

    fun setTextForThirdPartyTitle(messageByLocale: String)

    fun setTextForThirdPartyDescription(messageByLocale: String)

    fun setContainerOptInVisibility(containerOptinVisible: Boolean)

    fun setDefaultStateToogleThirdPartyMailAd(isEnabled: Boolean)

    /**
     * Marketing and third-party opt-ins each receive their default from a
     * MarketingOptionsDefaultOptIn setting, while setDefaultNoValueThirdParty takes no setting at
     * all.
     */
    fun setDefaultSettingSelectionMarketingOpt(setting: MarketingOptionsDefaultOptIn)

    fun setDefaultNoValueThirdParty()

    fun setDefaultSettingSelectionThirdParty(setting: MarketingOptionsDefaultOptIn)

    /**
     * setRegisterAndPayTitle and setRegisterOnlyTitle are two separate calls, and the screen shows
     * whichever title was set.
     */
    fun setRegisterAndPayTitle()

    fun setRegisterOnlyTitle()

    fun showInHouseMailAdToogle()

    fun uncheckAllReasonForTravel()

    fun showThirdPartyMailAdToggle()

    fun hideInHouseMailAdToogle()

    fun hideThirdPartyMailAdToggle()
}
