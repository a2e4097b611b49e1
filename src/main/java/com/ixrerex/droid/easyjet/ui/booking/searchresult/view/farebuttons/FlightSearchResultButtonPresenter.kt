/*
 * Fills the standard and flexi fare buttons of one search-result row. setFaresButtons finds each
 * button's fare class by fare type and hides the button when none exists. Otherwise it picks a
 * description and price code from the change, flexi and disrupt flags and passes them, with the
 * row position and fare index, to the view. Each button's caption visibility is then set from
 * whether that fare type is present.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.farebuttons

import com.ixrerex.droid.common.utils.CollectionUtils
import com.ixrerex.droid.easyjet.data.model.FareClass
import com.ixrerex.droid.easyjet.domain.model.flight.CurrentFlight

private const val ITEM_STANDARD = 1

private const val ITEM_FLEXI = 2

private const val ITEM_EARLIER = 3

class FlightSearchResultButtonPresenter(
    private val view: FlightSearchResultButtonView?,
    private val position: Int,
    private val onClickListener: (position: Int?, fareIndex: Int?, fareType: Int?) -> Unit
) : FlightSearchResultButtonContract.Presenter {

    override fun setFaresButtons(fareClasses: List<FareClass>?, currentFlight: CurrentFlight?) {
        buildButton(currentFlight, getFareClasses(fareClasses, ITEM_STANDARD), ButtonType.STANDARD)
        buildButton(currentFlight, getFareClasses(fareClasses, ITEM_FLEXI), ButtonType.FLEXI)
        buildCaption(currentFlight, fareClasses, ITEM_STANDARD)
        buildCaption(currentFlight, fareClasses, ITEM_FLEXI)
    }

    /**
     * If several fare classes share the type, the last one wins because the loop keeps overwriting
     * item. The index is the position in the original list and becomes fareIndex in the click
     * callback.
     */
    private fun getFareClasses(fareClasses: List<FareClass>?, buttonType: Int): Pair<Int, FareClass>? {
        var item: Pair<Int, FareClass>? = null
        fareClasses?.forEachIndexed { index, fareClass ->
            if (fareClass.fareType == buttonType) {
                item = Pair(index, fareClass)
            }
        }
        return item
    }

    private fun buildButton(currentFlight: CurrentFlight?, faresClass: Pair<Int, FareClass>?, buttonType: ButtonType)  {
        if(faresClass == null){
            view?.isButtonVisible(false, buttonType)
            return
        }
        var description: String? = null
        var code: String? = null
        val fareClass = faresClass.second
        // In a non-disrupted change flow, flexi flights get the choose-flight text and a no-charge
        // or currency code, while others get a text from getButtonDescription. Disrupted flights
        // replace only the code. With no current flight, both stay null and the fare's own values
        // are shown.
        if (currentFlight != null && currentFlight.isChangeFlow && !currentFlight.isDisruptFlow) {
            if (currentFlight.isFlexi) {
                code = getAmountCode(fareClass)
                description = AVAILABILITY_CHOOSE_FLIGHT
            } else {
                description = getButtonDescription(currentFlight, fareClass)
            }
        } else {
            if (currentFlight != null && currentFlight.isDisruptFlow) {
                code = getAmountCode(fareClass)
            }
        }
        view?.isButtonVisible(true, buttonType)
        view?.buttonInformation(
            if (description.isNullOrEmpty()) fareClass.fareDesc else description,
            if (code.isNullOrEmpty()) fareClass.amount?.code else code,
            fareClass.amount?.amount,
            buttonType,
            fareClass.fareType,
            position,
            faresClass.first,
            onClickListener)
    }

    private fun getButtonDescription(
        currentFlight: CurrentFlight,
        fare: FareClass
    ): String? {
        // Sequence 1 together with fare type 3 gives the earlier-flight text; every other case
        // gives the choose-flight text.
        return if (currentFlight.sequence == 1 && isEarlier(fare.fareType)) {
            AVAILABILITY_EARLIERFLIGHT_OPTION
        } else {
            AVAILABILITY_CHOOSE_FLIGHT
        }
    }

    private fun getAmountCode(fare: FareClass): String? {
        // A missing amount or an amount of exactly 0.0 yields the no-charge key, so amount 0.0
        // with code GBP gives common_nocharge while 12.5 gives GBP.
        return if (fare.amount == null || (fare.amount?.amount) == 0.0) COMMON_NOCHARGE else fare.amount?.code
    }

    private fun buildCaption(currentFlight: CurrentFlight?, fareClasses: List<FareClass>?, type: Int) {
        when (type) {
            // The standard caption also needs a current flight outside the change flow, so a null
            // currentFlight hides it. The flexi caption depends only on a flexi fare being
            // present.
            ITEM_STANDARD ->
                view?.setCaptionVisibility(hasFareType(ITEM_STANDARD,fareClasses.orEmpty().toList()) &&
                        currentFlight != null && !currentFlight.isChangeFlow, ButtonType.STANDARD)
            else -> {
                view?.setCaptionVisibility(hasFareType(ITEM_FLEXI,fareClasses.orEmpty().toList()), ButtonType.FLEXI)
            }
        }
    }

    private fun hasFareType(fareType: Int, fareClasses: List<FareClass?>?): Boolean {

        for (i in fareClasses.orEmpty().indices) {
            val itemClass = CollectionUtils.safeGet(
                fareClasses,
                i,
                null
            )
            if (itemClass != null && fareType == itemClass.fareType) {
                return true
            }
        }
        return false
    }

    fun isEarlier(fateType: Int): Boolean {
        return ITEM_EARLIER == fateType
    }
}
