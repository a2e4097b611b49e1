/*
 * Passive screen contract driven by AddPassengersBottomSheetPresenter: for each passenger type it
 * shows a count as text and toggles minus and plus buttons, and on submit it receives all three
 * counts before being asked to close.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.addpassenger

interface AddPassengersBottomSheetView {
  fun setAdultNumberText(number: String)
  fun setAdultMinusEnabled()
  fun setAdultMinusDisabled()
  fun setAdultPlusEnabled()
  fun setAdultPlusDisabled()

  fun setChildrenNumberText(number: String)
  fun setChildrenMinusEnabled()
  fun setChildrenMinusDisabled()
  fun setChildrenPlusEnabled()
  fun setChildrenPlusDisabled()

  fun setInfantsNumberText(number: String)
  fun setInfantsMinusEnabled()
  fun setInfantsMinusDisabled()
  fun setInfantsPlusEnabled()
  fun setInfantsPlusDisabled()

  fun notifySubmitClicked(
      numAdults: Int,
      numChildren: Int,
      numInfants: Int
  )

  fun closeSheet()
}
