/*
 * Holds the adult, child and infant counts for a passenger picker and pushes each change to a
 * passive view as number text and enabled or disabled minus and plus buttons. onCreate seeds the
 * counts, then each click handler moves one count within its limits, redraws that number and
 * recomputes the affected buttons from the fields. The click handlers keep adults between
 * minAdults and maxPax, children and infants between 0 and maxPax, and infants no higher than
 * adults. The view must be attached before onCreate for the first values to appear.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.addpassenger

class AddPassengersBottomSheetPresenter {

  val maxPax = 10
  val minAdults = 1
  var numOfAdults: Int = minAdults
  var numOfChildren: Int = 0
  var numOfInfants: Int = 0

  /**
   * Every view call goes through a safe call, so with no view attached, or after destroy, the
   * counts still change but nothing is drawn.
   */
  var view: AddPassengersBottomSheetView? = null

  fun onCreate(numOfAdults: Int, numOfChildren: Int, numOfInfants: Int) {
    // The fields are assigned before setCurrentValues because the button status methods it ends
    // with read the fields, not its parameters.
    this.numOfAdults = numOfAdults
    this.numOfChildren = numOfChildren
    this.numOfInfants = numOfInfants

    setCurrentValues(numOfAdults, numOfChildren, numOfInfants)
  }

  private fun setCurrentValues(adultNumber: Int, childrenNumber: Int, infantNumber: Int) {
    view?.run {
      setAdultNumberText(adultNumber.toString())
      setChildrenNumberText(childrenNumber.toString())
      setInfantsNumberText(infantNumber.toString())

      if (adultNumber > minAdults) {
        setAdultMinusEnabled()
      }
      if (childrenNumber > 0) {
        setChildrenMinusEnabled()
      }
      if (infantNumber > 0) {
        setInfantsMinusEnabled()
      }
    }
    setAdultBtnStatuses()
    setChildrenBtnStatuses()
    setInfantsBtnStatuses()
  }

  /**
   * Restores each plus button from the current counts using the same limits as the click handlers;
   * infant plus also needs fewer infants than adults, so 2 adults and 2 infants leave it disabled.
   */
  fun enableAllPlusIcons() {
    if (numOfAdults < maxPax) {
      view?.setAdultPlusEnabled()
    } else {
      view?.setAdultPlusDisabled()
    }
    if (numOfChildren < maxPax) {
      view?.setChildrenPlusEnabled()
    } else {
      view?.setChildrenPlusDisabled()
    }
    if (numOfInfants < maxPax && numOfInfants < numOfAdults) {
      view?.setInfantsPlusEnabled()
    } else {
      view?.setInfantsPlusDisabled()
    }
  }

  fun disableAllPlusIcons() {
    view?.setAdultPlusDisabled()
    view?.setChildrenPlusDisabled()
    view?.setInfantsPlusDisabled()
  }

  fun onAdultMinusClick() {
    if (numOfAdults > minAdults) numOfAdults--
    view?.setAdultNumberText(numOfAdults.toString())
    setAdultBtnStatuses()

    // Removing an adult can leave more infants than adults; for example 3 adults and 3 infants
    // become 2 and 2, and the infant text is redrawn only when this clamp happens.
    if (numOfInfants > numOfAdults) {
      numOfInfants = numOfAdults
      view?.setInfantsNumberText(numOfInfants.toString())
    }
    // Infant buttons are recomputed in every case because the adult count bounds infant plus.
    setInfantsBtnStatuses()
  }

  fun onAdultPlusClick() {
    if (numOfAdults < maxPax) numOfAdults++
    view?.setAdultNumberText(numOfAdults.toString())
    setAdultBtnStatuses()
  }

  fun setAdultBtnStatuses() {
    if (numOfAdults > minAdults) {
      view?.setAdultMinusEnabled()
    } else {
      view?.setAdultMinusDisabled()
    }
    if (numOfAdults < maxPax) {
      view?.setAdultPlusEnabled()
    } else {
      view?.setAdultPlusDisabled()
    }

    // Only enables infant plus and never disables it here; after an adult is removed,
    // onAdultMinusClick disables it through setInfantsBtnStatuses.
    if (numOfAdults > numOfInfants) {
      view?.setInfantsPlusEnabled()
    }
  }

  fun onChildrenMinusClick() {
    if (numOfChildren > 0) numOfChildren--
    view?.setChildrenNumberText(numOfChildren.toString())
    setChildrenBtnStatuses()
  }

  fun onChildrenPlusClick() {
    if (numOfChildren < maxPax) numOfChildren++
    view?.setChildrenNumberText(numOfChildren.toString())
    setChildrenBtnStatuses()
  }

  private fun setChildrenBtnStatuses() {
    if (numOfChildren > 0) {
      view?.setChildrenMinusEnabled()
    } else {
      view?.setChildrenMinusDisabled()
    }
    if (numOfChildren < maxPax) {
      view?.setChildrenPlusEnabled()
    } else {
      view?.setChildrenPlusDisabled()
    }
  }

  fun onInfantsMinusClick() {
    if (numOfInfants > 0) numOfInfants--
    view?.setInfantsNumberText(numOfInfants.toString())
    setInfantsBtnStatuses()
  }

  fun onInfantsPlusClick() {
    // A click is ignored once infants reach the adult count, so each infant needs its own adult.
    if (numOfInfants < maxPax && numOfInfants < numOfAdults) numOfInfants++
    view?.setInfantsNumberText(numOfInfants.toString())
    setInfantsBtnStatuses()
  }

  private fun setInfantsBtnStatuses() {
    if (numOfInfants > 0) {
      view?.setInfantsMinusEnabled()
    } else {
      view?.setInfantsMinusDisabled()
    }
    if (numOfInfants < maxPax && numOfInfants < numOfAdults) {
      view?.setInfantsPlusEnabled()
    } else {
      view?.setInfantsPlusDisabled()
    }
  }

  /**
   * Reports the final counts and then closes the sheet; with no view attached nothing happens.
   */
  fun onSubmitButtonClick() {
    view?.run {
      notifySubmitClicked(
          numAdults = numOfAdults, numChildren = numOfChildren, numInfants = numOfInfants
      )
      closeSheet()
    }
  }

  /**
   * Call when the view goes away so the presenter keeps no reference to it.
   */
  fun destroy() {
    view = null
  }
}
