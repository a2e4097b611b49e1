/*
 * Pairs a view and a presenter for a sports equipment picker that splits items into small and
 * large groups. Each group has its own price and pickers, and progress bars show the total count
 * and the large-item count against their limits.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.sports.screen

import com.ixrerex.droid.easyjet.data.model.EJSportsEquipmentItem

interface SportsEquipmentContract {

    interface View {
        fun setItemPrices(smallPrice: String, largePrice: String)
        /**
         * The view receives the selected counts as a mutable map keyed by string.
         */
        fun setSmallItemPickers(smallSportEquipment: List<EJSportsEquipmentItem>, smallItemsSelected: MutableMap<String, Int>)
        fun setLargeItemPickers(largeSportEquipment: List<EJSportsEquipmentItem>, largeItemsSelected: MutableMap<String, Int>)
        fun showTotalItems(totalItems: Int, shouldDisableAdd: Boolean)
        fun setAllItemsProgressBar(totalItemsCount: Int)
        fun setAllItemsProgressBarMax(maxItem: Int)
        fun setLargeItemsMaxReached(shouldDisplay: Boolean)
        /**
         * These flags disable each item group separately, while showTotalItems carries the overall
         * add limit.
         */
        fun updatePickers(shouldDisableSmallItems: Boolean
                          , shouldDisableLargeItems: Boolean)

        fun setLargeItemsProgressBar(largeItemsCount: Int,
                                     maxLargeItems: Int)

        fun setLargeItemsProgressBarVisibility(visibilityFlag: Boolean)
        fun setAdditionalPriceValue(totalPrice: String)
        fun showWorldwidePopup()
        /**
         * The language passed here is the same kind of string that loadSportFAQsLink takes.
         */
        fun setSportFaqsButton(language: String)
    }

    interface Presenter {
        fun updateUI()
        fun initializeUI()
        fun loadSportFAQsLink(language: String)
        fun onPlusButtonClicked()
    }
}
