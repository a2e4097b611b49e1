/*
 * Holds the state of the onboard offers screen and asks the CMS for OnboardOffersLinks when the
 * screen starts. Once the CMS answers, it shows the offers section, enables the buttons and uses
 * the days left to departure to decide whether before-you-fly appears. A click resolves a link for
 * the current language and passes it to the view. The view is nullable and is cleared in destroy,
 * so after detachment every view call does nothing.
 */
package com.ixrerex.droid.easyjet.ui.offers.onboardoffers

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.cmsandroid.content.Type
import com.ixrerex.cmsandroid.network.UpdateCallback
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.model.cms.OnboardOffersLinks
import com.ixrerex.droid.easyjet.domain.model.Language
import org.joda.time.Days
import org.joda.time.LocalDate

private const val ONBOARD_OFFERS_IMAGE = "onboard.offers.image.ios"
private const val BEFORE_YOU_FLY_IMAGE = "onboard.offers.preorder.image.ios"

class OnboardOffersPresenter (private val language: Language){

    /**
     * Set to true only after the links load, and reset by the failure path. Each click handler
     * checks it together with onboardOffersLinks.
     */
    private var buttonsEnabled : Boolean = false
    var view: OnboardOffersView? = null
    var onboardOffersLinks: OnboardOffersLinks? = null
    private var departureDate: LocalDate? = null
    var defaultRx2Schedulers : Rx2Schedulers = DefaultRx2Schedulers()

    fun onCreate(departureDate: LocalDate?) {
        this.departureDate = departureDate
        view?.setOnboardOffersImage("onboard.offers.image.ios")
        view?.setBeforeYouFlyImage("onboard.offers.preorder.image.ios")
    }

    fun destroy() {
        view = null
    }

    /**
     * Runs for both updated and not-modified answers, and reads whatever OnboardOffersLinks the
     * CMS currently holds.
     */
    private fun requestOnboardOffersLinks() {
        view?.dismissLoading()
        onboardOffersLinks = Cms.getInstance().get(OnboardOffersLinks::class.java)
        showBeforeYouFlightSection(onboardOffersLinks)
        view?.showOnBoardOffersSection()
        buttonsEnabled = true
        view?.colorBtnsEnabled()
    }

    fun boutiqueBtnOnClick() {
        // Nothing happens when the links are missing or when the link has no entry for
        // language.code.
        if(buttonsEnabled && onboardOffersLinks!= null){
            val boutiqueLink: String? = onboardOffersLinks!!.boutiqueURL.getLinkByLocale(language.code)
            if (boutiqueLink != null) view?.loadBoutiqueScreen(boutiqueLink)
        }
    }

    fun inFlightBtnOnClick() {
        if(buttonsEnabled && onboardOffersLinks!=null){
            val inFlightLink = onboardOffersLinks!!.inflightVouchersURL.getLinkByLocale(language.code)
            if (inFlightLink != null) view?.loadInFlightScreen(inFlightLink)
        }
    }

    fun preorderBtnOnClick() {
        if(buttonsEnabled && onboardOffersLinks!=null){
            val preOrderLink = onboardOffersLinks!!.preorderURL.getLinkByLocale(language.code)
            if (preOrderLink != null) view?.loadPreOrderScreen(preOrderLink)
        }

    }

    /**
     * The callback is registered before requestUpdate so that the answer to this request finds it
     * in place. Answers for other content types are ignored.
     */
    fun onStart() {
        Cms.getInstance().setUpdateCallback(object : UpdateCallback {
            override fun onTypeUpdated(type: Type<*>) {
                if (type.clazz == OnboardOffersLinks::class.java) {
                    requestOnboardOffersLinks()
                }
            }

            override fun onTypeNotModified(type: Type<*>) {
                if (type.clazz == OnboardOffersLinks::class.java) {
                    requestOnboardOffersLinks()
                }
            }

            // On failure the offers section still shows, but with disabled-coloured buttons and
            // the before-you-fly section hidden.
            override fun onTypeUpdateFailed(type: Type<*>, e: Throwable) {
                if (type.clazz == OnboardOffersLinks::class.java) {
                    view?.dismissLoading()
                    view?.showOnBoardOffersSection()
                    view?.hideBeforeYouFly()
                    buttonsEnabled = false
                    view?.colorBtnsDisabled()
                }
            }
        })
        view?.showLoading()
        Cms.getInstance().requestUpdate(OnboardOffersLinks::class.java)
    }

    /**
     * Passing null clears the callback, so CMS answers that arrive after the screen stops do not
     * reach this presenter.
     */
    fun onStop() {
        Cms.getInstance().setUpdateCallback(null)
    }

    fun showBeforeYouFlightSection(onboardOffersLinks: OnboardOffersLinks?) {

        if (departureDate == null) return
        // daysBetween(today, departure) is positive for future dates. Departing in 3 days with
        // daysToBuyBeforeYouFly at 2 gives 2 <= 3, so the section shows, while a departure
        // yesterday gives -1 and hides it.
        val departure = Days.daysBetween(LocalDate.now(), departureDate)
        val daysToDeparture: Int = departure!!.days

        if (onboardOffersLinks != null && daysToDeparture >= 0 && onboardOffersLinks.daysToBuyBeforeYouFly <= daysToDeparture) {
            view?.showBeforeYouFly()
        } else {
            view?.hideBeforeYouFly()
        }

    }
}
